// Stand-in for a shrunk Material helper (c.a.a.a.a_2) that registers a bottom bar's listener.
package c.a.a.a;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class a_2 {
    public static void i(BottomNavigationView view, BottomNavigationView.b_2 listener, int flags, boolean first, boolean second) {
        view.setOnNavigationItemSelectedListener(listener);
    }
}
