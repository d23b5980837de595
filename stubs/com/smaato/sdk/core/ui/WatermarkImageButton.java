// Stand-in for a view of the Smaato SDK (com.smaato, not served): never shown, as no ad loads.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class WatermarkImageButton extends ImageButton {
    public WatermarkImageButton(Context context) {
        super(context);
    }

    public static void a(WatermarkImageButton self, View view) {}
}
