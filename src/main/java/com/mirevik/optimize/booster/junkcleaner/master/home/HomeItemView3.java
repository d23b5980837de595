/*
 * Custom row view that inflates its layout into itself, binds four child views into a
 * StatusRowBinding, and fills text and an icon from the HomeItemView3 styleable attributes. The
 * constructor is the only place the binding and the two exposed text views are assigned. After it
 * returns, callers reach the row through getBinding, getContextTv, getContextTvNoMax and
 * setOnItemClickListener, which all read those final fields.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.binding.StatusRowBinding;

public final class HomeItemView3 extends FrameLayout {
    public final StatusRowBinding binding;
    public final TextView contextTv;
    public final TextView contextTvNoMax;

    public HomeItemView3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The layout is inflated with attachToRoot false and then added with addView, so it
        // becomes the single child of this FrameLayout and the root handed to the binding.
        View view = LayoutInflater.from(context).inflate(2131558604, this, false);
        addView(view);
        // Tracks the id of the view being looked up, for the error message
        int i = 2131362338;
        // Each lookup is nested inside the previous one's null check. The first missing view
        // therefore skips to the throw below, with i still holding that view's id.
        TextView contentText = (TextView) ViewBindings.findChildViewById(view, 2131362338);
        if (contentText != null) {
            i = 2131362339;
            TextView contentTextNoMax = (TextView) ViewBindings.findChildViewById(view, 2131362339);
            if (contentTextNoMax != null) {
                i = 2131362501;
                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362501);
                if (statusIcon != null) {
                    i = 2131363239;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                    if (statusText != null) {
                        this.binding = new StatusRowBinding((RelativeLayout) view, contentText, contentTextNoMax, statusIcon, statusText);
                        // Attributes are read only once the binding exists. Index 4 sets
                        // statusText, index 0 sets the binding's titleText, and index 1 sets the
                        // icon drawable.
                        TypedArray _typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HomeItemView3);
                        String string=null;
                        // The OrThrow getters throw when an attribute is not set in XML. Each read
                        // has its own try, so a missing attribute leaves that view at its layout
                        // default without skipping the other reads.
                        try {
                            string = TypedArrayKt.getStringOrThrow(_typedArray, 4);

                            TextView it=statusText;
                            it.setText(string);
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }

                        try {
                            String string2 = TypedArrayKt.getStringOrThrow(_typedArray, 0);
                            this.binding.titleText.setText(string2);
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                        try {
                            int resourceId = TypedArrayKt.getResourceIdOrThrow(_typedArray, 1);
                            this.binding.statusIcon.setImageResource(resourceId);
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                        // Recycling hands the array back for reuse, so it must come after all
                        // three reads.
                        _typedArray.recycle();
                        // contextTv and contextTvNoMax point at the binding's titleText and
                        // summaryText, so text set through either getter changes the same views
                        // the binding holds.
                        TextView titleTv = this.binding.titleText;
                        this.contextTv = titleTv;
                        TextView contentTv = this.binding.summaryText;
                        this.contextTvNoMax = contentTv;
                        return;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message names the resource held in
        // i, and construction fails before any final field is set.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOnItemClickListener(View.OnClickListener onClickListener) {
        binding.root.setOnClickListener(onClickListener);
    }

    public final StatusRowBinding getBinding() {
        return binding;
    }

    public final TextView getContextTv() {
        return contextTv;
    }

    public final TextView getContextTvNoMax() {
        return contextTvNoMax;
    }
}
