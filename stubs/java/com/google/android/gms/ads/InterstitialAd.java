package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad ever loads. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
