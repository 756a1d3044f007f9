package com.rentenia.zhinongassistant;

/**
 * Each index constant is a position in the TitleBarLayout array, not a resource ID. The indices
 * run from 0 to 16, matching the array's 17 entries.
 */
public final class R$styleable {
    public static final int TitleBarLayout_left_img_src = 0x00000000;
    public static final int TitleBarLayout_left_img_visible = 0x00000001;
    public static final int TitleBarLayout_left_text = 0x00000002;
    public static final int TitleBarLayout_left_text_visible = 0x00000003;
    public static final int TitleBarLayout_message_prompt_number_visible = 0x00000004;
    public static final int TitleBarLayout_message_prompt_visible = 0x00000005;
    public static final int TitleBarLayout_right_img_src = 0x00000006;
    public static final int TitleBarLayout_right_img_visible = 0x00000007;
    public static final int TitleBarLayout_right_more_img_src = 0x00000008;
    public static final int TitleBarLayout_right_more_img_visible = 0x00000009;
    public static final int TitleBarLayout_right_text = 0x0000000a;
    public static final int TitleBarLayout_right_text_visible = 0x0000000b;
    public static final int TitleBarLayout_title_text = 0x0000000c;
    public static final int TitleBarLayout_title_text_color = 0x0000000d;
    public static final int TitleBarLayout_title_visible = 0x0000000e;
    public static final int TitleBarLayout_titlebar_background = 0x0000000f;
    /**
     * The highest index is 16, the last slot of the 17-entry array. Any new attribute has to
     * extend both the indices and the array.
     */
    public static final int TitleBarLayout_update_visible = 0x00000010;
    /**
     * The attribute IDs sit in the same order as in R$attr, so index 0 maps to left_img_src and
     * index 16 to update_visible. Attribute values read from a typed array are fetched by these
     * positions.
     */
    public static final int[] TitleBarLayout = {2130969237, 2130969238, 2130969239, 2130969240, 2130969314, 2130969315, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969759, 2130969760, 2130969761, 2130969762, 2130969797};

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$styleable() {
    }
}
