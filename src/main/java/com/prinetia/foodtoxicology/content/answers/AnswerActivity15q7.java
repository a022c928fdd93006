/*
 * Builds one answer page with four question-and-answer pairs on food-safety practice, a banner ad,
 * and two buttons to move forward or back. onCreate inflates the layout, starts the ad load, wires
 * both buttons, and gives each question view a click listener that switches its own answer view
 * between GONE and VISIBLE. Each answer's styled text comes from an inline HTML string passed to
 * Html.fromHtml when that answer is shown: the two-argument overload on API 24 and later, the
 * one-argument form below that. The forward button goes through the static startNextIfOnline,
 * which opens AnswerActivity16q7 and closes this screen only after Connectivity.isConnected
 * returns true. The four answer views are the only state the listeners share with onCreate, and
 * each one is read by exactly one listener.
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
 * An AppCompatActivity whose whole screen is built in onCreate; it keeps no fields beyond adView.
 * So each time onCreate runs, the listeners are attached again, answer1 is forced to GONE, and the
 * other three answers start from whatever visibility the layout declares. Any answer the user had
 * opened before that run is not remembered by this class.
 */
public class AnswerActivity15q7 extends AppCompatActivity {
    /**
     * Holds the banner view found under R.id.adView and is set only in onCreate, after
     * setContentView; before that it is null, so nothing may call loadAd or other methods on it
     * earlier. It is public, so code outside this class can reach the same banner through this
     * field.
     */
    public AdView adView;

