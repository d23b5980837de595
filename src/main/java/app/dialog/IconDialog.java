/*
 * A dialog fragment that shows an icon, a styled message and two buttons labeled from positiveText
 * and negativeText. Callers fill the public fields before the view is created, and onViewCreated
 * copies them into the binding built by onCreateView. dismissWithCode stores a result code and
 * dismisses the dialog. onDismiss then passes resultCode to onDismissResult, so the code given to
 * dismissWithCode reaches the callback; otherwise the callback gets whatever resultCode holds, 6
 * by default.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.binding.ActionCardBinding;
import app.listeners.ButtonClickHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class IconDialog extends AppCompatDialogFragment {
    public final static int ZERO_VALUE = 0;
    /**
     * The simple class name from Kotlin reflection.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(IconDialog.class)).getSimpleName();
    /**
     * Button labels, empty by default. They are applied only in onViewCreated, so the setters
     * below must run before the view is created to have any effect.
     */
    public String positiveText, negativeText;
    /**
     * Invoked on every dismissal with this dialog and resultCode, when it is set.
     */
    public Function2<? super IconDialog, ? super Integer, kotlin.Unit> onDismissResult;
    public int resultCode, extra;
    /**
     * A drawable id set on the icon view in onViewCreated; it defaults to the platform app icon.
     */
    @DrawableRes
    public int iconRes;
    /**
     * Kept as a Spanned so its styling spans carry into the title TextView; a null message leaves
     * that view empty.
     */
    public Spanned message;
    public Function2<? super IconDialog, ? super Integer, kotlin.Unit> onPositive;
    public ActionCardBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.action_card, container, false);
        // i follows each lookup in order, so the error names the first missing view.
        int i = R.id.icon_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
        if (imageView != null) {
            i = R.id.primary_button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.primary_button);
            if (button != null) {
                i = R.id.secondary_button;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.secondary_button);
                if (button2 != null) {
                    i = R.id.title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                    if (textView != null) {
                        // The inflated root is cast to LinearLayout; any other root type throws
                        // ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;
                        LinearLayout linearLayout2 = linearLayout;
                        ActionCardBinding actionCardBinding = new ActionCardBinding(linearLayout, imageView, button, button2, textView);
                        this.binding = actionCardBinding;
                        return (View) linearLayout2;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    public final void dismissWithCode(int code) {
        // The code is stored before dismiss so onDismiss, which reads resultCode, reports it. If
        // dismiss throws, the exception is printed and the stored code remains.
        resultCode = code;
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public final void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must precede dialog creation, so it is called in onCreate.
        setStyle(AppCompatDialogFragment.STYLE_NORMAL, R.style.apk_MakeupDialogAppSmall);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionCardBinding binding = this.binding;
        if (binding != null) {
            binding.iconView.setImageResource(iconRes);
            TextView textView = binding.titleText;
            // message is null here unless a caller set it before the view was created.
            textView.setText(message);
            Button button = binding.primaryButton;
            button.setText(positiveText);
            // The primary button gets a handler with this dialog and 7; the secondary button below
            // gets 13.
            button.setOnClickListener(new ButtonClickHandler(this, 7));
            Button button2 = binding.secondaryButton;
            button2.setText(negativeText);
            button2.setOnClickListener(new ButtonClickHandler(this, 13));
        }
    }

    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the framework's dismissal completes before onDismissResult runs.
        super.onDismiss(dialog);
        Function2<? super IconDialog, ? super Integer, kotlin.Unit> onDismissResult = this.onDismissResult;
        if (onDismissResult != null) {
            onDismissResult.invoke(this, Integer.valueOf(resultCode));
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public IconDialog() {
        // Default values for a dialog whose fields the caller has not filled.
        resultCode = 6;
        iconRes = android.R.drawable.sym_def_app_icon;
        positiveText = "";
        negativeText = "";
    }
}
