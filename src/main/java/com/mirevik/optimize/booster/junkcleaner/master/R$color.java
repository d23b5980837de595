/*
 * Maps each color resource name to a public static final int, with no methods or shared state. The
 * 58 fields run from 2131099843 to 2131099900 without gaps, since 2131099900 − 2131099843 + 1 =
 * 58, and each value is one above the field before it. As compile-time constants the values are
 * copied into any class that reads them, so a class compiled against older numbers keeps them
 * until it is rebuilt.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

/**
 * Instances carry nothing; callers read the fields statically and resolve the int through a color
 * lookup such as Resources.getColor.
 */
public final class R$color {
    public static final int mbridge_black = 2131099843;

    public static final int mbridge_black_66 = 2131099844;

    public static final int mbridge_black_alpha_50 = 2131099845;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099846;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099847;

    /**
     * The digits in this name are only part of the identifier; the stored int, 2131099848, is a
     * resource handle, not a color value, so it must be resolved before it is used as a color.
     */
    public static final int mbridge_color_999999 = 2131099848;

    public static final int mbridge_color_cc000000 = 2131099849;

    public static final int mbridge_common_white = 2131099850;

    /**
     * The eight mbridge_cpb_ names occupy 2131099851 through 2131099858, a block of 2131099858 −
     * 2131099851 + 1 = 8 consecutive values.
     */
    public static final int mbridge_cpb_blue = 2131099851;

    public static final int mbridge_cpb_blue_dark = 2131099852;

    public static final int mbridge_cpb_green = 2131099853;

    public static final int mbridge_cpb_green_dark = 2131099854;

    public static final int mbridge_cpb_grey = 2131099855;

    public static final int mbridge_cpb_red = 2131099856;

    public static final int mbridge_cpb_red_dark = 2131099857;

    public static final int mbridge_cpb_white = 2131099858;

    public static final int mbridge_dd_grey = 2131099859;

    public static final int mbridge_ee_grey = 2131099860;

    public static final int mbridge_interstitial_black = 2131099861;

    public static final int mbridge_interstitial_white = 2131099862;

    public static final int mbridge_more_offer_list_bg = 2131099863;

    public static final int mbridge_nativex_cta_txt_nor = 2131099864;

    public static final int mbridge_nativex_cta_txt_pre = 2131099865;

    public static final int mbridge_nativex_land_cta_bg_nor = 2131099866;

    public static final int mbridge_nativex_por_cta_bg_nor = 2131099867;

    public static final int mbridge_nativex_por_cta_bg_pre = 2131099868;

    public static final int mbridge_nativex_sound_bg = 2131099869;

    /**
     * mbridge_purple_200 is the 28th field and equals 2131099843 + 27 = 2131099870, so a field's
     * value is the first color plus its zero-based position.
     */
    public static final int mbridge_purple_200 = 2131099870;

    public static final int mbridge_purple_500 = 2131099871;

    public static final int mbridge_purple_700 = 2131099872;

    public static final int mbridge_reward_black = 2131099873;

    public static final int mbridge_reward_cta_bg = 2131099874;

    public static final int mbridge_reward_desc_textcolor = 2131099875;

    public static final int mbridge_reward_endcard_hor_bg = 2131099876;

    public static final int mbridge_reward_endcard_land_bg = 2131099877;

    public static final int mbridge_reward_endcard_line_bg = 2131099878;

    public static final int mbridge_reward_endcard_vast_bg = 2131099879;

    public static final int mbridge_reward_kiloo_background = 2131099880;

    public static final int mbridge_reward_layer_text_bg = 2131099881;

    public static final int mbridge_reward_minicard_bg = 2131099882;

    /**
     * The three six_black_transparent variants take 2131099883, 2131099884 and 2131099885 in that
     * order, with the unsuffixed name first because a shorter prefix sorts ahead.
     */
    public static final int mbridge_reward_six_black_transparent = 2131099883;

    public static final int mbridge_reward_six_black_transparent1 = 2131099884;

    public static final int mbridge_reward_six_black_transparent2 = 2131099885;

    public static final int mbridge_reward_title_textcolor = 2131099886;

    public static final int mbridge_reward_white = 2131099887;

    public static final int mbridge_teal_200 = 2131099888;

    public static final int mbridge_teal_700 = 2131099889;

    /**
     * Ten alertview colors fill 2131099890 to 2131099899, consecutive like the rest of this class.
     */
    public static final int mbridge_video_common_alertview_bg = 2131099890;

    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099891;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099892;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099893;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099894;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099895;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099896;

    public static final int mbridge_video_common_alertview_content_textcolor = 2131099897;

    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099898;

    public static final int mbridge_video_common_alertview_title_textcolor = 2131099899;

    /**
     * mbridge_white closes the range at 2131099900, the highest color value here.
     */
    public static final int mbridge_white = 2131099900;
}
