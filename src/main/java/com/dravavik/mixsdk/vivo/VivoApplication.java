/*
 * Records itself as the static instance and copies the app label and two manifest meta-data ids
 * into Constants when the process starts, before any activity runs.
 */
package com.dravavik.mixsdk.vivo;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dravavik.mixsdk.util.SDKLog;

/** Reads the ids the splash needs, since the splash runs before initSDK. */
public class VivoApplication extends Application {
    private static VivoApplication instance;

    public static VivoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Constants.appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        try {
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference.
            Constants.APP_KEY = String.valueOf(meta.get("vivo_app_key"));
            Constants.SPLASH_POS_ID = String.valueOf(meta.get("vivo_splash_pos_id"));
        } catch (PackageManager.NameNotFoundException e) {
            SDKLog.e("no application info: " + e.getMessage());
        }
    }
}
