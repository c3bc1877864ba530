/*
 * Shows the splash ad at launch: onCreate creates a VivoSplash, sets its custom layout when it
 * wants one, starts the ad fetch, and posts a check that finishes the activity once the splash
 * reports done, re-posting itself every 200 ms until then.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.vivo.VivoSplash;

/** The splash screen the game starts at launch: it runs the channel's splash and finishes with it. */
public class SplashActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ISplash splash;

    private final Runnable finishWhenDone = new Runnable() {
        @Override
        public void run() {
            if (splash.isSplashFinifh()) {
                finish();
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splash = new VivoSplash(this);
        if (splash.isCusstomLayout()) {
            setContentView(getResources().getIdentifier(splash.cusstomLayoutName(this), "layout", getPackageName()));
        }
        splash.fetchSplashAd(this);
        handler.post(finishWhenDone);
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending check keeps it from re-posting without end or finishing an activity
        // already destroyed.
        handler.removeCallbacks(finishWhenDone);
        super.onDestroy();
    }
}
