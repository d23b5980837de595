/*
 * Menu tile view that inflates its layout into itself, binds an icon and a title into a
 * RelativeImageTextBinding, and sets both from the HomeMenuItemView styleable: index 1 for the
 * text and index 0 for the drawable. Click handling and the getters all go through the current
 * binding, which setBinding can swap.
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

import app.binding.RelativeImageTextBinding;

public final class HomeMenuItemView extends FrameLayout {
    public RelativeImageTextBinding binding;

    public HomeMenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The layout is inflated unattached and then added as the sole child, and it becomes the
        // binding's root.
        View view = LayoutInflater.from(context).inflate(2131558606, this, false);
        addView(view);
        // Tracks the id of the view being looked up, for the error message
        int i = 2131362501;
        // If the icon is missing, the title is never looked up, and i still holds the icon's id
        // for the message below.
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362501);
        if (iconImage != null) {
            i = 2131363239;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363239);
            if (titleText != null) {
                RelativeImageTextBinding peekTagNameFromEntry = new RelativeImageTextBinding((RelativeLayout) view, iconImage, titleText);
                this.binding=peekTagNameFromEntry;
                TypedArray _typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HomeMenuItemView);
                // Each attribute read is wrapped on its own, because the OrThrow getters throw
                // when the attribute is absent. An absent attribute leaves that view at its layout
                // default.
                try {
                    TextView textV = titleText;
                    textV.setText(TypedArrayKt.getStringOrThrow(_typedArray, 1));
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    int resourceId = TypedArrayKt.getResourceIdOrThrow(_typedArray, 0);
                    peekTagNameFromEntry.imageView.setImageResource(resourceId);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The array is recycled only after both reads are done.
                _typedArray.recycle();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOnItemClickListener(View.OnClickListener onClickListener) {
        binding.root.setOnClickListener(onClickListener);
    }

    public final RelativeImageTextBinding getBinding() {
        return binding;
    }

    public final ImageView getIconIv() {
        ImageView imageView = binding.imageView;
        return imageView;
    }

    public final TextView getTitleTv() {
        TextView textView = binding.textView;
        return textView;
    }

    /**
     * After a swap, getIconIv, getTitleTv and the click listener use the new binding's views,
     * while the inflated layout stays in place.
     */
    public final void setBinding(RelativeImageTextBinding relativeImageTextBinding) {
        this.binding = relativeImageTextBinding;
    }
}
