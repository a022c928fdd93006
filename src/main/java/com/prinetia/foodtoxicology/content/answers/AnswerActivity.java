/*
 * Shows five food-toxicology questions whose answers expand and collapse on tap, with a banner ad
 * and Next and Back buttons. onCreate inflates the layout, loads the ad and wires each question
 * TextView to toggle the answer TextView with the same number. Each answer's HTML is parsed with
 * Html.fromHtml only at the moment it is shown. Next goes through the static openNextActivity,
 * which starts AnswerActivity2 and closes this screen, while Back only finishes this screen. The
 * listeners share no state beyond the views each one captures.
 */
package com.prinetia.foodtoxicology.content.answers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
 * Screen holding the first set of answers; everything it shows is built in onCreate, and the
 * static openNextActivity handles moving on to AnswerActivity2.
 */
public class AnswerActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the inflated layout, so it is null until onCreate has run; it is
     * public, so code holding the activity can reach it.
     */
    public AdView adView;
    /**
     * Opens the next answers screen only when Connectivity.isConnected returns true for the application context.
     * Otherwise it shows a toast and this screen stays open.
     */
    public static void openNextActivity(AnswerActivity answerActivity) {
        // Continue only when a network connection is available
        if (Connectivity.isConnected(answerActivity.getApplicationContext())) {
            // An explicit Intent built with this activity as its context, so the target is fixed
            // to AnswerActivity2 and no intent resolution is involved.
            Intent intent = new Intent(answerActivity, AnswerActivity2.class);
            // The new screen is launched on top of this one, and this screen stays on the back
            // stack until finish runs below.
            answerActivity.startActivity(intent);
            // Must come right after startActivity so the fade enter and exit animation resources
            // replace the default transition for this launch.
            answerActivity.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Removes this screen from the back stack, so Back on AnswerActivity2 goes to whatever
            // was below this screen rather than back here.
            answerActivity.finish();
        } else {
            // Nothing is started or finished on this path, so tapping Next again runs the Connectivity.isConnected
            // check again.
            Toast.makeText(answerActivity, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Order matters: super.onCreate, then setContentView, then the findViewById lookups, because
     * every lookup below searches the layout that setContentView inflates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call; the framework throws if an activity's onCreate does not call
        // through to the superclass.
        super.onCreate(savedInstanceState);
        // Inflates activity_answer, which must contain every id looked up below, or the matching
        // findViewById returns null and the next method call on it throws.
        setContentView(R.layout.activity_answer);
        // Keeps the banner in the public field so it stays reachable after onCreate returns.
        adView = (AdView) findViewById(R.id.adView);
        // A default request with no extra settings; it runs once per onCreate, so a recreated
        // activity such as after rotation asks for an ad again.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts asynchronously, and the rest of the screen is set up without waiting for
        // it.
        adView.loadAd(adRequest);

        // Next button, found by its id extFabNext in the same layout.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) findViewById(R.id.extFabNext);
        // An anonymous listener is used so it can pass the enclosing activity to the static method
        // through AnswerActivity.this.
        extendedFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next goes through openNextActivity, so it is subject to the Connectivity.isConnected check.
                openNextActivity(AnswerActivity.this);
            }
        });

        // Back only finishes this screen and returns to whatever is beneath it. The Connectivity.isConnected check does
        // not apply.
        ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) findViewById(R.id.extFabNextBack);
        // Back button, id extFabNextBack; its listener does nothing but close this screen.
        extendedFloatingActionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the default close transition, as no overridePendingTransition call follows
                // it here.
                finish();
            }
        });

        // The five question views act as tap targets; each one is paired with the answer view that
        // has the same number.
        TextView question1 = (TextView) findViewById(R.id.question1);
        TextView question2 = (TextView) findViewById(R.id.question2);
        TextView question3 = (TextView) findViewById(R.id.question3);
        TextView question4 = (TextView) findViewById(R.id.question4);
        TextView question5 = (TextView) findViewById(R.id.question5);

        // Answer views are local variables captured by the anonymous listeners below, which Java
        // allows because they are never reassigned.
        TextView answer1 = (TextView) findViewById(R.id.answer1);
        TextView answer2 = (TextView) findViewById(R.id.answer2);
        TextView answer3 = (TextView) findViewById(R.id.answer3);
        TextView answer4 = (TextView) findViewById(R.id.answer4);
        TextView answer5 = (TextView) findViewById(R.id.answer5);

        // Each of the five question listeners follows one pattern: a tap on a visible answer hides
        // it, and a tap on a hidden one shows it and sets its text.
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than VISIBLE, that is GONE or INVISIBLE, falls to the else
                // branch, so an INVISIBLE answer is also shown by a tap.
                if (answer1.getVisibility() == View.VISIBLE) {
                    // GONE rather than INVISIBLE, so the collapsed answer takes no space and the
                    // views below it move up.
                    answer1.setVisibility(View.GONE);
                } else {
                    // Made visible before its text is set; both happen in the same click on the
                    // main thread, so the new text is in place by the next layout and draw.
                    answer1.setVisibility(View.VISIBLE);
                    // Local alias of the captured view; the version branches below write to this
                    // reference.
                    TextView textView = answer1;
                    // Answer markup kept as an inline HTML string; Html.fromHtml handles only a
                    // subset of tags and CSS, so some of this inline styling may not show.
                    String str = "<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><strong><span style='font-size: 13px; font-family: \"Times New Roman\", serif; text-shadow: rgba(136, 136, 136, 0.8) 3px 3px 2px; color: rgb(226, 80, 65);'>Food Toxicology</span></strong><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>&nbsp;- The study of the origin, characteristics, effects and detection of harmful components in food, and the occurrence of their disease in humans.</span></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>&nbsp;</span></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>It is a distinct discipline that assesses the effects of constituents of the food&apos;s dynamic chemical matrix that may be derived from contaminating organisms or the growth of pathogenic microorganisms, processing and preparation.</span></p>";
                    // The two-argument fromHtml exists only from API 24 (N), so older devices must
                    // take the one-argument form to avoid a missing-method error.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The flags value 63 is passed as is; the same value is used in all five
                        // listeners.
                        textView.setText(Html.fromHtml(str, 63));
                    } else {
                        // One-argument form for devices below API 24; it is deprecated on newer
                        // versions, which is why it sits only in this branch.
                        textView.setText(Html.fromHtml(str));
                    }
                }
            }
        });
        // Same toggle pattern, this time for the second answer.
        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible answer collapses here without its text being cleared; the next time it
                // opens, the text is parsed and set again.
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    answer2.setVisibility(View.VISIBLE);
                    TextView textView = answer2;
                    // Markup for the second answer is a heading paragraph followed by an ordered
                    // list of four items.
                    String str = "<p><span style='font-size:13px;font-family:\"Times New Roman\",serif;color:black;'><strong>Food toxicology is important in:</strong></span></p>\n<ol>\n    <li><span style='font-size:13px;font-family:     \"Times New Roman\",serif;color:black;'>The identification of the sources of toxic substances in order to eliminate them from the food chain</span></li>\n    <li><span style='font-size:13px;font-family:     \"Times New Roman\",serif;color:black;'>Monitoring of toxicants in the food chain with the aim of enhancing food quality and safety</span></li>\n    <li><span style='font-size:13px;font-family:     \"Times New Roman\",serif;color:black;'>Determination of the toxic effect of toxins so as to determine the minimum acceptable levels in food products</span></li>\n    <li><span style='font-size:13px;font-family:     \"Times New Roman\",serif;color:black;'>The development of novel techniques for monitoring toxicants in food products</span></li>\n</ol>";
                    // Same API 24 check as the first listener, keeping the two fromHtml forms
                    // apart.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml(str, 63));
                    } else {
                        textView.setText(Html.fromHtml(str));
                    }
                }
            }
        });
        // Same toggle pattern for the third answer, except the older-version branch does not use
        // str.
        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is read from the view itself, so the toggle stays correct even if
                // something else changes answer3's visibility.
                if (answer3.getVisibility() == View.VISIBLE) {
                    answer3.setVisibility(View.GONE);
                } else {
                    answer3.setVisibility(View.VISIBLE);
                    TextView textView = answer3;
                    // Markup for the third answer, used only on API 24 and above by the branch
                    // below.
                    String str = "<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>Toxicity is the&nbsp;chemical substance &apos;s capacity to inflict harmful or deleterious effects on either living organisms. There are two types of toxicity:</span></p>\n<p><br></p>\n<ol>\n    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><strong>Systemic toxicity</strong> - toxin affects several body organs and systems</span></li>\n    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><strong>Organ toxicity</strong> - toxin affects a <span style='font-size:13px;line-height:107%;font-family:\"Times New Roman\",serif;'>component (organ) of the living organism&nbsp;</span></span></li>\n</ol>\n<p><br></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>A <strong><span style=\"color: rgb(226, 80, 65);\">systemic toxin</span></strong> is one that affects the whole body rather than a specific site, or many organs. Potassium cyanide, for example, is a systemic toxicant in that it affects nearly all cells and organs in the body, messing with the ability of the cell to use oxygen.</span></p>\n<p><br></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><strong><span style=\"color: rgb(226, 80, 65);\">Organ toxicity </span></strong>occurs when toxicants damage only different tissues or organs &nbsp;as they may not cause harm to the body as a whole. These unique locations are referred to as target organs, or tissues.</span></p>";
                    // Only this branch reads str; the branch after it passes its own literal
                    // straight to fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml(str, 63));
                    } else {
                        // Devices below API 24 get this separate literal rather than str, so any
                        // text change has to be made in both strings to keep the two versions
                        // matching.
                        textView.setText(Html.fromHtml("<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>Toxicity is the&nbsp;chemical substance &apos;s capacity to inflict harmful or deleterious effects on either living organisms. There are two types of toxicity:</span></p>\n<p><br></p>\n<ol>\n    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><strong>Systemic toxicity</strong> - toxin affects several body organs and systems</span></li>\n    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><strong>Organ toxicity</strong> - toxin affects a <span style='font-size:13px;line-height:107%;font-family:\"Times New Roman\",serif;'>component (organ) of the living organism&nbsp;</span></span></li>\n</ol>\n<p><br></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>A <strong><span style=\"color: rgb(226, 80, 65);\">systemic toxin</span></strong> is one that affects the whole body rather than a specific site, or many organs. Potassium cyanide, for example, is a systemic toxicant in that it affects nearly all cells and organs in the body, messing with the ability of the cell to use oxygen.</span></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><strong><span style=\"color: rgb(226, 80, 65);\">Organ toxicity </span></strong>occurs when toxicants damage only different tissues or organs &nbsp;as they may not cause harm to the body as a whole. These unique locations are referred to as target organs, or tissues.</span></p>"));
                    }
                }
            }
        });
        // Same toggle pattern for the fourth answer.
        question4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden answer reaches the else branch, which shows it and parses its HTML
                // again on each opening.
                if (answer4.getVisibility() == View.VISIBLE) {
                    answer4.setVisibility(View.GONE);
                } else {
                    answer4.setVisibility(View.VISIBLE);
                    TextView textView = answer4;
                    // Fourth answer: the MS = LD1/ED99 formula appears only as display text, and
                    // nothing here computes a value from it.
                    String str = "<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><strong><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>The margin of safety (MS) of any substance is the range of doses that lie between the toxic and beneficial effects</span></strong><span style=\"font-size: 13px;\"><span style='font-family: \"Times New Roman\", serif;'>. It is computed as follows:</span></span></p>\n<p style=\"margin: 0in 0in 8pt 40px; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style=\"font-size: 13px;\"><strong><span style='font-family: \"Times New Roman\", serif;'>MS = LD1/ED99</span></strong></span></p>\n<p style=\"margin: 0in 0in 8pt 20px; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style=\"font-size: 13px;\"><span style='font-family: \"Times New Roman\", serif;'>LD1 is the 1% lethal dose level and&nbsp;</span></span></p>\n<p style=\"margin: 0in 0in 8pt 20px; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style=\"font-size: 13px;\"><span style='font-family: \"Times New Roman\", serif;'>ED99 is the 99% effective dose level. </span></span></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><br></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><span style='color: rgb(46, 46, 46); font-family: NexusSans, Arial, Helvetica, \"Lucida Sans Unicode\", \"Microsoft Sans Serif\", \"Segoe UI Symbol\", STIXGeneral, \"Cambria Math\", \"Arial Unicode MS\", sans-serif; font-style: normal; font-variant-ligatures: normal; font-variant-caps: normal; font-weight: 400; letter-spacing: normal; orphans: 2; text-align: start; text-indent: 0px; text-transform: none; white-space: normal; widows: 2; word-spacing: 0px; -webkit-text-stroke-width: 0px; text-decoration-thickness: initial; text-decoration-style: initial; text-decoration-color: initial; float: none; display: inline !important;'>This&nbsp;</span><span class=\"topic-highlight\" style='box-sizing: border-box; margin: 0px; padding: 0px; background: rgba(247, 231, 27, 0.2); color: rgb(46, 46, 46); font-family: NexusSans, Arial, Helvetica, \"Lucida Sans Unicode\", \"Microsoft Sans Serif\", \"Segoe UI Symbol\", STIXGeneral, \"Cambria Math\", \"Arial Unicode MS\", sans-serif; font-style: normal; font-variant-ligatures: normal; font-variant-caps: normal; font-weight: 400; letter-spacing: normal; orphans: 2; text-align: start; text-indent: 0px; text-transform: none; white-space: normal; widows: 2; word-spacing: 0px; -webkit-text-stroke-width: 0px; text-decoration-thickness: initial; text-decoration-style: initial; text-decoration-color: initial;'><strong>margin of safety</strong></span><span style='color: rgb(46, 46, 46); font-family: NexusSans, Arial, Helvetica, \"Lucida Sans Unicode\", \"Microsoft Sans Serif\", \"Segoe UI Symbol\", STIXGeneral, \"Cambria Math\", \"Arial Unicode MS\", sans-serif; font-style: normal; font-variant-ligatures: normal; font-variant-caps: normal; font-weight: 400; letter-spacing: normal; orphans: 2; text-align: start; text-indent: 0px; text-transform: none; white-space: normal; widows: 2; word-spacing: 0px; -webkit-text-stroke-width: 0px; text-decoration-thickness: initial; text-decoration-style: initial; text-decoration-color: initial; float: none; display: inline !important;'><strong>&nbsp;</strong>of a compound is determined from the results of two studies, one, an effective dose (ED) study and a lethal dose (LD) study. A ratio between selected ED and LD values is then used to express the margin of safety.</span></span></p>\n<p><br></p>\n<p><span style='font-size:13px;font-family:\"Times New Roman\",serif;'><em><span style='color: rgb(226, 80, 65); font-family: \"Arial Black\", Gadget, sans-serif; font-style: normal; font-variant-ligatures: normal; font-variant-caps: normal; font-weight: 400; letter-spacing: normal; orphans: 2; text-align: start; text-indent: 0px; text-transform: none; white-space: normal; widows: 2; word-spacing: 0px; -webkit-text-stroke-width: 0px; text-decoration-thickness: initial; text-decoration-style: initial; text-decoration-color: initial; float: none; display: inline !important;'><strong>The larger the ratio, the greater is the margin of safety.</strong></span></em></span><span style='font-size: 13px; font-family: \"Arial Black\", Gadget, sans-serif;'><strong><span style=\"color: rgb(226, 80, 65);\"><em>&nbsp;</em></span></strong></span></p>";
                    // Same version check; the long inline style attributes are parsed on every
                    // opening, which all happens on the main thread during the click.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml(str, 63));
                    } else {
                        textView.setText(Html.fromHtml(str));
                    }
                }
            }
        });
        // Same toggle pattern for the fifth and last answer.
        question5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap while hidden: shown and text set; second tap: hidden; third tap: shown
                // again with the text set once more.
                if (answer5.getVisibility() == View.VISIBLE) {
                    answer5.setVisibility(View.GONE);
                } else {
                    answer5.setVisibility(View.VISIBLE);
                    TextView textView = answer5;
                    // Fifth answer: plain paragraphs followed by an ordered list of five examples,
                    // using the same inline fonts as the other answers.
                    String str = "<p>The administration of a substance, let say A, that is toxic or harmless may result in toxicity of another substance, let call it B, that may have otherwise been harmless if substance A was never administered.</p>\n<p>Substance A may destroy the mechanisms through which substance B is metabolized in the body causing substance B to remain and accumulate in the blood. If, substance B is administered again, blood levels may reach toxic levels causing organ or systemic toxicity.</p>\n<p><br></p>\n<p style='margin-top:0in;margin-right:0in;margin-bottom:8.0pt;margin-left:0in;line-height:normal;font-size:15px;font-family:\"Calibri\",sans-serif;text-align:justify;'><strong><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>For example:</span></strong></p>\n<ol style=\"list-style-type: undefined;\">\n    <li><span style='font-family:\"Times New Roman\",serif;font-size:13px;'><em>Grapefruit, alcohol, and even vitamins may have codosing effects. Both whole grapefruit and grapefruit juice contain 6&prime;,7&prime;-dihydroxybergamottin, a naturally occurring furanocoumarin compound that inhibits an important xenobiotic-metabolizing enzyme known as cytochrome P450 3A4 or CYP3A4. The result is that the drug remains in its active form for a longer period of time and is excreted much more slowly, simulating the effects of a higher dose. If another dose of the same drug is given before the first is completely metabolized, toxic levels may be reached.&nbsp;</em></span></li>\n    <li><em><span style='font-family:\"Times New Roman\",serif;font-size:13px;'>The polyphenols such as catechins, tannins, theaflavins, and flavonoids which are found in chocolate, soy, limes, tea, wine, and other foods may affect xenobiotic-metabolizing enzymes and mineral bioavailability and, in the case of soy isoflavones, may have estrogenic effects.&nbsp;</span></em></li>\n    <li><em><span style='font-family:\"Times New Roman\",serif;font-size:13px;'>While even large doses of vitamin E do not appear to be directly toxic, it can interfere with the bioavailability of other fat-soluble vitamins. High-dose vitamin E has been shown to result in decreased hepatic storage of vitamin A, impaired bone health, and coagulation, all of which are corrected by increased doses of vitamins A, D, and K.&nbsp;</span></em></li>\n    <li><em><span style='font-family:\"Times New Roman\",serif;font-size:13px;'>High dietary vitamin K may inhibit the activity of anticoagulant (blood-thinning) drugs.&nbsp;</span></em></li>\n    <li><span style='font-family:\"Times New Roman\",serif;font-size:13px;'><em>In addition to interactions between pharmaceuticals and specific food components, macronutrient ratios may also affect drug activity. High-protein, low-carbohydrate diets may decrease the effectiveness of the blood-thinning drug warfarin.</em></span></li>\n</ol>";
                    // Same API 24 split as the others; both branches pass the same str here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml(str, 63));
                    } else {
                        textView.setText(Html.fromHtml(str));
                    }
                }
            }
        });
    }
}
