// Stand-in for the Google Mobile Ads SDK's wrapper of an ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class zzazo {
    public final AdListener listener;

    public zzazo(AdListener listener) {
        this.listener = listener;
    }
}
