package com.rentenia.zhinongassistant;

/**
 * Resource IDs for the custom attributes of the title bar layout. The same values appear, in the
 * same order, in R$styleable.TitleBarLayout, so a change here has to be made there too.
 */
public final class R$attr {
    public static final int left_img_src = 2130969237;
    public static final int left_img_visible = 2130969238;
    public static final int left_text = 2130969239;
    public static final int left_text_visible = 2130969240;
    public static final int message_prompt_number_visible = 2130969314;
    public static final int message_prompt_visible = 2130969315;
    public static final int right_img_src = 2130969454;
    public static final int right_img_visible = 2130969455;
    public static final int right_more_img_src = 2130969456;
    public static final int right_more_img_visible = 2130969457;
    public static final int right_text = 2130969458;
    public static final int right_text_visible = 2130969459;
    public static final int title_text = 2130969759;
    public static final int title_text_color = 2130969760;
    public static final int title_visible = 2130969761;
    public static final int titlebar_background = 2130969762;
    public static final int update_visible = 2130969797;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$attr() {
    }
}
