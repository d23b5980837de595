/*
 * Maps eleven dimension names to ints from 2131165457 to 2131165467, one apart, since 2131165467 −
 * 2131165457 + 1 = 11.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165457;

    public static final int mbridge_video_common_alertview_button_height = 2131165458;

    public static final int mbridge_video_common_alertview_button_margintop = 2131165459;

    /**
     * The int is a handle for the radius, not the size itself; it must be resolved, for example
     * with Resources.getDimensionPixelSize, to get pixels.
     */
    public static final int mbridge_video_common_alertview_button_radius = 2131165460;

    public static final int mbridge_video_common_alertview_button_textsize = 2131165461;

    public static final int mbridge_video_common_alertview_button_width = 2131165462;

    public static final int mbridge_video_common_alertview_content_margintop = 2131165463;

    public static final int mbridge_video_common_alertview_content_size = 2131165464;

    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165465;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165466;

    public static final int mbridge_video_common_alertview_title_size = 2131165467;
}
