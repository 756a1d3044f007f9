package com.rentenia.zhinongassistant;

/**
 * Font resource IDs, loaded through the resource system rather than from a file path.
 */
public final class R$font {
    public static final int alimama_shuheiti_bold = 2131296256;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$font() {
    }
}
