// Stand-in for the vivo ad SDK, not vivo's code.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    final String posId;
    String title;
    String desc;
    int orientation;

    private SplashAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final SplashAdParams params;

        public Builder(String posId) {
            params = new SplashAdParams(posId);
        }

        /** The stand-in answers at once, so no request times out. */
        public Builder setFetchTimeout(int milliseconds) {
            return this;
        }

        public Builder setAppTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setAppDesc(String desc) {
            params.desc = desc;
            return this;
        }

        /** 1 portrait, 2 landscape. */
        public Builder setSplashOrientation(int orientation) {
            params.orientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
