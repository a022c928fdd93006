// Stand-in for AppCompat's AlertController: what an AlertDialog and its Builder are given.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** A custom view that the dialog shows. */
    public View h;
    /** The layout of the custom view, 0 when h is given. */
    public int i;
    /** Whether the custom view has spacing of its own. */
    public boolean n;

    /** The builder's parameters. */
    public static class AlertParams {
        /** Icon resource. */
        public int c;
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** List items. */
        public CharSequence[] m;
        /** Receives a tap on a list item. */
        public DialogInterface.OnClickListener o;
    }
}
