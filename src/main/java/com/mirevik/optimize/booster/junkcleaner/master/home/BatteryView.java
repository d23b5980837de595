/*
 * Inflates the battery graphic layout and exposes its text view, wave header, icon and SVGA
 * animation view through one binding. It holds no state or logic of its own. BatteryOptView reads
 * the binding through getBinding and drives the wave, icon, title and animation from there.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.WaveHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.view.wave.MultiWaveHeader;
import com.opensource.svgaplayer.SVGAImageView;

public final class BatteryView extends FrameLayout {

    public final WaveHeaderBinding binding;

    public BatteryView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View viewAInflate = LayoutInflater.from(context).inflate(2131558576, this, false);
        addView(viewAInflate);
        // i holds the id being looked up, so the exception names the first missing child; the
        // lookups stop at the first null.
        int i = 2131362190;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362190);
        if (textView != null) {
            i = 2131362206;
            MultiWaveHeader multiWaveHeader = (MultiWaveHeader) ViewBindings.findChildViewById(viewAInflate, 2131362206);
            if (multiWaveHeader != null) {
                i = 2131362207;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewAInflate, 2131362207);
                if (imageView != null) {
                    i = 2131362282;
                    SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(viewAInflate, 2131362282);
                    if (sVGAImageView != null) {
                        // Assigned only when all four children resolve. Because the field is
                        // final, any missing view must end construction with the exception below.
                        this.binding = new WaveHeaderBinding((LinearLayout) viewAInflate, textView, multiWaveHeader, imageView, sVGAImageView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewAInflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the instance built in the constructor, so changes made through it act on the views
     * this layout shows.
     */
    public final WaveHeaderBinding getBinding() {
        return this.binding;
    }
}
