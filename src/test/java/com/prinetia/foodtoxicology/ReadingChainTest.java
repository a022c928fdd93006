/*
 * Walks every screen of the reading chain under Robolectric, checking that each loads a page
 * bundled with the app and that its bottom bar moves one step along CHAIN, then checks the answers
 * button of each question screen both online and offline. Each tap gets a fresh activity from
 * Screens.start through tap, and what the tap started is read from the Robolectric shadow's next
 * started intent. assertStarted holds that moving forward or back both starts the neighbour and
 * finishes the current screen. The second test cuts the network partway through, so its online
 * loop has to run before Screens.offline.
 */
package com.prinetia.foodtoxicology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prinetia.foodtoxicology.Screens.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.prinetia.foodtoxicology.content.*;
import com.prinetia.foodtoxicology.content.answers.*;
import com.prinetia.foodtoxicology.content.questions.*;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingChainTest {

    /** The reading chain in order: Next goes one step right, Previous one step left. */
    private static final Class<?>[] CHAIN = {IntroductionActivity.class, ImportanceActivity.class,
            BasicsActivity.class, BiochemicalActivity.class, Questions1.class, MacronutrientsActivity.class,
            MicronutrientsActivity.class, Questions2.class, CyanogensActivity.class, GoistrogensActivity.class,
            PhenolicActivity.class, BiogenicActivity.class, Questions3.class, CiguatoxinActivity.class,
            ScrombroidActivity.class, Questions4.class, FungalActivity.class, BacterialActivity.class,
            Questions5.class, ResiduesActivity.class, IndustrialActivity.class, AdditivesActivity.class,
            ProcessActivity.class, Questions6.class, ControlActivity.class, Questions7.class,
            ResearchActivity.class, ReferencesActivity.class};

    /**
     * A fresh screen is started for every tap, so each check sees only the intent that this one
     * tap started and never one left over from an earlier tap on the same class.
     */
    private static Activity tap(Class<?> screen, int item) {
        Activity activity = start(screen);
        activity.findViewById(item).performClick();
        return activity;
    }

    /**
     * The step text labels a failure, for example "BasicsActivity next", so a broken link in the
     * chain names the screen and the direction that failed.
     */
    private static void assertStarted(Class<?> expected, Activity activity, String step) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(step, expected.getName(), next.getComponent().getClassName());
        assertTrue(step, activity.isFinishing());
    }

    @Test
    public void everyScreenLoadsABundledPageAndItsBottomBarWalksTheChain() {
        for (int i = 0; i < CHAIN.length; i++) {
            Class<?> screen = CHAIN[i];
            String name = screen.getSimpleName();
            // ResearchActivity is left out of the page check only; its bottom bar is still walked
            // below like every other screen's.
            if (screen != ResearchActivity.class) {
                WebView page = start(screen).findViewById(R.id.webViewss);
                String url = shadowOf(page).getLastLoadedUrl();
                assertTrue(name + " " + url, url.startsWith("file:///android_asset/www/"));
                assertTrue(name + " " + url, new File("src/main/assets", url.substring(22)).isFile());
            }
            // Home finishes the screen without starting anything, so the user drops back to
            // whatever screen lies below it.
            Activity home = tap(screen, R.id.navigation_home);
            assertTrue(name, home.isFinishing());
            assertNull(name, shadowOf(home).getNextStartedActivity());

            Activity next = tap(screen, R.id.navigation_dashboard);
            // On the last screen Next does nothing, and on the first screen Previous does nothing:
            // the screen neither finishes nor starts another.
            if (i + 1 < CHAIN.length) {
                assertStarted(CHAIN[i + 1], next, name + " next");
            } else {
                assertFalse(name, next.isFinishing());
                assertNull(name, shadowOf(next).getNextStartedActivity());
            }
            Activity previous = tap(screen, R.id.navigation_notifications);
            if (i > 0) {
                assertStarted(CHAIN[i - 1], previous, name + " previous");
            } else {
                assertFalse(name, previous.isFinishing());
                assertNull(name, shadowOf(previous).getNextStartedActivity());
            }
        }
    }

    @Test
    public void answersButtonOpensTheAnswersOnlyWhenOnline() {
        // Each question screen is paired with the answers screen its button opens; the answer
        // class names follow no single pattern, so every pair is listed.
        Class<?>[][] questions = {{Questions1.class, AnswerActivity.class}, {Questions2.class, AnswerActivity4.class},
                {Questions3.class, AnswerActivity6.class}, {Questions4.class, AnswerActivity8q4.class},
                {Questions5.class, AnswerActivity10q5.class}, {Questions6.class, AnswerActivity12q6.class},
                {Questions7.class, AnswerActivity15q7.class}};
        for (Class<?>[] pair : questions) {
            Activity online = tap(pair[0], R.id.extFab);
            assertEquals(pair[1].getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
            // Online, the answers open on top of the questions, which stay unfinished so that Back
            // returns to them.
            assertFalse(online.isFinishing());
        }
        // Offline holds from here to the end of this test only, since Robolectric gives each test
        // a fresh application.
        Screens.offline();
        for (Class<?>[] pair : questions) {
            Activity offline = tap(pair[0], R.id.extFab);
            assertNull(shadowOf(offline).getNextStartedActivity());
            assertFalse(offline.isFinishing());
            assertEquals("Please ensure that you are connected to the internet!", ShadowToast.getTextOfLatestToast());
            // Resetting means the next screen's toast is checked on its own rather than the one
            // the previous screen showed.
            ShadowToast.reset();
        }
    }
}
