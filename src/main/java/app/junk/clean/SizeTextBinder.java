/*
 * Formats a byte count with DeviceUtils.formatSize and shows it as the TextView's text.
 */
package app.junk.clean;

import android.widget.TextView;

import app.observer.DeviceUtils;

public final class SizeTextBinder {
    public static final void bindSize(long size, TextView view) {
        view.setText(DeviceUtils.formatSize(size).toDisplayString());
    }
}
