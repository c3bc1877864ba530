package com.dravavik.mixsdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dravavik.mixsdk.util.SDKLog;

/**
 * The part every channel shares: the config, read from the application's manifest meta-data.
 * A key that is not set reads as the text "null".
 */
public abstract class BaseProxySDK {
    protected static final Object lock = new Object();
    protected boolean isInited = false;
    private Bundle config;

    protected void initBaseSDK(Activity activity) {
        try {
            config = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            SDKLog.e("no application info: " + e.getMessage());
        }
    }

    private String get(String key) {
        // aapt stores a value that looks like a number or boolean as that type
        return String.valueOf(config == null ? null : config.get(key));
    }

    public String getChannel() {
        return get("channel");
    }

    public String getUmeng_appkey() {
        return get("umeng_appkey");
    }

    public String getUmeng_appchannel() {
        return get("umeng_appchannel");
    }

    public String getAdInsterposid(int index) {
        return get("ad_insterposid" + index);
    }

    public String getAdRewardVideoposid(int index) {
        return get("ad_rewardvideoposid" + index);
    }

    public String getAdBannerposid(int index) {
        return get("ad_bannerposid" + index);
    }

    public String getAdNativeid(int index) {
        return get("ad_nativeid" + index);
    }
}
