package com.dravavik.mixsdk.vivo;

/** The vivo ids: the app key and splash id from VivoApplication, the slots 1 to 20 from initSDK. */
public class Constants {
    public static String APP_KEY;
    public static String SPLASH_POS_ID;
    public static String appName;
    public static String[] INTERSTITIAL_POS_ID = new String[21];
    public static String[] REWARD_VIDEO_POS_ID = new String[21];
    public static String[] BANNER_POS_ID = new String[21];
    public static String[] NATIVE_POS_ID = new String[21];
}
