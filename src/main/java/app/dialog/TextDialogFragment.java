/*
 * Centered dialog fragment from the card_text layout holding two TextViews, found by the IDs
 * primary_button and secondary_button and stored as title and message. onCreateView builds the
 * CardTextBinding. onViewCreated then makes both text views clickable through ButtonClickHandler,
 * with codes 19 and 20. onDismiss adds nothing beyond the framework's own handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBindings;

import app.listeners.ButtonClickHandler;
import app.binding.CardTextBinding;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class TextDialogFragment extends AppCompatDialogFragment {

    public static final int STYLE_NORMAL = 0;

    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(TextDialogFragment.class)).getSimpleName();

    public CardTextBinding binding;
    public Function2<? super TextDialogFragment, ? super Integer, kotlin.Unit> clickHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.card_text, container, false);
        // i holds the ID being resolved, so a missing view is named in the exception.
        int i = R.id.primary_button;
        TextView title = ViewBindings.findChildViewById(view, R.id.primary_button);
        if (title != null) {
            i = R.id.secondary_button;
            TextView message = ViewBindings.findChildViewById(view, R.id.secondary_button);
            if (message != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                binding = new CardTextBinding((FrameLayout) view, title, message);
                return view;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CardTextBinding cardTextBinding = binding;
        if (cardTextBinding != null) {
            // Code 19 goes with title and 20 with message; ButtonClickHandler receives this
            // fragment together with the code.
            cardTextBinding.title.setOnClickListener(new ButtonClickHandler(this, 19));
            cardTextBinding.message.setOnClickListener(new ButtonClickHandler(this, 20));
        }
    }
}
