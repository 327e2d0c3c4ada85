package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad ever loads. Its callbacks are never called. */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();
}
