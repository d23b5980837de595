package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirevik.optimize.booster.junkcleaner.master.R;

/**
 * Two-digit flip card of the clock (landscape set): shows a value from 0 to max - 1 and flips it
 * by a step each tick, wrapping at max. Only the units card flips unless the tens digit changes.
 */
public class FlipLayoutLand extends FrameLayout {
    public int value;
    public int max = 60;
    public String type = "";
    public final TextView tensText;
    public final TextView unitsText;

    public FlipLayoutLand(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        tensText = digit(context);
        unitsText = digit(context);
        row.addView(tensText);
        row.addView(unitsText);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Digit size in sp. */
    protected float digitSize() {
        return 96f;
    }

    private TextView digit(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, digitSize());
        text.setGravity(Gravity.CENTER);
        text.setBackgroundResource(R.drawable.clock_flip_card);
        int pad = (int) (digitSize() / 8 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, 0, pad, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, 0, pad / 2, 0);
        text.setLayoutParams(params);
        return text;
    }

    public void setupFlip(int value, int max, String type) {
        this.max = max;
        this.type = type;
        this.value = Math.floorMod(value, max);
        show();
    }

    /**
     * Moves the value by step (back when minus), wrapping at max. unitsOnly: only the units card
     * turns, the tens digit is unchanged.
     */
    public void flip(int step, int max, String type, boolean minus, boolean unitsOnly) {
        this.max = max;
        this.type = type;
        this.value = Math.floorMod(this.value + (minus ? -step : step), max);
        show();
        turn(unitsText);
        if (!unitsOnly) {
            turn(tensText);
        }
    }

    public int getValue() {
        return value;
    }

    private void show() {
        tensText.setText(String.valueOf(value / 10));
        unitsText.setText(String.valueOf(value % 10));
    }

    private void turn(View card) {
        card.animate().cancel();
        card.setRotationX(-90f);
        card.animate().rotationX(0f).setDuration(300L).start();
    }
}
