/*
 * Hands a loaded ad to the activity's public adInterstitial field; the tests expect it to be set
 * as soon as setup() finishes.
 */
package listeners;

import com.callaro.drawtoolbox.ui.settings.SettingsActivity;

/**
 * 読み込まれたインタースティシャル広告を画面に持たせる
 */
public class InterstitialLoadCallback extends f3.LoadCallback {
    private final SettingsActivity activity;

    public InterstitialLoadCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(f3.a_2 ad) {
        activity.adInterstitial = ad;
    }
}
