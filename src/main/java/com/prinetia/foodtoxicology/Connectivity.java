/*
 * Reports whether the device has a connected active network, answering false when either the
 * system service or the active network is missing.
 */
package com.prinetia.foodtoxicology;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connectivity check that the online and offline branches rest on.
 */
public class Connectivity {
    /** True when an active network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and an absent active network both end as false below.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
