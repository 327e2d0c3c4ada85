package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad ever loads. Its callbacks are never called. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
