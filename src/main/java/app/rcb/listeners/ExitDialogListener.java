/*
 * Handles a button of the home screen's exit dialog. Type 0 dismisses the dialog and finishes
 * every activity in the task. Any other type dismisses it and sets HomeActivity's
 * exitDialogDismissed flag.
 */
package app.rcb.listeners;

import android.app.Activity;

import com.syraren.ipl2021.rcb.ui.HomeActivity;
import dialogs.DialogButtonListener;
import dialogs.MessageDialog;

public final class ExitDialogListener implements DialogButtonListener {
    public ExitDialogListener(HomeActivity homeActivity, int type) {
        this.type = type;
        context = homeActivity;
    }

    @Override
    public final void onClick(MessageDialog dialog) {
        switch (type) {
            case 0: {
                Activity activity = context;
                dialog.dialog.dismiss();
                activity.finishAffinity();
                break;
            }
            default:
                context.exitDialogDismissed = true;
                dialog.dialog.dismiss();
        }
    }

    // index 0 -> close the app
    // other -> dismiss the dialog and stay
    public final int type;
    public final HomeActivity context;
}
