package com.rentenia.zhinongassistant;

/**
 * Dimension resource IDs. Code resolves them against the current display density rather than using
 * them as raw pixel counts.
 */
public final class R$dimen {
    public static final int calendar_decoration_divide_line_height = 2131165268;
    public static final int calendar_decoration_height = 2131165269;
    public static final int calendar_decoration_text_size = 2131165270;
    public static final int month_divide_line_height = 2131165575;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$dimen() {
    }
}
