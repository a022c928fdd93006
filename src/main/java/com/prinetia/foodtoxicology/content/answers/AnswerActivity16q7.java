/*
 * Builds one answer page: it inflates the answer layout, loads a banner ad, wires a forward button
 * that closes this screen and a back button that opens AnswerActivity15q7, and makes three
 * question views toggle their answers. All behaviour is set up once in onCreate through anonymous
 * click listeners, and the banner view is the only field. Each answer's HTML is parsed and set
 * only when its question is tapped open, and the parse call is chosen by the running API level.
 * The back path goes through Connectivity.isConnected, so moving backwards depends on that check
 * while moving forwards does not.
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
 * Keeps no state beyond the ad view; the answer views live only in the listener closures created
 * in onCreate, so recreating the activity rebuilds them from scratch.
 */
public class AnswerActivity16q7 extends AppCompatActivity {

    /**
     * Assigned in onCreate from R.id.adView after setContentView has run, so it is null before
     * that point.
     */
    public AdView adView;

    /**
     * Static helper used by the forward button's listener; it only calls finish on the given
     * activity, so passing null throws a NullPointerException.
     */
    public static void finishActivity(AnswerActivity16q7 answerActivity16q7) {
        answerActivity16q7.finish();
    }

    /**
     * Reads nothing from savedInstanceState itself; it only hands it to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without the inflated layout the lookups
        // return null and the first call on any of those views throws.
        setContentView(R.layout.activity_answer16);

        //banner
        adView = findViewById(R.id.adView);
        // A default request built with no options set on the builder.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        //next page
        ExtendedFloatingActionButton extFabNext = findViewById(R.id.extFabNext);
        // Forward navigation starts no new activity; it finishes this one, so the user returns to
        // whatever screen lies beneath it on the back stack.
        extFabNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishActivity(AnswerActivity16q7.this);
            }
        });

        //go back to previous page
        final ExtendedFloatingActionButton extFabNextBack = findViewById(R.id.extFabNextBack);
        // Opens AnswerActivity15q7 only when Connectivity.isConnected returns true for the application context.
        // Otherwise the user stays here and sees a toast.
        extFabNextBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Connectivity.isConnected(getApplicationContext())) {
                    // Explicit intent for the previous answer page; the target is started first
                    // and this screen is finished afterwards.
                    Intent i = new Intent(AnswerActivity16q7.this, AnswerActivity15q7.class);
                    startActivity(i);
                    // Replaces the default window animation with a fade pair; it is called
                    // straight after startActivity so that it applies to that transition.
                    overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Removes this activity from the back stack, so pressing back on
                    // AnswerActivity15q7 does not return here.
                    finish();
                } else {
                    // The message is a literal string, so changing its wording means editing this
                    // line.
                    Toast.makeText(AnswerActivity16q7.this, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
                }
            }
        });

        //expandable questions and answers

        TextView question2 = findViewById(R.id.question2);
        // The question views are not final because no listener captures them; only their click
        // handlers are set.
        TextView question3 = findViewById(R.id.question3);
        TextView question4 = findViewById(R.id.question4);
        // These are final because the anonymous listeners below capture them; each question
        // toggles only its paired answer, question2 with answer2 and so on.
        final TextView answer2 = findViewById(R.id.answer2);
        final TextView answer3 = findViewById(R.id.answer3);
        final TextView answer4 = findViewById(R.id.answer4);

        // Toggle rule: VISIBLE becomes GONE, and any other state (GONE or INVISIBLE) becomes
        // VISIBLE. For example, from a hidden start the first tap shows the list and the second
        // tap sets GONE, so the answer stops taking layout space.
        question2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    // Text is written on every expand, not once, so the HTML is parsed again each
                    // time the answer opens; until the first expand the view holds whatever the
                    // layout gave it.
                    answer2.setVisibility(View.VISIBLE);

                    // The two-argument fromHtml and FROM_HTML_MODE_COMPACT exist from API 24 (N);
                    // older devices fall back to the deprecated one-argument form with the same
                    // markup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A bold paragraph heading followed by an unordered list of three items,
                        // each with a bold label; the &ndash; entities become en dashes, while the
                        // first item uses a plain hyphen. In compact mode block elements are
                        // separated by single line breaks.
                        answer2.setText(Html.fromHtml("<p><strong>The three basic components of risk assessment are:</strong></p>\n" +
                                "<ul>\n" +
                                "<li><strong>Risk assessment</strong> - Scientific evaluation of the probability of harm resulting from exposure to toxic substances.</li>\n" +
                                "<li><strong>Risk communication</strong> &ndash; The science of communicating effectively in situations that are of high concern, sensitive, or controversial. Risk communication principles serve to create an appropriate level of outrage, behavior modification, or mitigating response, that is in direct proportion to the level of risk or hazard.</li>\n" +
                                "<li><strong>Risk management</strong> &ndash; Risk management is the decision-making process involving considerations of political, social, economic and science/engineering factors with relevant risk assessments relating to a potential hazard so as to develop, analyze and compare options and to select the optimal response for safety from that hazard.</li>\n" +
                                "</ul>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Must carry the same content as the API 24 branch above; the two literals
                        // are separate copies, so an edit to one is not carried over to the other.
                        answer2.setText(Html.fromHtml("<p><strong>The three basic components of risk assessment are:</strong></p>\n" +
                                "<ul>\n" +
                                "<li><strong>Risk assessment</strong> - Scientific evaluation of the probability of harm resulting from exposure to toxic substances.</li>\n" +
                                "<li><strong>Risk communication</strong> &ndash; The science of communicating effectively in situations that are of high concern, sensitive, or controversial. Risk communication principles serve to create an appropriate level of outrage, behavior modification, or mitigating response, that is in direct proportion to the level of risk or hazard.</li>\n" +
                                "<li><strong>Risk management</strong> &ndash; Risk management is the decision-making process involving considerations of political, social, economic and science/engineering factors with relevant risk assessments relating to a potential hazard so as to develop, analyze and compare options and to select the optimal response for safety from that hazard.</li>\n" +
                                "</ul>"));
                    }
                }
            }
        });
        // Same toggle rule as question2, applied to answer3.
        question3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answer3.getVisibility() == View.VISIBLE) {
                    answer3.setVisibility(View.GONE);
                } else {
                    answer3.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A single bold paragraph with no list, so the answer shows as one bold
                        // sentence.
                        answer3.setText(Html.fromHtml("<p><strong>The responsibility for ensuring food safety is for everyone in the food chain!</strong></p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Copy of the text above for devices below API 24; keep both strings in
                        // step.
                        answer3.setText(Html.fromHtml("<p><strong>The responsibility for ensuring food safety is for everyone in the food chain!</strong></p>"));
                    }
                }
            }
        });
        // Same toggle rule again, for the longest of the three answers.
        question4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answer4.getVisibility() == View.VISIBLE) {
                    answer4.setVisibility(View.GONE);
                } else {
                    answer4.setVisibility(View.VISIBLE);

                    // Same API 24 split. &nbsp; entities keep the joined words on one line, and
                    // the ordered list numbers its items from the order of the li elements.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // An intro paragraph, a lead-in paragraph and an ordered list of fifteen
                        // li items; the \n characters between fragments only shape the Java
                        // source, because the HTML parser treats them as whitespace and breaks
                        // come from the tags.
                        answer4.setText(Html.fromHtml("<p>Good agricultural practices as well as good&nbsp;manufacturing&nbsp;practices and good distribution&nbsp;practices are a collection of standards, legislation, and technical guidelines applicable to the production, processing, and transportation of food, addressing human health care, the conservation of the environment, and the improvement of worker and family conditions.</p>\n" +
                                "<p>Good agricultural practices may include:</p>\n" +
                                "<ol>\n" +
                                "<li>Conditions important in enhancing the working conditions for all workers. E.g. Sufficient training, social security systems, emergency preparedness &ndash; first aid kits available, having adequate personal protective equipment; Changing rooms, toilets, etc.</li>\n" +
                                "<li>Personal hygiene for all persons is also important. Facilities to facilitate this must be available to allow for the operators to wash as often as required.</li>\n" +
                                "<li>Farmers have to know the place to plant and what to plant at any place. They should know the history of the farm and recognize fertile lands with sufficient water. Contaminated field such as waste disposal areas should, MUST be avoided. The most probable diseases and pests in the region should also be known.</li>\n" +
                                "<li>With support from a qualified person, the soil should be analyzed to determine its condition and the type of crop that is suitable for the area. Avoidance of soil erosion is important. Crop rotation is required.</li>\n" +
                                "<li>Handling of crops should in such a manner that produce the best quality output. Starting with high quality seeds that are resistant to diseases is a good place to begin. Coming up with pest management strategies especially those that do not involve the use of chemicals is highly advisable e.g. Push and Pull Technology. The density, transplant processes and protection of the crops are also very crucial.</li>\n" +
                                "<li>Adequate use and management of water is important to avoid wastage and ensure that crops receive adequate, optimum levels. Water used should be potable and not contaminated like in the case of waste water. If waste is to be utilized or redirected for irrigation, it must be treated.</li>\n" +
                                "<li>Use of agro-chemicals should be minimized and controlled. They should be applied with strict instructions from experts. Whenever biological controls are available, they should be most preferred. Application should be done while wearing protective attire. Proper record keeping is mandatory to avoid harvesting contaminated products. Storage of these chemicals should also be done carefully to avoid contamination or reach by unauthorized persons and children. Empty containers and packaging materials should be disposed adequately to avoid re-use.</li>\n" +
                                "<li>What fertilizer to use and the quantities should be adequately be determined. Nowadays there are soil scanners that can advice on the quantities for a particular soil given its actual composition. Framers should seek such services from qualified practitioners. The application and storage should be done adequately.</li>\n" +
                                "<li>Use of organic manure should also be done adequately. This is critical as it may carry contaminants including pathogenic bacteria such as Escherichia coli (O157:H7).</li>\n" +
                                "<li>Domestic, production and work animals should be well taken care of, Adequate feeding and disease management. This is critical as there are zoonotic diseases that can be passed to human beings.</li>\n" +
                                "<li>Harvesting should be done carefully depending on the product to ensure high quality products are obtained. For instance, milk can be contaminated if the under is dirty or the farmers hands are contaminated. Fruits can be bruised accelerating contamination and spoilage.</li>\n" +
                                "<li>Storage and transport of the harvested materials has to be done in a manner to ensure no cross contamination occurs. Preservation practices geared towards ensuring the freshness of the product should be employed.</li>\n" +
                                "<li>For products meant for immediate sale to consumers or manufacturers, freshness is key.</li>\n" +
                                "<li>Farmers can establish a traceability system for their produce to better control production issues.</li>\n" +
                                "<li>Proper and adequate record keeping is a MUST.</li>\n" +
                                "</ol>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Legacy copy for devices below API 24; its fifteen items must match the
                        // list above item for item.
                        answer4.setText(Html.fromHtml("<p>Good agricultural practices as well as good&nbsp;manufacturing&nbsp;practices and good distribution&nbsp;practices are a collection of standards, legislation, and technical guidelines applicable to the production, processing, and transportation of food, addressing human health care, the conservation of the environment, and the improvement of worker and family conditions.</p>\n" +
                                "<p>Good agricultural practices may include:</p>\n" +
                                "<ol>\n" +
                                "<li>Conditions important in enhancing the working conditions for all workers. E.g. Sufficient training, social security systems, emergency preparedness &ndash; first aid kits available, having adequate personal protective equipment; Changing rooms, toilets, etc.</li>\n" +
                                "<li>Personal hygiene for all persons is also important. Facilities to facilitate this must be available to allow for the operators to wash as often as required.</li>\n" +
                                "<li>Farmers have to know the place to plant and what to plant at any place. They should know the history of the farm and recognize fertile lands with sufficient water. Contaminated field such as waste disposal areas should, MUST be avoided. The most probable diseases and pests in the region should also be known.</li>\n" +
                                "<li>With support from a qualified person, the soil should be analyzed to determine its condition and the type of crop that is suitable for the area. Avoidance of soil erosion is important. Crop rotation is required.</li>\n" +
                                "<li>Handling of crops should in such a manner that produce the best quality output. Starting with high quality seeds that are resistant to diseases is a good place to begin. Coming up with pest management strategies especially those that do not involve the use of chemicals is highly advisable e.g. Push and Pull Technology. The density, transplant processes and protection of the crops are also very crucial.</li>\n" +
                                "<li>Adequate use and management of water is important to avoid wastage and ensure that crops receive adequate, optimum levels. Water used should be potable and not contaminated like in the case of waste water. If waste is to be utilized or redirected for irrigation, it must be treated.</li>\n" +
                                "<li>Use of agro-chemicals should be minimized and controlled. They should be applied with strict instructions from experts. Whenever biological controls are available, they should be most preferred. Application should be done while wearing protective attire. Proper record keeping is mandatory to avoid harvesting contaminated products. Storage of these chemicals should also be done carefully to avoid contamination or reach by unauthorized persons and children. Empty containers and packaging materials should be disposed adequately to avoid re-use.</li>\n" +
                                "<li>What fertilizer to use and the quantities should be adequately be determined. Nowadays there are soil scanners that can advice on the quantities for a particular soil given its actual composition. Framers should seek such services from qualified practitioners. The application and storage should be done adequately.</li>\n" +
                                "<li>Use of organic manure should also be done adequately. This is critical as it may carry contaminants including pathogenic bacteria such as Escherichia coli (O157:H7).</li>\n" +
                                "<li>Domestic, production and work animals should be well taken care of, Adequate feeding and disease management. This is critical as there are zoonotic diseases that can be passed to human beings.</li>\n" +
                                "<li>Harvesting should be done carefully depending on the product to ensure high quality products are obtained. For instance, milk can be contaminated if the under is dirty or the farmers hands are contaminated. Fruits can be bruised accelerating contamination and spoilage.</li>\n" +
                                "<li>Storage and transport of the harvested materials has to be done in a manner to ensure no cross contamination occurs. Preservation practices geared towards ensuring the freshness of the product should be employed.</li>\n" +
                                "<li>For products meant for immediate sale to consumers or manufacturers, freshness is key.</li>\n" +
                                "<li>Farmers can establish a traceability system for their produce to better control production issues.</li>\n" +
                                "<li>Proper and adequate record keeping is a MUST.</li>\n" +
                                "</ol>"));
                    }
                }
            }
        });
    }
}
