/*
 * Robolectric tests of MainActivity's buttons and its exit dialog. Each test takes an activity
 * whose create threw a NullPointerException partway and whose interstitial field was then set by
 * reflection. It taps a view through click and checks either the intent that came out or the
 * latest dialog. onlyBrowser makes a test's market: links fail so that the web page is expected
 * instead, and ScreensTest reuses it for About.
 */
package com.taltaro.meaozamaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Builds MainActivity, which stops at its package check, and gives it the interstitial onCreate makes after it. */
    private static MainActivity mainBehindCheck() throws Exception {
        // create must throw here. fail raises an AssertionError, which the NullPointerException
        // catch does not take, so a start that runs through still fails every test built on this
        // helper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            controller.create();
            fail("the package check did not stop the start");
        } catch (NullPointerException stop) {
            // the code's own guard
        }
        // get still returns the half-created activity, so the views set up before the throw can be
        // found and clicked.
        MainActivity activity = controller.get();
        // The private field is looked up by name, so renaming it breaks every test with a
        // NoSuchFieldException. The stub ad put into it never loads.
        Field ad = MainActivity.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ad.set(activity, new InterstitialAd(activity));
        return activity;
    }

    /** Makes the activity refuse intents that no app takes, with only a browser for http(s) links. */
    static void onlyBrowser(Activity activity, String url) {
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // that the shadow package manager cannot resolve.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a view intent with exactly this URI resolves, so a market: link now has no taker.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper before the intent is read.
        // getNextStartedActivity removes what it returns and gives null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startStopsAtThePackageCheckWithItsLayoutSet() throws Exception {
        MainActivity activity = mainBehindCheck();
        for (int id : new int[]{R.id.id_1, R.id.id_2, R.id.id_3, R.id.id_4, R.id.id_share, R.id.id_close}) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void listAndAboutButtonsOpenTheirScreens() throws Exception {
        MainActivity activity = mainBehindCheck();
        assertEquals(SubjectList.class.getName(), click(activity, R.id.id_1).getComponent().getClassName());
        assertEquals(About.class.getName(), click(activity, R.id.id_3).getComponent().getClassName());
    }

    @Test
    public void updateButtonForcesTheCheck() throws Exception {
        MainActivity activity = mainBehindCheck();
        click(activity, R.id.id_2);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // With a forced check, the stub puts the installed versionName into the message, so this
        // line pins the build's version name.
        assertTrue(message, message.contains("2.2.6"));
    }

    @Test
    public void rateButtonOpensTheStoreOrItsWebPage() throws Exception {
        MainActivity activity = mainBehindCheck();
        // Before onlyBrowser is called nothing is checked, so the market link is recorded as
        // started.
        assertEquals("market://details?id=com.taltaro.meaozamaa", click(activity, R.id.id_4).getDataString());
        String web = "http://play.google.com/store/apps/details?id=com.taltaro.meaozamaa";
        onlyBrowser(activity, web);
        // The second tap finds no app for the market link, and the web page is expected instead.
        assertEquals(web, click(activity, R.id.id_4).getDataString());
    }

    @Test
    public void shareButtonOffersTheTextToShare() throws Exception {
        Intent chooser = click(mainBehindCheck(), R.id.id_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent under EXTRA_INTENT; the link goes in the subject and
        // the greeting goes in the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=meaozamaa", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("مرحباً بكم جميعاً في مدونة اندرودي عربي", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void closeAndBackAskBeforeEnding() throws Exception {
        MainActivity activity = mainBehindCheck();
        click(activity, R.id.id_close);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel keeps the activity open.
        assertFalse(activity.isFinishing());
        // Back shows the same question; OK, with its posted work run by idle, ends the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
