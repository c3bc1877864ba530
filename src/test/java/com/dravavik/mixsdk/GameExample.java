package com.dravavik.mixsdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.vivo.VivoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's part, played under Robolectric: {@code mvn -q test -Dtest=GameExample}. Its activity
 * inits the SDK, hands its lifecycle on and starts the splash; then each job is called in turn,
 * pressing what a player would, and every callback the game receives is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /** Every callback the game received, as "code value". */
    public static final List<String> received = new ArrayList<>();

    /** The game's activity. VivoSDK acts on these four lifecycle calls; the others it leaves alone. */
    public static class Game extends Activity {
        public FrameLayout bannerContainer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            bannerContainer = new FrameLayout(this);
            setContentView(bannerContainer);
            ProxySDK.getInstance().setCallBack((code, value) -> {
                System.out.println(code + " " + value);
                received.add(code + " " + value);
            });
            VivoSDK.getInstance().initSDK(this);
            ProxySDK.getInstance().getActivityCallback().onCreate(this);
            startActivity(new Intent(this, SplashActivity.class));
        }

        @Override
        protected void onResume() {
            super.onResume();
            ProxySDK.getInstance().getActivityCallback().onResume(this);
        }

        @Override
        protected void onPause() {
            ProxySDK.getInstance().getActivityCallback().onPause(this);
            super.onPause();
        }

        @Override
        public void onBackPressed() {
            ProxySDK.getInstance().getActivityCallback().onBackPressed(this);
        }
    }

    /** Lets the main looper run for the given time, as the device would. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    public static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    /** The text of the ad in the dialog on top. */
    public static String dialogText() {
        return ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString();
    }

    /** Presses a button of the dialog on top. */
    public static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void play() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(game).getNextStartedActivity())
                .setup().get();
        idle(5);
        System.out.println("splash finished: " + splash.isFinishing());

        VivoSDK.getInstance().loadBanner(game, new BannerParams(game.bannerContainer));
        idle(1);
        System.out.println("banner shown: " + (game.bannerContainer.getVisibility() == View.VISIBLE));

        VivoSDK.getInstance().showInsterstitial(new InterstitialParams());
        press(AlertDialog.BUTTON_NEGATIVE);

        VivoSDK.getInstance().showRewardVideo(new RewardVideoParams());
        idle(20);
        press(AlertDialog.BUTTON_NEGATIVE);

        NativeADParams nativeAd = new NativeADParams(0, new View(game));
        VivoSDK.getInstance().showNative(nativeAd);
        idle(1);
        VivoSDK.getInstance().clickNative(nativeAd);

        VivoSDK.getInstance().exit(game);
        press(AlertDialog.BUTTON_POSITIVE);
    }
}
