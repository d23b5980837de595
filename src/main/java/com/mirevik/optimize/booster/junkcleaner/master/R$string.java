/*
 * Maps 18 string names to ints running from 2131952199 to 2131952216, since 2131952216 −
 * 2131952199 + 1 = 18. Each int is a handle for text lookups such as Context.getString, not the
 * text itself.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 2131952199;

    public static final int mbridge_cm_feedback_dialog_close_close = 2131952200;

    public static final int mbridge_cm_feedback_dialog_close_submit = 2131952201;

    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131952202;

    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131952203;

    public static final int mbridge_cm_feedback_dialog_content_other = 2131952204;

    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131952205;

    public static final int mbridge_cm_feedback_dialog_title = 2131952206;

    public static final int mbridge_reward_appdesc = 2131952207;

    public static final int mbridge_reward_apptitle = 2131952208;

    public static final int mbridge_reward_clickable_cta_btntext = 2131952209;

    public static final int mbridge_reward_endcard_ad = 2131952210;

    public static final int mbridge_reward_endcard_vast_notice = 2131952211;

    public static final int mbridge_reward_heat_count_unit = 2131952212;

    public static final int mbridge_reward_install = 2131952213;

    /**
     * The _complete and _left names sit one apart, at 2131952214 and 2131952215; the text they
     * name, and any placeholders in it, cannot be seen from these ints.
     */
    public static final int mbridge_reward_video_view_reward_time_complete = 2131952214;

    public static final int mbridge_reward_video_view_reward_time_left = 2131952215;

    public static final int mbridge_reward_viewed_text_str = 2131952216;
}
