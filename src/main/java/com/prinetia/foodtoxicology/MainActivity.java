package com.prinetia.foodtoxicology;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.pager.SectionsPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {

    //exit confirmation dialog on back

    @Override
    public void onBackPressed() {
        // Inflated with a null parent because the layout is shown inside the dialog, not in an
        // activity view.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialogue_exit, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.m.h = view;
        dialog.m.i = 0;
        dialog.m.n = false;

        // Both ids must be in dialogue_exit; a missing one makes the setOnClickListener call below
        // throw.
        View yes = view.findViewById(R.id.yes);
        View no = view.findViewById(R.id.no);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before finish() so the dialog window is not left attached to a
                // finishing activity. System.exit then ends the whole process, not just this
                // screen.
                dialog.dismiss();
                finish();
                System.exit(0);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        //firebase init
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //theme activity init for tablayout
        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // Toolbar setup runs only when delegate.mHost is an Activity; otherwise nothing here replaces
        // the action bar.
        if (delegate.mHost instanceof Activity) {
            delegate.ensureSubDecor();
            ActionBar actionBar = delegate.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                // Throwing here stops a theme that already supplies a window action bar from also
                // getting one from the toolbar.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            Window window;
            Window.Callback callback;
            // With a toolbar, the window callback comes from the new ToolbarActionBar. Without one, the
            // action bar is cleared and delegate.mAppCompatWindowCallback becomes the callback again.
            if (toolbar != null) {
                Object host = delegate.mHost;
                // The title comes from the host when it is an Activity, otherwise from
                // delegate.mTitle.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle, delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                window = delegate.mWindow;
                callback = toolbarActionBar.mWindowCallback;
            } else {
                delegate.mActionBar = null;
                window = delegate.mWindow;
                callback = delegate.mAppCompatWindowCallback;
            }
            window.setCallback(callback);
            delegate.invalidateOptionsMenu();
        }
        Bundle extras = getIntent().getExtras();

        // Access the activity's ViewPager
        int viewpager_position = 0;

        if (extras != null) {
            // getInt returns 0 when the key is absent, the same as the default above, so the first
            // page shows either way.
            viewpager_position = extras.getInt("viewpager_position");
        }

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The adapter is set first because the tabs are built from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);

        //set received item to the viewpager
        viewPager.setCurrentItem(viewpager_position);
    }

    //build the view intent for the store page
    public final Intent createViewIntent(final String url) {
        final Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task instead of on top of this one.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        rateIntent.addFlags(flags);

        return rateIntent;
    }

    //inflate the menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    //menu items listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            //open another activity with about info
            startActivity(new Intent(MainActivity.this, VersionActivity.class));
        }

        if (id == R.id.action_settings) {
            // The entries are only displayed; the listener set below has an empty body.
            final CharSequence[] array = {"Email: info@examplelabs.example", "Twitter: @examplelabs/ @example_help", "Facebook: Example Labs/ Example Helpdesk", "WhatsApp/ SMS: +1 555 0100"};
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.a.c = android.R.drawable.ic_dialog_email;
            builder.a.f = "Contact Us";
            final DialogInterface.OnClickListener dialogInterface = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {

                }
            };
            builder.a.m = array;
            builder.a.o = dialogInterface;
            builder.show();
        }


        if (id == R.id.action_rate) {
            try {
                startActivity(createViewIntent("market://details"));
            } catch (final ActivityNotFoundException e) {
                startActivity(createViewIntent("https://play.google.com/store/apps/details"));
            }
        }

        if (id == R.id.action_settings_2) {
            startActivity(new Intent(MainActivity.this, SettingdActivity.class));

        }

        // Handled items also reach this call, so the result is always the superclass's, never a
        // plain true.
        return super.onOptionsItemSelected(item);
    }

    // Switch to the second tab when request and result code are both 22
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 22 is expected as both request and result code; any other pair is ignored. Index 1 is
        // the second page.
        if (requestCode == 22 && resultCode == 22) {
            ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
            viewPager.setCurrentItem(1);
        }
    }

}