    /**
     * Moves from this answer screen to AnswerActivity16q7 and closes this one, but only when Connectivity.isConnected
     * returns true for the application context. Otherwise a long toast asks the user to connect to
     * the internet, and the current screen stays open unchanged. It is static and takes the
     * activity explicitly, so the click listener below passes AnswerActivity15q7.this.
     */
    public static void startNextIfOnline(AnswerActivity15q7 answer) {
        // The application context, not the activity, is handed to Connectivity.isConnected, and
        // the boolean it returns alone picks the branch. Neither branch returns a value, so a
        // caller learns the outcome only from what the user sees: a new screen or a toast.
        if (Connectivity.isConnected(answer.getApplicationContext())) {
            // An explicit Intent that names AnswerActivity16q7 directly, so no intent-filter
            // matching is involved; the activity passed in serves as the Context for the new
            // screen's Intent.
            Intent intent = new Intent(answer, AnswerActivity16q7.class);
            // The next screen is started before this one finishes, so the new activity is already
            // being launched when finish runs further down; reversing the two calls would still
            // work, but the start must come before finish in any case, or nothing would be left to
            // start it from the user's point of view.
            answer.startActivity(intent);
            // overridePendingTransition has to follow startActivity immediately to replace the
            // default window animation for this particular switch. Both resources named here are
            // fade animations, so the old screen fades out as the new one fades in; moving this
            // call elsewhere would leave the platform's default transition in place.
            answer.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // finish removes this instance from the back stack, so pressing back on
            // AnswerActivity16q7 does not bring this copy of the page back; the user would reach
            // it again only through a new launch.
            answer.finish();

        } else {
            // The activity passed in is the toast's Context, and Toast.LENGTH_LONG keeps the
            // message up for the platform's long duration. Nothing is retried here, so after
            // connecting the user must tap the forward button again, and that tap repeats the
            // whole check.
            Toast.makeText(answer, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();

        }

    }
    /**
     * Builds the screen in one pass: layout first, then the ad, the two navigation buttons, and
     * the four question listeners last. Every findViewById below depends on setContentView having
     * run, because before that there is no view tree and each lookup returns null, which would
     * make the next call on that view throw a NullPointerException. An id missing from
     * activity_answer15 fails the same way, here at launch rather than at the first tap.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first so AppCompatActivity can set itself up and restore saved state
        // from bundle before any view work starts. bundle is null on a fresh launch and non-null
        // when the activity is recreated; the rest of this method treats both cases alike and
        // reads nothing from it.
        super.onCreate(bundle);
        // Inflates activity_answer15 as the content view; every id used in the rest of onCreate,
        // from adView down to answer4, has to exist in this layout with the view class its
        // variable expects.
        setContentView(R.layout.activity_answer15);

        // The generic findViewById takes its return type from the field being assigned, so this
        // line casts to AdView; if the view under this id is of some other class, the cast throws
        // ClassCastException right here.
        adView = findViewById(R.id.adView);
        // A new AdRequest is built from a new AdRequest.Builder every time the activity is created, so
        // each new instance of this screen passes its own AdRequest to adView.loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd starts the ad request and returns without waiting for it, so the banner fills in
        // later while the rest of onCreate goes on; nothing else on the screen depends on the ad
        // having loaded or on the load succeeding.
        adView.loadAd(adRequest);

        // extFabNext is the forward button and goes through startNextIfOnline. The button with id
        // extFabNextBack only finishes this activity, without the Connectivity.isConnected check.
        ExtendedFloatingActionButton fab = findViewById(R.id.extFabNext);

        // The listener is an anonymous inner class, so it holds a reference to this activity; that
        // reference is what AnswerActivity15q7.this hands to the static method on each tap.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs the whole connectivity check again, so a tap made after the user
                // reconnects takes the forward branch even though this screen was never reopened.
                startNextIfOnline(AnswerActivity15q7.this);
            }
        });

        // Looked up from the same layout as extFabNext; both variables are typed
        // ExtendedFloatingActionButton, so a view of another class under this id would throw
        // ClassCastException at this line.
        ExtendedFloatingActionButton fabBack = findViewById(R.id.extFabNextBack);

        // The back listener captures nothing but the enclosing activity, on which finish is
        // called.
        fabBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() returns to the previous activity in the task, if there is one. Unlike
                // the forward button, this starts no new screen, so no Connectivity.isConnected check is made first.
                finish();
            }
        });


        // The question views are used only to attach listeners and are never read inside them, so
        // they need no final modifier. Each question view toggles only the answer view with the
        // same number: question1 opens answer1, question2 opens answer2, and so on.
        TextView question1 = findViewById(R.id.question1);
        TextView question2 = findViewById(R.id.question2);
        TextView question3 = findViewById(R.id.question3);
        TextView question4 = findViewById(R.id.question4);

        // Declared final because each of the anonymous listeners below reads one of them; every
        // listener keeps its reference for as long as it lives, and all four refer to views inside
        // this activity's own layout.
        final TextView answer1 = findViewById(R.id.answer1);
        final TextView answer2 = findViewById(R.id.answer2);
        final TextView answer3 = findViewById(R.id.answer3);
        final TextView answer4 = findViewById(R.id.answer4);

        //invisible initially
        answer1.setVisibility(View.GONE);

        // The toggle reads the view's current visibility rather than a stored flag, so whatever
        // else changes answer1's visibility, the next tap still does the opposite of what is on
        // screen. Trace: after onCreate answer1 is GONE; tap 1 makes it VISIBLE and sets its text,
        // tap 2 makes it GONE, tap 3 makes it VISIBLE and sets the same text again.
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE counts as open here; INVISIBLE falls through to the else branch
                // like GONE does and is treated as closed, so a tap on it shows the answer.
                if(answer1.getVisibility() == View.VISIBLE){
                    // GONE rather than INVISIBLE, so the hidden answer takes no room in the layout
                    // and the views below it move up. The text already set stays in the view while
                    // it is hidden.
                    answer1.setVisibility(View.GONE);
                }else
                {
                    // Text is set on every opening, not only the first. Because the HTML is a
                    // constant, the result is the same each time, but fromHtml parses the whole
                    // string again on each opening tap.
                    answer1.setVisibility(View.VISIBLE);

                    // Build.VERSION_CODES.N is API level 24, the first level that has the
                    // two-argument Html.fromHtml overload, which would throw NoSuchMethodError on
                    // an older device. Trace: on an API 23 device SDK_INT is 23, 23 >= 24 is
                    // false, and the else branch runs; on API 30, 30 >= 24 is true and this branch
                    // runs with FROM_HTML_MODE_COMPACT, which puts one newline between block
                    // elements.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The "\n" sequences between tags are plain whitespace to the HTML parser
                        // and add no line breaks. Breaks come only from the p, ol, ul and li tags.
                        // Entities such as &nbsp;, &ndash; and &rsquo; are decoded into their
                        // characters by fromHtml.
                        answer1.setText(Html.fromHtml("<p><strong>Good manufacturing practices</strong> guidelines for different producers have been produced by various organizations such as those outlined by the Food and Agriculture Organization for family agriculture.</p>\n" +
                                "<p>Good agricultural practices as well as good&nbsp;manufacturing&nbsp;practices and good distribution&nbsp;practices are a collection of standards, legislation, and technical guidelines applicable to the production, processing, and transportation of food, addressing human health care, the conservation of the environment, and the improvement of worker and family conditions.</p>\n" +
                                "<p><strong>Good agricultural practices may include:</strong></p>\n" +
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

                        // The one-argument Html.fromHtml is the pre-API-24 form and parses in the
                        // legacy mode, which puts two newlines between block elements instead of
                        // one, so paragraphs sit further apart here than in the compact branch.
                        // This HTML has to stay identical to the string above, or the answer reads
                        // differently depending on the device's API level; any wording change
                        // needs making in both places.
                        answer1.setText(Html.fromHtml("<p><strong>Good manufacturing practices</strong> guidelines for different producers have been produced by various organizations such as those outlined by the Food and Agriculture Organization for family agriculture.</p>\n" +
                                "<p>Good agricultural practices as well as good&nbsp;manufacturing&nbsp;practices and good distribution&nbsp;practices are a collection of standards, legislation, and technical guidelines applicable to the production, processing, and transportation of food, addressing human health care, the conservation of the environment, and the improvement of worker and family conditions.</p>\n" +
                                "<p><strong>Good agricultural practices may include:</strong></p>\n" +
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

        // Same toggle as question1, tied to answer2 alone. answer2 gets no setVisibility call in
        // onCreate, so its starting state is whatever activity_answer15 declares: if that is
        // VISIBLE, the first tap hides it without ever setting the text, and the text appears only
        // from the second tap on.
        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VISIBLE means open; GONE and INVISIBLE both lead to the opening branch below.
                if(answer2.getVisibility() == View.VISIBLE){
                    // GONE frees the answer's space in the layout; the text it already has is
                    // kept.
                    answer2.setVisibility(View.GONE);
                }else
                {
                    // The view is made visible first and its text is set right after, within the
                    // same click, so the user sees the answer appear with its text.
                    answer2.setVisibility(View.VISIBLE);
                    // Same API-level split as answer1: API 24 and later take the two-argument
                    // compact form, older devices take the one-argument legacy form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Besides p, ol and ul, this HTML uses h3 and h4 headings, which fromHtml
                        // renders as bold blocks at a larger relative size than the body text. It
                        // is the longest answer on the page and is parsed in full on each opening
                        // tap.
                        answer2.setText(Html.fromHtml("<p><strong>HACCP is designed to focus on food safety, including food safety in retail establishments. </strong>A major focus of the HACCP program is &ldquo;<strong>from farm to folk</strong>.&rdquo; It is therefore a method of operation, applied to all phases of food production, including production, food handling and processing, food distribution, food service, and consumer use. E<strong>veryone in the food chain is responsible for safe food products</strong>.</p>\n" +
                                "<h3>Developing a HACCP Plan</h3>\n" +
                                "<p>The format of HACCP plans will vary. <strong>In many cases the plans will be product and process specific</strong>. In the development of a HACCP plan, five preliminary tasks must be accomplished before the application of the seven HACCP principles to the specific product or process.</p>\n" +
                                "<h4>The five preliminary tasks</h4>\n" +
                                "<ol>\n" +
                                "<li><strong>Assemble the HACCP Team -&nbsp;</strong>HACCP team consisting of individuals <strong>who have specific knowledge and expertise appropriate to the product and process</strong>. The team should be <strong>multi-disciplinary and capable of designing the plan</strong>.</li>\n" +
                                "<li><strong>Describe the food and its distribution</strong><strong>: </strong>general description of the food, ingredients, and processing methods and distribution - frozen, refrigerated, or at ambient temperature.</li>\n" +
                                "<li><strong>Describe the intended use and consumers of the food</strong><strong>: </strong>expected use of the food and the target consumers</li>\n" +
                                "<li><strong>Develop a flow diagram which describes the process</strong>: a clear, simple outline of the steps involved in the process.</li>\n" +
                                "<li><strong>Verify the flow diagram</strong><strong>: </strong>an on-site review of the operation to confirm the accuracy and completeness of the flow diagram.</li>\n" +
                                "</ol>\n" +
                                "<h4>Principles of HACCP</h4>\n" +
                                "<p><strong>Principle 1:</strong> Conduct a Hazard Analysis - the purpose is developing a list of hazards &mdash; biological, chemical, or physical &mdash; reasonably likely to cause injury or illness if not effectively controlled.</p>\n" +
                                "<p><strong>Principle 2:</strong> Identify the Critical Control Points - A CCP is defined as a point, step, or procedure in a food manufacturing process at which:</p>\n" +
                                "<ul>\n" +
                                "<li>Control that is essential to prevent or eliminate a food safety hazard or reduce it to an acceptable level can be applied; and where,</li>\n" +
                                "<li>Later processing steps won&rsquo;t correct these safety problems.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 3:</strong> Establish Critical Limits - A critical limit is defined as a maximum and/or minimum value to which a biological, chemical, or physical parameter must be controlled at a CCP to prevent, eliminate, or reduce to an acceptable level, the occurrence of a food safety hazard.</p>\n" +
                                "<p><strong>Principle 4:</strong> Establish Monitoring Procedures for critical control limits - Monitoring consists of a planned sequence of observations or physical measurements that can be readily recorded at each CCP to ensure that the process is under control without imposing unrealistic time delays or costs in production. Monitoring provides an early warning that a process is either losing control or is, in fact, out of control.</p>\n" +
                                "<p><strong>Principle 5:</strong> Establish Corrective action procedures - The action or actions taken have two purposes, to control any nonconforming product resulting from the loss of control, and to identify the cause, eliminate it and prevent the situation from reoccurring. By identifying the corrective action before an out of control situation occurs, you are prepared to take action quickly if and when it does occur.</p>\n" +
                                "<p><strong>Principle 6:</strong> Verification of HACCP programme - The importance of the verification procedure relies on the fact that it assists a company in accomplishing three objectives.</p>\n" +
                                "<ul>\n" +
                                "<li>To ensure that the HACCP plan works: Verification confirms that the written plan is implemented, and that the implemented plan is identical to the written plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is valid: When used in this manner, the verification procedure constitutes a scientific review of the rationale behind each part of the plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is relevant: Since the HACCP plan is not intended to be static once developed and implemented, it must be reviewed periodically to ensure that it remains current and effective.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 7:</strong> Effective record keeping and documentation - You will determine what records are needed to show that the critical limits have been met, and the system is in control. Address regulatory requirements and include records from the development of the system and the operation of the system.</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Legacy-mode copy of the HTML in the branch above; it must match that
                        // string exactly, or the headings, lists and wording of answer2 differ
                        // between older and newer devices.
                        answer2.setText(Html.fromHtml("<p><strong>HACCP is designed to focus on food safety, including food safety in retail establishments. </strong>A major focus of the HACCP program is &ldquo;<strong>from farm to folk</strong>.&rdquo; It is therefore a method of operation, applied to all phases of food production, including production, food handling and processing, food distribution, food service, and consumer use. E<strong>veryone in the food chain is responsible for safe food products</strong>.</p>\n" +
                                "<h3>Developing a HACCP Plan</h3>\n" +
                                "<p>The format of HACCP plans will vary. <strong>In many cases the plans will be product and process specific</strong>. In the development of a HACCP plan, five preliminary tasks must be accomplished before the application of the seven HACCP principles to the specific product or process.</p>\n" +
                                "<h4>The five preliminary tasks</h4>\n" +
                                "<ol>\n" +
                                "<li><strong>Assemble the HACCP Team -&nbsp;</strong>HACCP team consisting of individuals <strong>who have specific knowledge and expertise appropriate to the product and process</strong>. The team should be <strong>multi-disciplinary and capable of designing the plan</strong>.</li>\n" +
                                "<li><strong>Describe the food and its distribution</strong><strong>: </strong>general description of the food, ingredients, and processing methods and distribution - frozen, refrigerated, or at ambient temperature.</li>\n" +
                                "<li><strong>Describe the intended use and consumers of the food</strong><strong>: </strong>expected use of the food and the target consumers</li>\n" +
                                "<li><strong>Develop a flow diagram which describes the process</strong>: a clear, simple outline of the steps involved in the process.</li>\n" +
                                "<li><strong>Verify the flow diagram</strong><strong>: </strong>an on-site review of the operation to confirm the accuracy and completeness of the flow diagram.</li>\n" +
                                "</ol>\n" +
                                "<h4>Principles of HACCP</h4>\n" +
                                "<p><strong>Principle 1:</strong> Conduct a Hazard Analysis - the purpose is developing a list of hazards &mdash; biological, chemical, or physical &mdash; reasonably likely to cause injury or illness if not effectively controlled.</p>\n" +
                                "<p><strong>Principle 2:</strong> Identify the Critical Control Points - A CCP is defined as a point, step, or procedure in a food manufacturing process at which:</p>\n" +
                                "<ul>\n" +
                                "<li>Control that is essential to prevent or eliminate a food safety hazard or reduce it to an acceptable level can be applied; and where,</li>\n" +
                                "<li>Later processing steps won&rsquo;t correct these safety problems.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 3:</strong> Establish Critical Limits - A critical limit is defined as a maximum and/or minimum value to which a biological, chemical, or physical parameter must be controlled at a CCP to prevent, eliminate, or reduce to an acceptable level, the occurrence of a food safety hazard.</p>\n" +
                                "<p><strong>Principle 4:</strong> Establish Monitoring Procedures for critical control limits - Monitoring consists of a planned sequence of observations or physical measurements that can be readily recorded at each CCP to ensure that the process is under control without imposing unrealistic time delays or costs in production. Monitoring provides an early warning that a process is either losing control or is, in fact, out of control.</p>\n" +
                                "<p><strong>Principle 5:</strong> Establish Corrective action procedures - The action or actions taken have two purposes, to control any nonconforming product resulting from the loss of control, and to identify the cause, eliminate it and prevent the situation from reoccurring. By identifying the corrective action before an out of control situation occurs, you are prepared to take action quickly if and when it does occur.</p>\n" +
                                "<p><strong>Principle 6:</strong> Verification of HACCP programme - The importance of the verification procedure relies on the fact that it assists a company in accomplishing three objectives.</p>\n" +
                                "<ul>\n" +
                                "<li>To ensure that the HACCP plan works: Verification confirms that the written plan is implemented, and that the implemented plan is identical to the written plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is valid: When used in this manner, the verification procedure constitutes a scientific review of the rationale behind each part of the plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is relevant: Since the HACCP plan is not intended to be static once developed and implemented, it must be reviewed periodically to ensure that it remains current and effective.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 7:</strong> Effective record keeping and documentation - You will determine what records are needed to show that the critical limits have been met, and the system is in control. Address regulatory requirements and include records from the development of the system and the operation of the system.</p>"));
                    }

                }
            }
        });

        // Same toggle pattern, tied to answer3 alone. Its HTML repeats the seven principles that
        // also close answer2, so a change to that wording touches four strings: two branches here
        // and two in the answer2 listener.
        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE counts as open; from GONE or INVISIBLE the tap opens the answer.
                if(answer3.getVisibility() == View.VISIBLE){
                    // Hiding with GONE collapses the answer's space; its text stays set for the
                    // next opening.
                    answer3.setVisibility(View.GONE);
                }else
                {
                    // Shown first, then the text is set; like the other answers, the text is set
                    // again on every opening.
                    answer3.setVisibility(View.VISIBLE);
                    // API 24 and later use the compact two-argument form; devices below that fall
                    // to the one-argument legacy form in the else branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // This HTML opens with a bold paragraph acting as a title instead of an h3
                        // or h4 heading, so in the compact mode it keeps the body text size,
                        // unlike the headings in answer2.
                        answer3.setText(Html.fromHtml("<p><strong>Principles of HACCP</strong></p>\n" +
                                "<p><strong>Principle 1: </strong>Conduct a Hazard Analysis - the purpose is developing a list of hazards &mdash; biological, chemical, or physical &mdash; reasonably likely to cause injury or illness if not effectively controlled.</p>\n" +
                                "<p><strong>Principle 2:</strong> Identify the Critical Control Points - A CCP is defined as a point, step, or procedure in a food manufacturing process at which:</p>\n" +
                                "<ul>\n" +
                                "<li>Control that is essential to prevent or eliminate a food safety hazard or reduce it to an acceptable level can be applied; and where,</li>\n" +
                                "<li>Later processing steps won&rsquo;t correct these safety problems.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 3:</strong> Establish Critical Limits - A critical limit is defined as a maximum and/or minimum value to which a biological, chemical, or physical parameter must be controlled at a CCP to prevent, eliminate, or reduce to an acceptable level, the occurrence of a food safety hazard.</p>\n" +
                                "<p><strong>Principle 4:</strong> Establish Monitoring Procedures for critical control limits - Monitoring consists of a planned sequence of observations or physical measurements that can be readily recorded at each CCP to ensure that the process is under control without imposing unrealistic time delays or costs in production. Monitoring provides an early warning that a process is either losing control or is, in fact, out of control.</p>\n" +
                                "<p><strong>Principle 5:</strong> Establish Corrective action procedures - The action or actions taken have two purposes, to control any nonconforming product resulting from the loss of control, and to identify the cause, eliminate it and prevent the situation from reoccurring. By identifying the corrective action before an out of control situation occurs, you are prepared to take action quickly if and when it does occur.</p>\n" +
                                "<p><strong>Principle 6:</strong> Verification of HACCP programme - The importance of the verification procedure relies on the fact that it assists a company in accomplishing three objectives.</p>\n" +
                                "<ul>\n" +
                                "<li>To ensure that the HACCP plan works: Verification confirms that the written plan is implemented, and that the implemented plan is identical to the written plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is valid: When used in this manner, the verification procedure constitutes a scientific review of the rationale behind each part of the plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is relevant: Since the HACCP plan is not intended to be static once developed and implemented, it must be reviewed periodically to ensure that it remains current and effective.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 7:</strong> Effective record keeping and documentation - You will determine what records are needed to show that the critical limits have been met, and the system is in control. Address regulatory requirements and include records from the development of the system and the operation of the system.</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Legacy-mode copy of the answer3 HTML above; both strings have to be
                        // edited together to keep the text the same on every API level.
                        answer3.setText(Html.fromHtml("<p><strong>Principles of HACCP</strong></p>\n" +
                                "<p><strong>Principle 1: </strong>Conduct a Hazard Analysis - the purpose is developing a list of hazards &mdash; biological, chemical, or physical &mdash; reasonably likely to cause injury or illness if not effectively controlled.</p>\n" +
                                "<p><strong>Principle 2:</strong> Identify the Critical Control Points - A CCP is defined as a point, step, or procedure in a food manufacturing process at which:</p>\n" +
                                "<ul>\n" +
                                "<li>Control that is essential to prevent or eliminate a food safety hazard or reduce it to an acceptable level can be applied; and where,</li>\n" +
                                "<li>Later processing steps won&rsquo;t correct these safety problems.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 3:</strong> Establish Critical Limits - A critical limit is defined as a maximum and/or minimum value to which a biological, chemical, or physical parameter must be controlled at a CCP to prevent, eliminate, or reduce to an acceptable level, the occurrence of a food safety hazard.</p>\n" +
                                "<p><strong>Principle 4:</strong> Establish Monitoring Procedures for critical control limits - Monitoring consists of a planned sequence of observations or physical measurements that can be readily recorded at each CCP to ensure that the process is under control without imposing unrealistic time delays or costs in production. Monitoring provides an early warning that a process is either losing control or is, in fact, out of control.</p>\n" +
                                "<p><strong>Principle 5:</strong> Establish Corrective action procedures - The action or actions taken have two purposes, to control any nonconforming product resulting from the loss of control, and to identify the cause, eliminate it and prevent the situation from reoccurring. By identifying the corrective action before an out of control situation occurs, you are prepared to take action quickly if and when it does occur.</p>\n" +
                                "<p><strong>Principle 6:</strong> Verification of HACCP programme - The importance of the verification procedure relies on the fact that it assists a company in accomplishing three objectives.</p>\n" +
                                "<ul>\n" +
                                "<li>To ensure that the HACCP plan works: Verification confirms that the written plan is implemented, and that the implemented plan is identical to the written plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is valid: When used in this manner, the verification procedure constitutes a scientific review of the rationale behind each part of the plan.</li>\n" +
                                "<li>To ensure that the HACCP plan is relevant: Since the HACCP plan is not intended to be static once developed and implemented, it must be reviewed periodically to ensure that it remains current and effective.</li>\n" +
                                "</ul>\n" +
                                "<p><strong>Principle 7:</strong> Effective record keeping and documentation - You will determine what records are needed to show that the critical limits have been met, and the system is in control. Address regulatory requirements and include records from the development of the system and the operation of the system.</p>"));
                    }

                }
            }
        });

        // Same toggle pattern, tied to answer4 alone; like answer2 and answer3, answer4 starts
        // from whatever visibility the layout declares, since onCreate sets none for it.
        question4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VISIBLE is the only state read as open; any other visibility leads to the
                // opening branch.
                if(answer4.getVisibility() == View.VISIBLE){
                    // GONE takes the answer out of the layout so the space closes up; the text
                    // stays set.
                    answer4.setVisibility(View.GONE);
                }else
                {
                    // Made visible before its text is set, in the same click, and the text is
                    // replaced on every opening.
                    answer4.setVisibility(View.VISIBLE);

                    // Same split at API level 24 as the other three answers; this is the last of
                    // the four HTML strings, and it alone ends with an extra empty paragraph.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The closing "<p>&nbsp;</p>" adds one more block after the list, which
                        // shows as blank space below the last item. Keep it in both branches, or
                        // the spacing at the end differs by API level.
                        answer4.setText(Html.fromHtml("<p><strong>ISO 22000, Food safety management systems - Requirements for any organizationin the food chain</strong>, was first published in 2005. The standard provides international harmonization in the field of food safety standards, offering a tool to implement HACCP (Hazard Analysis and Critical Control Point) throughout the food supply chain.</p>\n" +
                                "<p>The goal of ISO 22000 is to control, and reduce to an acceptable level, any safety hazards identified for the <strong>end products </strong></p>\n" +
                                "<p>This international standard specifies the requirements of a food safety management system that combines the following generally recognized key elements to ensure food safety along the value chains:</p>\n" +
                                "<ul>\n" +
                                "<li>Interactive communication between suppliers, customers, and regulatory authorities</li>\n" +
                                "<li>System management requirements</li>\n" +
                                "<li>Prerequisite programmes or GMPs</li>\n" +
                                "<li>HACCP Principles</li>\n" +
                                "</ul>\n" +
                                "<p>The aim of this standard is to harmonize on a global level the requirements for food safety management for businesses within the food chain.</p>\n" +
                                "<p>ISO 22000 contains clauses that are specific to the food industry, including:</p>\n" +
                                "<ul>\n" +
                                "<li><strong>The establishment of prerequisite programs</strong> (PRPs), which define the basic conditions and activities needed to maintain a hygienic environment, both within the organization and throughout the food chain.</li>\n" +
                                "<li><strong>The identification and control of food safety hazards</strong>, and the determination of an acceptable level of risk</li>\n" +
                                "<li><strong>The establishment of a HACCP plan</strong>, including the identification and monitoring of critical control points: process steps at which controls can be applied to prevent or eliminate a food safety hazard, or reduce it to an acceptable level</li>\n" +
                                "<li><strong>The control of nonconformity in food products</strong>, The handling of potentially unsafe food products to ensure that they do not enter the food chain</li>\n" +
                                "<li><strong>The establishment of a food safety team</strong> responsible for tasks such as hazard analysis, selection of control measures, establishment of PRPs, and planning of internal audits</li>\n" +
                                "<li><strong>The information and characteristics needed for both raw materials and end products</strong> to ensure that a proper hazard analysis can be conducted</li>\n" +
                                "<li><strong>The establishment of a communications plan</strong> with external parties &ndash; such as suppliers, customers, and regulatory authorities &ndash; to ensure that food safety information is available to all</li>\n" +
                                "<li><strong>The establishment of a traceability system</strong> that enables the identification of products lots and their relation to batches of raw materials processing and delivery reports</li>\n" +
                                "</ul>\n" +
                                "<p>&nbsp;</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Legacy-mode copy of the answer4 HTML, kept with the same trailing empty
                        // paragraph as the compact branch; in this mode every block, that last one
                        // included, is followed by two newlines instead of one, so the gaps here
                        // are taller than on API 24 and later.
                        answer4.setText(Html.fromHtml("<p><strong>ISO 22000, Food safety management systems - Requirements for any organizationin the food chain</strong>, was first published in 2005. The standard provides international harmonization in the field of food safety standards, offering a tool to implement HACCP (Hazard Analysis and Critical Control Point) throughout the food supply chain.</p>\n" +
                                "<p>The goal of ISO 22000 is to control, and reduce to an acceptable level, any safety hazards identified for the <strong>end products </strong></p>\n" +
                                "<p>This international standard specifies the requirements of a food safety management system that combines the following generally recognized key elements to ensure food safety along the value chains:</p>\n" +
                                "<ul>\n" +
                                "<li>Interactive communication between suppliers, customers, and regulatory authorities</li>\n" +
                                "<li>System management requirements</li>\n" +
                                "<li>Prerequisite programmes or GMPs</li>\n" +
                                "<li>HACCP Principles</li>\n" +
                                "</ul>\n" +
                                "<p>The aim of this standard is to harmonize on a global level the requirements for food safety management for businesses within the food chain.</p>\n" +
                                "<p>ISO 22000 contains clauses that are specific to the food industry, including:</p>\n" +
                                "<ul>\n" +
                                "<li><strong>The establishment of prerequisite programs</strong> (PRPs), which define the basic conditions and activities needed to maintain a hygienic environment, both within the organization and throughout the food chain.</li>\n" +
                                "<li><strong>The identification and control of food safety hazards</strong>, and the determination of an acceptable level of risk</li>\n" +
                                "<li><strong>The establishment of a HACCP plan</strong>, including the identification and monitoring of critical control points: process steps at which controls can be applied to prevent or eliminate a food safety hazard, or reduce it to an acceptable level</li>\n" +
                                "<li><strong>The control of nonconformity in food products</strong>, The handling of potentially unsafe food products to ensure that they do not enter the food chain</li>\n" +
                                "<li><strong>The establishment of a food safety team</strong> responsible for tasks such as hazard analysis, selection of control measures, establishment of PRPs, and planning of internal audits</li>\n" +
                                "<li><strong>The information and characteristics needed for both raw materials and end products</strong> to ensure that a proper hazard analysis can be conducted</li>\n" +
                                "<li><strong>The establishment of a communications plan</strong> with external parties &ndash; such as suppliers, customers, and regulatory authorities &ndash; to ensure that food safety information is available to all</li>\n" +
                                "<li><strong>The establishment of a traceability system</strong> that enables the identification of products lots and their relation to batches of raw materials processing and delivery reports</li>\n" +
                                "</ul>\n" +
                                "<p>&nbsp;</p>"));
                    }

                }
            }
        });
    }
}
