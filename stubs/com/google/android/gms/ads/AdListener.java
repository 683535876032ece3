// Stand-in for Google Mobile Ads, an ad service that is not fetched or rebuilt here: only the
// members that the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
