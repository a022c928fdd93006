/*
 * Shows a static layout and nothing more; it reads no extras and returns no result.
 */
package com.prinetia.foodtoxicology;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen opened from the options menu; it only shows the activity_settingd layout.
 */
public class SettingdActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingd);
    }
}
