package com.dravavik.mixsdk.listener;

import android.app.Activity;

/** A channel's splash screen, run by {@link com.dravavik.mixsdk.SplashActivity}. */
public abstract class ISplash {
    public abstract boolean isSplashFinifh();

    public abstract void fetchSplashAd(Activity activity);

    public abstract String cusstomLayoutName(Activity activity);

    public abstract boolean isCusstomLayout();
}
