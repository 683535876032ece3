// Stand-in for Google Mobile Ads, an ad service that is not fetched or rebuilt here: only the
// members that the app calls. A request carries nothing, since no ad is fetched.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        /**
         * Ignores the id; the library marks that device for test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
