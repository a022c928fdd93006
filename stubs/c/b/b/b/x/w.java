// Stand-in for a shrunk Play services helper (c.b.b.b.x.w): the connectivity check.
package c.b.b.b.x;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class w {
    /** True when an active network is connected. */
    public static boolean e(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
