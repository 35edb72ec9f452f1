/* Stand-in for the mobile ads SDK's interstitial load callback (an ad service, not rebuilt). */
package f3;

public abstract class LoadCallback {
    /**
     * The SDK's load callback also reports a failure to load.
     */
    public abstract void onAdLoaded(a_2 ad);
}
