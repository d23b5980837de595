package com.mirevik.optimize.booster.junkcleaner.master.appmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A stand-alone host of the app manager screen (AppMonitorFragment); its toolbar back button
 * (FragmentClickListener case 1) leaves through onBackPressed.
 */
public final class AppMonitorActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppMonitorFragment()).commit();
        }
    }
}
