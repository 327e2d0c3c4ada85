package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad ever loads. */
public interface RewardItem {
    String getType();

    int getAmount();
}
