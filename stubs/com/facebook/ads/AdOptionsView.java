package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK, which loads its code from a DEX file at run time and needs its ad service. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
