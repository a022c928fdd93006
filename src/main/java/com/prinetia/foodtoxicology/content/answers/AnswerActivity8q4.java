/*
 * Presents four expandable question-and-answer pairs on one screen with a banner ad, and links it
 * forward to AnswerActivity9q4 and back to the previous screen. onCreate inflates
 * activity_answer8, starts the ad load and wires extFabNext to openNextActivity, which moves on
 * only when Connectivity.isConnected is true and otherwise shows a toast. extFabNextBack is wired
 * to a plain finish. Each question view flips its paired answer view between hidden and VISIBLE,
 * and on every reveal it parses a fixed HTML string into it, using the FROM_HTML_MODE_COMPACT
 * overload from API 24 up and the one-argument form below that. The listeners share no state
 * beyond the views they capture.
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

public class AnswerActivity8q4 extends AppCompatActivity {

    /**
     * Public banner reference, assigned in onCreate; it is null until onCreate has run.
     */
    public AdView adView;

    /**
     * Static helper used by the forward button. It advances to AnswerActivity9q4 only when Connectivity.isConnected
     * returns true for the application context. Otherwise nothing changes except a long toast
     * asking for an internet connection.
     */
    public static void openNextActivity(AnswerActivity8q4 answerActivity8) {
        if (Connectivity.isConnected(answerActivity8.getApplicationContext())) {
            // The target is started from the passed instance, so this static helper works on any
            // AnswerActivity8q4 and needs no field of its own.
            Intent intent = new Intent(answerActivity8, AnswerActivity9q4.class);
            answerActivity8.startActivity(intent);
            // Must follow startActivity on the same activity so the fade pair replaces the default
            // transition for this switch.
            answerActivity8.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Finishing after the start removes this screen from the back stack, so pressing back
            // on AnswerActivity9q4 does not return here.
            answerActivity8.finish();


        } else {
            Toast.makeText(answerActivity8, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_answer8, which must supply every id looked up below: adView,
        // extFabNext, extFabNextBack, question1 to question4 and answer1 to answer4. A missing id
        // makes its lookup return null and the next call on it throw.
        setContentView(R.layout.activity_answer8);

        adView = findViewById(R.id.adView);
        // A default request with no extra settings; loadAd fetches in the background, so the
        // button and question wiring below runs without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // Though held in a variable called summaryButton, this is the extFabNext forward button.
        ExtendedFloatingActionButton summaryButton = findViewById(R.id.extFabNext);

        // Forward goes through openNextActivity, so it shares the same Connectivity.isConnected check and toast.
        summaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextActivity(AnswerActivity8q4.this);
            }
        });

        // The back button needs no connection, so leaving this screen works offline while moving
        // forward does not.
        ExtendedFloatingActionButton extFabNextBack = findViewById(R.id.extFabNextBack);
        extFabNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen and returns to the activity beneath it. Unlike
                // forward, it is not gated on Connectivity.isConnected and starts nothing.
                finish();
            }
        });

        TextView textView29_1 = findViewById(R.id.question1);
        TextView textView29_2 = findViewById(R.id.question2);
        TextView textView29_3 = findViewById(R.id.question3);
        // This screen has four question and answer pairs, one more than AnswerActivity5.
        TextView textView29_4 = findViewById(R.id.question4);

        // Declared final so the anonymous click listeners can capture them. Each answer view is
        // touched only by its own question's listener.
        final TextView textViewA29_1 = findViewById(R.id.answer1);
        final TextView textViewA29_2 = findViewById(R.id.answer2);
        final TextView textViewA29_3 = findViewById(R.id.answer3);
        final TextView textViewA29_4 = findViewById(R.id.answer4);

        // Only answer1 is hidden in code, so the first tap on question1 reveals it. answer2 to
        // answer4 keep the visibility the layout gives them until their question is tapped.
        textViewA29_1.setVisibility(View.GONE);
        textView29_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, GONE or INVISIBLE, counts as hidden. So the taps
                // alternate: the first shows and fills the answer, the second hides it, and the
                // third shows and fills it again.
                if (textViewA29_1.getVisibility() == View.VISIBLE) {
                    textViewA29_1.setVisibility(View.GONE);
                } else {
                    textViewA29_1.setVisibility(View.VISIBLE);

                    // The flags overload of Html.fromHtml exists from API 24 (N). COMPACT mode
                    // separates block elements such as paragraphs and list items with a single
                    // line break, while the one-argument form used below API 24 keeps the older
                    // spacing.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The HTML is parsed again on every reveal, not once at startup. The same
                        // string is repeated in the older-API branch, so any edit to the answer
                        // must be made in both.
                        textViewA29_1.setText(Html.fromHtml("<p><span style=\"font-weight: 400;\">Puffer fish poisoning results from ingestion of the flesh of certain species of fish belonging to the&nbsp;<strong><em>Tetraodontidae</em></strong>.&nbsp;</span><span style=\"font-weight: 400;\">The toxin involved is called <strong>tetrodotoxin</strong>.</span></p>\n<p>Poisoning may be attributed to<strong> inadequate preparation or extraction of ovaries, roe, liver, intestines, and skin</strong>, which have the highest tetrodotoxin concentrations. In fact, the toxin is found in almost all tissues, and is stable at boiling temperatures unless it is made alkaline. Largest concentrations are observed during the fish's spawning time.</p>\n<p style=\"font-weight: 400;\">The symptoms of puffer fish poisoning are similar to those for paralytic shellfish poisoning,&nbsp;including initial tingling and numbness of lips, tongue, and fingers leading to paralysis of the extremities; ataxia;&nbsp;difficulty in speaking; and finally, death by asphyxiation due to respiratory paralysis. Nausea and vomiting are&nbsp;common early symptoms.</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_1.setText(Html.fromHtml("<p><span style=\"font-weight: 400;\">Puffer fish poisoning results from ingestion of the flesh of certain species of fish belonging to the&nbsp;<strong><em>Tetraodontidae</em></strong>.&nbsp;</span><span style=\"font-weight: 400;\">The toxin involved is called <strong>tetrodotoxin</strong>.</span></p>\n<p>Poisoning may be attributed to<strong> inadequate preparation or extraction of ovaries, roe, liver, intestines, and skin</strong>, which have the highest tetrodotoxin concentrations. In fact, the toxin is found in almost all tissues, and is stable at boiling temperatures unless it is made alkaline. Largest concentrations are observed during the fish's spawning time.</p>\n<p style=\"font-weight: 400;\">The symptoms of puffer fish poisoning are similar to those for paralytic shellfish poisoning,&nbsp;including initial tingling and numbness of lips, tongue, and fingers leading to paralysis of the extremities; ataxia;&nbsp;difficulty in speaking; and finally, death by asphyxiation due to respiratory paralysis. Nausea and vomiting are&nbsp;common early symptoms.</p>"));
                    }
                }
            }
        });

        // Same toggle as question1, applied to answer2; its HTML includes a br tag, which forces a
        // line break inside the second paragraph.
        textView29_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textViewA29_2.getVisibility() == View.VISIBLE) {
                    textViewA29_2.setVisibility(View.GONE);
                } else {
                    textViewA29_2.setVisibility(View.VISIBLE);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textViewA29_2.setText(Html.fromHtml("<p>Scombroid intoxication results from ingestion of fish containing high levels of free histamine.</p>\n<p>The disease is correctly described as histamine poisoning; it includes gastrointestinal,<br />neurological, hemodynamic, and cutaneous symptoms such as&nbsp; nausea, vomiting, diarrhea, cramping, headache, palpitations, flushing, tingling, burning, itching, hypotension,&nbsp;rash, urticaria, edema, and localized inflammation.</p>\n<p>The most frequent symptoms are tingling and burning&nbsp;sensations around the mouth (\"peppery tasting\"), gastrointestinal complaints, and a rash with itching.</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_2.setText(Html.fromHtml("<p>Scombroid intoxication results from ingestion of fish containing high levels of free histamine.</p>\n<p>The disease is correctly described as histamine poisoning; it includes gastrointestinal,<br />neurological, hemodynamic, and cutaneous symptoms such as&nbsp; nausea, vomiting, diarrhea, cramping, headache, palpitations, flushing, tingling, burning, itching, hypotension,&nbsp;rash, urticaria, edema, and localized inflammation.</p>\n<p>The most frequent symptoms are tingling and burning&nbsp;sensations around the mouth (\"peppery tasting\"), gastrointestinal complaints, and a rash with itching.</p>"));
                    }
                }
            }
        });

        // Same toggle as question1, applied to answer3.
        textView29_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textViewA29_3.getVisibility() == View.VISIBLE) {
                    textViewA29_3.setVisibility(View.GONE);
                } else {
                    textViewA29_3.setVisibility(View.VISIBLE);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textViewA29_3.setText(Html.fromHtml("<p>Ciguatoxin inhibits cholinesterase (neurotransmitter) which results in the accumulation of synaptic acetylcholine and disruption of nerve function. Respiratory paralysis is generally the cause of&nbsp;death.</p>\n<p>Ciguatoxin is a hydroxylated lipid molecule that is water-soluble and heat-stable and whose structure is unknown. Physostigmine (a reversible inhibitor of cholinesterase) has been&nbsp;found to antagonize&nbsp;the toxin.</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_3.setText(Html.fromHtml("<p>Ciguatoxin inhibits cholinesterase (neurotransmitter) which results in the accumulation of synaptic acetylcholine and disruption of nerve function. Respiratory paralysis is generally the cause of&nbsp;death.</p>\n<p>Ciguatoxin is a hydroxylated lipid molecule that is water-soluble and heat-stable and whose structure is unknown. Physostigmine (a reversible inhibitor of cholinesterase) has been&nbsp;found to antagonize&nbsp;the toxin.</p>"));
                    }
                }
            }
        });

        // Same toggle as question1, applied to answer4, whose HTML mixes h3 headings with bullet
        // lists.
        textView29_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textViewA29_4.getVisibility() == View.VISIBLE) {
                    textViewA29_4.setVisibility(View.GONE);
                } else {
                    textViewA29_4.setVisibility(View.VISIBLE);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // As in the other answers, both branches carry an identical string, and
                        // Html.fromHtml turns the headings and list items into styled text inside
                        // the single TextView.
                        textViewA29_4.setText(Html.fromHtml("<h3>Mode of Action</h3>\n<ul>\n<li>The active toxin is called saxitoxin, and the LD 50 of a saxitoxin injection (IP) in mice is 10 mg / kg. Twenty derivatives of toxins make up saxitoxin, which are responsible for PSP.</li>\n<li>The toxin has a curare-like action which&nbsp;prevents the muscle from reacting&nbsp;to acetylcholine. Saxitoxin has a direct effect on the heart and blocks the nervous and muscular action potentials.</li>\n</ul>\n<h3>Clinical Symptoms</h3>\n<ul>\n<li>Symptoms of the disease evolve relatively rapidly, 30 min to 2 h after the shellfish have been ingested, based on the amount of toxin ingested.</li>\n<li>Breathing paralysis is normal in extreme cases, and death may occur if respiratory support is not given. Normally recovery is complete if such help is administered within 12 h of exposure, with no lasting side effects.</li>\n<li>In rare cases, given the respiratory support, death can result from cardiovascular failure due to the weak hypotensive action of the toxin.</li>\n</ul>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_4.setText(Html.fromHtml("<h3>Mode of Action</h3>\n<ul>\n<li>The active toxin is called saxitoxin, and the LD 50 of a saxitoxin injection (IP) in mice is 10 mg / kg. Twenty derivatives of toxins make up saxitoxin, which are responsible for PSP.</li>\n<li>The toxin has a curare-like action which&nbsp;prevents the muscle from reacting&nbsp;to acetylcholine. Saxitoxin has a direct effect on the heart and blocks the nervous and muscular action potentials.</li>\n</ul>\n<h3>Clinical Symptoms</h3>\n<ul>\n<li>Symptoms of the disease evolve relatively rapidly, 30 min to 2 h after the shellfish have been ingested, based on the amount of toxin ingested.</li>\n<li>Breathing paralysis is normal in extreme cases, and death may occur if respiratory support is not given. Normally recovery is complete if such help is administered within 12 h of exposure, with no lasting side effects.</li>\n<li>In rare cases, given the respiratory support, death can result from cardiovascular failure due to the weak hypotensive action of the toxin.</li>\n</ul>"));
                    }
                }
            }
        });

    }
}
