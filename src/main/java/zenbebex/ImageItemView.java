/*
 * Square grid cell that inflates triple_images_layout, adds it as its only child, and wraps its
 * four child views in an ImageTripleBinding that the adapter reads through getBinding. Measuring
 * copies the width spec into the height, so each cell is as tall as its column is wide.
 */
package zenbebex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ImageTripleBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class ImageItemView extends FrameLayout {
    public final ImageTripleBinding binding;



    public ImageItemView(Context context,
                         AttributeSet attributeSet,
                         int i10,
                         int i11) {
        // null is passed in place of attributeSet. When bit 4 of i11 is set the style attribute is
        // 0, as with the 6 that the adapter passes (6 & 4 = 4).
        super(context,
                null,
                (i11 & 4) != 0 ? 0 : i10);

        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so the inflated RelativeLayout
        // becomes the binding's root.
        View inflate = from.inflate(R.layout.triple_images_layout, this, false);
        addView(inflate);
        // i13 always holds the id being looked up, so the throw below names the first view that
        // was missing.
        int i13 = R.id.check_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate,
                R.id.check_iv);
        if (imageView != null) {
            i13 = R.id.doc_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate,
                    R.id.doc_iv);
            if (imageView2 != null) {
                i13 = R.id.img_iv;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate,
                        R.id.img_iv);
                if (imageView3 != null) {
                    i13 = R.id.size_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate,
                            R.id.size_text);
                    if (textView != null) {
                        // Views are passed in the order root, check_iv, doc_iv, img_iv, size_text;
                        // the adapter uses them as the check icon, video badge, thumbnail and size
                        // label.
                        this.binding = new ImageTripleBinding(
                                (RelativeLayout) inflate,
                                imageView,
                                imageView2,
                                imageView3,
                                textView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i13)));
    }

    public final ImageTripleBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onMeasure(int i10,
                          int i11) {
        // Example: a cell given a width of EXACTLY 360 px is measured as 360 by 360.
        super.onMeasure(i10, i10);
    }
}
