/*
 * A two-button dialog fragment. onCreate applies the dialog theme, onCreateView inflates the
 * layout and builds the binding, onViewCreated attaches a ButtonClickHandler to each button, and
 * onDismiss runs the optional onDismiss callback. The binding field is set only in onCreateView,
 * so attaching the buttons depends on that step having run first.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.binding.TwoButtonDialogBinding;
import app.listeners.ButtonClickHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class ChoiceDialog extends AppCompatDialogFragment {
    public static final int ZERO_VALUE = 0;
    /**
     * The simple class name, here ChoiceDialog, resolved through Kotlin reflection.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ChoiceDialog.class)).getSimpleName();
    /**
     * Invoked with no arguments from onDismiss after the framework's own dismissal handling; when
     * it is null, nothing runs.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public Function2<
            ? super ChoiceDialog,
            ? super Integer,
            kotlin.Unit> onResult;
    /**
     * Set in onCreateView once both buttons are found; it stays null until then.
     */
    public TwoButtonDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.two_button_dialog, container, false);
        // i tracks the id currently being looked up, so the error below names the first required
        // view that was missing, for example right_button when only the left button was found.
        int i = R.id.left_button;
        Button leftButton = ViewBindings.findChildViewById(view, R.id.left_button);
        if (leftButton != null) {
            i = R.id.right_button;
            Button rightButton = ViewBindings.findChildViewById(view, R.id.right_button);
            if (rightButton != null) {
                // The inflated root itself is cast to FrameLayout; a layout with a different root
                // type would throw ClassCastException here.
                FrameLayout root = (FrameLayout) view;
                TwoButtonDialogBinding dialogBinding = new TwoButtonDialogBinding(root, leftButton, rightButton);
                binding = dialogBinding;
                return root;
            }
        }
        // Reached only when a lookup returned null; the resource name of id i goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because setStyle only takes effect before the dialog is built.
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.apk_MakeupDialogAppCompact);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TwoButtonDialogBinding dialogBinding = this.binding;
        // The binding is null only if onCreateView did not set it, and then no listeners are
        // attached.
        if (dialogBinding != null) {
            // Each button gets a ButtonClickHandler that holds this dialog and its own integer: 2
            // for the left button and 8 for the right.
            dialogBinding.leftButton.setOnClickListener(new ButtonClickHandler(this, 2));
            dialogBinding.rightButton.setOnClickListener(new ButtonClickHandler(this, 8));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the framework finishes its dismissal work before the callback
        // fires.
        super.onDismiss(dialog);
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
