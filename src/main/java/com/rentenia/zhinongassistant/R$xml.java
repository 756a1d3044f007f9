package com.rentenia.zhinongassistant;

/**
 * XML resource IDs. They are referenced by ID, not by file path.
 */
public final class R$xml {
    public static final int backup_rules = 2132082688;
    public static final int data_extraction_rules = 2132082689;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$xml() {
    }
}
