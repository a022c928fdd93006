/*
 * Shows one page of four collapsible question-and-answer panels, with a banner ad and two floating
 * buttons for moving between pages. onCreate sets the layout, starts the ad load and wires the
 * next and back buttons. It then gives each question view a click listener that toggles its
 * matching answer view. An answer's HTML is parsed and set only on the click that shows it. The
 * next button goes through openNextIfConnected, which moves on to AnswerActivity11q5 only when
 * Connectivity.isConnected reports a connection and otherwise shows a toast. The back button just
 * finishes this activity.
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
 * The activity keeps no state of its own beyond the ad view. The question and answer views are
 * looked up fresh in each onCreate, so a recreated instance starts with the first answer hidden
 * again.
 */
public class AnswerActivity10q5 extends AppCompatActivity {
    /**
     * Public, and assigned in onCreate, so it stays null until onCreate has run.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. Every lookup that follows reads
        // from this layout, and an id it lacks would yield null and fail at the first call on that
        // view.
        setContentView(R.layout.activity_answer10);
        adView = findViewById(R.id.adView);
        // The request is built from a fresh builder on every onCreate. A recreated activity, such
        // as one recreated after rotation, calls adView.loadAd again with a new request.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Forward button. The listener passes the outer activity because inside an anonymous class
        // 'this' refers to the listener, not to AnswerActivity10q5.
        ExtendedFloatingActionButton extendedFab = findViewById(R.id.extFabNext);
        extendedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextIfConnected(AnswerActivity10q5.this);
            }
        });

        // Back button. It checks no connectivity; finishing pops this activity and returns to
        // whatever lies beneath it in the back stack.
        ExtendedFloatingActionButton extendedFab1 = findViewById(R.id.extFabNextBack);
        extendedFab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Questions and answers pair by number: questionN's listener only ever touches answerN.
        // The locals are never reassigned, which lets the anonymous listeners below capture them.
        TextView question1 = this.findViewById(R.id.question1);
        TextView question2 = this.findViewById(R.id.question2);
        TextView question3 = this.findViewById(R.id.question3);
        TextView question4 = this.findViewById(R.id.question4);
        TextView answer1 = this.findViewById(R.id.answer1);
        TextView answer2 = this.findViewById(R.id.answer2);
        TextView answer3 = this.findViewById(R.id.answer3);
        TextView answer4 = this.findViewById(R.id.answer4);
        // Only answer1 is forced hidden here; answer2 to answer4 keep whatever visibility the
        // layout gives them. Because answer1 starts GONE, the first tap on question1 takes the
        // else branch and both shows it and fills its text.
        answer1.setVisibility(View.GONE);

        question1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // A visible answer is hidden. Either GONE or INVISIBLE counts as not visible and
                // leads to the show branch, so the toggle always ends in one of two states.
                if(answer1.getVisibility()==View.VISIBLE){
                    answer1.setVisibility(View.GONE);
                }else {
                    answer1.setVisibility(View.VISIBLE);
                    // The two-argument Html.fromHtml exists only from API 24 (N), so older devices
                    // fall back to the one-argument form. FROM_HTML_MODE_COMPACT separates block
                    // elements such as paragraphs with single line breaks rather than blank lines.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The text is set again each time the answer is shown; hiding never clears
                        // it, so a reopened answer simply gets the same parsed text again.
                        answer1.setText(Html.fromHtml("<p><strong>Intoxicationc</strong> occurs when the bacteria produces toxins that are later consumed without necessarily involving the live bacteria.</p>\n" +
                                "<p>&nbsp;</p>\n" +
                                "<p><strong>Infections</strong> are as a result of the inversion of the body by the live microorganisms causing disease. Some bacteria may produce toxins after invading the body. These are referred to as <strong>toxi-coinfections.</strong></p>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Carries the same markup as the branch above. Any wording change must be
                        // made in both strings, or devices below and above API 24 will show
                        // different answers.
                        answer1.setText(Html.fromHtml("<p><strong>Intoxicationc</strong> occurs when the bacteria produces toxins that are later consumed without necessarily involving the live bacteria.</p>\n" +
                                "<p>&nbsp;</p>\n" +
                                "<p><strong>Infections</strong> are as a result of the inversion of the body by the live microorganisms causing disease. Some bacteria may produce toxins after invading the body. These are referred to as <strong>toxi-coinfections.</strong></p>")); // or for older api
                    }
                }
            }
        });

        // Same show-and-fill toggle, for the second pair of views.
        question2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(answer2.getVisibility()==View.VISIBLE){
                    answer2.setVisibility(View.GONE);
                }else {
                    answer2.setVisibility(View.VISIBLE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Entities such as &nbsp; and the <sup> tag are decoded by fromHtml into
                        // spans and characters, so they show as formatting, not as literal markup.
                        answer2.setText(Html.fromHtml("<p><strong><em>Staphylococcus aureus</em></strong> is ubiquitous and therefore is a part of the normal flora of the nose, skin, throat, as well as GI tract of both animals and humans.</p>\n" +
                                "<p><strong><em>Staphylococcus aureus </em></strong>can produce a&nbsp;number of enterotoxins:</p>\n" +
                                "<ul>\n" +
                                "<li>A (SEA),</li>\n" +
                                "<li>B (SEB),</li>\n" +
                                "<li>C1 (SEC1),</li>\n" +
                                "<li>C2 (SEC2),</li>\n" +
                                "<li>C3 (SEC3),</li>\n" +
                                "<li>D (SED), and</li>\n" +
                                "<li>E (SEE).</li>\n" +
                                "</ul>\n" +
                                "<p>Enterotoxins causes effects in the intestinal tract. They are basic proteins that are resistant to proteolytic enzymes. They are heat stable up to 100 <sup>o</sup>C for 30 min. To produce illness the amount of enterotoxin required is between 0.1 and 1 mg.</p>\n" +
                                "<p>The causative agents linked to food poisoning are Enterotoxins A and D, that inhibit absorption of water from the intestinal lumen and therefore induce diarrhea.</p>\n" +
                                "<p>They also act on emetic receptor sites which causes vomiting. On the other hand, enterotoxin B damages the intestinal epithelium thus producing colitis.</p>\n" +
                                "<p>The damage to infected individuals is due to ingestion of food that contains preformed Enterotoxins A and D. There may be absence of fever.</p>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Duplicate of the newer-API string for answer2. The list, the sup tag and
                        // the entities must stay identical in both copies.
                        answer2.setText(Html.fromHtml("<p><strong><em>Staphylococcus aureus</em></strong> is ubiquitous and therefore is a part of the normal flora of the nose, skin, throat, as well as GI tract of both animals and humans.</p>\n" +
                                "<p><strong><em>Staphylococcus aureus </em></strong>can produce a&nbsp;number of enterotoxins:</p>\n" +
                                "<ul>\n" +
                                "<li>A (SEA),</li>\n" +
                                "<li>B (SEB),</li>\n" +
                                "<li>C1 (SEC1),</li>\n" +
                                "<li>C2 (SEC2),</li>\n" +
                                "<li>C3 (SEC3),</li>\n" +
                                "<li>D (SED), and</li>\n" +
                                "<li>E (SEE).</li>\n" +
                                "</ul>\n" +
                                "<p>Enterotoxins causes effects in the intestinal tract. They are basic proteins that are resistant to proteolytic enzymes. They are heat stable up to 100 <sup>o</sup>C for 30 min. To produce illness the amount of enterotoxin required is between 0.1 and 1 mg.</p>\n" +
                                "<p>The causative agents linked to food poisoning are Enterotoxins A and D, that inhibit absorption of water from the intestinal lumen and therefore induce diarrhea.</p>\n" +
                                "<p>They also act on emetic receptor sites which causes vomiting. On the other hand, enterotoxin B damages the intestinal epithelium thus producing colitis.</p>\n" +
                                "<p>The damage to infected individuals is due to ingestion of food that contains preformed Enterotoxins A and D. There may be absence of fever.</p>")); // or for older api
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
                        // The &gt; entities in the list items are decoded by fromHtml to '>'
                        // characters, and the <em> and <strong> tags become italic and bold spans.
                        answer3.setText(Html.fromHtml("<p><em>Clostridium botulinum</em> produces the toxins responsible for&nbsp;botulism. These bacteria are anaerobes,&nbsp;Gram-positive, motile, Gram-rod-shaped, and&nbsp;spore-forming. C. botulinum is a group of bacteria with all the members able to create neurotoxins.</p>\n" +
                                "<p><em>C. botulinum</em> is commonly found in soil, and its <strong>spores</strong> on fresh fruits and vegetables are also visible. Spores may survive germinating later in food that has undergone processing producing the toxin that results in intoxication.</p>\n" +
                                "<p>&nbsp;</p>\n" +
                                "<p>Individuals may&nbsp;ingest the toxin with food in the case of <strong>food intoxication</strong>. The second type is <strong>wound&nbsp;botulism</strong> which is rare involving formation of toxin in the infected tissues. The third type is <strong>infant botulism</strong>, in which toxin-forming bacteria colonize the lumen of the infant's intestinal tract since there are few to no other competing microorganisms living there.</p>\n" +
                                "<p>Prevention may involve several techologies:</p>\n" +
                                "<ul>\n" +
                                "<li>Acidic pH is often used by the food industry, because spore germination is inhibited at pH 5.</li>\n" +
                                "<li>High salt (brining, &gt;10%) and sucrose (&gt;30%) are effective ways to reduce growth of organisms.</li>\n" +
                                "<li>Curing meats with nitrites chelates iron and prevents growth of organisms.</li>\n" +
                                "<li>Spores of types A and B are resistant to low radiation, and low radiation kills competing bacteria.</li>\n" +
                                "</ul>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Mirror of the answer3 text above for devices below API 24. Keep the two
                        // copies in step.
                        answer3.setText(Html.fromHtml("<p><em>Clostridium botulinum</em> produces the toxins responsible for&nbsp;botulism. These bacteria are anaerobes,&nbsp;Gram-positive, motile, Gram-rod-shaped, and&nbsp;spore-forming. C. botulinum is a group of bacteria with all the members able to create neurotoxins.</p>\n" +
                                "<p><em>C. botulinum</em> is commonly found in soil, and its <strong>spores</strong> on fresh fruits and vegetables are also visible. Spores may survive germinating later in food that has undergone processing producing the toxin that results in intoxication.</p>\n" +
                                "<p>&nbsp;</p>\n" +
                                "<p>Individuals may&nbsp;ingest the toxin with food in the case of <strong>food intoxication</strong>. The second type is <strong>wound&nbsp;botulism</strong> which is rare involving formation of toxin in the infected tissues. The third type is <strong>infant botulism</strong>, in which toxin-forming bacteria colonize the lumen of the infant's intestinal tract since there are few to no other competing microorganisms living there.</p>\n" +
                                "<p>Prevention may involve several techologies:</p>\n" +
                                "<ul>\n" +
                                "<li>Acidic pH is often used by the food industry, because spore germination is inhibited at pH 5.</li>\n" +
                                "<li>High salt (brining, &gt;10%) and sucrose (&gt;30%) are effective ways to reduce growth of organisms.</li>\n" +
                                "<li>Curing meats with nitrites chelates iron and prevents growth of organisms.</li>\n" +
                                "<li>Spores of types A and B are resistant to low radiation, and low radiation kills competing bacteria.</li>\n" +
                                "</ul>")); // or for older api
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
                        // Each <li> becomes its own line in the parsed text, so the eight items
                        // show as eight separate lines.
                        answer4.setText(Html.fromHtml("<p>Various processes and activities may reduce contamination of foods with aflatoxins:</p>\n" +
                                "<ol>\n" +
                                "<li>Proper and adequate drying of cereals</li>\n" +
                                "<li>Proper storage of cereals&nbsp; - dry environments with adequate ventilation</li>\n" +
                                "<li>Constant turning of grains to break hotspot that develop during storage of grains</li>\n" +
                                "<li>Minimizing grain damage during harvesting</li>\n" +
                                "<li>Constant analysis of grains intended for human and animal feeds to eliminate contaminate grains</li>\n" +
                                "<li>Research into rapid detection and quantification tests for aflatoxin in all foods</li>\n" +
                                "<li>Educating farmers on ways of handling and storing grains</li>\n" +
                                "<li>Regulatory oversight on cereals and nuts value chains to eliminate&nbsp;avenues of contamination</li>\n" +
                                "</ol>", Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                    } else {
                        // Older-API copy of the answer4 list. It must match the string above.
                        answer4.setText(Html.fromHtml("<p>Various processes and activities may reduce contamination of foods with aflatoxins:</p>\n" +
                                "<ol>\n" +
                                "<li>Proper and adequate drying of cereals</li>\n" +
                                "<li>Proper storage of cereals&nbsp; - dry environments with adequate ventilation</li>\n" +
                                "<li>Constant turning of grains to break hotspot that develop during storage of grains</li>\n" +
                                "<li>Minimizing grain damage during harvesting</li>\n" +
                                "<li>Constant analysis of grains intended for human and animal feeds to eliminate contaminate grains</li>\n" +
                                "<li>Research into rapid detection and quantification tests for aflatoxin in all foods</li>\n" +
                                "<li>Educating farmers on ways of handling and storing grains</li>\n" +
                                "<li>Regulatory oversight on cereals and nuts value chains to eliminate&nbsp;avenues of contamination</li>\n" +
                                "</ol>")); // or for older api
                    }
                }
            }
        });
    }
    /**
     * Static, so the caller passes the activity, which serves as the context for the intent, the
     * transition and the toast. On a connection it opens AnswerActivity11q5 and closes this page.
     * Without one it leaves this page open and shows a long toast, so the user can simply tap
     * again.
     */
    public static void openNextIfConnected(AnswerActivity10q5 homePage) {
        // The check is given the application context, which outlives this activity.
        boolean connected = Connectivity.isConnected(homePage.getApplicationContext());
        if (connected) {
            Intent startIntent = new Intent(homePage, AnswerActivity11q5.class);
            homePage.startActivity(startIntent);
            // Called straight after startActivity, so the fade enter and exit animations replace
            // the default transition for this switch.
            homePage.overridePendingTransition(R.anim.fragment_fade_enter,R.anim.fragment_fade_exit);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Finishing removes this page from the back stack. AnswerActivity11q5's back button
            // therefore starts a new instance of this activity rather than returning to this one.
            homePage.finish();
        } else {
            // This is the only effect when offline: no navigation happens and the activity keeps
            // its current state.
            Toast.makeText(homePage,"Please ensure that you are connected to the internet!",Toast.LENGTH_LONG).show();
        }
    }
}
