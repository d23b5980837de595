package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.willy.ratingbar.BaseRatingBar;

import app.battery2.EventLogger;
import app.binding.RatingDialogBinding;
import app.dialog.RatingDialog;

/**
 * Submit button and rating bar of RatingDialog.
 */
public final class RatingClickListener implements View.OnClickListener, BaseRatingBar.OnRatingChangeListener {
    public final RatingDialog dialog;

    public RatingClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Submit of the rating dialog. Ratings are floats, so 3.5 counts as four stars: up to 3 logs
     * below-three, above 3 up to 4 logs four, and only above 4 opens the store.
     */
    @Override
    public final void onClick(View view) {
        RatingDialogBinding binding = dialog.binding;
        // Set before the thresholds are read, so a low rating still counts as rated.
        App.getPrefs().setRating(true);
        float rating = binding.ratingBar.getRating();
        if (rating <= 3.0f) {
            EventLogger.logEvent("Rating_BelowThreestars");
        } else if (rating <= 4.0f) {
            EventLogger.logEvent("Rating_Fourstars");
        }
        if (rating <= 4.0f) {
            Toast.makeText(dialog.getContext(), dialog.getString(R.string.Your_feedback_has_been_submit_Thank_you_for_your_support), Toast.LENGTH_SHORT).show();
        } else {
            EventLogger.logEvent("Rating_Fivestars");
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mirevik.optimize.booster.junkcleaner.master"));
                // Limiting the intent to the Play Store app makes the start throw when that app is
                // missing, which sends control to the web fallback.
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.startActivity(intent);
            } catch (Exception e2) {
                try {
                    dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.requireContext().getPackageName())));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        try {
            if (dialog.isAdded()) {
                dialog.dismiss();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Rating bar of the rating dialog: submit is enabled once at least one star is chosen.
     */
    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        if (dialog.binding != null) {
            dialog.binding.submitButton.setEnabled(rating > 0.0f);
        }
    }
}
