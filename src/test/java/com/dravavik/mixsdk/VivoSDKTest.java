/*
 * Drives VivoSDK through GameExample's Game activity under Robolectric, checking the callbacks the
 * game records, the dialogs and views the ads produce, and the NativeResponse log. Each test first
 * resets the singleton and the shared received list, both static, so nothing carries over between
 * tests; startGame then builds Game, whose onCreate inits the SDK. Ad ids sit in numbered slots in
 * Constants, filled from the test manifest, and the tests expect each ad type to walk them in
 * order, move on after a close or failure, and return to slot 1 at a "null" slot or after slot 20.
 */
package com.dravavik.mixsdk;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.dravavik.mixsdk.GameExample.dialogText;
import static com.dravavik.mixsdk.GameExample.idle;
import static com.dravavik.mixsdk.GameExample.online;
import static com.dravavik.mixsdk.GameExample.press;
import static com.dravavik.mixsdk.GameExample.received;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravavik.mixsdk.GameExample.Game;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.NativeADParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.vivo.Constants;
import com.dravavik.mixsdk.vivo.VivoSDK;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {
    private ActivityController<Game> controller;
    private Game game;
    private VivoSDK sdk;

    @Before
    public void freshSdk() {
        VivoSDK.instance = null;
        received.clear();
    }

    private void startGame() {
        // setup runs Game.onCreate, which calls initSDK, before sdk is read.
        controller = Robolectric.buildActivity(Game.class).setup();
        game = controller.get();
        sdk = VivoSDK.getInstance();
    }

    private List<String> got(String... callbacks) {
        // Init always reports "100 vivo" first, so every expected list starts with it.
        List<String> all = new ArrayList<>(asList("100 vivo"));
        all.addAll(asList(callbacks));
        return all;
    }

    @Test
    public void initReportsChannelReadsSlotsAndPreloadsInterstitial() {
        startGame();
        assertEquals(got(), received);
        // The Umeng app key passed at init must equal the manifest's umeng_appkey value.
        assertEquals("5f91c21a2ee708223452287b", UMConfigure.sAppkey);
        // Slot 4 has no native id in the manifest, so it reads as the text "null".
        assertEquals(asList("inter_pos_1", "video_pos_2", "banner_pos_3", "null"), asList(
                Constants.INTERSTITIAL_POS_ID[1], Constants.REWARD_VIDEO_POS_ID[2], Constants.BANNER_POS_ID[3],
                Constants.NATIVE_POS_ID[4]));
        // Idling lets the interstitial preload started at init finish before the show.
        idle(0);
        sdk.showInsterstitial(new InterstitialParams());
        assertEquals("inter_pos_1", dialogText());
    }

    @Test
    public void lifecyclePausesTheVideoAndRewardsOnResumeOnce() {
        startGame();
        sdk.showRewardVideo(new RewardVideoParams());
        idle(0);
        // Pausing the game reaches the video through the lifecycle listener, so sixty idle seconds
        // must not bring a reward.
        controller.pause();
        idle(60);
        controller.resume();
        assertEquals(got("221 null"), received);
        // After fifteen more seconds, a second pause and resume, and a close, exactly one 222 is
        // expected.
        idle(15);
        controller.pause().resume();
        press(BUTTON_NEGATIVE);
        assertEquals(got("221 null", "222 null"), received);
    }

    /**
     * The banner is the container's first child, and its text view is that view's first child.
     */
    private TextView bannerAd() {
        return (TextView) ((ViewGroup) game.bannerContainer.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void bannerShowsInTheContainerAndIsReusedTwice() {
        startGame();
        FrameLayout container = game.bannerContainer;
        // Hiding the container first shows that loading a banner makes it visible again.
        container.setVisibility(View.GONE);
        sdk.loadBanner(game, new BannerParams(container));
        idle(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        TextView ad = bannerAd();
        assertEquals("banner_pos_1", ad.getText().toString());
        // Two more loads keep the same ad view; the fourth load in all replaces it.
        sdk.loadBanner(game, new BannerParams(container));
        sdk.loadBanner(game, new BannerParams(container));
        assertSame(ad, bannerAd());
        sdk.loadBanner(game, new BannerParams(container));
        idle(0);
        assertNotSame(ad, bannerAd());
    }

    @Test
    public void bannerFailureAndCloseMoveToTheNextSlotAndAClickLoadsAnew() {
        online(false);
        startGame();
        BannerParams params = new BannerParams(game.bannerContainer);
        // Each failed load is expected to move on one slot, and slot 4 is "null", so four failures
        // go 1 to 2 to 3 to 1 to 2 and the next load shows slot 2.
        for (int call = 0; call < 4; call++) {
            sdk.loadBanner(game, params);
            idle(0);
        }
        online(true);
        sdk.loadBanner(game, params);
        idle(0);
        TextView clicked = bannerAd();
        assertEquals("banner_pos_2", clicked.getText().toString());
        clicked.performClick();
        // After a click on the ad, the next load builds a new view instead of reusing it.
        sdk.loadBanner(game, params);
        idle(0);
        assertNotSame(clicked, bannerAd());
        ((ViewGroup) game.bannerContainer.getChildAt(0)).getChildAt(1).performClick();
        // The click just above hit the close button, the banner's second child, which must empty
        // the container.
        assertEquals(0, game.bannerContainer.getChildCount());
        sdk.loadBanner(game, params);
        idle(0);
        // A close moves the banner on one slot, here from 2 to 3.
        assertEquals("banner_pos_3", bannerAd().getText().toString());
    }

    @Test
    public void interstitialCloseReportsAndPreloadsTheNextSlotWrappingAtNull() {
        startGame();
        // Slots 1, 2, 3, then back to 1, since slot 4 holds "null".
        for (String slot : asList("inter_pos_1", "inter_pos_2", "inter_pos_3", "inter_pos_1")) {
            // Each round idles first so the preload started by the previous close is ready.
            idle(0);
            sdk.showInsterstitial(new InterstitialParams());
            assertEquals(slot, dialogText());
            press(BUTTON_NEGATIVE);
        }
        assertEquals(got("215 null", "215 null", "215 null", "215 null"), received);
    }

    @Test
    public void interstitialWithNoAdReadyOnlyRequestsTheNextSlot() {
        online(false);
        startGame();
        idle(0);
        online(true);
        // The preload failed while offline, so this show only requests slot 2 and opens no dialog;
        // after an idle, the next show displays it.
        sdk.showInsterstitial(new InterstitialParams());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(0);
        sdk.showInsterstitial(new InterstitialParams());
        assertEquals("inter_pos_2", dialogText());
    }

    @Test
    public void rewardVideoWatchedToTheEndRewardsOnce() {
        startGame();
        sdk.showRewardVideo(new RewardVideoParams());
        idle(0);
        assertEquals("video_pos_1", dialogText());
        // Twenty seconds play the video out, so the close gives 221 then one 222.
        idle(20);
        press(BUTTON_NEGATIVE);
        assertEquals(got("221 null", "222 null"), received);
    }

    @Test
    public void rewardVideoClosedEarlyOrOfflineFailsWithoutReward() {
        startGame();
        sdk.showRewardVideo(new RewardVideoParams());
        idle(5);
        // Back reaches the playing video through the lifecycle listener and closes it after five
        // seconds, giving 224 and no 222.
        game.onBackPressed();
        sdk.showRewardVideo(new RewardVideoParams());
        idle(0);
        assertEquals("video_pos_2", dialogText());
        press(BUTTON_NEGATIVE);
        online(false);
        // Offline, this third show reports only 224, with no 221 before it.
        sdk.showRewardVideo(new RewardVideoParams());
        idle(0);
        assertEquals(got("221 null", "224 null", "221 null", "224 null", "224 null"), received);
    }

    /**
     * Collects the messages logged under NativeResponse, one for each exposure and each click.
     */
    private static List<String> nativeLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NativeResponse")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void nativeAdIsReportedAndClicked() {
        startGame();
        View container = new View(game);
        NativeADParams params = new NativeADParams(0, container);
        // A click before any native ad is shown must report and log nothing.
        sdk.clickNative(params);
        sdk.showNative(params);
        idle(0);
        sdk.clickNative(params);
        // 235 carries the image URL, title and description joined by "|"; 233 reports the click,
        // passed at 0,0.
        assertEquals(got("235 https://ad.example/native_pos_1/image.png|Title native_pos_1|Description native_pos_1",
                "233 CLICK"), received);
        assertEquals(asList("exposured native_pos_1 on " + container, "clicked native_pos_1 on " + container
                + " at 0,0"), nativeLog());
    }

    @Test
    public void nativeIndexPicksTheSlotZeroTakesTheNextAndOfflineGivesNoAd() {
        startGame();
        View container = new View(game);
        // Index 3 picks slot 3; the index-0 call then gets slot 1, so an explicit index leaves the
        // running slot where it was.
        sdk.showNative(new NativeADParams(3, container));
        idle(0);
        sdk.showNative(new NativeADParams(0, container));
        idle(0);
        // Offline, the third call logs no exposure and its 232 is the fourth callback.
        online(false);
        sdk.showNative(new NativeADParams(0, container));
        idle(0);
        assertEquals(asList("exposured native_pos_3 on " + container, "exposured native_pos_1 on " + container),
                nativeLog());
        assertEquals("232 2", received.get(3));
    }

    @Test
    public void everyAdTypeGoesBackToSlotOneAfterSlotTwenty() {
        startGame();
        // Slots 4 to 20 get ids, so no "null" slot cuts the rotation short.
        for (int slot = 4; slot <= 20; slot++) {
            Constants.INTERSTITIAL_POS_ID[slot] = Constants.REWARD_VIDEO_POS_ID[slot] = "pos_" + slot;
            Constants.BANNER_POS_ID[slot] = Constants.NATIVE_POS_ID[slot] = "pos_" + slot;
        }
        BannerParams banner = new BannerParams(game.bannerContainer);
        // Twenty rounds use every interstitial, video and banner slot once, closing each ad so the
        // next call moves on.
        for (int slot = 1; slot <= 20; slot++) {
            idle(0);
            sdk.showInsterstitial(new InterstitialParams());
            press(BUTTON_NEGATIVE);
            sdk.showRewardVideo(new RewardVideoParams());
            idle(0);
            press(BUTTON_NEGATIVE);
            sdk.loadBanner(game, banner);
            idle(0);
            ((ViewGroup) game.bannerContainer.getChildAt(0)).getChildAt(1).performClick();
        }
        // Past slot 20 each type must be back at slot 1, whose ids still come from the manifest.
        idle(0);
        sdk.showInsterstitial(new InterstitialParams());
        assertEquals("inter_pos_1", dialogText());
        sdk.showRewardVideo(new RewardVideoParams());
        idle(0);
        assertEquals("video_pos_1", dialogText());
        sdk.loadBanner(game, banner);
        idle(0);
        assertEquals("banner_pos_1", bannerAd().getText().toString());
        View container = new View(game);
        sdk.showNative(new NativeADParams(20, container));
        sdk.showNative(new NativeADParams(0, container));
        idle(0);
        // The second log entry, from the index-0 call after index 20, must come from slot 1.
        assertEquals("exposured native_pos_1 on " + container, nativeLog().get(1));
    }

    @Test
    public void exitAnswersOnceAndOpensAgainAfterAnAnswer() {
        startGame();
        sdk.exit(game);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // A second exit while its dialog is open must not open another.
        sdk.exit(game);
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        press(BUTTON_NEGATIVE);
        sdk.exit(game);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        press(BUTTON_POSITIVE);
        // The negative button sends 112 and the positive button 111.
        assertEquals(got("112 null", "111 null"), received);
    }
}
