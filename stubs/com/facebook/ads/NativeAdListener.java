package com.facebook.ads;

/** Stand-in for the ad SDK, which loads its code from a DEX file at run time and needs its ad service. */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
