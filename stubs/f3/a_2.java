/* Stand-in for the mobile ads SDK's interstitial ad (an ad service, not rebuilt): a blank ad that
 * loads at once, has nothing to show and reports itself dismissed. */
package f3;

import android.app.Activity;
import android.content.Context;

import v2.f_2;

public class a_2 {
    private ContentCallback contentCallback;

    /** Loads an interstitial: the blank ad reaches the callback at once. */
    public static void b(Context context, String adUnitId, f_2 request, LoadCallback callback) {
        // The SDK loads asynchronously and may fail; here the callback runs before b returns.
        callback.onAdLoaded(new a_2());
    }

    public void c(ContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows the ad: there is nothing to show, so it is dismissed at once. */
    public void e(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdDismissed();
        }
    }
}
