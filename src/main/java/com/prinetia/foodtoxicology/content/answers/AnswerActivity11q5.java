/*
 * Shows the next page of four collapsible question-and-answer panels, set up like
 * AnswerActivity10q5: a banner ad, a forward and a back floating button, and per-question
 * listeners that toggle and fill the matching answer view. The forward button calls
 * finishIfConnected, which closes this activity only when Connectivity.isConnected reports a
 * connection and otherwise shows a toast. The back button starts a fresh AnswerActivity10q5 with a
 * fade and finishes this one. Moving back and forth therefore replaces one page with the other
 * instead of stacking them.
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
 * Holds no state beyond the ad view; the question and answer views are looked up again on each
 * onCreate.
 */
public class AnswerActivity11q5 extends AppCompatActivity {
    /**
     * Public, assigned in onCreate and null until then.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below reads from this layout, so it has to be set first.
        setContentView(R.layout.activity_answer11);
        // Must follow setContentView, or the lookup returns null. A new request is built and
        // passed to adView.loadAd on every onCreate, including after recreation.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Forward button. Unlike the previous page's forward button, it opens no activity; it only
        // closes this one when connected.
        ExtendedFloatingActionButton extendedFab = findViewById(R.id.extFabNext);
        extendedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer instance is passed because inside the anonymous listener 'this' is the
                // listener.
                finishIfConnected(AnswerActivity11q5.this);
            }
        });

        // Back button. It needs no connection and always leaves this page.
        ExtendedFloatingActionButton extendedFab1 = findViewById(R.id.extFabNextBack);
        extendedFab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new AnswerActivity10q5 is started because the earlier one finished itself when
                // it opened this page, so there is none to return to.
                Intent startIntent = new Intent(AnswerActivity11q5.this, AnswerActivity10q5.class);
                AnswerActivity11q5.this.startActivity(startIntent);
                // Placed right after startActivity, so the fade animations apply to this switch
                // instead of the default transition.
                AnswerActivity11q5.this.overridePendingTransition(R.anim.fragment_fade_enter,R.anim.fragment_fade_exit);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Finishing here keeps the two pages from piling up on the back stack as the user
                // moves between them.
                AnswerActivity11q5.this.finish();
            }
        });

        // Views pair by number: each questionN listener changes only answerN. The locals are never
        // reassigned, so the listeners can capture them.
        TextView question1 = this.findViewById(R.id.question1);
        TextView question2 = this.findViewById(R.id.question2);
        TextView question3 = this.findViewById(R.id.question3);
        TextView question4 = this.findViewById(R.id.question4);
        TextView answer1 = this.findViewById(R.id.answer1);
        TextView answer2 = this.findViewById(R.id.answer2);
        TextView answer3 = this.findViewById(R.id.answer3);
        TextView answer4 = this.findViewById(R.id.answer4);
        // Only answer1 is hidden explicitly; the other answers start with the visibility set in
        // the layout. With answer1 GONE, the first tap on question1 shows it and fills its text.
        answer1.setVisibility(View.GONE);

        question1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // A visible answer is hidden; GONE or INVISIBLE both lead to the show branch.
                if(answer1.getVisibility()==View.VISIBLE){
                    answer1.setVisibility(View.GONE);
                }else {
                    answer1.setVisibility(View.VISIBLE);
                    // API 24 (N) added the flags argument. COMPACT mode separates paragraphs and
                    // list items with single line breaks.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer1.setText(Html.fromHtml("<p>Various processes and activities may reduce contamination of foods with mycotoxins:</p>\n" +
                                "<ol>\n" +
                                "<li>Proper and adequate drying of cereals</li>\n" +
                                "<li>Proper storage of cereals&nbsp; - dry environments with adequate ventilation</li>\n" +
                                "<li>Constant turning of grains to break hotspot that develop during storage of grains</li>\n" +
                                "<li>Minimizing grain damage during harvesting</li>\n" +
                                "<li>Constant analysis of grains intended for human and animal feeds to eliminate contaminate grains</li>\n" +
                                "<li>Research into rapid detection and quantification tests for mycotoxins in all foods</li>\n" +
                                "<li>Educating farmers on ways of handling and storing grains</li>\n" +
                                "<li>Regulatory oversight on cereals and nuts value chains to eliminate avenues of contamination</li>\n" +
                                "</ol>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Same markup as the branch above for older devices. Text edits must go
                        // into both copies.
                        answer1.setText(Html.fromHtml("<p>Various processes and activities may reduce contamination of foods with mycotoxins:</p>\n" +
                                "<ol>\n" +
                                "<li>Proper and adequate drying of cereals</li>\n" +
                                "<li>Proper storage of cereals&nbsp; - dry environments with adequate ventilation</li>\n" +
                                "<li>Constant turning of grains to break hotspot that develop during storage of grains</li>\n" +
                                "<li>Minimizing grain damage during harvesting</li>\n" +
                                "<li>Constant analysis of grains intended for human and animal feeds to eliminate contaminate grains</li>\n" +
                                "<li>Research into rapid detection and quantification tests for mycotoxins in all foods</li>\n" +
                                "<li>Educating farmers on ways of handling and storing grains</li>\n" +
                                "<li>Regulatory oversight on cereals and nuts value chains to eliminate avenues of contamination</li>\n" +
                                "</ol>")); // or for older api
                    }
                }
            }
        });

        // Same toggle pattern, for the second pair.
        question2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(answer2.getVisibility()==View.VISIBLE){
                    answer2.setVisibility(View.GONE);
                }else {
                    answer2.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The text is reparsed on every show; hiding leaves it in place.
                        answer2.setText(Html.fromHtml("<p>The most commonly known human mycotoxicosis is dietary toxic aleukia (ATA), which is caused by toxin T-2 a trichothecene.</p>\n" +
                                "<p>The typical symptoms of <strong>acute trichothecene toxicity</strong> are usually neurological in nature; however, the <strong>chronic toxicity</strong> is indicated by bone marrow, spleen,&nbsp;thymus, and GI tract cellular damage, hemorrhages, leucopenia, inflammation, and occasionally nausea, vomiting, and diarrhoea.</p>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Older-API copy of answer2's text. It must be kept identical.
                        answer2.setText(Html.fromHtml("<p>The most commonly known human mycotoxicosis is dietary toxic aleukia (ATA), which is caused by toxin T-2 a trichothecene.</p>\n" +
                                "<p>The typical symptoms of <strong>acute trichothecene toxicity</strong> are usually neurological in nature; however, the <strong>chronic toxicity</strong> is indicated by bone marrow, spleen,&nbsp;thymus, and GI tract cellular damage, hemorrhages, leucopenia, inflammation, and occasionally nausea, vomiting, and diarrhoea.</p>")); // or for older api
                    }
                }
            }
        });
        // Same toggle pattern, for the third pair.
        question3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(answer3.getVisibility()==View.VISIBLE){
                    answer3.setVisibility(View.GONE);
                }else {
                    answer3.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The leading <p>&nbsp;</p> renders as an empty paragraph, which leaves a
                        // gap above the first line of text. &gt; and &deg; are decoded by fromHtml
                        // into the displayed characters.
                        answer3.setText(Html.fromHtml("<p>&nbsp;</p>\n" +
                                "<p>Improper storage conditions for temperatures, moisture content and relative humidity that coincide with optimum conditions for pathogen growth and toxin production may result in toxin formation in foods.</p>\n" +
                                "<p>For instance, storage of wet grains or dry grains in high relative humidity may result in growth of <em>Arspagillus flavus</em> and toxin production.</p>\n" +
                                "<p><em>Bacillus cereus&nbsp;</em>is widespread in the environment and commonly found in the soil. It is able to produce spores that are resistant to heat and desiccation, therefore it is not uncommon to isolate it from both raw and cooked foods.&nbsp;These spores will germinate into the vegetative form of&nbsp;<em>B. cereus</em>&nbsp;and grow if the food is held under favorable conditions of <strong>pH (&gt;4.8)</strong> and <strong>temperature (between 8&deg;C and 55&deg;C)</strong> for a sufficient time.</p>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Older-API duplicate of answer3, including the leading empty paragraph
                        // and the entities.
                        answer3.setText(Html.fromHtml("<p>&nbsp;</p>\n" +
                                "<p>Improper storage conditions for temperatures, moisture content and relative humidity that coincide with optimum conditions for pathogen growth and toxin production may result in toxin formation in foods.</p>\n" +
                                "<p>For instance, storage of wet grains or dry grains in high relative humidity may result in growth of <em>Arspagillus flavus</em> and toxin production.</p>\n" +
                                "<p><em>Bacillus cereus&nbsp;</em>is widespread in the environment and commonly found in the soil. It is able to produce spores that are resistant to heat and desiccation, therefore it is not uncommon to isolate it from both raw and cooked foods.&nbsp;These spores will germinate into the vegetative form of&nbsp;<em>B. cereus</em>&nbsp;and grow if the food is held under favorable conditions of <strong>pH (&gt;4.8)</strong> and <strong>temperature (between 8&deg;C and 55&deg;C)</strong> for a sufficient time.</p>")); // or for older api
                    }
                }
            }
        });
        // Same toggle pattern, for the fourth pair.
        question4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(answer4.getVisibility()==View.VISIBLE){
                    answer4.setVisibility(View.GONE);
                }else {
                    answer4.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The two <ul> blocks turn into separate lines for each item, with the
                        // bold headings kept as spans.
                        answer4.setText(Html.fromHtml("<p><strong>Intrinsic factors </strong>: Factors related to the food itself&nbsp;such as</p>\n" +
                                "<ul>\n" +
                                "<li>nutrients,</li>\n" +
                                "<li>water activity,</li>\n" +
                                "<li>pH,</li>\n" +
                                "<li>redox&nbsp;potential&nbsp;</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Extrinsic factors: </strong>Factors in the environment and external to the food, which affect both the&nbsp;microorganisms and the food itself during processing and storage.&nbsp;Extrinsic factors include:</p>\n" +
                                "<ul>\n" +
                                "<li>Storage temperature</li>\n" +
                                "<li>Relative humidity</li>\n" +
                                "<li>Gases and</li>\n" +
                                "<li>Activities of other microorganisms</li>\n" +
                                "</ul>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Older-API copy of answer4. Keep it in step with the string above.
                        answer4.setText(Html.fromHtml("<p><strong>Intrinsic factors </strong>: Factors related to the food itself&nbsp;such as</p>\n" +
                                "<ul>\n" +
                                "<li>nutrients,</li>\n" +
                                "<li>water activity,</li>\n" +
                                "<li>pH,</li>\n" +
                                "<li>redox&nbsp;potential&nbsp;</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Extrinsic factors: </strong>Factors in the environment and external to the food, which affect both the&nbsp;microorganisms and the food itself during processing and storage.&nbsp;Extrinsic factors include:</p>\n" +
                                "<ul>\n" +
                                "<li>Storage temperature</li>\n" +
                                "<li>Relative humidity</li>\n" +
                                "<li>Gases and</li>\n" +
                                "<li>Activities of other microorganisms</li>\n" +
                                "</ul>")); // or for older api
                    }
                }
            }
        });
    }

    /**
     * Static, with the activity passed in for the connectivity check and the toast. When connected
     * it finishes, which reveals whatever activity lies beneath this one in the back stack. That
     * is not the AnswerActivity10q5 that opened this page through openNextIfConnected, since that
     * one finished itself.
     */
    public static void finishIfConnected(AnswerActivity11q5 homePage) {
        // The check gets the application context, not the activity.
        boolean connected = Connectivity.isConnected(homePage.getApplicationContext());
        if (connected) {
            homePage.finish();
        } else {
            // When offline, the page stays open and nothing else changes, so another tap simply
            // repeats the check.
            Toast.makeText(homePage,"Please ensure that you are connected to the internet!",Toast.LENGTH_LONG).show();
        }
    }
}
