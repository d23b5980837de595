/*
 * Routes one button click to the right dialog by the type code, casting target to that dialog's
 * class on every click. A type paired with the wrong target throws ClassCastException only when
 * the button is pressed. Paired codes pass button number 1 or 2 to a two-argument callback; single
 * codes dismiss, call a one-argument callback, or both.
 */
package app.listeners;

import android.view.View;


import app.dialog.ActionDialog;
import app.dialog.ChoiceDialog;
import app.dialog.ConfirmDialog;
import app.dialog.FailPopDialog;
import app.dialog.HtmlDialog;
import app.dialog.IconDialog;
import app.dialog.MessageDialog;
import app.dialog.NoticeDialog;
import app.dialog.OptionsDialog;
import app.dialog.TextDialogFragment;

/**
 * The buttons of the shared dialogs in app.dialog. type picks the dialog and button; target must be
 * that dialog. Two-button dialogs pass 1 for the first button and 2 for the second to their
 * callback, as the other click dispatchers do.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    /**
     * Never checked when the handler is built, so a mismatch with type shows up only at click
     * time.
     */
    public final Object target;
    public final int type;

    public ButtonClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Codes 3 and 4, negative codes and codes above 20 match no case, so those clicks do
        // nothing.
        switch (this.type) {
            case 0:
            case 1: {
                ActionDialog dialog = (ActionDialog) this.target;
                if (dialog.clickHandler != null) {
                    // Type 0 gives 1 and type 1 gives 2. Nothing here dismisses the dialog, so
                    // closing it is up to the handler; a null handler makes the click a no-op.
                    dialog.clickHandler.invoke(dialog, this.type == 0 ? 1 : 2);
                }
                return;
            }
            case 2:
            case 8: {
                // 2 is the left button, 8 the right one.
                ChoiceDialog dialog = (ChoiceDialog) this.target;
                if (dialog.onResult != null) {
                    dialog.onResult.invoke(dialog, this.type == 2 ? 1 : 2);
                }
                return;
            }
            case 6:
            case 12: {
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                if (dialog.onResult != null) {
                    // Type 6 gives 1 and type 12 gives 2; the dialog is not dismissed here.
                    dialog.onResult.invoke(dialog, this.type == 6 ? 1 : 2);
                }
                return;
            }
            case 9:
            case 15: {
                // 9 is the close button, 15 the retry button.
                FailPopDialog dialog = (FailPopDialog) this.target;
                if (dialog.clickHandler != null) {
                    dialog.clickHandler.invoke(dialog, this.type == 9 ? 1 : 2);
                }
                return;
            }
            case 14:
            case 16: {
                // The code is set before dismissing, so onPositive (called from onDismiss) sees it.
                HtmlDialog dialog = (HtmlDialog) this.target;
                dialog.resultCode = this.type == 14 ? 1 : 2;
                dialog.dismissDialog();
                return;
            }
            case 7:
            case 13: {
                IconDialog dialog = (IconDialog) this.target;
                // Both buttons go to onPositive: type 7 gives 1 and type 13 gives 2.
                if (dialog.onPositive != null) {
                    dialog.onPositive.invoke(dialog, this.type == 7 ? 1 : 2);
                }
                return;
            }
            case 5: {
                MessageDialog dialog = (MessageDialog) this.target;
                // Dismissal comes before onConfirm, and a failed dismiss is only printed, so the
                // callback still runs.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dialog.onConfirm != null) {
                    dialog.onConfirm.invoke(dialog);
                }
                return;
            }
            case 10: {
                MessageDialog dialog = (MessageDialog) this.target;
                // Unlike code 5, cancel only calls onCancel and does not dismiss the dialog here.
                if (dialog.onCancel != null) {
                    dialog.onCancel.invoke(dialog);
                }
                return;
            }
            case 11: {
                NoticeDialog dialog = (NoticeDialog) this.target;
                // Code 11 only closes the dialog; no callback fires.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 17: {
                NoticeDialog dialog = (NoticeDialog) this.target;
                // Code 17 calls onConfirm but leaves dismissal to that callback.
                if (dialog.onConfirm != null) {
                    dialog.onConfirm.invoke(dialog);
                }
                return;
            }
            case 18: {
                OptionsDialog dialog = (OptionsDialog) this.target;
                // The flag is set before onConfirm runs, so the callback already sees it as true.
                dialog.dismissOnTap = true;
                if (dialog.onConfirm != null) {
                    dialog.onConfirm.invoke(dialog);
                }
                return;
            }
            case 19:
            case 20: {
                TextDialogFragment dialog = (TextDialogFragment) this.target;
                if (dialog.clickHandler != null) {
                    // Type 19 gives 1 and type 20 gives 2; a null handler ignores the click.
                    dialog.clickHandler.invoke(dialog, this.type == 19 ? 1 : 2);
                }
                return;
            }
        }
    }
}
