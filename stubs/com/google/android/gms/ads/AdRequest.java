// Stand-in for the Google Mobile Ads SDK's ad request. It answers every load itself, with no
// network: later on the main thread, loaded when the device has an active network, else failed.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    /**
     * The builder is ignored; only connectivity decides a load's outcome.
     */
    public AdRequest(Builder builder) {
    }

    public void answer(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        boolean online = connectivity != null && connectivity.getActiveNetwork() != null;
        new Handler(Looper.getMainLooper()).post(
                online ? loaded : () -> failed.accept(new LoadAdError("No network connection.")));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
