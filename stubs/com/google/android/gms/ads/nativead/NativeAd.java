// Stand-in for the Google Mobile Ads SDK's native ad: a blank ad with a headline.
package com.google.android.gms.ads.nativead;

/**
 * The SDK's NativeAd is abstract and cannot be built directly, but this stub is built with a fixed
 * headline.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
