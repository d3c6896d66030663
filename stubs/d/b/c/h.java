package d.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import lifecycle.dialog.LifecycleDialog;

/**
 * Stand-in for AndroidX's AlertDialog, under the obfuscated name the files use. It is built on the
 * project's own LifecycleDialog, and shows a title, a message and a positive button.
 */
public class h extends LifecycleDialog {
    public h(Context context) {
        super(context, 0);
    }

    /**
     * Stand-in for AlertDialog.Builder: field a holds what the dialog shows, a() makes it.
     */
    public static class a {
        public final Params a = new Params();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public h a() {
            final h dialog = new h(context);
            final Params params = a;
            dialog.setTitle(params.d);
            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            message.setText(params.f);
            Button positive = new Button(context);
            positive.setId(android.R.id.button1);
            positive.setText(params.g);
            positive.setOnClickListener(view -> {
                if (params.h != null) {
                    params.h.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
            });
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(message);
            layout.addView(positive);
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Stand-in for AlertController.AlertParams: title d, message f, positive text g and listener h.
     */
    public static class Params {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
    }
}
