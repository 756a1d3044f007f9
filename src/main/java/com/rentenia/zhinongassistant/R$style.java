package com.rentenia.zhinongassistant;

/**
 * Style and theme resource IDs. The underscored theme names reflect dotted parent/child style
 * names, so for example Theme_ZhinongAssistant_Launcher is a child of Theme_ZhinongAssistant.
 */
public final class R$style {
    public static final int LotDetailsTabLayoutTextSelected = 2131951932;
    public static final int LotDetailsTabLayoutTextUnSelected = 2131951933;
    public static final int SwitchCampusTextSelected = 2131952024;
    public static final int SwitchCampusTextUnSelected = 2131952025;
    public static final int TabLayoutTextSelected = 2131952026;
    public static final int TabLayoutTextUnSelected = 2131952027;
    public static final int Theme_ZhinongAssistant = 2131952247;
    public static final int Theme_ZhinongAssistant_Launcher = 2131952248;
    public static final int Theme_ZhinongAssistant_RadioButtonStyle = 2131952249;
    public static final int Theme_ZhinongAssistant_TabTextViewStyle = 2131952250;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$style() {
    }
}
