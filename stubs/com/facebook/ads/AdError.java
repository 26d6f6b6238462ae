package com.facebook.ads;

/** Stand-in for the ad SDK, which loads its code from a DEX file at run time and needs its ad service. */
public class AdError {
}
