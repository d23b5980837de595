/*
 * Inflates the virus_item layout and keeps its root and eight child views as fields, found by id
 * once so row code need not search again. The constructor is private, so inflate is the only way
 * to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

/**
 * One threat row: app icon and label, the threat's name, summary and level, a description, and
 * the ignore and uninstall buttons.
 */
public final class VirusItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Button ignoreButton;
    @NonNull
    public final Button uninstallButton;

    /**
     * Field names and ids differ in places: sizeText holds virus_item_name, countText holds
     * virus_item_summary and pathText holds virus_item_level.
     */
    private VirusItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.imageView = rootView.findViewById(R.id.virus_item_icon);
        this.titleText = rootView.findViewById(R.id.virus_item_title);
        this.sizeText = rootView.findViewById(R.id.virus_item_name);
        this.countText = rootView.findViewById(R.id.virus_item_summary);
        this.pathText = rootView.findViewById(R.id.virus_item_level);
        this.descriptionText = rootView.findViewById(R.id.virus_item_description);
        this.ignoreButton = rootView.findViewById(R.id.virus_item_ignore);
        this.uninstallButton = rootView.findViewById(R.id.virus_item_uninstall);
    }

    @NonNull
    public static VirusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so it can be cast and kept. It is then added by hand only when asked and a parent
        // exists, so a null parent with attachToParent true leaves the row detached.
        View root = inflater.inflate(R.layout.virus_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
        return new VirusItemBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
