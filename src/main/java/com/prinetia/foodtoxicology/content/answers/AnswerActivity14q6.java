/*
 * Shows a further answer screen with four collapsible question/answer pairs, a banner ad and two
 * navigation buttons. onCreate inflates the layout, loads an ad and attaches a toggle listener to
 * each question view; a toggle collapses a visible answer or reveals it and sets its HTML text,
 * parsed with the fromHtml overload that fits the API level. The back button starts a fresh
 * AnswerActivity12q6 and finishes this one, so the two screens replace each other instead of
 * stacking. The forward button opens nothing: finishIfConnected only finishes the screen when
 * Connectivity.isConnected returns true, and otherwise shows a toast.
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
 * Activity whose only field is the banner view; answer visibility and text live in the views
 * themselves and change only through the listeners set in onCreate.
 */
public class AnswerActivity14q6 extends AppCompatActivity {
    /**
     * Set in onCreate right after setContentView; null before that.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide question1 to question4 and answer1 to answer4 as well as the ad
        // and button ids; a missing id gives null from findViewById and a NullPointerException
        // when a listener or visibility is set on it.
        setContentView(R.layout.activity_answer14);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh default ad request is built and loaded on each run of onCreate.
        adView.loadAd(adRequest);

        ExtendedFloatingActionButton next = findViewById(R.id.extFabNext);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the outer activity because this inside the listener is the listener
                // itself; the helper may finish the screen but never starts another one.
                finishIfConnected(AnswerActivity14q6.this);
            }
        });

        // Unlike the forward button, going back needs no connectivity check.
        ExtendedFloatingActionButton nextBack = findViewById(R.id.extFabNextBack);
        nextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back builds a new AnswerActivity12q6 instead of finishing, because when
                // this screen is opened through openNextQuestion that screen has already finished
                // itself and is no longer below in the back stack.
                Intent nextQuestion = new Intent(AnswerActivity14q6.this, AnswerActivity12q6.class);
                startActivity(nextQuestion);
                // Called directly after startActivity so the fade animations replace the default
                // transition.
                overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
                nextQuestion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Finishing after the launch leaves only the new AnswerActivity12q6, rebuilt by
                // its own onCreate, so answers opened there earlier are back in their initial
                // state.
                finish();
            }
        });

        // Final locals so the anonymous listeners can capture them; questionN toggles answerN.
        final TextView question1 = findViewById(R.id.question1);
        final TextView question2 = findViewById(R.id.question2);
        final TextView question3 = findViewById(R.id.question3);
        final TextView question4 = findViewById(R.id.question4);

        final TextView answer1 = findViewById(R.id.answer1);
        final TextView answer2 = findViewById(R.id.answer2);
        final TextView answer3 = findViewById(R.id.answer3);
        final TextView answer4 = findViewById(R.id.answer4);

        // answer1 is forced hidden; answer2 to answer4 keep the layout's visibility until their
        // first tap, which acts on that state.
        answer1.setVisibility(View.GONE);

        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle rule shared by all four questions: VISIBLE becomes GONE with the text
                // left in place; GONE or INVISIBLE becomes VISIBLE and the text is parsed and set
                // again, so each reveal repeats the fromHtml work.
                if (answer1.getVisibility() == View.VISIBLE) {
                    answer1.setVisibility(View.GONE);
                } else {
                    answer1.setVisibility(View.VISIBLE);
                    // fromHtml(String, int) is only available from API 24 (N); COMPACT mode puts
                    // single line breaks between block elements such as list items, the legacy
                    // overload below double ones.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Within the markup, &nbsp; entities become non-breaking spaces, so the
                        // words they join stay on one line.
                        answer1.setText(
                                Html.fromHtml("<p>Heavy metal contamination in food may be reduced by:</p>\n" +
                                        "<ul>\n" +
                                        "<li>Good agricultural practices such as avoiding planting on contaminated sites such as garbage dumpsites. Consider checking heavy metal cntamination of the soil before planting</li>\n" +
                                        "<li>Washing all vegetables and fruits&nbsp;carefully (especially inside the&nbsp;crevices of broccoli or&nbsp;cauliflower) and peel them where&nbsp;possible.</li>\n" +
                                        "<li>Sell ready to eat foods in areas free from air pollution and ensure that the foods are adequately covered.</li>\n" +
                                        "<li>Using proper packaging materials that may not be sources of heavy metals</li>\n" +
                                        "</ul>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Legacy one-argument overload for devices below API 24, fed the same
                        // markup as the branch above.
                        answer1.setText(
                                Html.fromHtml("<p>Heavy metal contamination in food may be reduced by:</p>\n" +
                                        "<ul>\n" +
                                        "<li>Good agricultural practices such as avoiding planting on contaminated sites such as garbage dumpsites. Consider checking heavy metal cntamination of the soil before planting</li>\n" +
                                        "<li>Washing all vegetables and fruits&nbsp;carefully (especially inside the&nbsp;crevices of broccoli or&nbsp;cauliflower) and peel them where&nbsp;possible.</li>\n" +
                                        "<li>Sell ready to eat foods in areas free from air pollution and ensure that the foods are adequately covered.</li>\n" +
                                        "<li>Using proper packaging materials that may not be sources of heavy metals</li>\n" +
                                        "</ul>"));
                    }
                }
            }
        });

        // Toggle for answer2, whose text is a single paragraph plus a spacer paragraph.
        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    answer2.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The trailing "&nbsp;" paragraph adds a blank block after the text. Its
                        // height depends on which fromHtml mode runs.
                        answer2.setText(
                                Html.fromHtml("<p>Food addititves may become toxic if they are added in excess of recommended leves. Excess additives could be directly toxic such as nitrates that are toxic or they could react in certain ways that result in formation of toxic elements. For example, nitrates added in excess will result in residual levels that may result in formation of nitrosamines. Nitrosamines are carcinogenic.</p>\n" +
                                        "<p>&nbsp;</p>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        answer2.setText(
                                Html.fromHtml("<p>Food addititves may become toxic if they are added in excess of recommended leves. Excess additives could be directly toxic such as nitrates that are toxic or they could react in certain ways that result in formation of toxic elements. For example, nitrates added in excess will result in residual levels that may result in formation of nitrosamines. Nitrosamines are carcinogenic.</p>\n" +
                                        "<p>&nbsp;</p>"));
                    }
                }
            }
        });

        // Toggle for answer3; its markup opens with a spacer paragraph, then a lead-in paragraph
        // and an ordered list of two items.
        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answer3.getVisibility() == View.VISIBLE) {
                    answer3.setVisibility(View.GONE);
                } else {
                    answer3.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The leading "&nbsp;" paragraph adds blank space above the list. It is
                        // larger under the pre-API 24 legacy spacing.
                        answer3.setText(
                                Html.fromHtml("<p>&nbsp;</p>\n" +
                                                "<p>This is a a never ending discussion, but you must recognize the following facts:</p>\n" +
                                                "<ol>\n" +
                                                "<li>Toxicity is not a fi=unction of the type whether natural or sythetic but dependent on the nature and dose of any toxic element.</li>\n" +
                                                "<li>Natural toxic elements can also be sythesized. Sythesized cheicals may still have the same potency as the natural compounds depending on their purity.</li>\n" +
                                                "</ol>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        answer3.setText(
                                Html.fromHtml("<p>&nbsp;</p>\n" +
                                        "<p>This is a never ending discussion, but you must recognize the following facts:</p>\n" +
                                        "<ol>\n" +
                                        "<li>Toxicity is not a fi=unction of the type whether natural or sythetic but dependent on the nature and dose of any toxic element.</li>\n" +
                                        "<li>Natural toxic elements can also be sythesized. Sythesized cheicals may still have the same potency as the natural compounds depending on their purity.</li>\n" +
                                        "</ol>"));
                    }
                }
            }
        });

        // Toggle for answer4, the longest text: an ordered list between paragraphs, with strong
        // and em spans that fromHtml renders as bold and italic text.
        question4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answer4.getVisibility() == View.VISIBLE) {
                    answer4.setVisibility(View.GONE);
                } else {
                    answer4.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The string is concatenated from one literal per line; each \n only helps
                        // readability, since fromHtml treats newlines in the source as whitespace
                        // and takes its line breaks from the tags.
                        answer4.setText(
                                Html.fromHtml("<p>Nitrosamines are formed by the <strong>reaction of secondary or tertiary amines with nitrosating agents such as nitrous anhydride</strong>, which is formed from nitrite in acidic, aqueous solution&nbsp;</p>\n" +
                                        "<ol>\n" +
                                        "<li>The formation of nitrosamines may depend on various factors including</li>\n" +
                                        "<li>the amount of ingoing nitrite used in products such as cured meat,</li>\n" +
                                        "<li>processing methods employed,</li>\n" +
                                        "<li>microbial decarboxylase activity,</li>\n" +
                                        "<li>amount of residual nitrite remaining in cured products,</li>\n" +
                                        "<li>product water activity and</li>\n" +
                                        "<li>pH</li>\n" +
                                        "<li>the storage conditions of the food&nbsp;</li>\n" +
                                        "</ol>\n" +
                                        "<p>The nitrosating agents may be derived from either nitrogen oxide or nitrite salts originating from food additives used during processing. Nitrates and nitrites are used in cured meat products and can easily produce nitrous anhydride.</p>\n" +
                                        "<p>They play a crucial role in the formation of nitrosamines. The most common nitrosamines are N-nitrosodimethylamine, N-nitrosodiethylamine and N-nitrosopyrrolidine. Although researchers have reported the formation of&nbsp; nitrosamines in cured meat products when heatedthere are few reports on the contamination originating from street ended foods in especially the developing countries like Kenya.</p>\n" +
                                        "<p><strong>Nitrosamines have been reported to be mutagenic, carcinogenic, and teratogenic (<em>Teratogens</em></strong>&nbsp;are substances that may cause birth defects via a toxic effect on an embryo or fetus<strong>)</strong>. They have also been reported to act trans-placentally</p>",
                                        Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Same markup for devices below API 24; both copies have to change
                        // together to keep the answer the same on every API level.
                        answer4.setText(
                                Html.fromHtml("<p>Nitrosamines are formed by the <strong>reaction of secondary or tertiary amines with nitrosating agents such as nitrous anhydride</strong>, which is formed from nitrite in acidic, aqueous solution&nbsp;</p>\n" +
                                        "<ol>\n" +
                                        "<li>The formation of nitrosamines may depend on various factors including</li>\n" +
                                        "<li>the amount of ingoing nitrite used in products such as cured meat,</li>\n" +
                                        "<li>processing methods employed,</li>\n" +
                                        "<li>microbial decarboxylase activity,</li>\n" +
                                        "<li>amount of residual nitrite remaining in cured products,</li>\n" +
                                        "<li>product water activity and</li>\n" +
                                        "<li>pH</li>\n" +
                                        "<li>the storage conditions of the food&nbsp;</li>\n" +
                                        "</ol>\n" +
                                        "<p>The nitrosating agents may be derived from either nitrogen oxide or nitrite salts originating from food additives used during processing. Nitrates and nitrites are used in cured meat products and can easily produce nitrous anhydride.</p>\n" +
                                        "<p>They play a crucial role in the formation of nitrosamines. The most common nitrosamines are N-nitrosodimethylamine, N-nitrosodiethylamine and N-nitrosopyrrolidine. Although researchers have reported the formation of&nbsp; nitrosamines in cured meat products when heatedthere are few reports on the contamination originating from street ended foods in especially the developing countries like Kenya.</p>\n" +
                                        "<p><strong>Nitrosamines have been reported to be mutagenic, carcinogenic, and teratogenic (<em>Teratogens</em></strong>&nbsp;are substances that may cause birth defects via a toxic effect on an embryo or fetus<strong>)</strong>. They have also been reported to act trans-placentally</p>"));
                    }
                }
            }
        });
    }

    /**
     * Finishes the screen only when Connectivity.isConnected reports a connection for the application context.
     * Otherwise the screen stays and a toast explains why. It is static, so the listener passes
     * AnswerActivity14q6.this.
     */
    public static void finishIfConnected(AnswerActivity14q6 answerActivity14q6) {
        // Connectivity is checked with the application context; only a true result lets the screen
        // close.
        boolean connected = Connectivity.isConnected(answerActivity14q6.getApplicationContext());
        if (connected) {
            // Finishing returns to whatever activity sits below this one; when this screen was
            // opened through openNextQuestion, AnswerActivity12q6 has already finished and is not
            // that activity.
            answerActivity14q6.finish();
        } else {
            // Offline, the screen stays open and only this long toast responds; the tap is not
            // remembered or retried.
            Toast.makeText(answerActivity14q6, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }
    }
}
