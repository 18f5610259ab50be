/*
 * Builds its Dialog and looks up every view in the constructor, so fields can be changed before
 * the dialog is shown; every button click goes through onButton.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.syraren.ipl2021.rcb.R;

/**
 * Title, message and two buttons. Callers set the listeners, texts and showNegativeButton, then
 * show `dialog`; a button without a listener only dismisses it.
 */
public final class MessageDialog {
    public final Dialog dialog;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final View buttonDivider;
    public DialogButtonListener positiveListener;
    public DialogButtonListener negativeListener;
    public boolean showNegativeButton;

    public MessageDialog(Activity activity, String title, String message, boolean cancelable,
                         DialogButtonListener positiveListener, boolean messageIsHtml) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_message);
        // With cancelable false, back and outside taps leave the dialog open, so only code, such
        // as a button's action, closes it.
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setText(title);
        CharSequence text = message;
        if (messageIsHtml) {
            // Android N and later take a mode flag; older versions use the single-argument form.
            text = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message);
        }
        ((TextView) dialog.findViewById(R.id.tvDialogMessage)).setText(text);
        positiveButton = dialog.findViewById(R.id.btnDialogPositive);
        negativeButton = dialog.findViewById(R.id.btnDialogNegative);
        buttonDivider = dialog.findViewById(R.id.viewDialogDivider);
        this.positiveListener = positiveListener;
        // The lambdas read the listener fields at click time, so listeners assigned after
        // construction still take effect.
        positiveButton.setOnClickListener(view -> onButton(this.positiveListener));
        negativeButton.setOnClickListener(view -> onButton(negativeListener));
    }

    /**
     * A null listener dismisses; otherwise the listener gets the dialog and must dismiss it
     * itself, since nothing here does.
     */
    private void onButton(DialogButtonListener listener) {
        if (listener == null) {
            dialog.dismiss();
        } else {
            listener.onClick(this);
        }
    }
}
