/*
 * Shows a screen holding only the version_activity layout, set once the superclass creation step
 * has run.
 */
package com.prinetia.foodtoxicology;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class VersionActivity extends AppCompatActivity {

    //on create method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_activity);

    }
}
