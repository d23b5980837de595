/*
 * Full-screen dialog fragment built from the button_bar layout, with a close button and a try
 * button. onCreateView resolves both buttons into a ButtonBarBinding. onViewCreated then attaches
 * ButtonClickHandler instances, with code 9 for close and 15 for try. Each resume logs the
 * Widget_Fail_Pop event, and showDialog shows the dialog under its class-name tag while swallowing
 * any exception from the fragment manager.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.battery2.EventLogger;
import app.binding.ButtonBarBinding;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.listeners.ButtonClickHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class FailPopDialog extends AppCompatDialogFragment {

    public static final int STYLE_NORMAL = 0;

    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(FailPopDialog.class)).getSimpleName();

    public ButtonBarBinding binding;
    public Function2<? super FailPopDialog, ? super Integer, kotlin.Unit> clickHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.button_bar, container, false);
        // i names the view being looked up, so the thrown message reports whichever of the two
        // buttons is missing first.
        int i = R.id.button_failed_close;
        Button buttonFailedClose = ViewBindings.findChildViewById(view, R.id.button_failed_close);
        if (buttonFailedClose != null) {
            i = R.id.button_failed_try;
            Button buttonFailedTry = ViewBindings.findChildViewById(view, R.id.button_failed_try);
            if (buttonFailedTry != null) {
                // The root must be a LinearLayout. The close button becomes negativeButton and the
                // try button becomes positiveButton.
                binding = new ButtonBarBinding((LinearLayout) view, buttonFailedClose, buttonFailedTry);
                return view;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first show, so returning to the app while the dialog
        // is open logs the event again.
        EventLogger.instance.logEvent("Widget_Fail_Pop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ButtonBarBinding buttonBarBinding = binding;
        if (buttonBarBinding != null) {
            buttonBarBinding.negativeButton.setOnClickListener(new ButtonClickHandler(this, 9));
            buttonBarBinding.positiveButton.setOnClickListener(new ButtonClickHandler(this, 15));
        }
    }

    /**
     * Any exception from show, such as an IllegalStateException when the manager has already saved
     * its state, is printed and not rethrown, so the dialog simply does not appear.
     */
    public final void showDialog(FragmentManager fragmentManager) {
        try {
            FailPopDialog failPopDialog = this;
            failPopDialog.show(fragmentManager, failPopDialog.tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
