/*
 * Robolectric tests for the main screen and for the options menu shared by the content and
 * question screens. They cover the launch layout, the clamping of the requested pager page and the
 * exit confirmation on back. They also cover the four menu entries on every screen, the web-store
 * fallback for rating, and the about and settings screens. Menu items are driven through
 * shadowOf(activity).clickMenuItem, and started screens are read back with getNextStartedActivity,
 * which hands out each recorded intent once, in start order.
 */
package com.prinetia.foodtoxicology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.prinetia.foodtoxicology.Screens.launcher;
import static com.prinetia.foodtoxicology.Screens.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.prinetia.foodtoxicology.consult.GetAnswersActivity;
import com.prinetia.foodtoxicology.content.*;
import com.prinetia.foodtoxicology.content.questions.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The query that createStoreIntent appends: "?id=" followed by the app's package name, the
     * same for the market link and the web store link.
     */
    private static final String STORE_ID = "?id=com.prinetia.foodtoxicology";

    @Test
    public void launcherStartShowsToolbarMenuHomeTabAndHomePage() {
        MainActivity activity = start(MainActivity.class, launcher());
        // Idling the main looper runs work posted during start-up before the toolbar and its menu
        // are read.
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getActionBar());
        assertEquals("Food Toxicology", toolbar.getTitle().toString());
        // The toolbar menu must carry About, Contact Us, Rate and Settings, the ids that the
        // screens handle in onOptionsItemSelected.
        Menu menu = toolbar.getMenu();
        assertEquals("About", menu.findItem(R.id.action_about).getTitle().toString());
        assertEquals("Contact Us", menu.findItem(R.id.action_settings).getTitle().toString());
        assertEquals("Rate", menu.findItem(R.id.action_rate).getTitle().toString());
        assertEquals("Settings", menu.findItem(R.id.action_settings_2).getTitle().toString());
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // A single Home tab, with both home-page templates found inside the pager.
        assertEquals(1, tabs.getChildCount());
        assertEquals("Home", ((TextView) tabs.getChildAt(0)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertNotNull(pager.findViewById(R.id.my_template11));
        assertNotNull(pager.findViewById(R.id.my_template12));
    }

    @Test
    public void requestedPageIsClampedToThePagesHeld() {
        // Page 3 is requested through the viewpager_position extra, the extra that
        // GetAnswersActivity's bottom bar sets, yet the pager stays on page 0; a delivered result
        // and a tap on the only tab must leave it there too.
        MainActivity activity = start(MainActivity.class, launcher().putExtra("viewpager_position", 3));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(pager.findViewById(R.id.my_template11));

        activity.onActivityResult(22, 22, null);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(pager.findViewById(R.id.my_template11));
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backAsksBeforeExitAndNoKeepsTheAppRunning() {
        MainActivity activity = start(MainActivity.class, launcher());
        // Back opens a dialog with yes and no buttons instead of finishing at once; choosing no
        // must close the dialog and leave the activity running.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.yes));
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionsMenuOnEveryScreen() {
        // Every content and question screen must offer the same menu; each failure message names
        // the screen.
        Class<?>[] screens = {MainActivity.class, IntroductionActivity.class, ImportanceActivity.class,
                BasicsActivity.class, BiochemicalActivity.class, MacronutrientsActivity.class,
                MicronutrientsActivity.class, CyanogensActivity.class, GoistrogensActivity.class,
                PhenolicActivity.class, BiogenicActivity.class, CiguatoxinActivity.class,
                ScrombroidActivity.class, FungalActivity.class, BacterialActivity.class,
                ResiduesActivity.class, IndustrialActivity.class, AdditivesActivity.class,
                ProcessActivity.class, ControlActivity.class, ResearchActivity.class,
                ReferencesActivity.class, Questions1.class, Questions2.class, Questions3.class,
                Questions4.class, Questions5.class, Questions6.class, Questions7.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen);
            String name = screen.getSimpleName();
            // A PopupMenu supplies a real Menu to inflate into, because the test calls
            // onCreateOptionsMenu directly and needs it to return true.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(name, activity.onCreateOptionsMenu(menu));
            assertEquals(name, "Settings", menu.findItem(R.id.action_settings_2).getTitle().toString());

            // clickMenuItem routes the id to onOptionsItemSelected; About must start
            // VersionActivity.
            shadowOf(activity).clickMenuItem(R.id.action_about);
            assertEquals(name, VersionActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            shadowOf(activity).clickMenuItem(R.id.action_settings);
            // Contact Us must show a dialog titled Contact Us with four items; it is dismissed so
            // the next screen starts with no dialog left showing.
            AlertDialog contact = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(name, contact.isShowing());
            assertEquals(name, "Contact Us", shadowOf(contact).getTitle().toString());
            assertEquals(name, 4, shadowOf(contact).getItems().length);
            assertTrue(name, shadowOf(contact).getItems()[0].toString().startsWith("Email: "));
            contact.dismiss();

            // By default Robolectric does not check that an activity exists for an intent, so the
            // market intent starts without error and is the one recorded.
            shadowOf(activity).clickMenuItem(R.id.action_rate);
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_VIEW, rate.getAction());
            assertEquals(name, Uri.parse("market://details" + STORE_ID), rate.getData());

            shadowOf(activity).clickMenuItem(R.id.action_settings_2);
            assertEquals(name, SettingdActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNothingHandlesMarketLinks() {
        MainActivity activity = start(MainActivity.class, launcher());
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // nothing resolves; only the web store URL gets a resolver, so the market intent fails and
        // the catch branch starts the https link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details" + STORE_ID);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void getAnswersAboutShowsTheVersionDialog() {
        // On GetAnswersActivity, About shows a dialog with the app name and version instead of
        // starting VersionActivity.
        GetAnswersActivity activity = start(GetAnswersActivity.class, new Intent());
        shadowOf(activity).clickMenuItem(R.id.action_about);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("Food Toxicology App", shadowOf(about).getTitle().toString());
        assertEquals("Version: 20.1.0", shadowOf(about).getMessage().toString());
    }

    @Test
    public void aboutAndSettingsScreensShowTheirLayouts() {
        VersionActivity version = start(VersionActivity.class, new Intent());
        ViewGroup content = version.findViewById(android.R.id.content);
        // The version text is the second child of the content view's root layout, and the settings
        // title is the first child of its root, so reordering those layouts breaks these
        // index-based lookups.
        assertEquals("Version: 20.1.0", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).getText().toString());
        SettingdActivity settings = start(SettingdActivity.class, new Intent());
        content = settings.findViewById(android.R.id.content);
        assertEquals("Settings", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
