/*
 * Static helpers for building and inspecting ColorStateLists. withDoubledAlpha looks up a color
 * for a state and doubles its alpha, capped at 255. createSelectorColorStateList uses it to make a
 * two-entry list, a selected color and a fallback. ensureColorStateList replaces null with a
 * transparent list, and isInteractiveState tests a state set for enabled plus focus, press or
 * hover.
 */
package ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * 顏色選擇器助手類，用於處理ColorStateList和狀態顏色相關操作
 *
 * 此類提供各種方法來創建、修改和檢查顏色選擇器的狀態顏色配置
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorStateHelper {

    // 狀態數組定義 - 表示組件可能的各種狀態
    public static final int[] statePressed = new int[]{android.R.attr.state_pressed};
    /**
     * Each array is a state spec; a lookup matches when the view's state contains all listed
     * attributes.
     */
    public static final int[] stateSelectedPressed = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = new int[]{android.R.attr.state_selected};
    public static final int[] stateEnabledPressed = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * 獲取指定狀態下顏色透明度加倍的顏色值
     *
     * @param colorStateList 顏色狀態列表
     * @param state 要檢查的狀態
     * @return 處理後的顏色值
     */
    @ColorInt
    public static int withDoubledAlpha(@Nullable ColorStateList colorStateList, int[] state) {
        // With a null list the color stays 0, whose alpha is 0; doubling keeps it 0, so the result
        // is fully transparent.
        int color = 0;
        if (colorStateList != null) {
            // 根據指定狀態獲取顏色，若無匹配狀態則使用默認顏色
            color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        }
        // 計算新的透明度值，最大為255
        int alpha = Math.min(2 * Color.alpha(color), 255);
        // 設置新的Alpha值
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * 創建選擇器顏色狀態列表
     *
     * @param colorStateList 現有顏色狀態列表
     * @return 修改後的顏色狀態列表
     */
    @NonNull
    public static ColorStateList createSelectorColorStateList(@Nullable ColorStateList colorStateList) {
        // 創建狀態數組
        int[][] states = new int[2][];
        // 創建顏色數組
        int[] colors = new int[2];

        // 設置選中狀態的顏色（透明度加倍）
        states[0] = stateSelected;
        // The selected entry takes its color from the selected-and-pressed lookup on the source
        // list.
        colors[0] = withDoubledAlpha(colorStateList, stateSelectedPressed);

        // 設置默認狀態的顏色（透明度加倍）
        states[1] = StateSet.NOTHING;
        // StateSet.NOTHING matches any state, so it must come last; ColorStateList uses the first
        // matching spec, and placing it first would hide the selected entry.
        colors[1] = withDoubledAlpha(colorStateList, statePressed);

        // 返回新的顏色狀態列表
        return new ColorStateList(states, colors);
    }

    /**
     * 確保提供的顏色狀態列表不為空
     *
     * @param colorStateList 輸入的顏色狀態列表
     * @return 處理後的顏色狀態列表
     */
    @NonNull
    public static ColorStateList ensureColorStateList(@Nullable ColorStateList colorStateList) {
        // 處理空值情況
        if (colorStateList == null) {
            // A null input yields a single-color list of Color.TRANSPARENT, so callers always get
            // a usable list.
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // API 22-27上讀取默認顏色與按下狀態顏色的透明度，結果不作使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && (Color.alpha(colorStateList.getDefaultColor()) == 0)
                && (Color.alpha(colorStateList.getColorForState(stateEnabledPressed, 0)) != 0)) {
        }
        // Any non-null input is returned as the same object, unmodified.
        return colorStateList;
    }

    /**
     * 檢查狀態數組是否包含交互狀態
     * 交互狀態是指同時包含啟用狀態和焦點/按下/懸停狀態
     *
     * @param stateSet 要檢查的狀態數組
     * @return true表示包含交互狀態，false表示不包含
     */
    public static boolean isInteractiveState(@NonNull int[] stateSet) {
        // Both flags are needed: for example, {enabled, pressed} returns true, while {pressed}
        // alone or {enabled} alone returns false.
        boolean enabled = false;
        boolean interactive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        return enabled && interactive;
    }
}
