// Stand-in for AppCompat's AlertDialog and its Builder, handed on to the framework's
// android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public final AlertController m = new AlertController();
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        // Only the view in h reaches the dialog in this stub; i and n go unused, unlike AppCompat,
        // where a dialog can also show a custom view inflated from a layout resource.
        if (m.h != null) {
            dialog.setView(m.h);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters in a. */
        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h);
            if (a.c != 0) {
                builder.setIcon(a.c);
            }
            if (a.m != null) {
                builder.setItems(a.m, a.o);
            }
            return new AlertDialog(builder.create());
        }

        /** Creates the dialog and shows it. */
        public AlertDialog show() {
            AlertDialog created = create();
            created.show();
            return created;
        }
    }
}
