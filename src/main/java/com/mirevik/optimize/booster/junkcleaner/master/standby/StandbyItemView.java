package com.mirevik.optimize.booster.junkcleaner.master.standby;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirevik.optimize.booster.junkcleaner.master.R;

/**
 * One row of a standby mode screen: icon, title and content from its XML attributes, and a
 * settings button that the mode screen shows and wires for the rows that have a system setting.
 */
public final class StandbyItemView extends FrameLayout {
    private final TextView titleTv;
    private final TextView contentTv;
    private final ImageView settingIv;

    public StandbyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.standby_item_view, this, false);
        addView(root);
        ImageView iconIv = root.findViewById(R.id.standby_item_icon);
        titleTv = root.findViewById(R.id.standby_item_title);
        contentTv = root.findViewById(R.id.standby_item_content);
        settingIv = root.findViewById(R.id.standby_item_setting);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StandbyItemView);
        int icon = array.getResourceId(R.styleable.StandbyItemView_standbyIcon, 0);
        if (icon != 0) {
            iconIv.setImageResource(icon);
        }
        titleTv.setText(array.getString(R.styleable.StandbyItemView_standbyTitle));
        array.recycle();
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public ImageView getSettingIv() {
        return settingIv;
    }
}
