// Stand-in for the Google Mobile Ads SDK's wrapper of a native ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class zzbuy {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbuy(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
