package com.dravavik.mixsdk;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.listener.ICallBack;

/**
 * What the game talks to: it sets its {@link ICallBack} for the results, and hands each of its
 * activity's lifecycle calls to {@link #getActivityCallback()}, which the channel registers.
 */
public class ProxySDK {
    private static final ProxySDK instance = new ProxySDK();
    private IActivityListener activityCallback;
    private ICallBack callBack;

    public static ProxySDK getInstance() {
        return instance;
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void setActivityCallback(IActivityListener activityCallback) {
        this.activityCallback = activityCallback;
    }

    public IActivityListener getActivityCallback() {
        return activityCallback;
    }

    public void onCallBack(int code, String value) {
        if (callBack != null) {
            callBack.onCallBack(code, value);
        }
    }

    public ScreenOrientation getOrientation() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT;
    }
}
