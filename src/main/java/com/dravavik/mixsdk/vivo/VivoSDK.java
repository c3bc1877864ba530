/*
 * Connects the shared proxy layer to the vivo union and ad SDKs, and logs every ad request, show,
 * click, close and error to Umeng analytics. initSDK must run first: it stores the activity that
 * every loader uses, registers the lifecycle listener and copies twenty position ids per ad kind
 * into Constants. Interstitial, banner, reward-video and native ads each keep a current slot
 * index. A loader sets it, and the SDK listeners read it back when they fire, so the index field
 * decides which slot a callback touches. Results reach the game only as numeric codes passed to
 * ProxySDK.onCallBack.
 */
package com.dravavik.mixsdk.vivo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dravavik.mixsdk.BaseProxySDK;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.util.SDKLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.UMU3DCommonSDK;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

public class VivoSDK extends BaseProxySDK {
    /**
     * Set on the first getInstance call and never replaced afterwards.
     */
    public static VivoSDK instance;
    /**
     * True while the vivo exit dialog is open; either exit callback resets it, and so does
     * initSDK.
     */
    private static boolean isShowexit=false;
    /**
     * Activity from initSDK; it builds every interstitial, video and native ad and is the context
     * for all Umeng events, so initSDK must run before any loader.
     */
    private static Activity scontext;
    /**
     * Ad arrays are indexed by the same slot numbers 1 to 20 as the Constants position-id arrays.
     */
    static VivoInterstitialAd mVivoInterstialAd[] = new VivoInterstitialAd[21];
    static VivoVideoAd mVivoRewardAd[] = new VivoVideoAd[21];
    static VivoBannerAd mVivoBanner[] = new VivoBannerAd[21];
    /**
     * Bridge of the reward video that was last loaded; the lifecycle listener forwards resume,
     * pause and back presses to it once it is set.
     */
    private ActivityBridge mActivityBridge;
    /**
     * Response of the last loaded video; every terminal video callback except onRequestLimit
     * clears it.
     */
    private VideoAdResponse mVideoADResponse;
    private VivoNativeAd mNativeAd[] = new VivoNativeAd[21];
    /**
     * First response of each slot's last successful native load, kept until that slot loads again.
     */
    private NativeResponse mINativeAdData[] = new NativeResponse[21];
    /**
     * initSDK preloads interstitial slot 1. Video and native start at 0, so their first "% 20 + 1"
     * step picks slot 1.
     */
    private int interstialIndex = 1;
    private int videoIndex = 0;
    private int bannerIndex = 1;
    private int nativeIndex = 0;

