/*
 * Starts activities the way Android does, running the full Robolectric lifecycle up to a visible
 * window, and can take the network away for tests that read the connectivity service. Each start
 * builds a new activity instance, which is why the tests start one per tap.
 */
package com.prinetia.foodtoxicology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** How the tests start screens, as Android starts them, and take the network away. */
final class Screens {

    private Screens() {
    }

    /** The intent the launcher starts the app with. */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.prinetia.foodtoxicology", MainActivity.class.getName());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, post-create, resume and post-resume; visible then attaches the
        // window, so views are laid out and can take clicks.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** Starts a screen given as a class held in a table. */
    @SuppressWarnings("unchecked")
    static Activity start(Object screen) {
        // The cast is unchecked; the class comes from a table of screen classes, and a new empty
        // intent is used in place of a launcher intent.
        return start((Class<Activity>) screen, new Intent());
    }

    /** No active network from now on: the connectivity check says offline. */
    static void offline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Robolectric shadow then answers getActiveNetworkInfo with null for the rest of the
        // test.
        shadowOf(network).setActiveNetworkInfo(null);
    }
}
