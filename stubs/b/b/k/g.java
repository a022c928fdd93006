// Stand-in for AppCompat's AlertDialog (shrunk name b.b.k.g) and its builder g.a_2, handed on to the
// framework's android.app.AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {
    public final AlertController m = new AlertController();
    private final AlertDialog dialog;

    g(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        if (m.h != null) {
            dialog.setView(m.h);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters in a. */
        public g a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h);
            if (a.c != 0) {
                builder.setIcon(a.c);
            }
            if (a.m != null) {
                builder.setItems(a.m, a.o);
            }
            return new g(builder.create());
        }

        /** Creates the dialog and shows it. */
        public g b() {
            g created = a();
            created.show();
            return created;
        }
    }
}
