package com.dralaria.android.islamicprayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DuasMainActivityTest {
    DuasMainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(DuasMainActivity.class);
        activity.onCreateOptionsMenu(new RoboMenu(activity));
    }

    /**
     * A RoboMenuItem carrying only the id is enough to route the choice, and the result is the
     * activity's "handled" flag.
     */
    boolean select(int id) {
        return activity.onOptionsItemSelected(new RoboMenuItem(id));
    }

    /**
     * Each call takes the oldest started intent off the shadow's queue and returns null when the
     * queue is empty, so two calls in one test see two successive starts.
     */
    Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutUsShowsCompanyTextAndFlipEndsBackAtZero() {
        assertTrue(select(R.id.aboutus));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About Us", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(R.id.tvMsg);
        assertTrue(message.getText().toString().startsWith("Sample Soft Studio"));
        // This moves the fake clock forward 9 seconds and runs every task that falls due, so a
        // flip animation of any length up to that has finished and rotationX should be back at 0.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0f, dialog.findViewById(R.id.ivImage).getRotationX(), 0f);
    }

    @Test
    public void aboutAppOkButtonClosesIt() {
        assertTrue(select(R.id.aboutapp));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About App", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The button's dismissal goes through the dialog's handler, so the looper must run before
        // isShowing turns false.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAppsOpensStoreOrElseTheWeb() {
        select(R.id.moreapp);
        assertEquals("market://developer?id=Sample+Soft+Studio", next().getDataString());
        browserOnly();
        select(R.id.moreapp);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Soft+Studio", next().getDataString());
    }

    // The host now checks activities: no store app handles market://, a browser handles https.
    private void browserOnly() {
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        // The DEFAULT category is needed because implicit startActivity calls only match filters
        // that declare it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);
        // With checks on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException; the setting is made on the application and holds for the rest
        // of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void shareOffersChooserWithStoreLink() {
        assertTrue(select(R.id.shareit));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent travels inside the chooser as EXTRA_INTENT, so it is unpacked before its
        // action, type and text are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.dralaria.android.islamicprayer",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreDetailsOrElseTheWeb() {
        assertTrue(select(R.id.rateit));
        assertEquals("market://details?id=com.dralaria.android.islamicprayer", next().getDataString());
        browserOnly();
        assertTrue(select(R.id.rateit));
        assertEquals("https://play.google.com/store/apps/details?id=com.dralaria.android.islamicprayer",
                next().getDataString());
    }

    @Test
    public void otherIdGoesToSuperclass() {
        // The menu has no handler for android.R.id.copy, so the test expects the call to return
        // false.
        assertFalse(select(android.R.id.copy));
    }
}
