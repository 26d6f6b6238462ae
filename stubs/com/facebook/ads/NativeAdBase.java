package com.facebook.ads;

import android.view.View;

/** Stand-in for the ad SDK, which loads its code from a DEX file at run time and needs its ad service. */
public abstract class NativeAdBase implements Ad {
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            view.setTag(tag);
        }
    }
}
