/*
 * The two values ProxySDK.getOrientation picks between from the system configuration.
 */
package com.dravavik.mixsdk.bean;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
