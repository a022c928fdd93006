// Stand-in for AndroidX's fragment host (shrunk name b.l.d.o).
package b.l.d;

import android.content.Context;

public class o {
    /** The host's context. */
    public final Context l;

    public o(Context context) {
        l = context;
    }
}
