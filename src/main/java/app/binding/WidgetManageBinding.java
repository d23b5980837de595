/*
 * Keeps the widget management screen's root, toolbar, six buttons and six texts, all found by the
 * caller and passed to the constructor in one fixed order. Each button has a text with the same
 * size suffix, and the 1x1 size has two pairs, the plain one and the Second one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

/**
 * Views of widget_manage (WidgetManageFragment), in the order its constructor takes them.
 */
public final class WidgetManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button1x1;
    @NonNull
    public final Button button2x2;
    @NonNull
    public final Button button4x1;
    @NonNull
    public final Button button1x1Second;
    @NonNull
    public final Button button3x2;
    @NonNull
    public final Button button4x3;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView text1x1;
    @NonNull
    public final TextView text2x2;
    @NonNull
    public final TextView text3x2;
    @NonNull
    public final TextView text4x1;
    @NonNull
    public final TextView text4x3;
    @NonNull
    public final TextView text1x1Second;

    /**
     * Arguments are positional and many share a type, so swapping two buttons or two texts still
     * compiles but binds the wrong view. The order is root, then the buttons 1x1, 2x2, 4x1,
     * 1x1Second, 3x2 and 4x3, then toolbar, then the texts 1x1, 2x2, 3x2, 4x1, 4x3 and 1x1Second.
     */
    public WidgetManageBinding(@NonNull LinearLayout rootView, @NonNull Button button1x1, @NonNull Button button2x2, @NonNull Button button4x1, @NonNull Button button1x1Second, @NonNull Button button3x2, @NonNull Button button4x3, @NonNull AppToolbar toolbar, @NonNull TextView text1x1, @NonNull TextView text2x2, @NonNull TextView text3x2, @NonNull TextView text4x1, @NonNull TextView text4x3, @NonNull TextView text1x1Second) {
        this.rootView = rootView;
        this.button1x1 = button1x1;
        this.button2x2 = button2x2;
        this.button4x1 = button4x1;
        this.button1x1Second = button1x1Second;
        this.button3x2 = button3x2;
        this.button4x3 = button4x3;
        this.toolbar = toolbar;
        this.text1x1 = text1x1;
        this.text2x2 = text2x2;
        this.text3x2 = text3x2;
        this.text4x1 = text4x1;
        this.text4x3 = text4x3;
        this.text1x1Second = text1x1Second;
    }

    /**
     * Narrowing the return type from View lets callers use the root as a LinearLayout without a
     * cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
