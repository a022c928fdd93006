/*
 * Answer page with two tap-to-expand answers. The Next button only finishes. The Back button
 * reopens AnswerActivity only when Connectivity reports a network, fading across and finishing
 * this screen; when offline it shows a toast and stays. Each question toggles its own answer and
 * fills in the HTML text whenever that answer opens.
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
 * Second and last answers page of Questions1, with two expandable answers; Back reopens
 * AnswerActivity.
 */
public class AnswerActivity2 extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer2);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ExtendedFloatingActionButton extFabNext = findViewById(R.id.extFabNext);
        extFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen lies beneath in the back stack.
                finish();
            }
        });

        ExtendedFloatingActionButton extFabNextBack = findViewById(R.id.extFabNextBack);
        extFabNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on each tap, not once at creation.
                if (Connectivity.isConnected(getApplicationContext())) {
                    Intent intent = new Intent(AnswerActivity2.this, AnswerActivity.class);
                    startActivity(intent);
                    // Called right after startActivity so the fade applies to this switch.
                    overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finished so that leaving AnswerActivity does not land back here.
                    finish();
                } else {
                    Toast.makeText(AnswerActivity2.this, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
                }
            }
        });

        TextView question1 = findViewById(R.id.question1);
        TextView question2 = findViewById(R.id.question2);

        final TextView answer1 = findViewById(R.id.answer1);
        final TextView answer2 = findViewById(R.id.answer2);

        // Only answer1 is hidden in code; answer2 starts with whatever visibility the layout gives
        // it.
        answer1.setVisibility(View.GONE);
        question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE and VISIBLE alternate per tap; a view left INVISIBLE counts as closed and
                // is opened.
                if (answer1.getVisibility() == View.VISIBLE) {
                    answer1.setVisibility(View.GONE);
                } else {
                    answer1.setVisibility(View.VISIBLE);
                    // The two-argument fromHtml that takes a mode flag exists only from API 24;
                    // older releases use the single-argument form.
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
                if (answer2.getVisibility() == View.VISIBLE) {
                    answer2.setVisibility(View.GONE);
                } else {
                    // The text is set on every opening rather than once, so each expand writes the
                    // same HTML again.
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
