/*
 * Shows four questions whose answers are hidden until tapped, with each answer drawn into a
 * TextView from an HTML string. onCreate inflates the layout, loads a banner ad, wires the Next
 * and Back buttons, then attaches a toggle listener to each question. Each listener flips only its
 * own answer between gone and visible and parses the HTML again each time it shows it, using the
 * flag-taking Html.fromHtml on API 24 and up and the one-argument form below that. Moving forward
 * goes through openNextIfOnline, which starts AnswerActivity5 and finishes this screen only when
 * the connectivity check passes.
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
 * Holds no state of its own beyond the ad view field. Each question's open or closed state lives
 * only in its answer view's visibility, and a recreated activity runs onCreate again from the
 * start.
 */
public class AnswerActivity4 extends AppCompatActivity {
    /**
     * Assigned from the layout in onCreate and null before that runs. It is public, so outside
     * code can reach the same AdView instance.
     */
    public AdView adView;

    /**
     * Starts AnswerActivity5 and closes this screen only when Connectivity.isConnected returns true for the application
     * context. Otherwise the user stays here and sees a long toast. It is static and takes the
     * activity so the anonymous listener can pass AnswerActivity4.this.
     */
    public static void openNextIfOnline(AnswerActivity4 mActivity) {
        if (Connectivity.isConnected(mActivity.getApplicationContext())) {
            // An explicit intent to AnswerActivity5, built with the passed activity as its
            // Context, so it needs no intent filter.
            Intent nextActivity = new Intent(mActivity, AnswerActivity5.class);
            mActivity.startActivity(nextActivity);
            // Called right after startActivity so that this pair of fade resources applies to the
            // transition just begun.
            mActivity.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            nextActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Finishing after the start takes this screen off the back stack. Pressing back in
            // AnswerActivity5 then goes to whatever was beneath this screen, not back here.
            mActivity.finish();
        } else {
            // The toast is the only feedback when Connectivity.isConnected returns false; nothing is retried and no
            // navigation happens.
            Toast.makeText(mActivity, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The AppCompatActivity base must run its own onCreate before setContentView and the view
        // lookups below, because the AppCompat delegate that installs the layout is set up there.
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up ids in activity_answer4. If an id were missing from
        // that layout, the lookup would return null and the following loadAd or setOnClickListener
        // call would throw a NullPointerException during onCreate.
        setContentView(R.layout.activity_answer4);

        // The request is built from an AdRequest.Builder with nothing set on it and handed to adView.loadAd. This
        // runs once per onCreate, so a recreated activity builds and passes a fresh request.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The Next button goes through openNextIfOnline, so moving forward depends on Connectivity.isConnected.
        ExtendedFloatingActionButton extFabNext = findViewById(R.id.extFabNext);
        extFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, a bare this refers to the listener object, so the
                // enclosing activity has to be named as AnswerActivity4.this to match the method's
                // parameter.
                openNextIfOnline(AnswerActivity4.this);
            }
        });