    /**
     * Registered with ProxySDK in initSDK, which forwards the host activity's lifecycle here.
     */
    private IActivityListener activityCallback = new IActivityListener() {
        @Override
        public void onCreate(Activity activity) {
            // Marks the base SDK as initialised and reports code 100 with the channel name.
            isInited = true;
            SDKLog.e("init success");
            ProxySDK.getInstance().onCallBack(100, getChannel());
        }

        @Override
        public void onStart(Activity activity) {

        }

        @Override
        public void onResume(Activity activity) {
            MobclickAgent.onResume(activity);
            if (mActivityBridge != null) {
                mActivityBridge.onResume();
            }
            SDKLog.e("onResume===");
            // Pays out a reward that onVideoCompletion flagged but that onVideoCloseAfterComplete
            // has not yet reported, so code 222 is sent once, whichever of the two runs first.
            if (videoCompletion) {
                videoCompletion = false;
                ProxySDK.getInstance().onCallBack(222, null);
            }
        }

        @Override
        public void onPause(Activity activity) {
            MobclickAgent.onPause(activity);
            if (mActivityBridge != null) {
                mActivityBridge.onPause();
            }
            SDKLog.e("onPause===");
        }

        @Override
        public void onStop(Activity activity) {

        }

        @Override
        public void onBackPressed(Activity activity) {
            // The bridge gets the first chance to consume the back press; if it does not, the
            // press is only logged.
            if(mActivityBridge!=null&&mActivityBridge.onBackPressed()){

            }else{
                SDKLog.e("backPressed===");
            }

        }

        @Override
        public void onDestroy(Activity activity) {

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onNewIntent(Intent intent) {

        }

        @Override
        public void onRestart(Activity activity) {

        }
    };

    private VivoSDK(){
    }

    /**
     * Double-checked locking on the base class lock, so concurrent first calls still build only
     * one instance.
     */
    public static VivoSDK getInstance(){
        if(instance == null){
            synchronized (lock){
                if(instance==null)
                    instance = new VivoSDK();
            }
        }
        return instance;
    }

    public void initSDK(Activity activity){
        scontext = activity;
        // scontext is set before anything else because LoadinitInterstitialAd at the end reads it,
        // and the Constants slots are filled before that call reads them.
        initBaseSDK(activity);
        ProxySDK.getInstance().setActivityCallback(activityCallback);
        UMU3DCommonSDK.init(activity,getUmeng_appkey() ,getUmeng_appchannel(), UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.init(activity,getUmeng_appkey() ,getUmeng_appchannel(), UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setScenarioType(activity, MobclickAgent.EScenarioType.E_UM_GAME);//配置为游戏场景
        UMConfigure.setLogEnabled(true);
        UMGameAgent.init(activity);
        isShowexit=false;
        // Slots 1 to 20 are filled from the configured position ids and slot 0 is never used,
        // which is why the arrays hold 21 entries. A slot whose id is the text "null" counts as
        // unconfigured, and every loader wraps back to slot 1 when it reaches one, or after slot 20.
        for (int i=1;i<=20;i++) {
            Constants.INTERSTITIAL_POS_ID[i] = getAdInsterposid(i);
            Constants.REWARD_VIDEO_POS_ID[i] = getAdRewardVideoposid(i);
            Constants.BANNER_POS_ID[i] = getAdBannerposid(i);
            Constants.NATIVE_POS_ID[i] = getAdNativeid(i);
        }
        // Preloads the first interstitial so the first showInsterstitial call can show it at once
        // rather than only starting a load.
        LoadinitInterstitialAd(interstialIndex);
    }

    public void exit(final Activity context) {
        if (isShowexit) {
            //避免连续点击返回键导致退出方法重复调用
            return;
        }
        isShowexit = true;
        // The guard flag stays true until the player confirms (code 111) or cancels (code 112), so
        // repeated back presses open only one dialog.
        VivoUnionSDK.exit(context, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                isShowexit = false;
                Log.e("vivo","vivosdk exit");
                ProxySDK.getInstance().onCallBack(111, null);
            }

            @Override
            public void onExitCancel() {
                isShowexit = false;
                ProxySDK.getInstance().onCallBack(112, null);
            }
        });
    }

    public void pay(Activity activity, PayParams params) {

    }

    /**
     * Counts calls that reuse the current banner. Values 1 to 3 reuse it, while 0 or 4 and above
     * force a new banner to be built.
     */
    private int bannerShowCount = 0;
    public void loadBanner(final Activity activity, final BannerParams params) {
        // equals is called on the slot, so every Constants slot from 1 to 20 must hold a non-null
        // string.
        if(Constants.BANNER_POS_ID[bannerIndex].equals("null")){
            bannerIndex = 1;
        }
        MobclickAgent.onEvent(scontext,"BANNER","请求BANNER: " + Constants.BANNER_POS_ID[bannerIndex]+"_"+bannerIndex);
        if(!Constants.BANNER_POS_ID[bannerIndex].equals("null")) {
            // Trace: the first call builds a banner and leaves the count at 1. The next three
            // calls see 1, 2 and 3, and only show the container. The fifth call sees 4 and builds
            // again. onAdShow increments also shorten this cycle.
            if (bannerShowCount > 0 && bannerShowCount < 4) {
                SDKLog.e("不加载直接展示banner");
                bannerShowCount++;
                params.getBannerContainer().setVisibility(View.VISIBLE);
                return;
            }
            bannerShowCount = 0;

            SDKLog.e("加载banner");
            final FrameLayout adContainer = params.getBannerContainer();
            BannerAdParams.Builder builder = new BannerAdParams.Builder(Constants.BANNER_POS_ID[bannerIndex]);
            // Asks the vivo banner to refresh its content every 30 seconds while it stays on
            // screen.
            builder.setRefreshIntervalSeconds(30);
            mVivoBanner[bannerIndex] = new VivoBannerAd(activity, builder.build(), new IAdListener() {
                @Override
                public void onAdShow() {
                    MobclickAgent.onEvent(scontext,"BANNER","BANNER展示: " + Constants.BANNER_POS_ID[bannerIndex]);
                    bannerShowCount++;
                    SDKLog.e("====" + bannerShowCount);
                }

                @Override
                public void onAdFailed(VivoAdError e) {
                    // Moves to the next slot and wraps after 20: 5 becomes 6, and 20 becomes 1.
                    // The next loadBanner then uses the new slot.
                    bannerIndex = bannerIndex % 20 + 1;
                    SDKLog.e("onBnnerAdFailed==" + e.getErrorMsg());
                    MobclickAgent.onEvent(scontext,"BANNER","广告错误: " + Constants.BANNER_POS_ID[bannerIndex]+"_"+e.getErrorMsg());
                }

                @Override
                public void onAdReady() {
                    SDKLog.e("onAdReady");
                }

                @Override
                public void onAdClick() {
                    MobclickAgent.onEvent(scontext,"BANNER","BANNER点击: " + Constants.BANNER_POS_ID[bannerIndex]);
                    // Setting 4 takes the count out of the reuse range, so the next loadBanner
                    // builds a fresh banner after a click.
                    bannerShowCount = 4;
                }

                @Override
                public void onAdClosed() {
                    // After a close the next slot is used, and the reset count makes the next call
                    // build a new banner.
                    bannerIndex = bannerIndex % 20 + 1;
                    MobclickAgent.onEvent(scontext,"BANNER","BANNER关闭: " + Constants.BANNER_POS_ID[bannerIndex]);
                    bannerShowCount = 0;
                }

            });
            // The view may still be null right after construction; the container is shown and the
            // count advanced either way.
            View adView = mVivoBanner[bannerIndex].getAdView();
            if (adView != null) {
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
                bannerShowCount++;
            } else {
                adContainer.setVisibility(View.VISIBLE);
                bannerShowCount++;
                SDKLog.e("adView====null");
            }
        }
    }

    /**
     * Loads the interstitial at the given slot, or at slot 1 when that slot is "null"; if slot 1
     * is also "null", nothing is loaded. The ad is only loaded here; showInsterstitial displays
     * it.
     */
    public void LoadinitInterstitialAd(final int index) {
        interstialIndex = index;
        if(Constants.INTERSTITIAL_POS_ID[interstialIndex].equals("null")){
            interstialIndex = 1;
        }
        MobclickAgent.onEvent(scontext,"INTER","请求插屏: " + Constants.INTERSTITIAL_POS_ID[interstialIndex]+"_"+interstialIndex);
        if(!Constants.INTERSTITIAL_POS_ID[interstialIndex].equals("null")) {
            InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.INTERSTITIAL_POS_ID[interstialIndex]);   //设置id
            // The listener reads the interstialIndex field when a callback runs, not the index
            // this ad was created with.
            mVivoInterstialAd[interstialIndex] = new VivoInterstitialAd(scontext, builder.build(), new IAdListener() {
                @Override
                public void onAdShow() {
                    MobclickAgent.onEvent(scontext,"INTER","插屏展示: " + Constants.INTERSTITIAL_POS_ID[interstialIndex]);
                }

                @Override
                public void onAdFailed(VivoAdError e) {
                    SDKLog.e("onInterstitialAdFailed:====" + e.getErrorMsg());
                    // Clearing the slot makes the next showInsterstitial start a load from the
                    // following slot instead of showing.
                    mVivoInterstialAd[interstialIndex] = null;
                    MobclickAgent.onEvent(scontext,"INTER","广告错误: " + Constants.INTERSTITIAL_POS_ID[interstialIndex]+"_"+e.getErrorMsg());
                }

                @Override
                public void onAdReady() {
                    SDKLog.e("onInterstitialonAdReady:");
                }

                @Override
                public void onAdClick() {
                    MobclickAgent.onEvent(scontext,"INTER","插屏点击: " + Constants.INTERSTITIAL_POS_ID[interstialIndex]);
                }

                @Override
                public void onAdClosed() {
                    // Code 215 goes to the game before the next slot starts loading, so the game
                    // learns of the close first.
                    ProxySDK.getInstance().onCallBack(215, null);
                    mVivoInterstialAd[interstialIndex] = null;
                    MobclickAgent.onEvent(scontext,"INTER","插屏关闭: "+ Constants.INTERSTITIAL_POS_ID[interstialIndex]);
                    // Preloads the following slot, such as 20 to 1, so the next show has an ad
                    // ready.
                    LoadinitInterstitialAd(interstialIndex % 20 + 1);
                }
            });
            mVivoInterstialAd[interstialIndex].load();
        }
    }

