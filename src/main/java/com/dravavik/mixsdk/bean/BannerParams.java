/*
 * Carries the FrameLayout a banner ad is placed in, fixed at construction.
 */
package com.dravavik.mixsdk.bean;

import android.widget.FrameLayout;

public class BannerParams {
    private final FrameLayout bannerContainer;

    public BannerParams(FrameLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public FrameLayout getBannerContainer() {
        return bannerContainer;
    }
}
