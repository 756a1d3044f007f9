package com.rentenia.zhinongassistant;

/**
 * Layout resource IDs passed to inflation. The activity_, fragment_, item and popup prefixes only
 * group names and do not change how a layout is inflated.
 */
public final class R$layout {
    public static final int activity_about_us = 2131558445;
    public static final int activity_account_security = 2131558446;
    public static final int activity_agricultural_information = 2131558447;
    public static final int activity_agricultural_information_details = 2131558448;
    public static final int activity_agricultural_information_search = 2131558449;
    public static final int activity_guide = 2131558450;
    public static final int activity_launcher = 2131558451;
    public static final int activity_list_mode = 2131558452;
    public static final int activity_login = 2131558453;
    public static final int activity_lot_details = 2131558454;
    public static final int activity_main = 2131558455;
    public static final int activity_market_conditions = 2131558456;
    public static final int activity_market_conditions_search = 2131558457;
    public static final int activity_message_alarm = 2131558458;
    public static final int activity_message_list = 2131558459;
    public static final int activity_no_network = 2131558460;
    public static final int activity_notification_settings = 2131558461;
    public static final int activity_personal_center = 2131558462;
    public static final int activity_reset_password = 2131558463;
    public static final int activity_screenshot_preview = 2131558464;
    public static final int activity_user_agreement = 2131558465;
    public static final int activity_video_detail = 2131558466;
    public static final int activity_video_monitor = 2131558467;
    public static final int activity_weather = 2131558468;
    public static final int activity_web_view = 2131558469;
    public static final int activity_web_view_message = 2131558470;
    public static final int calendar_popwindow_layout = 2131558472;
    public static final int custom_attach_popup = 2131558473;
    public static final int custom_fullscreen_popup = 2131558475;
    public static final int custom_info_window = 2131558476;
    public static final int custom_info_window_item = 2131558477;
    public static final int fragment_agricultural_information = 2131558511;
    public static final int fragment_agricultural_management = 2131558512;
    public static final int fragment_intelligent_monitor = 2131558513;
    /**
     * The name is spelled market_condistions. Code must use it exactly as written, or the
     * reference will not compile.
     */
    public static final int fragment_market_condistions = 2131558514;
    public static final int fragment_park_detection = 2131558515;
    public static final int fragment_password_login = 2131558516;
    public static final int fragment_verification_code_login = 2131558517;
    public static final int fragment_warm_zone = 2131558518;
    public static final int fragment_zhinong_service = 2131558519;
    public static final int guide_item = 2131558520;
    public static final int guide_popup = 2131558521;
    public static final int layout_calendar_view = 2131558524;
    public static final int layout_intelligent_monitor_item = 2131558525;
    public static final int layout_long_pressed = 2131558526;
    public static final int layout_marker = 2131558527;
    public static final int layout_market_conditions_item = 2131558528;
    public static final int layout_no_data = 2131558529;
    public static final int layout_no_more_data = 2131558530;
    public static final int layout_roll_market_item = 2131558531;
    public static final int layout_week_view = 2131558532;
    public static final int layout_zhinongservice_agricultural_information_item = 2131558533;
    public static final int list_mode_recycler_item = 2131558534;
    public static final int lot_details_alarm_prompt_item = 2131558535;
    public static final int lot_details_reminder_popup = 2131558536;
    public static final int massif_popup = 2131558540;
    public static final int message_alarm_item = 2131558555;
    public static final int message_alarm_recycler_item = 2131558556;
    public static final int message_list_recycler_item = 2131558557;
    public static final int park_overview_popup = 2131558602;
    public static final int photo_bottom_popup = 2131558603;
    public static final int privacy_center_popup = 2131558606;
    public static final int province_bottom_popup = 2131558607;
    public static final int province_item = 2131558608;
    public static final int sample_video_land = 2131558631;
    public static final int sample_video_normal = 2131558632;
    public static final int share_bottom_popup = 2131558636;
    public static final int switch_campus_popup = 2131558640;
    public static final int switch_campus_recycler_item = 2131558641;
    public static final int tab_text_layout = 2131558642;
    public static final int title_bar_layout = 2131558658;
    public static final int toast_view = 2131558659;
    public static final int update_popup = 2131558660;
    public static final int warm_zone_recycler_item = 2131558671;
    public static final int weather_24_hours_recycler_item = 2131558672;
    public static final int weather_7_days_recycler_item = 2131558673;
    public static final int weather_alarm_item = 2131558674;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$layout() {
    }
}
