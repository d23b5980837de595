/*
 * A dialog fragment that shows an icon, an HTML-formatted string resource and two buttons. The
 * constructor sets the defaults: resultCode 3, the platform default app icon and a fixed text
 * resource. Callers can change iconRes and textRes until the view is created, because
 * onViewCreated reads them only then. On each dismissal, onPositive, if set, receives this dialog
 * and the current resultCode.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.binding.ImageDialogBinding;
import app.listeners.ButtonClickHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class HtmlDialog extends AppCompatDialogFragment {
    public static final int $stable = 0;
    public final static int ZERO_VALUE = 0;
    /**
     * The simple class name from Kotlin reflection.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(HtmlDialog.class)).getSimpleName();
    /**
     * Passed to onPositive on dismissal. It starts at 3, and nothing in this class changes it
     * after the constructor.
     */
    public int resultCode;
    public Function2<? super HtmlDialog, ? super Integer, kotlin.Unit> onPositive;
    /**
     * The drawable shown in the image view. It is read once in onViewCreated, so changing it later
     * does not update a view already on screen.
     */
    @DrawableRes
    public int iconRes;
    /**
     * The string resource rendered as HTML. Like iconRes, it is read only in onViewCreated.
     */
    @StringRes
    public int textRes;
    public ImageDialogBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_dialog, container, false);
        // i follows each lookup in order; for example, when image_view is missing, the error names
        // image_view.
        int i = R.id.button_1;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_1);
        if (button != null) {
            i = R.id.action_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
            if (button2 != null) {
                i = R.id.image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                if (imageView != null) {
                    i = R.id.title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                    if (textView != null) {
                        // The inflated root is cast to FrameLayout; any other root type throws
                        // ClassCastException.
                        FrameLayout frameLayout = (FrameLayout) view;
                        FrameLayout frameLayout2 = frameLayout;
                        ImageDialogBinding imageDialogBinding = new ImageDialogBinding(frameLayout, button, button2, imageView, textView);
                        this.binding = imageDialogBinding;
                        return (View) frameLayout2;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    public final void dismissDialog() {
        try {
            // Any exception from dismiss is printed and dropped rather than thrown to the caller.
            dismiss();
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
        ImageDialogBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.messageText;
            // The string is parsed as HTML, so tags in it render as formatting instead of
            // appearing as literal text.
            textView.setText(Html.fromHtml(getString(textRes)));
            binding.imageView.setImageResource(iconRes);
            Button button = binding.rightButton;
            // Each handler gets this dialog and an integer: 14 for the right button and 16 for the
            // left.
            button.setOnClickListener(new ButtonClickHandler(this, 14));
            Button button2 = binding.leftButton;
            button2.setOnClickListener(new ButtonClickHandler(this, 16));
        }
    }

    public void onDismiss(DialogInterface dialog) {
        // super runs before the callback, so the dismissal is processed before onPositive sees it.
        super.onDismiss(dialog);
        Function2<? super HtmlDialog, ? super Integer, kotlin.Unit> onPositive = this.onPositive;
        if (onPositive != null) {
            // resultCode is boxed and passed along with this dialog.
            onPositive.invoke(this, Integer.valueOf(resultCode));
        }
    }

    public HtmlDialog() {
        // Defaults that apply unless a caller overwrites the public fields before the view is
        // created.
        resultCode = 3;
        iconRes = android.R.drawable.sym_def_app_icon;
        textRes = R.string.dialog_html_text;
    }

    public void onStart() {
        super.onStart();
    }
}
