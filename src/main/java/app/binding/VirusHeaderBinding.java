/*
 * Holds the two views of the threat list header, the root layout and the count text, which the
 * caller finds and passes in; getRoot hands back the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The threat list's header: the number of threats found.
 */
public final class VirusHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView countText;

    /**
     * Nothing is inflated or looked up here.
     */
    public VirusHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView countText) {
        this.rootView = rootView;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
