package com.rentenia.zhinongassistant;

/**
 * Drawable resource IDs. Entries ending in _selector pick a drawable by view state, while _normal,
 * _pressed and _selected entries are the single-state images they may switch between.
 */
public final class R$drawable {
    public static final int agricultural_information_tv_bg = 2131230805;
    public static final int agricultural_management_rb_selector = 2131230806;
    public static final int agricultural_service_type_tv_bg = 2131230807;
    public static final int custom_info_window_bg = 2131230818;
    public static final int guide_get_into_app_btn_bg = 2131230904;
    public static final int ic_launcher_background = 2131230907;
    public static final int indicator = 2131230915;
    public static final int intelligent_monitor_date_bg = 2131230916;
    public static final int intelligent_monitor_rb_selector = 2131230917;
    public static final int intelligent_monitor_video_bg_normal = 2131230918;
    public static final int list_mode_item_bg_normal = 2131230919;
    public static final int list_mode_item_bg_pressed = 2131230920;
    public static final int list_mode_item_selector = 2131230921;
    public static final int list_mode_recycler_item_finish_bg = 2131230922;
    public static final int login_input_bg = 2131230924;
    public static final int login_line_checked = 2131230925;
    public static final int login_login_input_complete_bg = 2131230926;
    public static final int login_login_input_incomplete_bg = 2131230927;
    public static final int login_show_password_selector = 2131230928;
    public static final int login_user_agreement_selector = 2131230929;
    public static final int lot_details_indicator = 2131230930;
    public static final int market_conditions_gradual_change_bg = 2131230939;
    public static final int market_conditions_indicator = 2131230940;
    public static final int market_conditions_search_tv_bg = 2131230941;
    public static final int message_count_more_bg = 2131230952;
    public static final int message_count_no_disturb_bg = 2131230953;
    public static final int message_count_normal_bg = 2131230954;
    public static final int message_list_history_bg = 2131230955;
    public static final int message_list_item_bg_normal = 2131230956;
    public static final int message_list_item_bg_selected = 2131230957;
    public static final int message_list_item_bg_selector = 2131230958;
    public static final int message_list_new_bg = 2131230959;
    public static final int message_long_press_bg = 2131230960;
    public static final int message_prompt_none_bg = 2131230961;
    public static final int message_prompt_number_bg = 2131230962;
    public static final int message_top_bg = 2131230963;
    public static final int park_detection_back_origin_bg = 2131230987;
    public static final int park_detection_click_land_bg = 2131230988;
    public static final int park_detection_function_bg = 2131230989;
    public static final int park_detection_notification_bg = 2131230990;
    public static final int park_detection_rb_selector = 2131230991;
    public static final int personal_center_update_prompt_point = 2131230992;
    /**
     * The clickable and unclickable variants are separate resources, so code that toggles a
     * button's enabled state has to swap between them itself.
     */
    public static final int reset_password_confirm_modification_btn_clickable = 2131231055;
    public static final int reset_password_confirm_modification_btn_unclickable = 2131231056;
    public static final int reset_password_input_et_bg = 2131231057;
    public static final int selector_common_ok_bt = 2131231058;
    public static final int toast_bg = 2131231062;
    public static final int update_btn_bg = 2131231066;
    public static final int update_cancel_btn_bg = 2131231067;
    public static final int video_detail_amplify_icon_selector = 2131231075;
    public static final int video_detail_bottom_icon_selector = 2131231076;
    public static final int video_detail_direction_control_icon_selector = 2131231077;
    public static final int video_detail_left_icon_selector = 2131231078;
    public static final int video_detail_orientation_control_bg = 2131231079;
    public static final int video_detail_orientation_control_black_bg = 2131231080;
    public static final int video_detail_reduce_icon_selector = 2131231081;
    public static final int video_detail_right_icon_selector = 2131231082;
    public static final int video_detail_screenshot_icon_selector = 2131231083;
    public static final int video_detail_top_icon_selector = 2131231084;
    public static final int video_detail_zoom_bg = 2131231085;
    public static final int video_detail_zoom_black_bg = 2131231086;
    public static final int warm_zone_device_abnormality_bg = 2131231110;
    public static final int warm_zone_item_bg = 2131231111;
    public static final int weather_air_tv_bg = 2131231112;
    public static final int weather_excellent_tv_bg = 2131231113;
    public static final int weather_good_tv_bg = 2131231114;
    public static final int weather_moderate_tv_bg = 2131231115;
    public static final int zhinongservice_rb_selector = 2131231116;
    public static final int zhinongservice_roll_market_bg = 2131231117;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$drawable() {
    }
}
