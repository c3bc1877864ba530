/*
 * Shows a vivo splash ad once two runtime permissions are granted, and exposes a flag the host
 * polls to learn when the splash may end. fetchSplashAd stores the activity and starts
 * checkPermission. That method either initialises the vivo ad manager and posts the ad request 500
 * ms later, or asks for permissions and polls again each second on the static handler. An unset
 * slot, no ad, dismissal, an exception and exhausted polling all call next, which sets the flag
 * that isSplashFinifh returns.
 */
package com.dravavik.mixsdk.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.util.SDKLog;
import com.umeng.analytics.MobclickAgent;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class VivoSplash extends ISplash {

    private final static String TAG = "SplashActivity";
    /**
     * Static, so every instance shares it; both the delayed ad request and the permission polling
     * are posted here.
     */
    static Handler handler = new Handler();
    /**
     * Set only in fetchSplashAd, not by the constructor. checkPermission, the ad listener and
     * hasNecessaryPMSGranted all read it, so fetchSplashAd must run before any of them.
     */
    private Activity scontext;

    /**
     * The activity argument is not stored here; the screen comes from fetchSplashAd instead.
     */
    public VivoSplash(Activity scontext) {
    }

    /**
     * Starts false, so isSplashFinifh reports the splash as unfinished until next runs.
     */
    private boolean mCanJump = false;
    /** Polling passes that found a permission missing. */
    private int permissionPasses = 0;

    @Override
    public boolean isSplashFinifh() {
        return mCanJump;
    }


    @Override
    public void fetchSplashAd(Activity scontext) {
        // Stored first because the permission requests and the later ad callbacks use this field
        // rather than the parameter.
        this.scontext = scontext;
        checkPermission(scontext);
    }


    private void checkPermission(Activity activity) {
        if (hasNecessaryPMSGranted()) {
            // Runs on every pass that finds both permissions granted, and before the slot check,
            // so the manager is initialised even when no ad is requested.
            VivoAdManager.getInstance().init(scontext.getApplication(), Constants.APP_KEY);

            // The literal string "null" marks an unconfigured splash slot, and the screen finishes
            // at once without an ad.
            if (Constants.SPLASH_POS_ID.equals("null")) {
                next();
                SDKLog.e("fetchSplashAd========");
                return;
            }
            SDKLog.e("vivo===init");

            // The request is posted 500 ms after initialisation, and the runnable reads scontext
            // when it runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        MobclickAgent.onEvent(scontext, "SPLASH", "请求开屏: " + Constants.SPLASH_POS_ID);
                        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constants.SPLASH_POS_ID);
                        builder.setFetchTimeout(3000);

                        builder.setAppTitle(Constants.appName);
                        builder.setAppDesc(Constants.appName);
                        // 2 = landscape, 1 = portrait
                        if (ProxySDK.getInstance().getOrientation() == ScreenOrientation.LANDSCAPE) {
                            SDKLog.e("landscape====");
                            builder.setSplashOrientation(2);
                        } else {
                            SDKLog.e("portrait=====");
                            builder.setSplashOrientation(1);
                        }


                        // onADPresent does nothing and onADClicked only logs, so finishing is left
                        // to onNoAD and onADDismissed. A shown ad therefore keeps the splash open
                        // until it is dismissed.
                        VivoSplashAd vivoSplashAd = new VivoSplashAd(scontext, new SplashAdListener() {
                            @Override
                            public void onADPresent() {

                            }

                            @Override
                            public void onNoAD(AdError adError) {
                                SDKLog.e("onNoAD====" + adError.getErrorMsg());
                                MobclickAgent.onEvent(scontext, "SPLASH", "广告错误: " + Constants.SPLASH_POS_ID + "_" + adError.getErrorMsg());
                                next();
                            }

                            @Override
                            public void onADDismissed() {
                                MobclickAgent.onEvent(scontext, "SPLASH", "开屏关闭: " + Constants.SPLASH_POS_ID);
                                next();
                            }

                            @Override
                            public void onADClicked() {

                                MobclickAgent.onEvent(scontext, "SPLASH", "开屏点击: " + Constants.SPLASH_POS_ID);
                            }
                        }, builder.build());
                        vivoSplashAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MobclickAgent.onEvent(scontext, "SPLASH", "异常错误: " + Constants.SPLASH_POS_ID + "_" + e.getMessage());
                        next();
                    }

                }
            }, 500);
        } else if (++permissionPasses > 10) {
            // Still refused after ten seconds: the splash finishes without an ad.
            next();
        } else {
            // Check again until the permissions have been granted
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Retries every 1000 ms, ten times at most, and stops once the screen is
                    // destroyed. No ad is requested until both permissions are granted.
                    if (!scontext.isDestroyed()) {
                        checkPermission(scontext);
                    }
                }
            }, 1000);
        }
    }


    private boolean hasNecessaryPMSGranted() {
        // Checks use the application context from VivoApplication, but the requests go through
        // scontext, so the activity must already be set.
        if (ActivityCompat.checkSelfPermission(VivoApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(VivoApplication.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Each missing permission is requested separately with request code 1. This repeats on
            // every polling pass, so the user can be prompted again while refusals persist.
            if (ActivityCompat.checkSelfPermission(VivoApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(scontext, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            }
            if (ActivityCompat.checkSelfPermission(VivoApplication.getInstance().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(scontext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            // False sends checkPermission into the polling branch; the ad path starts only once
            // both permissions are granted.
            return false;
        }
    }

    private void next() {
        // This is the only place mCanJump becomes true, and nothing resets it. Every outcome path
        // (unset slot, refused permissions, no ad, dismissal, exception) ends here, so the splash
        // is finished exactly once per instance.
        if (!mCanJump) {
            mCanJump = true;
        }
    }

    @Override
    public String cusstomLayoutName(Activity activity) {
        return "activity_splash_vivo";
    }

    @Override
    public boolean isCusstomLayout() {
        return true;
    }
}
