/*
 * Runs SplashActivity under Robolectric and checks, through the ad library's log and the views,
 * that it asks for the phone-state and storage permissions before initialising ads, shows an ad
 * built from the app name and splash id, follows the screen orientation, and finishes on
 * dismissal, refusal, no network or an unset slot. Permissions are granted before start(), since
 * setup runs the whole launch at once.
 */
package com.dravavik.mixsdk;

import static com.dravavik.mixsdk.GameExample.idle;
import static com.dravavik.mixsdk.GameExample.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavik.mixsdk.vivo.Constants;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void grantBoth() {
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The ad library logs under VivoAdManager when it initialises, so any entry there means init
     * ran.
     */
    private static boolean adSdkInitialised() {
        return !ShadowLog.getLogsForTag("VivoAdManager").isEmpty();
    }

    /** The text of the splash ad on top of the screen's layout. */
    private static String adText(SplashActivity splash) {
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The ad view is the last child added to the content frame, above the splash layout; its
        // first child holds the text.
        ViewGroup ad = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return ((TextView) ad.getChildAt(0)).getText().toString();
    }

    @Test
    public void splashShowsTheAdInPortraitAndFinishesWhenItIsDismissed() {
        grantBoth();
        SplashActivity splash = start();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The first child is the splash's own layout, recognised by its background colour.
        assertEquals(0xFF1A237E, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        idle(1);
        assertEquals("init vivo_app_key_sample", ShadowLog.getLogsForTag("VivoAdManager").get(0).msg);
        assertEquals("Mix Game\nMix Game\nsplash_pos_sample", adText(splash));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
        assertFalse(splash.isFinishing());
        // Idling for the ad's display time in whole seconds lets it dismiss itself, which the 200
        // ms check turns into finish.
        idle(VivoSplashAd.SHOW_MS / 1000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdFollowsALandscapeScreen() {
        // The qualifier must be set before the activity is built, so it starts in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        grantBoth();
        SplashActivity splash = start();
        idle(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
    }

    @Test
    public void aMissingPermissionIsAskedAndNoAdIsRequestedUntilItIsGranted() {
        grant(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = start();
        idle(3);
        // With one permission held, the first one requested is the missing one.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission()
                .requestedPermissions[0]);
        assertFalse(adSdkInitialised());
        grantBoth();
        idle(2);
        assertEquals("Mix Game\nMix Game\nsplash_pos_sample", adText(splash));
    }

    @Test
    public void refusedPermissionsEndTheSplashAndAClosedSplashStopsAsking() {
        SplashActivity refused = start();
        // With nothing granted, eleven idle seconds are enough for the splash to give up and
        // finish.
        idle(11);
        assertTrue(refused.isFinishing());
        assertFalse(adSdkInitialised());
        ActivityController<SplashActivity> closed = Robolectric.buildActivity(SplashActivity.class).setup();
        // A destroyed splash must stop asking: the last request is still the same object three
        // seconds later.
        closed.pause().stop().destroy();
        PermissionsRequest last = shadowOf(closed.get()).getLastRequestedPermission();
        idle(3);
        assertSame(last, shadowOf(closed.get()).getLastRequestedPermission());
    }

    @Test
    public void splashFinishesWithNoAdOrANullSlot() {
        grantBoth();
        online(false);
        SplashActivity offline = start();
        idle(1);
        assertTrue(offline.isFinishing());
        // The text "null" is what an absent manifest key reads as; the splash must then finish at
        // once, after ad init.
        Constants.SPLASH_POS_ID = "null";
        // Clearing the log makes the init check below refer only to this second splash.
        ShadowLog.clear();
        SplashActivity unset = start();
        idle(0);
        assertTrue(unset.isFinishing());
        assertTrue(adSdkInitialised());
    }
}
