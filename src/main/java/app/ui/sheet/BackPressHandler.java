package app.ui.sheet;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {

    public BackPressHandler() {
        // Enabled from the start, so it intercepts back presses immediately.
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // Consumes the back press without doing anything.
    }
}
