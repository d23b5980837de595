/*
 * A dialog fragment with a title, two labels and one action button. All three texts come from
 * string resource ids kept in public fields that have defaults. onCreateView builds the binding,
 * onViewCreated resolves the three ids into the text views and attaches a ButtonClickHandler to
 * the button, and onDismiss passes this dialog to the optional onDismiss callback. showSafely acts
 * only when the fragment is not added, and dismissSafely only when it is; both print and drop any
 * exception.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.binding.FrameLabelBinding;
import app.listeners.ButtonClickHandler;

import kotlin.jvm.internal.Reflection;

public final class OptionsDialog extends AppCompatDialogFragment {
    public final static int ZERO_VALUE = 0;
    /**
     * The simple class name from Kotlin reflection; showSafely uses it as the fragment tag.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(OptionsDialog.class)).getSimpleName();
    /**
     * Resolved with getString only in onViewCreated. positiveRes fills the caption view and
     * negativeRes fills the label view.
     */
    @StringRes
    public int titleRes = R.string.dialog_options_title,
            positiveRes = R.string.dialog_options_positive,
            negativeRes = R.string.dialog_options_negative;
    /**
     * When set, onDismiss is invoked with this dialog on every dismissal.
     */
    public kotlin.jvm.functions.Function1<
                    ? super OptionsDialog,
                    kotlin.Unit>
            onDismiss, onConfirm;
    public FrameLabelBinding binding;
    public boolean dismissOnTap;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_label, container, false);
        // Lookups run in the order caption, action, label, title, and i names the first one
        // missing.
        int i = R.id.caption_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.caption_text);
        if (textView != null) {
            i = R.id.action_button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
            if (button != null) {
                i = R.id.label_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.label_text);
                if (textView2 != null) {
                    i = R.id.title_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                    if (textView3 != null) {
                        // The inflated root is cast to FrameLayout; any other root type throws
                        // ClassCastException.
                        FrameLayout frameLayout = (FrameLayout) view;
                        FrameLayout frameLayout2 = frameLayout;
                        // The constructor takes the views in the order title, button, label,
                        // caption, which differs from the lookup order above.
                        FrameLabelBinding frameLabelBinding = new FrameLabelBinding(frameLayout, textView3, button, textView2, textView);
                        binding = frameLabelBinding;
                        return (View) frameLayout2;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    public final void showSafely(FragmentManager fragmentManager) {
        try {
            // Skipping show when already added keeps a repeated call from adding the fragment
            // twice.
            if (!isAdded()) {
                show(fragmentManager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissSafely() {
        try {
            // dismiss runs only while the fragment is added; otherwise the call does nothing.
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, so it is called in onCreate.
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.apk_MakeupDialogAppSmall);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLabelBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.titleText;
            textView.setText(getString(titleRes));
            TextView textView2 = binding.captionText;
            // The caption text comes from positiveRes, and the label below comes from negativeRes.
            textView2.setText(getString(positiveRes));
            TextView textView3 = binding.labelText;
            textView3.setText(getString(negativeRes));
            Button button = binding.actionButton;
            // The single action button gets a handler with this dialog and 18.
            button.setOnClickListener(new ButtonClickHandler(this, 18));
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the dismissal is processed before the callback sees this dialog.
        super.onDismiss(dialog);
        kotlin.jvm.functions.Function1<? super OptionsDialog, kotlin.Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke(this);
        }
    }
}
