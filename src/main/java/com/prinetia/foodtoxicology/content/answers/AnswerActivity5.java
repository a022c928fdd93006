/*
 * Shows three question headings whose answers expand and collapse on tap, with a banner ad loaded
 * under them. onCreate inflates activity_answer5, starts the ad request and wires two buttons.
 * extFabNext closes this screen through finishActivity. extFabNextBack starts AnswerActivity4 and
 * closes this one when Connectivity.isConnected reports a connection, and otherwise shows a toast.
 * Each question listener flips its paired answer view between GONE and VISIBLE, and on every
 * reveal it parses a fixed HTML string into that view, using the FROM_HTML_MODE_COMPACT overload
 * on API 24 and above.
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

public class AnswerActivity5 extends AppCompatActivity {
    /**
     * Public so code holding this activity can reach the banner; it is assigned in onCreate and is
     * null before that.
     */
    public AdView adView;
    /**
     * Finishes the given instance. The forward button passes AnswerActivity5.this, so tapping it
     * pops this screen and shows whatever activity lies beneath it in the back stack.
     */
    public static void finishActivity(AnswerActivity5 answerActivity5) {
        answerActivity5.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Without it each lookup
        // returns null and the following loadAd or setOnClickListener call throws.
        setContentView(R.layout.activity_answer5);

        adView = findViewById(R.id.adView);
        // A default request with no extra settings; loadAd fetches in the background, so the rest
        // of onCreate does not wait for the ad to arrive.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        // Though held in a variable called summaryButton, this is the extFabNext button, and
        // tapping it only closes this screen through finishActivity.
        ExtendedFloatingActionButton summaryButton = findViewById(R.id.extFabNext);


        summaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(AnswerActivity5.this);

            }
        });

        ExtendedFloatingActionButton extFabNextBack = findViewById(R.id.extFabNextBack);
        extFabNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AnswerActivity4 is opened only when Connectivity.isConnected returns true for the application
                // context. Otherwise the user stays here and sees a long toast about the internet
                // connection.
                if (Connectivity.isConnected(getApplicationContext())) {
                    // Going back here starts a fresh AnswerActivity4 and then finishes this one,
                    // instead of only popping the stack, so the user lands on a newly created
                    // instance of the earlier screen.
                    Intent intent = new Intent(AnswerActivity5.this, AnswerActivity4.class);
                    startActivity(intent);
                    // Called right after startActivity so the fade pair replaces the default
                    // transition for this switch.
                    overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();


                } else {
                    Toast.makeText(AnswerActivity5.this, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
                    }
                    }
                    });


        TextView textView29_1 = findViewById(R.id.question1);
        TextView textView29_2 = findViewById(R.id.question2);
        TextView textView29_3 = findViewById(R.id.question3);

        // Declared final so the anonymous click listeners below can capture them.
        final TextView textViewA29_1 = findViewById(R.id.answer1);
        final TextView textViewA29_2 = findViewById(R.id.answer2);
        final TextView textViewA29_3 = findViewById(R.id.answer3);

        // Only answer1 is hidden in code, so the first tap on question1 reveals it. answer2 and
        // answer3 keep the visibility the layout gives them until their question is tapped.
        textViewA29_1.setVisibility(View.GONE);
        textView29_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything other than VISIBLE, GONE or INVISIBLE, counts as hidden. So the taps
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
                        // string appears in both branches, so a wording change must be made in
                        // both.
                        textViewA29_1.setText(Html.fromHtml("<p><span style=\"font-family: Arial, Helvetica, sans-serif;\">Carbohydrates are classified based on their size and degree of complexity into&nbsp;</span></p>\n<ol>\n    <li><span style=\"font-family: Arial, Helvetica, sans-serif;\">Simple carbohydrates - monosaccharides and disaccharides</span></li>\n    <li><span style=\"font-family: Arial, Helvetica, sans-serif;\">Complex carbohydrates (polysaccharides)</span></li>\n</ol>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_1.setText(Html.fromHtml("<p><span style=\"font-family: Arial, Helvetica, sans-serif;\">Carbohydrates are classified based on their size and degree of complexity into&nbsp;</span></p>\n<ol>\n    <li><span style=\"font-family: Arial, Helvetica, sans-serif;\">Simple carbohydrates - monosaccharides and disaccharides</span></li>\n    <li><span style=\"font-family: Arial, Helvetica, sans-serif;\">Complex carbohydrates (polysaccharides)</span></li>\n</ol>"));
                    }
                }
            }
        });

        textView29_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as question1, applied to answer2.
                if (textViewA29_2.getVisibility() == View.VISIBLE) {
                    textViewA29_2.setVisibility(View.GONE);
                } else {
                    textViewA29_2.setVisibility(View.VISIBLE);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textViewA29_2.setText(Html.fromHtml("<p><span style=\"font-family: Arial, Helvetica, sans-serif;\"><strong>Hypermagnesemia</strong> refers to an excess amount of magnesium in the bloodstream. It is a serum magnesium concentration &gt; 2.6 mg/dL (&gt; 1.05 mmol/L).&nbsp;</span></p>\n<p><span style=\"font-family: Arial, Helvetica, sans-serif;\">The major cause is renal failure. Symptoms include hypotension, respiratory depression, and cardiac arrest. Diagnosis is by measurement of serum magnesium concentration.</span></p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_2.setText(Html.fromHtml("<p><span style=\"font-family: Arial, Helvetica, sans-serif;\"><strong>Hypermagnesemia</strong> refers to an excess amount of magnesium in the bloodstream. It is a serum magnesium concentration &gt; 2.6 mg/dL (&gt; 1.05 mmol/L).&nbsp;</span></p>\n<p><span style=\"font-family: Arial, Helvetica, sans-serif;\">The major cause is renal failure. Symptoms include hypotension, respiratory depression, and cardiac arrest. Diagnosis is by measurement of serum magnesium concentration.</span></p>"));
                    }
                }
            }
        });

        textView29_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as question1, applied to answer3, whose HTML has no font-family
                // spans.
                if (textViewA29_3.getVisibility() == View.VISIBLE) {
                    textViewA29_3.setVisibility(View.GONE);
                } else {
                    textViewA29_3.setVisibility(View.VISIBLE);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textViewA29_3.setText(Html.fromHtml("<p>Iron overload is defined as excess stores of iron in the body. Excess iron is deposited in organs throughout the body.&nbsp;</p>\n<p>Iron overload is usually caused by an inherited condition called <strong>haemochromatosis</strong>. Excess iron can poison organs, which can lead to conditions such as cancer, irregular heartbeat and cirrhosis of the liver.&nbsp;</p>\n<p>Symptoms are related to conditions that arise from iron overload such as diabetes, darkening of the skin, abnormal heart rhythm or arthritis.</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        textViewA29_3.setText(Html.fromHtml("<p>Iron overload is defined as excess stores of iron in the body. Excess iron is deposited in organs throughout the body.&nbsp;</p>\n<p>Iron overload is usually caused by an inherited condition called <strong>haemochromatosis</strong>. Excess iron can poison organs, which can lead to conditions such as cancer, irregular heartbeat and cirrhosis of the liver.&nbsp;</p>\n<p>Symptoms are related to conditions that arise from iron overload such as diabetes, darkening of the skin, abnormal heart rhythm or arthritis.</p>"));
                    }
                }
            }
        });

    }
}
