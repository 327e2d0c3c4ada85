package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad ever loads. */
public class RewardedVideoAd {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
