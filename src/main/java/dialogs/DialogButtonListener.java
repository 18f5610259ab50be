/*
 * Called by MessageDialog when its button is tapped, in place of dismissing.
 */
package dialogs;

/**
 * A MessageDialog button's action; it receives the dialog so that it can dismiss it.
 */
public interface DialogButtonListener {
    void onClick(MessageDialog dialog);
}
