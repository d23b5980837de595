/*
 * Shows a centered dialog fragment with two buttons inflated from dual_button_frame. onCreateView
 * builds the binding. onViewCreated then attaches a ButtonClickHandler to each button, with code 0
 * for the primary button and 1 for the secondary one, so the binding has to exist before the
 * listeners can be set. When the dialog is dismissed, onDismiss first lets the framework finish,
 * then runs the optional dismissListener. DismissContinuation uses that hook to resume a waiting
 * coroutine.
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

import app.binding.DualButtonFrameBinding;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.listeners.ButtonClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class ActionDialog extends AppCompatDialogFragment {
    public static final int $stable = 0;

    public static final int STYLE_NORMAL = 0;

    /**
     * Holds the Kotlin simple class name of this class, "ActionDialog".
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ActionDialog.class)).getSimpleName();

    public DualButtonFrameBinding binding;
    public Function2<? super ActionDialog, ? super Integer, kotlin.Unit> clickHandler;
    /**
     * Run by onDismiss only when non-null; setting it to null stops further notifications.
     */
    public Function0<kotlin.Unit> dismissListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.dual_button_frame, container, false);
        // i tracks the ID being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.primary_button;
        Button primaryButton = ViewBindings.findChildViewById(view, R.id.primary_button);
        if (primaryButton != null) {
            i = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(view, R.id.secondary_button);
            if (secondaryButton != null) {
                // The root view is cast to FrameLayout, so the layout root has to be one or this
                // throws ClassCastException.
                binding = new DualButtonFrameBinding((FrameLayout) view, primaryButton, secondaryButton);
                return view;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dismisses only while the fragment is attached. Any exception from dismiss, such as an
     * IllegalStateException after state has been saved, is printed and swallowed, so callers never
     * see it.
     */
    public final void dismissIfAdded() {
        try {
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CenteredDialogTheme);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0<kotlin.Unit> function0 = dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Local copy of the field; listeners are attached only when a binding was built.
        DualButtonFrameBinding dualButtonFrameBinding = binding;
        if (dualButtonFrameBinding != null) {
            dualButtonFrameBinding.primaryButton.setOnClickListener(new ButtonClickHandler(this, 0));
            dualButtonFrameBinding.secondaryButton.setOnClickListener(new ButtonClickHandler(this, 1));
        }
    }
}
