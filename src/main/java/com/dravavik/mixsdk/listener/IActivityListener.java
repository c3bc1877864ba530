/*
 * The lifecycle calls of the game's activity, each given that activity where one exists; ProxySDK
 * holds the one registered listener, and the game forwards each call to it.
 */
package com.dravavik.mixsdk.listener;

import android.app.Activity;
import android.content.Intent;

/** The game's activity lifecycle, handed on to the channel. */
public interface IActivityListener {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onBackPressed(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRestart(Activity activity);
}