    /**
     * Shows the preloaded ad when one is held. Otherwise it only starts loading the next slot, and
     * a later call shows it.
     */
    public void showInsterstitial(InterstitialParams params) {
        if (mVivoInterstialAd[interstialIndex] != null) {
            mVivoInterstialAd[interstialIndex].showAd();
        } else {
            LoadinitInterstitialAd(interstialIndex % 20 + 1);
        }
    }

    public void setActivityBridge(ActivityBridge bridge) {
        this.mActivityBridge = bridge;
    }

    /**
     * Loads a reward video at the given slot, with the same "null" fallback to slot 1; the
     * listener plays it as soon as it arrives.
     */
    public void LoadVideoAd(int index){
        videoIndex= index;
        if(Constants.REWARD_VIDEO_POS_ID[videoIndex].equals("null")){
            videoIndex = 1;
        }
        MobclickAgent.onEvent(scontext,"VIDEO","请求视频: " + Constants.REWARD_VIDEO_POS_ID[videoIndex]+"_"+videoIndex);
        if(!Constants.REWARD_VIDEO_POS_ID[videoIndex].equals("null")) {
            VideoAdParams.Builder builder = new VideoAdParams.Builder(Constants.REWARD_VIDEO_POS_ID[videoIndex]);
            mVivoRewardAd[videoIndex] = new VivoVideoAd(scontext, builder.build(), new VideoAdListener() {
                @Override
                public void onAdLoad(VideoAdResponse videoAdResponse) {
                    // There is no separate show step: the video plays on load, and its bridge is
                    // stored first so the lifecycle listener can forward to it during playback.
                    mVideoADResponse = videoAdResponse;
                    SDKLog.e("onVideoAdLoad======");
                    //开始播放广告
                    setActivityBridge(mVivoRewardAd[videoIndex].getActivityBridge());
                    mVideoADResponse.playVideoAD(scontext);
                }

                @Override
                public void onAdFailed(String s) {
                    SDKLog.e("onVideoAdFailed===" + s);
                    mVivoRewardAd[videoIndex] = null;
                    mVideoADResponse = null;
                    ProxySDK.getInstance().onCallBack(224, null);
                    MobclickAgent.onEvent(scontext,"VIDEO","广告错误: " + Constants.REWARD_VIDEO_POS_ID[videoIndex]+"_"+s);
                }

                @Override
                public void onVideoStart() {
                    SDKLog.e("onVideoStart======");
                    ProxySDK.getInstance().onCallBack(221, null);
                    MobclickAgent.onEvent(scontext,"VIDEO","视频开始: " + Constants.REWARD_VIDEO_POS_ID[videoIndex]);
                }

                @Override
                public void onVideoCompletion() {
                    SDKLog.e("onVideoCompletion======");
                    // Only flags completion; the reward code is sent later by
                    // onVideoCloseAfterComplete or by onResume.
                    videoCompletion= true;
                }

                @Override
                public void onVideoClose(int i) {
                    SDKLog.e("onVideoClose======" + i);
                    //视屏被关闭了
                    ProxySDK.getInstance().onCallBack(224, null);
                    mVivoRewardAd[videoIndex] = null;
                    mVideoADResponse = null;
                    MobclickAgent.onEvent(scontext,"VIDEO","视频中止: " + Constants.REWARD_VIDEO_POS_ID[videoIndex]);
                }

                @Override
                public void onVideoCloseAfterComplete() {
                    SDKLog.e("onVideoCloseAfterComplete======");
                    // The check keeps code 222 from going out twice when onResume has already
                    // reported it.
                    if(videoCompletion) {
                        videoCompletion = false;
                        ProxySDK.getInstance().onCallBack(222, null);
                    }
                    //视屏播放完毕后被关闭了
                    mVivoRewardAd[videoIndex] = null;
                    mVideoADResponse = null;
                    MobclickAgent.onEvent(scontext,"VIDEO","视频关闭: "+ Constants.REWARD_VIDEO_POS_ID[videoIndex]);
                }

                @Override
                public void onVideoError(String s) {
                    SDKLog.e("onVideoError======" + s);
                    mVivoRewardAd[videoIndex] = null;
                    mVideoADResponse = null;
                    // 视屏播放错误
                    ProxySDK.getInstance().onCallBack(224, null);
                    MobclickAgent.onEvent(scontext,"VIDEO","视频错误: " + Constants.REWARD_VIDEO_POS_ID[videoIndex]+"_"+s);
                }

                @Override
                public void onFrequency() {
                    SDKLog.e("onFrequency");
                    //请求过于频繁
                    mVivoRewardAd[videoIndex] = null;
                    mVideoADResponse = null;
                    ProxySDK.getInstance().onCallBack(224, null);
                    MobclickAgent.onEvent(scontext,"VIDEO","请求频繁: "+ Constants.REWARD_VIDEO_POS_ID[videoIndex]);
                }

                @Override
                public void onNetError(String s) {
                    mVivoRewardAd[videoIndex] = null;
                    mVideoADResponse = null;
                    SDKLog.e("onNetError==" + s);
                    //网络错误
                    ProxySDK.getInstance().onCallBack(224, null);
                    MobclickAgent.onEvent(scontext,"VIDEO","网络错误: " + Constants.REWARD_VIDEO_POS_ID[videoIndex]+"_"+s);
                }

                @Override
                public void onRequestLimit() {
                    SDKLog.e("onRequestLimit=====");
                }
            });
            mVivoRewardAd[videoIndex].loadAd();
        }
    }
    /**
     * Shared between onVideoCompletion, onVideoCloseAfterComplete and onResume so the reward is
     * reported once.
     */
    private boolean videoCompletion= false;
    public void showRewardVideo(RewardVideoParams params) {
        // Loading runs on the UI thread. Each call loads a new video from the next slot, such as 0
        // to 1 on the first call, then 1 to 2.
        scontext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKLog.e("LoadVideoAd");
                LoadVideoAd(videoIndex % 20 + 1);
            }
        });
    }

    /**
     * Loads the native ad at the given slot, with "null" falling back to slot 1. On success it
     * passes the first response straight to ShowNativeAd.
     */
    public void loadNative(final NativeADParams params,int index){
        SDKLog.e("loadNative====");
        this.nativeIndex = index;
        if(Constants.NATIVE_POS_ID[nativeIndex].equals("null")){
            nativeIndex = 1;
        }
        MobclickAgent.onEvent(scontext,"NATIVE","请求原生: " + Constants.NATIVE_POS_ID[nativeIndex]+"_"+nativeIndex);
        if(!Constants.NATIVE_POS_ID[nativeIndex].equals("null")) {
            NativeAdParams.Builder builder = new NativeAdParams.Builder(Constants.NATIVE_POS_ID[nativeIndex]);
            mNativeAd[nativeIndex] = new VivoNativeAd(scontext, builder.build(), new NativeAdListener() {
                @Override
                public void onADLoaded(List<NativeResponse> infoList) {
                    // An empty or null list leaves the slot's old response in place and reports
                    // nothing to the game.
                    if (infoList != null && infoList.size() > 0) {
                        mINativeAdData[nativeIndex] = infoList.get(0);
                        ShowNativeAd(params);
                    }
                }
                @Override
                public void onNoAD(AdError e) {
                    // Code 232 with the text "2" is the only failure report the game gets for
                    // native ads.
                    ProxySDK.getInstance().onCallBack(232,"2");
                    SDKLog.e("nativenoad====" + e.getErrorMsg());
                    MobclickAgent.onEvent(scontext,"NATIVE","广告错误: " + Constants.NATIVE_POS_ID[nativeIndex]+"_"+e.getErrorMsg());
                }
            });
            mNativeAd[nativeIndex].loadAd();
        }
    }
    /**
     * Builds a "|"-joined string from the current slot's response: image URL for ad type 1, icon
     * URL otherwise, then title and description when present. Example: an image ad titled "A" with
     * description "B" gives "imgurl|A|B". A null title with description "B" gives "imgurl|B".
     */
    public void ShowNativeAd(final NativeADParams params) {
        if (mINativeAdData[nativeIndex] != null) {
            String adpath;
            // ad type 1 is an image ad; others fall back to the icon
            if (mINativeAdData[nativeIndex].getAdType() == 1) {
                adpath = mINativeAdData[nativeIndex].getImgUrl();
                SDKLog.e("getImgFiles=" + mINativeAdData[nativeIndex].getImgUrl());
            } else {
                adpath = mINativeAdData[nativeIndex].getIconUrl();
                SDKLog.e("getIconFiles=" + mINativeAdData[nativeIndex].getIconUrl());
            }
            if (mINativeAdData[nativeIndex].getTitle()!=null) {
                adpath += "|" + mINativeAdData[nativeIndex].getTitle();
                SDKLog.e("getTitle=" + mINativeAdData[nativeIndex].getTitle());
            }
            if (mINativeAdData[nativeIndex].getDesc() != null) {
                adpath += "|" + mINativeAdData[nativeIndex].getDesc();
                SDKLog.e("getDesc=" + mINativeAdData[nativeIndex].getDesc());
            }

            // The text goes to the game with code 235 before the exposure is recorded against the
            // container.
            ProxySDK.getInstance().onCallBack(235, adpath);
            mINativeAdData[nativeIndex].onExposured(params.getNativeContainer());
            MobclickAgent.onEvent(scontext,"NATIVE","原生展示: " + Constants.NATIVE_POS_ID[nativeIndex]+"_"+nativeIndex);
        }
    }

    /**
     * A nonzero index from the params picks that slot directly; zero moves on to the next slot,
     * such as 20 to 1.
     */
    public void showNative(NativeADParams params) {
        SDKLog.e("showNative======"+nativeIndex);
        if(params.getIndex()!=0){
            nativeIndex = params.getIndex();
            loadNative(params,nativeIndex);
        }else{
            loadNative(params,nativeIndex % 20 + 1);
        }
    }

    /**
     * Forwards a click at point (0, 0) on the container to the current slot's response and reports
     * code 233. It does nothing while that slot holds no response.
     */
    public void clickNative(NativeADParams params) {
        if (mINativeAdData[nativeIndex] != null) {
            SDKLog.e("clickNative===");
            mINativeAdData[nativeIndex].onClicked(params.getNativeContainer(), 0, 0);
            MobclickAgent.onEvent(scontext,"NATIVE","原生点击: " + Constants.NATIVE_POS_ID[nativeIndex]+"_"+nativeIndex);
            ProxySDK.getInstance().onCallBack(233, "CLICK");
        }
    }

}
