/*
 * Shows three question headings whose taps reveal or hide an HTML-formatted answer, plus an ad
 * banner and two navigation buttons, all wired in onCreate. Each time an answer is revealed, its
 * text is parsed again from an inline HTML string, and the Html.fromHtml overload is chosen by
 * platform release. The back button opens AnswerActivity8q4 with a fade and closes this screen.
 * The next button defers to finishIfConnected, which closes the screen only when a connectivity
 * check passes. The listeners share nothing but the views they capture, and each answer's state
 * lives only in its own visibility and text.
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

public class AnswerActivity9q4 extends AppCompatActivity {

    /**
     * Banner view, assigned in onCreate; it stays null until then.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise the lookups return null
        // and the first loadAd or setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.activity_answer9);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // One request built with no options is loaded per creation, so each new instance of this
        // screen asks for its own ad.
        adView.loadAd(adRequest);

        // Next finishes this screen only when Connectivity.isConnected returns true for the application context.
        // Otherwise the screen stays open and a long toast is shown.
        ExtendedFloatingActionButton extFab = findViewById(R.id.extFabNext);
        extFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The activity itself is passed because the static helper needs it both for its
                // application context and to call finish on it.
                finishIfConnected(AnswerActivity9q4.this);
            }});


        ExtendedFloatingActionButton extFabBack = findViewById(R.id.extFabNextBack);
        extFabBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Explicit intent for AnswerActivity8q4 with no extras attached.
                Intent intent = new Intent(AnswerActivity9q4.this, AnswerActivity8q4.class);
                startActivity(intent);
                // Called right after startActivity so the fade pair replaces the default animation
                // for this switch.
                overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Closes this screen after starting the other one, so it is not left underneath
                // AnswerActivity8q4 in the back stack.
                finish();
            }});

        TextView question1 = (TextView) findViewById(R.id.question1);
        TextView question2 = (TextView) findViewById(R.id.question2);
        TextView question3 = (TextView) findViewById(R.id.question3);


        // Declared final because the anonymous click listeners below capture them.
        final TextView answer1 = (TextView) findViewById(R.id.answer1);
        final TextView answer2 = (TextView) findViewById(R.id.answer2);
        final TextView answer3 = (TextView) findViewById(R.id.answer3);


        // Only answer1 is hidden here; answer2 and answer3 keep the visibility set in the layout,
        // which decides what their first tap does.
        answer1.setVisibility(View.GONE);
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible answer becomes GONE, and any other state, GONE or INVISIBLE, becomes
                // VISIBLE and has its text set again. Starting from GONE, a first tap shows the
                // parsed answer and a second tap hides it while keeping the text.
                if(answer1.getVisibility() == View.VISIBLE) {
                    answer1.setVisibility(View.GONE);
                } else {
                    answer1.setVisibility(View.VISIBLE);
                    // FROM_HTML_MODE_COMPACT and the two-argument fromHtml exist only from API 24
                    // (N), so older releases fall back to the one-argument form in the else
                    // branch.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The &nbsp; entities, strong tags and br inside the paragraphs are turned
                        // into styled text by fromHtml rather than shown as tags.
                        answer1.setText(Html.fromHtml("<p>Scombroid fish poisoning is a consequence of improper handling or processing of certain&nbsp;types of fish.</p>\n" +
                                "<p>Control of this hazard at the commercial level can be ensured, to a reasonable degree, by <strong>proper&nbsp;application of temperature control in handling and processing fish</strong> with known high content of free histidine.<br />Where uncertainty exists concerning the quality of primary handling, as for some imported fish, reliable&nbsp;<strong>analytical tests may be used</strong> to determine whether fish or fish products exceed the limit for histamine content</p>",
                                Html.FROM_HTML_MODE_COMPACT)); }
                    else { answer1.setText(Html.fromHtml("<p>Scombroid fish poisoning is a consequence of improper handling or processing of certain&nbsp;types of fish.</p>\n" +
                            "<p>Control of this hazard at the commercial level can be ensured, to a reasonable degree, by <strong>proper&nbsp;application of temperature control in handling and processing fish</strong> with known high content of free histidine.<br />Where uncertainty exists concerning the quality of primary handling, as for some imported fish, reliable&nbsp;<strong>analytical tests may be used</strong> to determine whether fish or fish products exceed the limit for histamine content</p>")); }
                }
            }
        });


        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as answer1; onCreate does not change answer2's visibility, so its
                // first tap depends on what the layout sets.
                if(answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    answer2.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer2.setText(Html.fromHtml("<p>Organoleptic inspection systems have little value in protecting the consumer from seafood intoxications.</p>\n" +
                                "<p>&nbsp;<br />Toxic fish and shellfish usually look and smell perfectly normal. Protection of the consumer requires a&nbsp;multifaceted approach involving industry practices and regulations, control of harvest and distribution, and as a&nbsp;last resort, testing, seizure, and detention. </p>",
                                Html.FROM_HTML_MODE_COMPACT)); }
                    else { answer2.setText(Html.fromHtml("<p>Organoleptic inspection systems have little value in protecting the consumer from seafood intoxications.</p>\n" +
                            "<p>&nbsp;<br />Toxic fish and shellfish usually look and smell perfectly normal. Protection of the consumer requires a&nbsp;multifaceted approach involving industry practices and regulations, control of harvest and distribution, and as a&nbsp;last resort, testing, seizure, and detention. </p>")); }
                }
            }
        });


        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(answer3.getVisibility() == View.VISIBLE) {
                    answer3.setVisibility(View.GONE);
                } else {
                    answer3.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The leading paragraph holding only &nbsp; leaves a blank line above the
                        // numbered list of seven measures.
                        answer3.setText(Html.fromHtml("<p>&nbsp;</p>\n" +
                                "<p>Some of the methods that may be useful in reducing cases of fish poisoning include:</p>\n" +
                                "<ol>\n" +
                                "<li>Education - educating the public may be the most effective measure&nbsp;in enlightening the fish-eating public about<br />which fish and shellfish may be naturally toxic</li>\n" +
                                "<li>Testing of fish that is intented for human consumpsion</li>\n" +
                                "<li>Control of the fish value chain from harvesting to consumpsion must be effected to assure proper handling of fish and fish products -&nbsp; Regulatory organs of the government should maintain awareness of potential toxin problems reated to fish</li>\n" +
                                "<li>Surveillance of fish harvesting places for potetial toxic events and subsequent stoppage of harvesting from such places</li>\n" +
                                "<li>Research should be accelerated on the development of simple, rapid tests for toxicity related to fish and sea food</li>\n" +
                                "<li>Closure of zones with reporte cases of intoxication such as ciguatoxin</li>\n" +
                                "<li>Ensuring a properly functioning cold chain is maintained especially in the case of scrombroid fish</li>\n" +
                                "</ol>",
                                Html.FROM_HTML_MODE_COMPACT)); }
                    else { answer3.setText(Html.fromHtml("<p>&nbsp;</p>\n" +
                            "<p>Some of the methods that may be useful in reducing cases of fish poisoning include:</p>\n" +
                            "<ol>\n" +
                            "<li>Education - educating the public may be the most effective measure&nbsp;in enlightening the fish-eating public about<br />which fish and shellfish may be naturally toxic</li>\n" +
                            "<li>Testing of fish that is intented for human consumpsion</li>\n" +
                            "<li>Control of the fish value chain from harvesting to consumpsion must be effected to assure proper handling of fish and fish products -&nbsp; Regulatory organs of the government should maintain awareness of potential toxin problems reated to fish</li>\n" +
                            "<li>Surveillance of fish harvesting places for potetial toxic events and subsequent stoppage of harvesting from such places</li>\n" +
                            "<li>Research should be accelerated on the development of simple, rapid tests for toxicity related to fish and sea food</li>\n" +
                            "<li>Closure of zones with reporte cases of intoxication such as ciguatoxin</li>\n" +
                            "<li>Ensuring a properly functioning cold chain is maintained especially in the case of scrombroid fish</li>\n" +
                            "</ol>")); }
                }
            }
        });


    }

    /**
     * Static, so the listener passes the activity in explicitly; on success it starts no other
     * screen and only finishes this one.
     */
    public static void finishIfConnected(AnswerActivity9q4 context) {
        // The check runs against the application context rather than the activity itself.
        if (Connectivity.isConnected(context.getApplicationContext())) {
            context.finish();
        } else {
            // The toast uses the activity as its context, and every tap made while offline shows
            // another one.
            Toast.makeText(context, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }

    }
}
