/*
 * A TextView that shows numeric strings by animating from 0 up to the parsed value with a
 * ValueAnimator; this view is passed to the animator's update listener. setContent is the entry
 * point. With ignoreSameContent, it skips a string equal to the last one shown. animateText
 * removes commas and minus signs before parsing. Values below the configured minimum, and strings
 * that fail to parse, are set as plain text with no animation.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import java.text.DecimalFormat;

import listener.FloatValueListener;
import listener.IntValueListener;

public class NumberRunningTextView extends AppCompatTextView {

    public int duration;
    // 0 animates a float value, 1 an int value
    public int valueType;
    public float minFloatValue;
    public int minIntValue;
    public String currentContent;
    public boolean ignoreSameContent;

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        decimalFormat = new DecimalFormat("0.00");
        duration = array.getInt(0, 1000);
        valueType = array.getInt(4, 0);
        ignoreSameContent = array.getBoolean(3, true);
        minIntValue = array.getInt(2, 3);
        // The float threshold defaults to 0.1, and the int threshold above defaults to 3.
        minFloatValue = array.getFloat(1, (float) 0.1);
        array.recycle();
    }

    public final void animateText(String text) {
        if (valueType == 0) {
            // Stripping commas and minus signs turns "-1,234.5" into 1234.5, so the animated value
            // loses its sign. The plain-text fallbacks still show the original string.
            String newText = text.replace(",", "").replace("-","");
            try {
                Float par = Float.parseFloat(newText);
                // For example, with the default 0.1 threshold, "0.05" is shown as-is instead of
                // animating.
                if (par < minFloatValue) {
                    setText(text);
                } else {
                    // Each call counts up from 0, not from the previously shown value.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, par);
                    animator.setDuration(duration);
                    animator.addUpdateListener(new FloatValueListener(this));
                    animator.start();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                setText(text);
            }

        } else if (valueType == 1) {
            String newText = text.replace(",", "").replace("-","");
            try {
                // Decimal input such as "1.5" fails parseInt and falls back to showing the
                // original text.
                int par = Integer.parseInt(newText);
                if (par < minIntValue) {
                    setText(text);
                } else {
                    ValueAnimator animator = new ValueAnimator();
                    animator = ValueAnimator.ofInt(0, par);
                    animator.setDuration(duration);
                    animator.addUpdateListener(new IntValueListener(this));
                    animator.start();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                setText(text);
            }
        }
    }

    /**
     * set text to display
     */
    public void setContent(String content) {
        if (ignoreSameContent) {
            // With no remembered content yet, the first call always animates and records the
            // content.
            if (TextUtils.isEmpty(currentContent)) {
                currentContent = content;
                animateText(content);
            } else {
                // A repeat of the remembered string is dropped, which stops the count-up from
                // restarting on identical updates.
                if (currentContent.equals(content)) {
                    return;
                }
                currentContent = content;
                animateText(content);
            }
        } else {
            // Without the same-content check, every call restarts the animation and currentContent
            // is never updated.
            animateText(content);
        }
    }

    public DecimalFormat decimalFormat;
}
