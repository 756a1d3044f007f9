package com.rentenia.zhinongassistant;

/**
 * Color resource IDs. The selector entries name state lists, not single colors, so they resolve
 * per view state rather than to one fixed value.
 */
public final class R$color {
    public static final int black = 2131099688;
    public static final int calendar_background_color = 2131099698;
    public static final int calendar_background_decoration_color = 2131099699;
    public static final int calendar_background_week_color = 2131099700;
    public static final int calendar_text_decoration_color = 2131099701;
    public static final int day_background_bound_color = 2131099707;
    public static final int day_background_invalid_color = 2131099708;
    public static final int day_background_normal_color = 2131099709;
    public static final int day_background_range_color = 2131099710;
    public static final int day_text_invalid_color = 2131099711;
    public static final int day_text_normal_color = 2131099712;
    public static final int day_text_range_color = 2131099713;
    public static final int day_text_select_color = 2131099714;
    public static final int day_text_stress_color = 2131099715;
    public static final int launcher_agreement_exit_text_color = 2131099772;
    public static final int launcher_agreement_text_color = 2131099773;
    public static final int line_color = 2131099774;
    public static final int login_get_verification_code_clickable_color = 2131099775;
    public static final int login_get_verification_code_unclickable_color = 2131099776;
    public static final int login_rb_selector_color = 2131099777;
    public static final int lot_details_high_color = 2131099778;
    public static final int lot_details_low_color = 2131099779;
    /**
     * Each ID is a separate resource, so changing one color does not affect another that shares
     * its name prefix.
     */
    public static final int main_rb_selector_color = 2131100095;
    public static final int market_conditions_bg_color = 2131100096;
    public static final int message_alarm_bg_selector_color = 2131100197;
    public static final int message_list_line_selector_color = 2131100198;
    public static final int message_top_bg_color = 2131100199;
    public static final int month_background_color = 2131100200;
    public static final int month_divide_line_color = 2131100201;
    public static final int notification_settings_track_selector_color = 2131100256;
    public static final int park_detection_statusbar_color = 2131100257;
    public static final int personal_center_information_bg_color = 2131100258;
    public static final int province_normal_color = 2131100276;
    public static final int purple_200 = 2131100320;
    public static final int purple_500 = 2131100321;
    public static final int purple_700 = 2131100322;
    public static final int teal_200 = 2131100337;
    public static final int teal_700 = 2131100338;
    public static final int title_text_color = 2131100342;
    public static final int video_detail_normal_color = 2131100345;
    public static final int video_detail_selector_color = 2131100346;
    public static final int weather_air_excellent_color = 2131100347;
    public static final int weather_air_good_color = 2131100348;
    public static final int weather_air_moderate_color = 2131100349;
    public static final int white = 2131100350;
    public static final int white_20 = 2131100351;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$color() {
    }
}
