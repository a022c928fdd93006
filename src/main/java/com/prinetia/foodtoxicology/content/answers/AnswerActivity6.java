/*
 * Answer page with two tap-to-expand answers, where both buttons only finish and return to the
 * previous screen. Each question toggles its own answer and sets the HTML text when that answer
 * opens.
 */
package com.prinetia.foodtoxicology.content.answers;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prinetia.foodtoxicology.R;

/**
 * Answers page of Questions3, with two expandable answers; both buttons close it.
 */
public class AnswerActivity6 extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain adView, both buttons and the question and answer views, or the
        // lookups below return null.
        setContentView(R.layout.activity_answer6);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ExtendedFloatingActionButton extFabNext = findViewById(R.id.extFabNext);
        extFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons behave the same way; neither starts another screen.
                finish();
            }
        });

        ExtendedFloatingActionButton extFabNextBack = findViewById(R.id.extFabNextBack);
        extFabNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView question1 = findViewById(R.id.question1);
        TextView question2 = findViewById(R.id.question2);

        final TextView answer1 = findViewById(R.id.answer1);
        final TextView answer2 = findViewById(R.id.answer2);

        // answer1 starts hidden here, while answer2 keeps the visibility set in the layout, so its
        // first tap may hide it rather than show it.
        answer1.setVisibility(View.GONE);
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything other than VISIBLE, including INVISIBLE, is treated as closed.
                if (answer1.getVisibility() == View.VISIBLE) {
                    answer1.setVisibility(View.GONE);
                } else {
                    answer1.setVisibility(View.VISIBLE);
                    // API 24 added the fromHtml overload that takes a mode; before that only the
                    // single-argument version is available.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer1.setText(Html.fromHtml("<p>Answer 1</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        answer1.setText(Html.fromHtml("<p>Answer 1</p>"));
                    }
                }
            }
        });

        question2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the first question. The two are kept independent, so both answers
                // can be open together.
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    // The text is rewritten each time the answer opens.
                    answer2.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        answer2.setText(Html.fromHtml("<p>Answer 2</p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        answer2.setText(Html.fromHtml("<p>Answer 2</p>"));
                    }
                }
            }
        });
    }
}
