/*
 * Shows one screen of answers: three collapsible question/answer pairs, a banner ad and two
 * navigation buttons. onCreate inflates the layout, starts an ad load, wires the forward button to
 * openNextQuestion and the back button to finish, then gives each question view a toggle listener.
 * A toggle hides its answer when visible; otherwise it shows the answer and fills it with HTML
 * text parsed by Html.fromHtml, picking the overload by API level. The answer text is set on every
 * reveal, so it lives only inside the listeners. Moving forward needs Connectivity.isConnected to
 * return true; otherwise a toast appears and the screen stays.
 */
package com.prinetia.foodtoxicology.content.answers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prinetia.foodtoxicology.Connectivity;
import com.prinetia.foodtoxicology.R;

/**
 * Activity for one answer screen; beyond the banner view it keeps no state of its own, and every
 * visible change comes from the click listeners set up in onCreate.
 */
public class AnswerActivity12q6 extends AppCompatActivity {
    /**
     * Assigned in onCreate right after setContentView, so it is null before that call runs.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null for a
        // missing one, and the setOnClickListener or setVisibility call on it would then throw a
        // NullPointerException.
        setContentView(R.layout.activity_answer12);

        adView = findViewById(R.id.adView);
        // A default request with no extra parameters; each run of onCreate builds and loads a new
        // one.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ExtendedFloatingActionButton next = findViewById(R.id.extFabNext);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static helper needs the activity, and a plain this here would be the
                // anonymous listener, hence the qualified AnswerActivity12q6.this.
                openNextQuestion(AnswerActivity12q6.this);
            }
        });

        ExtendedFloatingActionButton nextBack = findViewById(R.id.extFabNextBack);
        nextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing pops this screen and shows the activity beneath it in the back stack;
                // no connectivity check applies to going back.
                AnswerActivity12q6.this.finish();
            }
        });

        // Declared final so the anonymous listeners can capture them; each question view toggles
        // the answer view with the same number.
        final TextView question1 = findViewById(R.id.question1);
        final TextView question2 = findViewById(R.id.question2);
        final TextView question3 = findViewById(R.id.question3);

        final TextView answer1 = findViewById(R.id.answer1);
        final TextView answer2 = findViewById(R.id.answer2);
        final TextView answer3 = findViewById(R.id.answer3);

        // Only answer1 is hidden here; answer2 and answer3 start in whatever visibility the layout
        // gives them, and their toggles read that state on the first tap.
        answer1.setVisibility(View.GONE);

        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anything but VISIBLE counts as hidden: GONE or INVISIBLE leads to the reveal
                // branch, which also sets the text, while VISIBLE collapses to GONE and keeps the
                // old text. Three taps starting from GONE give VISIBLE, GONE, VISIBLE, parsing the
                // HTML twice.
                if (answer1.getVisibility() == View.VISIBLE) {
                    answer1.setVisibility(View.GONE);
                } else {
                    answer1.setVisibility(View.VISIBLE);
                    // The fromHtml(String, int) overload exists only from API 24 (N); COMPACT mode
                    // separates block elements such as paragraphs and list items with single line
                    // breaks, where the one-argument legacy call uses wider spacing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer1.setText(
                                Html.fromHtml("<p>Among the effects of antibiotic residues are:</p>\n" +
                                                "<ol>\n" +
                                                "<li>Development of drug resistance</li>\n" +
                                                "<li>Hypersensitivity Reaction</li>\n" +
                                                "<li>Carcinogenic Effects</li>\n" +
                                                "<li>Teratogenic Effect</li>\n" +
                                                "<li>Disruption of Normal Intestinal Flora</li>\n" +
                                                "</ol>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Older devices take the one-argument overload with the same markup, so a
                        // text change has to be made in both branches or the two API ranges show
                        // different answers.
                        answer1.setText(
                                Html.fromHtml("<p>Among the effects of antibiotic residues are:</p>\n" +
                                        "<ol>\n" +
                                        "<li>Development of drug resistance</li>\n" +
                                        "<li>Hypersensitivity Reaction</li>\n" +
                                        "<li>Carcinogenic Effects</li>\n" +
                                        "<li>Teratogenic Effect</li>\n" +
                                        "<li>Disruption of Normal Intestinal Flora</li>\n" +
                                        "</ol>"));
                    }
                }
            }
        });

        // Same toggle as question1, for answer2; its text nests an unordered list inside a list
        // item and includes &rsquo; and &nbsp; entities, which fromHtml turns into characters.
        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    answer2.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer2.setText(
                                Html.fromHtml("<ul>\n" +
                                                "<li>Heavy metal toxicity can have several health effects in the body.</li>\n" +
                                                "<li>Heavy metals can damage and alter the functioning of organs such as the brain, kidney, lungs, liver, and blood.</li>\n" +
                                                "<li>Heavy metal toxicity can either be <strong>acute</strong> or <strong>chronic</strong> effects.\n" +
                                                "<ul>\n" +
                                                "<li>Long-term exposure of the body to heavy metal can progressively lead to muscular, physical and neurological degenerative processes that are similar to diseases such as Parkinson&rsquo;s disease, multiple sclerosis, muscular dystrophy and Alzheimer&rsquo;s disease.</li>\n" +
                                                "<li>Chronic long-term exposure of some heavy metals may cause cancer</li>\n" +
                                                "</ul>\n" +
                                                "</li>\n" +
                                                "</ul>\n" +
                                                "<p>For example;</p>\n" +
                                                "<ol>\n" +
                                                "<li>Arsenic exposure can lead to either acute or chronic toxicity. Acute arsenic poisoning can lead to the destruction of blood vessels, gastrointestinal tissue and can affect the heart and brain. Chronic arsenic toxicity which is termed arsenicosis usually focus on skin manifestations such as pigmentation and keratosis.</li>\n" +
                                                "<li>Lead poisoning can be either acute or chronic. Acute exposure of lead can cause headache, loss of appetite, abdominal pain, fatigue, sleeplessness, hallucinations, vertigo, renal dysfunction, hypertension and arthritis while chronic exposure can result in birth defects, mental retardation, autism, psychosis, allergies, paralysis, weight loss, dyslexia, hyperactivity, muscular weakness, kidney damage, brain damage, coma and may even cause death&nbsp;</li>\n" +
                                                "</ol>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        answer2.setText(
                                Html.fromHtml("<ul>\n" +
                                                "<li>Heavy metal toxicity can have several health effects in the body.</li>\n" +
                                                "<li>Heavy metals can damage and alter the functioning of organs such as the brain, kidney, lungs, liver, and blood.</li>\n" +
                                                "<li>Heavy metal toxicity can either be <strong>acute</strong> or <strong>chronic</strong> effects.\n" +
                                                "<ul>\n" +
                                                "<li>Long-term exposure of the body to heavy metal can progressively lead to muscular, physical and neurological degenerative processes that are similar to diseases such as Parkinson&rsquo;s disease, multiple sclerosis, muscular dystrophy and Alzheimer&rsquo;s disease.</li>\n" +
                                                "<li>Chronic long-term exposure of some heavy metals may cause cancer</li>\n" +
                                                "</ul>\n" +
                                                "</li>\n" +
                                                "</ul>\n" +
                                                "<p>For example;</p>\n" +
                                                "<ol>\n" +
                                                "<li>Arsenic exposure can lead to either acute or chronic toxicity. Acute arsenic poisoning can lead to the destruction of blood vessels, gastrointestinal tissue and can affect the heart and brain. Chronic arsenic toxicity which is termed arsenicosis usually focus on skin manifestations such as pigmentation and keratosis.</li>\n" +
                                                "<li>Lead poisoning can be either acute or chronic. Acute exposure of lead can cause headache, loss of appetite, abdominal pain, fatigue, sleeplessness, hallucinations, vertigo, renal dysfunction, hypertension and arthritis while chronic exposure can result in birth defects, mental retardation, autism, psychosis, allergies, paralysis, weight loss, dyslexia, hyperactivity, muscular weakness, kidney damage, brain damage, coma and may even cause death&nbsp;</li>\n" +
                                                "</ol>"));
                    }
                }
            }
        });

        // Same toggle pattern for answer3, whose text is a paragraph followed by a two-item
        // ordered list.
        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answer3.getVisibility() == View.VISIBLE) {
                    answer3.setVisibility(View.GONE);
                } else {
                    answer3.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer3.setText(
                                Html.fromHtml("<p>Food preparation may contribute to intoxication in a number of ways:</p>\n" +
                                                "<ol>\n" +
                                                "<li>Accidental addition of excess levels of controlled additives that may cause intoxication at high levels in food. For example, addition of nitrates in excess levels may result in intoxication</li>\n" +
                                                "<li>Foor processing may result in formation of toxins such as acrylamide which occurs through the maillard reaction as well as others that are&nbsp; pyrolysis products.</li>\n" +
                                                "</ol>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        answer3.setText(
                                Html.fromHtml("<p>Food preparation may contribute to intoxication in a number of ways:</p>\n" +
                                        "<ol>\n" +
                                        "<li>Accidental addition of excess levels of controlled additives that may cause intoxication at high levels in food. For example, addition of nitrates in excess levels may result in intoxication</li>\n" +
                                        "<li>Foor processing may result in formation of toxins such as acrylamide which occurs through the maillard reaction as well as others that are&nbsp; pyrolysis products.</li>\n" +
                                        "</ol>"));
                    }
                }
            }
        });
    }

    /**
     * Opens the next answer screen only when Connectivity.isConnected reports a connection for the application context.
     * Otherwise it shows a toast and leaves this screen in place. It is static and takes the
     * activity explicitly, so the anonymous listener passes AnswerActivity12q6.this.
     */
    public static void openNextQuestion(AnswerActivity12q6 answerActivity12q6) {
        // Connectivity is checked against the application context, not the activity; the result
        // alone decides between navigating and showing a toast.
        boolean connected = Connectivity.isConnected(answerActivity12q6.getApplicationContext());
        if (connected) {
            // Explicit intent to the next screen in the chain; the back button of
            // AnswerActivity14q6 in turn starts a new AnswerActivity12q6.
            Intent nextQuestion = new Intent(answerActivity12q6, AnswerActivity14q6.class);
            answerActivity12q6.startActivity(nextQuestion);
            // Must follow startActivity so the fade resources replace the default transition for
            // this switch.
            answerActivity12q6.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            nextQuestion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Finishing removes this screen from the back stack, so the forward and back buttons
            // of the two screens swap one activity for the other instead of stacking copies.
            answerActivity12q6.finish();
        } else {
            // The message is fixed in code, not taken from string resources; offline, this toast
            // is the only response and nothing is retried.
            Toast.makeText(answerActivity12q6, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }
    }
}
