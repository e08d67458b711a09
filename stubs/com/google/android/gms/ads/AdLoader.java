// Stand-in for the Google Mobile Ads SDK's native ad loader: a blank native ad whose headline is
// its ad unit id, or a failure, as AdRequest answers.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzbuy;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        Listeners listeners = builder.listeners;
        request.answer(builder.context, () -> {
            if (listeners.nativeAd != null) {
                listeners.nativeAd.listener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
            }
        }, error -> {
            if (listeners.ad != null) {
                listeners.ad.listener.onAdFailedToLoad(error);
            }
        });
    }

    /** The listeners a loader reports to. */
    public static class Listeners {
        zzbuy nativeAd;
        zzazo ad;

        public void addNativeAdListener(zzbuy nativeAd) throws RemoteException {
            this.nativeAd = nativeAd;
        }

        public void setAdListener(zzazo ad) throws RemoteException {
            this.ad = ad;
        }
    }

    public static class Builder {
        public final Listeners listeners = new Listeners();
        final Context context;
        final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /**
         * The options are ignored.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
