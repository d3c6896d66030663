package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import lifecycle.dialog.LifecycleDialog;

/**
 * Stand-in for AndroidX's AlertDialog. It is built on the project's own LifecycleDialog, and shows
 * a title, a message and a positive button.
 */
public class AlertDialog extends LifecycleDialog {
    public AlertDialog(Context context) {
        super(context, 0);
    }

    /**
     * Stand-in for AlertDialog.Builder: it holds what the dialog shows, create() makes it.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveButtonText = text;
            positiveButtonListener = listener;
            return this;
        }

        /**
         * Unlike AndroidX, only a title, a message and one positive button are built, in a plain
         * vertical layout with no theme; the button dismisses after its listener, as the real one
         * does.
         */
        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(title);
            TextView messageView = new TextView(context);
            messageView.setId(android.R.id.message);
            messageView.setText(message);
            Button positive = new Button(context);
            positive.setId(android.R.id.button1);
            positive.setText(positiveButtonText);
            positive.setOnClickListener(view -> {
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
            });
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(messageView);
            layout.addView(positive);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
