/*
 * Drops the activity's reference once the ad closes; the tests expect adInterstitial to be null
 * right after the ad was shown.
 */
package listeners;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

/**
 * 閉じられた広告を手放し、二度は表示しない
 */
public class InterstitialContentCallback extends f3.ContentCallback {
    private final SettingsActivity activity;

    public InterstitialContentCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.adInterstitial = null;
    }
}
