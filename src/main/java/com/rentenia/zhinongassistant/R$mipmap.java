package com.rentenia.zhinongassistant;

/**
 * Mipmap resource IDs. Paired _normal/_pressed and _checked/_normal entries are the per-state
 * images referenced by the selectors in R$drawable.
 */
public final class R$mipmap {
    public static final int about_us_new_icon = 2131689472;
    public static final int agricultural_information_detailes_share_icon = 2131689473;
    public static final int agricultural_information_search_iv_icon = 2131689474;
    public static final int agricultural_information_search_no_data_icon = 2131689475;
    public static final int agricultural_management_icon_checked = 2131689476;
    public static final int agricultural_management_icon_normal = 2131689477;
    public static final int back_icon = 2131689478;
    public static final int cancel = 2131689479;
    public static final int double_arrow_right_icon = 2131689481;
    public static final int fengjing = 2131689482;
    public static final int fengjing2 = 2131689483;
    public static final int guide_01_img = 2131689484;
    public static final int guide_02_img = 2131689485;
    public static final int guide_03_img = 2131689486;
    public static final int guide_04_img = 2131689487;
    public static final int guide_05_img = 2131689488;
    public static final int guide_alarm_prompt_img = 2131689489;
    public static final int guide_bg = 2131689490;
    public static final int guide_got_img = 2131689491;
    public static final int guide_list_parkoverview_img = 2131689492;
    public static final int guide_massif_img = 2131689493;
    public static final int guide_personalcenter_message_img = 2131689494;
    public static final int ic_launcher = 2131689495;
    public static final int intelligent_monitor_details_icon = 2131689496;
    public static final int intelligent_monitor_icon_checked = 2131689497;
    public static final int intelligent_monitor_icon_normal = 2131689498;
    public static final int intelligent_monitor_play_icon = 2131689499;
    public static final int list_mode_default_icon = 2131689500;
    public static final int list_mode_location_icon = 2131689501;
    public static final int list_mode_planting_plan_arrow_icon = 2131689502;
    public static final int login_agreement_tips_bg = 2131689503;
    public static final int login_bg_img = 2131689504;
    public static final int login_checked = 2131689505;
    public static final int login_clear_text = 2131689506;
    public static final int login_hide_password = 2131689507;
    public static final int login_show_password = 2131689508;
    public static final int login_unchecked = 2131689509;
    public static final int lot_details_air_humidity_normal_icon = 2131689510;
    public static final int lot_details_air_temp_normal_icon = 2131689511;
    public static final int lot_details_alarm_message_icon = 2131689512;
    public static final int lot_details_alarm_settings = 2131689513;
    public static final int lot_details_carbon_dioxide_normal_icon = 2131689514;
    public static final int lot_details_high_icon = 2131689515;
    public static final int lot_details_light_intensity_normal_icon = 2131689516;
    public static final int lot_details_low_icon = 2131689517;
    public static final int lot_details_parcel_environment_icon = 2131689518;
    public static final int lot_details_planting_details_icon = 2131689519;
    public static final int lot_details_soil_moisture_normal_icon = 2131689520;
    public static final int lot_details_soil_temp_normal_icon = 2131689521;
    public static final int lot_details_video_surveillance_icon = 2131689522;
    public static final int market_conditions_location_down_arrow_icon = 2131689523;
    public static final int market_conditions_shadow = 2131689524;
    public static final int market_conditions_time_filter_normal_icon = 2131689525;
    public static final int market_conditions_time_filter_selected_icon = 2131689526;
    public static final int message_agricultural_notice_icon = 2131689527;
    public static final int message_black_icon = 2131689528;
    public static final int message_close_icon = 2131689529;
    public static final int message_list_agricultural_activities_icon = 2131689530;
    public static final int message_list_equipment_alarm_icon = 2131689531;
    public static final int message_list_history_icon = 2131689532;
    public static final int message_list_new_icon = 2131689533;
    public static final int message_list_set_up_icon = 2131689534;
    public static final int message_list_system_messages_icon = 2131689535;
    public static final int message_list_weather_warning_icon = 2131689536;
    public static final int message_long_press_icon = 2131689537;
    public static final int message_nodisturb_icon = 2131689538;
    public static final int message_prompt_alarm_icon = 2131689539;
    public static final int message_system_notification_icon = 2131689540;
    public static final int message_weather_notification_icon = 2131689541;
    public static final int message_white_icon = 2131689542;
    public static final int news_bg_normal = 2131689543;
    public static final int no_network = 2131689544;
    /**
     * The name is spelled park_detectioin. References must match it exactly, or they will not
     * compile.
     */
    public static final int park_detectioin_down_arrow_icon = 2131689545;
    public static final int park_detectioin_message_alarm_arrow_icon = 2131689546;
    public static final int park_detection_back_origin_icon = 2131689547;
    public static final int park_detection_click_display_icon = 2131689548;
    public static final int park_detection_close_icon = 2131689549;
    public static final int park_detection_cloudy_icon = 2131689550;
    public static final int park_detection_double_arrow_icon = 2131689551;
    public static final int park_detection_high_icon = 2131689552;
    public static final int park_detection_icon_checked = 2131689553;
    public static final int park_detection_icon_normal = 2131689554;
    public static final int park_detection_list_mode_icon = 2131689555;
    public static final int park_detection_location_icon_clickable = 2131689556;
    public static final int park_detection_location_icon_not_clickable = 2131689557;
    public static final int park_detection_low_icon = 2131689558;
    public static final int park_detection_notification_icon = 2131689559;
    public static final int park_detection_overview_icon = 2131689560;
    public static final int park_detection_position_icon = 2131689561;
    public static final int park_detection_weather_bg = 2131689562;
    public static final int personal_center_base_name_icon = 2131689563;
    public static final int personal_center_greenhouse_name_icon = 2131689564;
    public static final int personal_center_head_portrait = 2131689565;
    public static final int personal_center_icon = 2131689566;
    public static final int personal_center_right_arrow = 2131689567;
    public static final int slogan_img = 2131689568;
    public static final int title_bar_back_icon = 2131689569;
    public static final int video_detail_amplify_icon_normal = 2131689570;
    public static final int video_detail_amplify_icon_pressed = 2131689571;
    public static final int video_detail_bottom_icon_normal = 2131689572;
    public static final int video_detail_bottom_icon_pressed = 2131689573;
    public static final int video_detail_delete_icon = 2131689574;
    public static final int video_detail_direction_control_icon_normal = 2131689575;
    public static final int video_detail_direction_control_icon_pressed = 2131689576;
    public static final int video_detail_left_icon_normal = 2131689577;
    public static final int video_detail_left_icon_pressed = 2131689578;
    public static final int video_detail_reduce_icon_normal = 2131689579;
    public static final int video_detail_reduce_icon_pressed = 2131689580;
    public static final int video_detail_right_icon_normal = 2131689581;
    public static final int video_detail_right_icon_pressed = 2131689582;
    public static final int video_detail_screenshot_icon_normal = 2131689583;
    public static final int video_detail_screenshot_icon_pressed = 2131689584;
    public static final int video_detail_top_icon_normal = 2131689585;
    public static final int video_detail_top_icon_pressed = 2131689586;
    public static final int warm_zone_high_icon = 2131689587;
    public static final int weather_clear_day_icon = 2131689588;
    public static final int weather_cloudy_icon = 2131689589;
    public static final int weather_dust_icon = 2131689590;
    public static final int weather_fog_icon = 2131689591;
    public static final int weather_heavy_haze_icon = 2131689592;
    public static final int weather_heavy_rain_icon = 2131689593;
    public static final int weather_heavy_snow_icon = 2131689594;
    public static final int weather_light_haze_icon = 2131689595;
    public static final int weather_light_rain_icon = 2131689596;
    public static final int weather_light_snow_icon = 2131689597;
    public static final int weather_moderate_haze_icon = 2131689598;
    public static final int weather_moderate_rain_icon = 2131689599;
    public static final int weather_moderate_snow_icon = 2131689600;
    public static final int weather_partly_cloudy_day_icon = 2131689601;
    public static final int weather_sand_icon = 2131689602;
    public static final int weather_storm_rain_icon = 2131689603;
    public static final int weather_storm_snow_icon = 2131689604;
    public static final int wechat_icon = 2131689605;
    public static final int wechat_moments_icon = 2131689606;
    public static final int zhinong_service_banner_bg_normal = 2131689607;
    public static final int zhinongservice_bg = 2131689608;
    public static final int zhinongservice_icon_checked = 2131689609;
    public static final int zhinongservice_icon_normal = 2131689610;
    public static final int zhinongservice_page_view_icon = 2131689611;
    public static final int zhinongservice_right_arrow_icon = 2131689612;
    public static final int zhinongservice_roll_market_icon = 2131689613;
    public static final int zhinongservice_title_bar_bg = 2131689614;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$mipmap() {
    }
}
