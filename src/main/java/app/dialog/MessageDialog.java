/*
 * A confirmation dialog fragment whose title is formatted from a string resource with messageRes
 * as the argument. onCreateView inflates the layout and builds the binding. onViewCreated sets the
 * title and attaches a ButtonClickHandler to each of the two buttons. All three show methods go
 * through showDialog, which shows the fragment under its class-name tag.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.listeners.ButtonClickHandler;
import app.binding.LinearActionBarBinding;

import kotlin.jvm.internal.Reflection;

public final class MessageDialog extends AppCompatDialogFragment {
    public final static int DEFAULT_INDEX = 0;
    /**
     * The simple class name from Kotlin reflection; showDialog uses it as the fragment tag.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(MessageDialog.class)).getSimpleName();
    @StringRes
    public int messageRes;
    public kotlin.jvm.functions.Function1<? super MessageDialog, kotlin.Unit>
            onConfirm, onCancel;
    /**
     * Set in onCreateView after all three lookups succeed.
     */
    public LinearActionBarBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.linear_action_bar, container, false);
        // id of the view being looked up, named in the error if it is missing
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
                    LinearActionBarBinding binding = new LinearActionBarBinding(root, button1, button2, titleContainer);
                    this.binding = binding;
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int themeId = R.style.apk_MakeupDialogAppSmall;
        int style = AppCompatDialogFragment.STYLE_NORMAL;
        // Applied in onCreate because setStyle only takes effect before the dialog is built.
        setStyle(style, themeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearActionBarBinding binding = this.binding;
        if (binding != null) {
            // getString fills the resource's format specifiers with messageRes.
            binding.titleText.setText(getString(R.string.dialog_confirm_title, messageRes));
            Button button = binding.firstButton;
            // Each handler gets this dialog and an integer: 5 for the first button and 10 for the
            // second.
            button.setOnClickListener(new ButtonClickHandler(this, 5));
            Button button2 = binding.secondButton;
            button2.setOnClickListener(new ButtonClickHandler(this, 10));
        }
    }

    /** Shows under its tag; an exception from show (state already saved, already added) is printed and dropped. */
    public final void showDialog(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showSafely(FragmentManager fragmentManager) {
        // Same behavior as showDialog.
        showDialog(fragmentManager);
    }

    /**
     * An overload, not an override, of the framework's two-argument show, which showDialog calls
     * with the tag.
     */
    public final void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }
}
