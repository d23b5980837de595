/*
 * A two-button confirmation dialog fragment that a coroutine can also await. awaitDismiss resumes
 * its caller at once with true when the fragment is not both added and visible. Otherwise it
 * installs a ResumeOnDismiss as the onDismiss callback, so the next dismissal resumes the caller
 * with true and clears the callback. showSafely and dismissSafely check isAdded first and print
 * any exception instead of throwing it. The binding built in onCreateView is read in onViewCreated
 * to attach the button handlers.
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
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.binding.FrameButtonPairSimpleBinding;
import app.listeners.ButtonClickHandler;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class ConfirmDialog extends AppCompatDialogFragment {
    public final static int ZERO_VALUE = 0;
    /**
     * The simple class name from Kotlin reflection; showSafely passes it to show as the fragment
     * tag.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ConfirmDialog.class)).getSimpleName();
    public FrameButtonPairSimpleBinding binding;
    /**
     * While the dialog is showing, awaitDismiss replaces this with a ResumeOnDismiss and
     * overwrites any callback set earlier. ResumeOnDismiss sets it back to null after it resumes
     * the caller.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public Function2<
            ? super ConfirmDialog,
            ? super Integer,
            kotlin.Unit> onResult;
    public kotlin.jvm.functions.Function1<? super ConfirmDialog, kotlin.Unit> onConfirm;

    // Suspends until the dialog is dismissed; resumes at once when it is not showing.
    public final Object awaitDismiss(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Wraps the intercepted caller continuation in resume mode 1. initCancellability runs
        // before any resume so that cancelling the caller's job is tracked.
        kotlinx.coroutines.CancellableContinuationImpl continuationImpl = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        continuationImpl.initCancellability();
        // If the fragment is not added or not visible, there is no dismissal to wait for, so the
        // result is true right away.
        if (!isAdded() || !isVisible()) {
            continuationImpl.resumeWith(Boolean.TRUE);
        } else {
            // The wait ends when onDismiss invokes this callback, which resumes the continuation
            // with true.
            onDismiss = new ResumeOnDismiss(continuationImpl, this);
        }
        // Returns true when the continuation was already resumed above; otherwise it returns the
        // suspension marker, so the caller waits for ResumeOnDismiss.
        return continuationImpl.getResult();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_button_pair_simple, container, false);
        // i tracks the id being looked up, so the error names the first missing button.
        int i = R.id.first_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.first_button);
        if (button != null) {
            i = R.id.second_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.second_button);
            if (button2 != null) {
                // The inflated root is cast to FrameLayout; any other root type throws
                // ClassCastException.
                FrameLayout frameLayout = (FrameLayout) view;
                FrameLayout frameLayout2 = frameLayout;
                FrameButtonPairSimpleBinding frameButtonPairSimpleBinding = new FrameButtonPairSimpleBinding(
                        frameLayout,
                        button,
                        button2
                );
                binding = frameButtonPairSimpleBinding;
                return (View) frameLayout2;
            }
        }
        // Reached only when a lookup returned null; it names the resource for id i.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    public final void showSafely(FragmentManager fragmentManager) {
        try {
            // show is skipped when the fragment is already added, so a second call while the
            // dialog is showing does not add it twice. Any exception from show is printed and
            // dropped.
            if (!isAdded()) {
                show(fragmentManager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissSafely() {
        try {
            // dismiss is attempted only while the fragment is added; otherwise the call does
            // nothing.
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.apk_MakeupDialogAppSmall);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameButtonPairSimpleBinding binding = this.binding;
        if (binding != null) {
            Button button = binding.firstButton;
            // Each handler gets this dialog and an integer: 6 for the first button and 12 for the
            // second.
            button.setOnClickListener(new ButtonClickHandler(this, 6));
            Button button2 = binding.secondButton;
            button2.setOnClickListener(new ButtonClickHandler(this, 12));
        }
    }

    public void onDismiss(DialogInterface dialog) {
        // super runs before the callback, so when awaitDismiss's waiter resumes, the dismissal has
        // already been processed.
        super.onDismiss(dialog);
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    // Resumes the waiting coroutine with true once the dialog is dismissed.
    public static final class ResumeOnDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * The continuation suspended in awaitDismiss; invoke resumes it.
         */
        public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;
        public final ConfirmDialog owner;

        @Override
        public Object invoke() {
            // Resumes with true, then clears the owner's onDismiss so a later dismissal cannot
            // resume the same continuation a second time, which a CancellableContinuation would
            // reject.
            continuation.resumeWith(Boolean.TRUE);
            this.owner.onDismiss = null;
            return kotlin.Unit.INSTANCE;
        }

        public ResumeOnDismiss(kotlinx.coroutines.CancellableContinuation<? super Boolean> cancellableContinuation, ConfirmDialog confirmDialog) {
            // Arity 0 for Kotlin's Lambda base, matching Function0.
            super(0);
            // An unchecked cast that narrows the wildcard type; invoke only ever passes
            // Boolean.TRUE.
            this.continuation = (kotlinx.coroutines.CancellableContinuation<Boolean>) cancellableContinuation;
            this.owner = confirmDialog;
        }
    }
}