        // Back only finishes this activity, with no Connectivity.isConnected check, and returns to the activity beneath
        // it in the task.
        ExtendedFloatingActionButton extFabNextBack = findViewById(R.id.extFabNextBack);
        extFabNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OnClickListener has no finish method, so this call resolves to the enclosing
                // activity's finish.
                finish();
            }
        });

        // The question views are only used here in onCreate to attach listeners and are never read
        // inside one, so they need not be final.
        TextView question1 = findViewById(R.id.question1);
        TextView question2 = findViewById(R.id.question2);
        TextView question3 = findViewById(R.id.question3);
        TextView question4 = findViewById(R.id.question4);
        // The answer views are declared final so the anonymous listeners can capture them. Each
        // listener reads and writes only its own answer view, so tapping one question never opens
        // or closes another answer.
        final TextView answer1 = findViewById(R.id.answer1);
        final TextView answer2 = findViewById(R.id.answer2);
        final TextView answer3 = findViewById(R.id.answer3);
        final TextView answer4 = findViewById(R.id.answer4);

        // Only answer1 is forced to GONE here; answers 2 to 4 start with whatever visibility the
        // layout gives them. Text is set only on the branch that makes a view visible, so an
        // answer that starts visible shows the layout's own text until it has been hidden and
        // shown once.
        answer1.setVisibility(View.GONE);

        // For example, the first tap after onCreate finds answer1 GONE, takes the else branch,
        // makes it VISIBLE and fills it. The second tap finds it VISIBLE and hides it. The third
        // tap shows it again and parses the string anew.
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE counts as open. A view that is GONE or INVISIBLE both take the show
                // branch, so INVISIBLE set from elsewhere would also open it on the next tap.
                if (answer1.getVisibility() == View.VISIBLE) {
                    answer1.setVisibility(View.GONE);
                } else {
                    // Showing replaces the whole text with setText instead of appending to it. Any
                    // number of toggles therefore leaves exactly one copy of the answer, at the
                    // cost of one HTML parse per show.
                    answer1.setVisibility(View.VISIBLE);
                    // Declared before the version check and assigned in both branches, so it is
                    // definitely assigned wherever it is used.
                    String ans1;
                    // Build.VERSION_CODES.N is API level 24, where Html.fromHtml(String, int) was
                    // added. The runtime check keeps older devices from calling a method their
                    // platform lacks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A three-item unordered list. Html.fromHtml supports only a subset of
                        // tags and style properties, so most of the inline CSS here, such as
                        // margins, line-height and text-align, has no effect on the Spanned it
                        // returns.
                        ans1 = "<ul>\n    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>Reports of toxic effects associated with carbohydrate intakes are relatively low.</span></li>\n" +
                                "    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>There are some people who are prone to significant carbohydrate-related adverse effects which include individuals with abnormal tolerances or intolerances to carbohydrates such as glucose or lactose. E.g. Lactose intolerance occurs to those people who are unable to produce lactase enzyme that breaks down lactose. Undigested lactose in the GIT is the cause of the symptoms exhibited.</span></li>\n" +
                                "    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; text-align: justify;\">\n" +
                                "        <font face=\"Times New Roman, serif\"><span style=\"font-size: 13px;\">Excessive intake of carbohydrates for a long duration of time has been linked to certain conditions such as obesity and non communicable diseases such as&nbsp;</span></font><span style=\"text-align: inherit; font-size: 13px;\">\n" +
                                "            <font face=\"Times New Roman, serif\">diabetes</font>\n" +
                                "        </span>\n" +
                                "    </li>\n" +
                                "</ul>";
                        // FROM_HTML_MODE_COMPACT separates block-level elements such as list items
                        // with a single line break instead of a blank line.
                        answer1.setText(Html.fromHtml(ans1, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // This string matches the API 24 branch character for character; only the
                        // parse call differs. An edit to one must be copied to the other, or
                        // devices on either side of API 24 will show different text.
                        ans1 = "<ul>\n    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>Reports of toxic effects associated with carbohydrate intakes are relatively low.</span></li>\n" +
                                "    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; font-size: 15px; font-family: Calibri, sans-serif; text-align: justify;\"><span style='font-size:13px;font-family:\"Times New Roman\",serif;'>There are some people who are prone to significant carbohydrate-related adverse effects which include individuals with abnormal tolerances or intolerances to carbohydrates such as glucose or lactose. E.g. Lactose intolerance occurs to those people who are unable to produce lactase enzyme that breaks down lactose. Undigested lactose in the GIT is the cause of the symptoms exhibited.</span></li>\n" +
                                "    <li style=\"margin-top: 0in; margin-right: 0in; margin-bottom: 8pt; line-height: normal; text-align: justify;\">\n" +
                                "        <font face=\"Times New Roman, serif\"><span style=\"font-size: 13px;\">Excessive intake of carbohydrates for a long duration of time has been linked to certain conditions such as obesity and non communicable diseases such as&nbsp;</span></font><span style=\"text-align: inherit; font-size: 13px;\">\n" +
                                "            <font face=\"Times New Roman, serif\">diabetes</font>\n" +
                                "        </span>\n" +
                                "    </li>\n" +
                                "</ul>";
                        // The one-argument form is deprecated from API 24 and behaves like
                        // FROM_HTML_MODE_LEGACY, which puts blank lines between block elements. On
                        // older devices, paragraphs therefore appear spaced more widely than in
                        // the compact branch.
                        answer1.setText(Html.fromHtml(ans1));
                    }
                }
            }
        });

        // Same toggle as question1, applied to answer2. The initial state of answer2 comes from
        // the layout, since onCreate does not set it.
        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads answer2's current visibility on every tap, so the listener keeps
                // no flag of its own that could drift from what is on screen.
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    answer2.setVisibility(View.VISIBLE);
                    String ans2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Four headed sections, each an h4 inside a div followed by one or more
                        // paragraphs. fromHtml decodes the entities, so &nbsp; becomes a
                        // non-breaking space and &rsquo; a right single quotation mark in the
                        // displayed text.
                        ans2 = "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin A toxicity</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Signs and symptoms of toxicity from excessive vitamin A is called hypervitaminosis A. It can appear with long-term supplement use at just six to ten times the RDA.&nbsp;</span></p>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>The effects of toxicity are largely gastrointestinal upsets, headache, blurred vision, hair loss, bone abnormalities, liver damage and muscular in coordination. In pregnancy toxicity can cause birth defects.</span></p>\n" +
                                "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin D toxicity</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Vitamin D can be a very toxic substance. Intakes of just five times the RDA can be toxic, especially in childhood. The main symptoms of vitamin D toxicity are over absorption of calcium and eventually calcium deposits in the kidneys, heart and blood vessels leading to a condition called <strong>hypercalcemia</strong>.&nbsp;</span></p>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>The typical symptoms of hypercalcemia are fatigue, nausea, weakness, loss of appetite, Diarrhea, vomiting, headaches, mental confusion and increased urine output.&nbsp;</span></p>\n" +
                                "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin E toxicity</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Vitamin E is relatively nontoxic. However, intakes of vitamin E greater than about 500mg/day can impair the functioning of the immune system, particularly the white blood cells. Besides, excessive vitamin E can antagonize vitamin K&rsquo;s role in the clotting mechanism.&nbsp;</span></p>\n" +
                                "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin K toxicity</span><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>&nbsp;</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin-top:0in;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:115%;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Toxicity from vitamin K is highly unlikely because, although fat-soluble, it is readily excreted by the body.&nbsp;</span></p>";
                        // In compact mode, the heading and paragraph blocks are separated by
                        // single newlines, so the four vitamin sections sit close together.
                        answer2.setText(Html.fromHtml(ans2, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Identical to the markup in the API 24 branch above; keep the two in step
                        // when changing the wording.
                        ans2 = "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin A toxicity</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Signs and symptoms of toxicity from excessive vitamin A is called hypervitaminosis A. It can appear with long-term supplement use at just six to ten times the RDA.&nbsp;</span></p>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>The effects of toxicity are largely gastrointestinal upsets, headache, blurred vision, hair loss, bone abnormalities, liver damage and muscular in coordination. In pregnancy toxicity can cause birth defects.</span></p>\n" +
                                "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin D toxicity</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Vitamin D can be a very toxic substance. Intakes of just five times the RDA can be toxic, especially in childhood. The main symptoms of vitamin D toxicity are over absorption of calcium and eventually calcium deposits in the kidneys, heart and blood vessels leading to a condition called <strong>hypercalcemia</strong>.&nbsp;</span></p>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>The typical symptoms of hypercalcemia are fatigue, nausea, weakness, loss of appetite, Diarrhea, vomiting, headaches, mental confusion and increased urine output.&nbsp;</span></p>\n" +
                                "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin E toxicity</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Vitamin E is relatively nontoxic. However, intakes of vitamin E greater than about 500mg/day can impair the functioning of the immune system, particularly the white blood cells. Besides, excessive vitamin E can antagonize vitamin K&rsquo;s role in the clotting mechanism.&nbsp;</span></p>\n" +
                                "<div style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;'>\n" +
                                "    <h4 style='margin-top:2.0pt;margin-right:0in;margin-bottom:0in;margin-left:.6in;text-indent:-.6in;font-size:15px;font-family:\"Calibri Light\",sans-serif;color:#2E74B5;line-height:115%;'><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>Vitamin K toxicity</span><span style='line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;font-size:13px;color:#002060;'>&nbsp;</span></h4>\n" +
                                "</div>\n" +
                                "<p style='margin-top:0in;margin-right:0in;margin-bottom:6.0pt;margin-left:0in;line-height:115%;font-size:15px;font-family:\"Calibri\",sans-serif;'><span style='font-size:13px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>Toxicity from vitamin K is highly unlikely because, although fat-soluble, it is readily excreted by the body.&nbsp;</span></p>";
                        // Legacy parsing of the same markup. Headings and paragraphs end up with
                        // blank lines between them here, so this answer is taller on devices below
                        // API 24.
                        answer2.setText(Html.fromHtml(ans2));
                    }
                }
            }
        });

        // Same toggle pattern for question3 and answer3. As with 2 and 4, answer3 starts in the
        // state set by the layout.
        question3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while answer3 is shown only hides it and leaves its text in place. The
                // next show overwrites that text with a freshly parsed copy.
                if (answer3.getVisibility() == View.VISIBLE) {
                    answer3.setVisibility(View.GONE);
                } else {
                    answer3.setVisibility(View.VISIBLE);
                    String ans3;
                    // The same API 24 split as the other questions, so each listener decides the
                    // parse mode on its own at tap time.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // An introductory paragraph followed by a six-item list. The sub tags are
                        // among those fromHtml supports, so B6 and B12 are drawn with subscript
                        // digits in both branches.
                        ans3 = "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:15px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>As a group, water-soluble vitamins:</span></p>\n" +
                                "<ul style=\"list-style-type: square;margin-left:0.25in;\">\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>are absorbed directly into the bloodstream.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>move freely through the watery environment of blood and within cells.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>are excreted in the urine when consumed in excess amounts; however, some tissues may hold limited amounts of certain water-soluble vitamins.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>were historically believed to be nontoxic because the body can protect itself from large doses by increasing excretion. This belief however has come under scrutiny since the discovery of neurologic abnormalities caused by high- dose vitamin B<sub>6</sub> supplements used for a prolonged period.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>must be consumed daily because there is no reserve in storage, except for vitamin B<sub>12.</sub></span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>are found in the watery portion of foods.</span></li>\n" +
                                "</ul>";
                        // Compact mode gives one line break between the lead paragraph and each
                        // list item.
                        answer3.setText(Html.fromHtml(ans3, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Same string as the branch above, parsed below with the legacy
                        // single-argument call.
                        ans3 = "<p style='margin:0in;font-size:15px;font-family:\"Arial\",sans-serif;text-align:justify;line-height:115%;'><span style='font-size:15px;line-height:115%;font-family:\"Times New Roman\",serif;color:#002060;'>As a group, water-soluble vitamins:</span></p>\n" +
                                "<ul style=\"list-style-type: square;margin-left:0.25in;\">\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>are absorbed directly into the bloodstream.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>move freely through the watery environment of blood and within cells.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>are excreted in the urine when consumed in excess amounts; however, some tissues may hold limited amounts of certain water-soluble vitamins.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>were historically believed to be nontoxic because the body can protect itself from large doses by increasing excretion. This belief however has come under scrutiny since the discovery of neurologic abnormalities caused by high- dose vitamin B<sub>6</sub> supplements used for a prolonged period.</span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>must be consumed daily because there is no reserve in storage, except for vitamin B<sub>12.</sub></span></li>\n" +
                                "    <li><span style='line-height:115%;font-family:\"Times New Roman\",serif;font-family:\"Times New Roman\",serif;font-size:10.0pt;color:#002060;'>are found in the watery portion of foods.</span></li>\n" +
                                "</ul>";
                        // The legacy parse keeps the sub formatting but spaces the blocks with
                        // blank lines, as in the other pre-API 24 branches.
                        answer3.setText(Html.fromHtml(ans3));
                    }
                }
            }
        });

        // The last toggle, for question4 and answer4. It keeps the same rule: only VISIBLE hides,
        // and any other state shows and refills the answer.
        question4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Since the decision rests on the view's own visibility, opening answer4 here
                // never affects answers 1 to 3.
                if (answer4.getVisibility() == View.VISIBLE) {
                    answer4.setVisibility(View.GONE);
                } else {
                    answer4.setVisibility(View.VISIBLE);
                    String ans4;
                    // Version gate for the two-argument fromHtml, as in the three listeners above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Two short paragraphs, each led by a strong label. fromHtml turns these
                        // labels into bold spans, and the Arial font-family styles go unused.
                        ans4 = "<p><strong><span style=\"font-family: Arial, Helvetica, sans-serif;\">Vitamin A</span></strong><span style=\"font-family: Arial, Helvetica, sans-serif;\"> - A person can often reverse hypervitaminosis A by stopping taking excess amounts of vitamin A. Some effects such as liver damage may be irreversible.&nbsp;</span></p>\n" +
                                "<p><span style=\"font-family: Arial, Helvetica, sans-serif;\"><strong>Vitamin E</strong> - Discontinuing the use of supplements and reducing intake of foods in the diet that are high in vitamin E until blood serum levels are within normal limits again</span></p>";
                        // Single line breaks separate the two paragraphs in compact mode.
                        answer4.setText(Html.fromHtml(ans4, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        // Same two paragraphs as the API 24 branch; change both together.
                        ans4 = "<p><strong><span style=\"font-family: Arial, Helvetica, sans-serif;\">Vitamin A</span></strong><span style=\"font-family: Arial, Helvetica, sans-serif;\"> - A person can often reverse hypervitaminosis A by stopping taking excess amounts of vitamin A. Some effects such as liver damage may be irreversible.&nbsp;</span></p>\n" +
                                "<p><span style=\"font-family: Arial, Helvetica, sans-serif;\"><strong>Vitamin E</strong> - Discontinuing the use of supplements and reducing intake of foods in the diet that are high in vitamin E until blood serum levels are within normal limits again</span></p>";
                        // The legacy parse leaves a blank line between the two paragraphs on
                        // devices below API 24.
                        answer4.setText(Html.fromHtml(ans4));
                    }
                }
            }
        });
    }
}
