/*
 * A rating prompt dialog fragment with a star bar, a submit button and an SVGA animation. onCreate
 * logs the Rating_Pop event and makes the dialog cancelable. onCreateView inflates the layout,
 * builds the binding and styles the dialog window. onViewCreated resets the rating to 0, disables
 * submit, starts the animation and attaches RatingClickListener instances to the button and the
 * rating bar. It extends DialogFragment directly rather than the AppCompat variant and sets no
 * custom style.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import app.binding.RatingDialogBinding;

import app.listeners.RatingClickListener;

import com.opensource.svgaplayer.SVGAImageView;
import com.willy.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Reflection;

public final class RatingDialog extends DialogFragment {
    public final static int ZERO_VALUE = 0;
    /**
     * The simple class name from Kotlin reflection.
     */
    public final String tag = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(RatingDialog.class)).getSimpleName();
    /**
     * Set in onCreateView once all three lookups succeed.
     */
    public RatingDialogBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.rating_dialog, container, false);
        // Lookups run in the order submit, rating bar, animation, and i names the first one
        // missing.
        int i = R.id.submit_button;
        Button submitButton = ViewBindings.findChildViewById(view, R.id.submit_button);
        if (submitButton != null) {
            i = R.id.rating_bar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.rating_bar);
            if (ratingBar != null) {
                i = R.id.animation_view;
                SVGAImageView animationView = ViewBindings.findChildViewById(view, R.id.animation_view);
                if (animationView != null) {
                    // The inflated root is cast to FrameLayout; any other root type throws
                    // ClassCastException.
                    FrameLayout root = (FrameLayout) view;
                    RatingDialogBinding binding = new RatingDialogBinding(root, submitButton, ratingBar, animationView);
                    this.binding = binding;
                    // Transparent, full-width dialog window without padding
                    Dialog dialog = getDialog();
                    // When the fragment is shown as a dialog, DialogFragment has already built the
                    // dialog before inflating the view. When it is not shown as a dialog, this is
                    // null and the window setup is skipped.
                    if (dialog != null) {
                        // A touch outside the window does not close it; back still can, since
                        // onCreate made the dialog cancelable.
                        dialog.setCanceledOnTouchOutside(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Removes the default window background so that only the layout's own
                            // drawing shows.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            View decorView = window.getDecorView();
                            // Clearing the decor padding lets the MATCH_PARENT width below reach
                            // the screen edges.
                            decorView.setPadding(0, 0, 0, 0);
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            // A full-width window whose height fits its content.
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // setAttributes is what applies the changed params to the window.
                            window.setAttributes(layoutParams);
                        }
                    }
                    RatingDialogBinding binding2 = this.binding;
                    // binding2 was set a few lines above, so this returns the root view and the
                    // null branch is not taken here.
                    return binding2 != null ? binding2.rootView : null;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RatingDialogBinding binding = this.binding;
        if (binding != null) {
            // Each time the view is created, the rating starts at 0 and submit starts disabled.
            binding.ratingBar.setRating(0.0F);
            binding.submitButton.setEnabled(false);
            // The submit click listener holds this dialog.
            binding.submitButton.setOnClickListener(new RatingClickListener(this));
            RatingDialogBinding dialogBinding = this.binding;
            if (dialogBinding != null) {
                SVGAImageView animationView = dialogBinding.animationView;
                if (animationView != null) {
                    // Plays the named SVGA asset on the animation view through UiHelpers.
                    UiHelpers.playSvgaAsset(animationView, "rating_normal_180X180.svga");
                }
            }
            // A second RatingClickListener for this dialog receives rating changes.
            binding.ratingBar.setOnRatingChangeListener(new RatingClickListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so a fragment that the system re-creates logs the event again.
        EventLogger.instance.logEvent2("Rating_Pop");
        // Allows back press and similar cancel actions to close the dialog.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
