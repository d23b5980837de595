/*
 * A two-button notice dialog fragment whose title shows the text field. onCreateView builds the
 * binding, and onViewCreated writes text into the title and attaches a ButtonClickHandler to each
 * button. onDestroyView clears the binding so the destroyed views are not held. show and
 * showDialog display the dialog under the class-name tag, and dismissDialog closes it; both print
 * and drop any exception.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.listeners.ButtonClickHandler;
import app.binding.LinearActionLabelBinding;

import kotlin.jvm.internal.Reflection;

public final class NoticeDialog extends AppCompatDialogFragment {
    public static final int $stable = 0;
    public final static int ZERO_VALUE = 0;
    /**
     * The simple class name from Kotlin reflection; showDialog uses it as the fragment tag.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(NoticeDialog.class)).getSimpleName();
    public kotlin.jvm.functions.Function1<? super NoticeDialog, kotlin.Unit> onDismiss, onConfirm;
    /**
     * Live only between onCreateView and onDestroyView; null outside that span.
     */
    public LinearActionLabelBinding binding;
    /**
     * Read only in onViewCreated, so set it before the view is created; it is empty by default.
     */
    public String text = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.linear_action_label, container, false);
        // i tracks the id being looked up, so the error names the first missing view.
        int i = R.id.button_1;
        Button button1 = ViewBindings.findChildViewById(view, R.id.button_1);
        if (button1 != null) {
            i = R.id.button_2;
            Button button2 = ViewBindings.findChildViewById(view, R.id.button_2);
            if (button2 != null) {
                i = R.id.title_text;
                TextView titleContainer = ViewBindings.findChildViewById(view, R.id.title_text);
                if (titleContainer != null) {
                    // The inflated root is cast to LinearLayout; any other root type throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    LinearActionLabelBinding binding = new LinearActionLabelBinding(root, button1, button2, titleContainer);
                    this.binding = binding;
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void show(FragmentManager fragmentManager) {
        // An overload of the framework's show that delegates to showDialog with the tag.
        showDialog(fragmentManager);
    }

    public final void showDialog(FragmentManager fragmentManager) {
        try {
            // There is no isAdded check, so a call while the dialog is already shown reaches show,
            // and any exception it throws is printed.
            show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        try {
            // Any exception from dismiss, such as one when the fragment is not added, is printed
            // and dropped.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.apk_MakeupDialogAppSmall);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the views are destroyed; a recreated view gets a fresh binding from
        // onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearActionLabelBinding binding = this.binding;
        if (binding != null) {
            binding.titleText.setText(text);
            // Each handler gets this dialog and an integer: 11 for the first button and 17 for the
            // second.
            binding.firstButton.setOnClickListener(new ButtonClickHandler(this, 11));
            binding.secondButton.setOnClickListener(new ButtonClickHandler(this, 17));
        }
    }
}
