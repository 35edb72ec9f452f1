/* Stand-in for the mobile ads SDK's full-screen content callback (an ad service, not rebuilt). */
package f3;

public abstract class ContentCallback {
    /**
     * The SDK's callback also reports showing, failure to show, impressions and clicks.
     */
    public abstract void onAdDismissed();
}
