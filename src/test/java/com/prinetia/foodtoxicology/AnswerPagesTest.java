/*
 * Robolectric tests for the answer screens, in three parts. Tapping a question must toggle only
 * its own answer. The next and back buttons must open the paired screen or just close the current
 * one. When offline, the network-checked buttons must show a toast and stay put. Activities come
 * from Screens.start, and one shared table, BUTTONS, drives both the online and the offline
 * navigation tests, so a change to a screen's buttons is made in a single row.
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
import android.view.View;
import android.widget.TextView;

import com.prinetia.foodtoxicology.content.answers.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswerPagesTest {

    /**
     * QUESTIONS and ANSWERS are parallel arrays: index q pairs questionN with answerN, where N = q
     * + 1, so both must keep the same length and order.
     */
    private static final int[] QUESTIONS = {R.id.question1, R.id.question2, R.id.question3, R.id.question4, R.id.question5};
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4, R.id.answer5};

    /** Each screen, its button, the screen the tap opens (null: it only closes), and whether it checks the network. */
    private static final Object[][] BUTTONS = {
            {AnswerActivity.class, R.id.extFabNext, AnswerActivity2.class, true},
            {AnswerActivity.class, R.id.extFabNextBack, null, false},
            {AnswerActivity2.class, R.id.extFabNext, null, false},
            {AnswerActivity2.class, R.id.extFabNextBack, AnswerActivity.class, true},
            {AnswerActivity4.class, R.id.extFabNext, AnswerActivity5.class, true},
            {AnswerActivity4.class, R.id.extFabNextBack, null, false},
            {AnswerActivity5.class, R.id.extFabNext, null, false},
            {AnswerActivity5.class, R.id.extFabNextBack, AnswerActivity4.class, true},
            {AnswerActivity6.class, R.id.extFabNext, null, false},
            {AnswerActivity6.class, R.id.extFabNextBack, null, false},
            {AnswerActivity8q4.class, R.id.extFabNext, AnswerActivity9q4.class, true},
            {AnswerActivity8q4.class, R.id.extFabNextBack, null, false},
            {AnswerActivity9q4.class, R.id.extFabNext, null, true},
            {AnswerActivity9q4.class, R.id.extFabNextBack, AnswerActivity8q4.class, false},
            {AnswerActivity10q5.class, R.id.extFabNext, AnswerActivity11q5.class, true},
            {AnswerActivity10q5.class, R.id.extFabNextBack, null, false},
            {AnswerActivity11q5.class, R.id.extFabNext, null, true},
            {AnswerActivity11q5.class, R.id.extFabNextBack, AnswerActivity10q5.class, false},
            {AnswerActivity12q6.class, R.id.extFabNext, AnswerActivity14q6.class, true},
            {AnswerActivity12q6.class, R.id.extFabNextBack, null, false},
            {AnswerActivity14q6.class, R.id.extFabNext, null, true},
            {AnswerActivity14q6.class, R.id.extFabNextBack, AnswerActivity12q6.class, false},
            {AnswerActivity15q7.class, R.id.extFabNext, AnswerActivity16q7.class, true},
            {AnswerActivity15q7.class, R.id.extFabNextBack, null, false},
            {AnswerActivity16q7.class, R.id.extFabNext, null, false},
            {AnswerActivity16q7.class, R.id.extFabNextBack, AnswerActivity15q7.class, true},
    };

    /**
     * Reads a view's displayed text; the view must be a TextView, and an id missing from the
     * layout gives null and so a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingAQuestionShowsAndHidesOnlyItsOwnAnswer() {
        // On the first screen, two answers are checked for content: each begins with the expected
        // heading, and the first holds no '<', so it reads as plain text with no visible tags.
        Activity first = start(AnswerActivity.class);
        first.findViewById(R.id.question1).performClick();
        assertTrue(text(first, R.id.answer1).startsWith("Food Toxicology"));
        assertTrue(text(first, R.id.answer1).contains("The study of the origin"));
        assertFalse(text(first, R.id.answer1).contains("<"));
        first.findViewById(R.id.question2).performClick();
        assertTrue(text(first, R.id.answer2).startsWith("Food toxicology is important in:"));

        // Every answer screen; question ids a screen lacks are skipped below, so screens with
        // fewer than five questions still pass.
        Class<?>[] screens = {AnswerActivity.class, AnswerActivity2.class, AnswerActivity4.class,
                AnswerActivity5.class, AnswerActivity6.class, AnswerActivity8q4.class, AnswerActivity9q4.class,
                AnswerActivity10q5.class, AnswerActivity11q5.class, AnswerActivity12q6.class,
                AnswerActivity14q6.class, AnswerActivity15q7.class, AnswerActivity16q7.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen);
            for (int q = 0; q < QUESTIONS.length; q++) {
                View question = activity.findViewById(QUESTIONS[q]);
                if (question == null) {
                    continue;
                }
                String name = screen.getSimpleName() + " question " + (q + 1);
                View answer = activity.findViewById(ANSWERS[q]);
                // Each answer must start hidden, appear with non-empty text on the first tap while
                // every other answer present stays hidden, and hide again on the second tap, which
                // leaves all answers GONE for the next question.
                assertEquals(name, View.GONE, answer.getVisibility());
                question.performClick();
                assertEquals(name, View.VISIBLE, answer.getVisibility());
                assertFalse(name, text(activity, ANSWERS[q]).trim().isEmpty());
                for (int other : ANSWERS) {
                    if (other != ANSWERS[q] && activity.findViewById(other) != null) {
                        assertEquals(name, View.GONE, activity.findViewById(other).getVisibility());
                    }
                }
                question.performClick();
                assertEquals(name, View.GONE, answer.getVisibility());
            }
        }
    }

    @Test
    public void nextAndBackOpenTheOtherPageOrCloseThisOne() {
        // For each row a fresh activity is started and its button clicked: with no target the
        // screen must start nothing, otherwise the next started intent must name the target class,
        // and either way the screen must be finishing.
        for (Object[] row : BUTTONS) {
            Activity activity = start(row[0]);
            activity.findViewById((Integer) row[1]).performClick();
            // The failure message names the screen and the button's resource entry, for example
            // "AnswerActivity2 extFabNextBack".
            String name = ((Class<?>) row[0]).getSimpleName() + " " + activity.getResources().getResourceEntryName((Integer) row[1]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (row[2] == null) {
                assertNull(name, started);
            } else {
                assertEquals(name, ((Class<?>) row[2]).getName(), started.getComponent().getClassName());
            }
            assertTrue(name, activity.isFinishing());
        }
    }

    @Test
    public void offlineTheNetworkCheckedButtonsOnlyShowTheToast() {
        // Called once before the loop, so every row below runs in the state it sets up.
        Screens.offline();
        for (Object[] row : BUTTONS) {
            // Rows with false in the last column close without a check, so only the online test
            // covers them.
            if (!(Boolean) row[3]) {
                continue;
            }
            Activity activity = start(row[0]);
            // Clearing earlier toasts makes the latest toast belong to this click, so a screen
            // that shows none fails instead of passing on the previous row's toast.
            ShadowToast.reset();
            activity.findViewById((Integer) row[1]).performClick();
            String name = ((Class<?>) row[0]).getSimpleName();
            assertEquals(name, "Please ensure that you are connected to the internet!", ShadowToast.getTextOfLatestToast());
            // Offline, a checked button must neither start a screen nor finish its own, even in
            // rows such as AnswerActivity9q4's next button, whose online tap only closes the
            // screen.
            assertNull(name, shadowOf(activity).getNextStartedActivity());
            assertFalse(name, activity.isFinishing());
        }
    }
}
