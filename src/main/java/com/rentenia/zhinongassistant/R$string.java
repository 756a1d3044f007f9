package com.rentenia.zhinongassistant;

/**
 * String resource IDs. The text is looked up by the current locale at run time, so the same ID can
 * yield different text on different devices.
 */
public final class R$string {
    public static final int app_name = 2131886108;
    public static final int camera_permission_content = 2131886113;
    public static final int camera_permission_title = 2131886114;
    public static final int errcode_cancel = 2131886120;
    public static final int errcode_deny = 2131886121;
    public static final int errcode_success = 2131886122;
    public static final int errcode_unknown = 2131886123;
    public static final int errcode_unsupported = 2131886124;
    public static final int failed_delete = 2131886182;
    public static final int guide_get_into_app_btn_text = 2131886183;
    public static final int guide_text_01 = 2131886184;
    public static final int guide_text_02 = 2131886185;
    public static final int guide_text_03 = 2131886186;
    public static final int guide_text_04 = 2131886187;
    public static final int guide_text_05 = 2131886188;
    public static final int inputs_share = 2131886193;
    public static final int launcher_agreement = 2131886196;
    public static final int launcher_agreement_text = 2131886197;
    public static final int launcher_agreement_title = 2131886198;
    public static final int launcher_no_agreement = 2131886199;
    public static final int launcher_technical_support = 2131886200;
    public static final int list_mode_not_associated_no_permission_operate = 2131886201;
    public static final int login_agreement = 2131886202;
    public static final int login_agreement_unchecked = 2131886203;
    public static final int login_authentication_code_login = 2131886204;
    public static final int login_contact_administrator = 2131886205;
    public static final int login_enter_login_account = 2131886206;
    public static final int login_enter_login_password = 2131886207;
    public static final int login_enter_phone_number = 2131886208;
    public static final int login_enter_verification_code = 2131886209;
    public static final int login_get_verification_code = 2131886210;
    public static final int login_name = 2131886211;
    public static final int login_password_login = 2131886212;
    public static final int login_phone_format_incorrect = 2131886213;
    public static final int login_privacy_policy = 2131886214;
    public static final int login_retrieve_password = 2131886215;
    public static final int login_user_agreement = 2131886216;
    public static final int login_verification_code_error = 2131886217;
    public static final int message_action = 2131886263;
    public static final int message_equipment_status = 2131886264;
    public static final int message_list_history_message = 2131886265;
    public static final int message_list_new_message = 2131886266;
    public static final int message_other = 2131886267;
    public static final int message_system = 2131886268;
    public static final int message_weather_warning = 2131886269;
    public static final int network_disconnected = 2131886306;
    public static final int network_error = 2131886307;
    public static final int no_data = 2131886308;
    public static final int no_more_data = 2131886309;
    public static final int no_network = 2131886311;
    public static final int notification_settings_no_disturb_content = 2131886313;
    public static final int notification_settings_no_disturb_title = 2131886314;
    public static final int notification_settings_title = 2131886315;
    public static final int notification_settings_top_message = 2131886316;
    public static final int park_detection_no_plan = 2131886317;
    /**
     * placeholder is an ordinary string resource and is resolved like any other entry.
     */
    public static final int placeholder = 2131886331;
    public static final int press_again_to_exit = 2131886332;
    public static final int reset_password_confirm_modification = 2131886409;
    public static final int reset_password_enter_password_again = 2131886410;
    public static final int reset_password_inconsistent_password_input = 2131886411;
    public static final int reset_password_input_password = 2131886412;
    public static final int reset_password_name = 2131886413;
    public static final int reset_password_reacquire = 2131886414;
    public static final int slogan = 2131886416;
    public static final int storage_permission_content = 2131886435;
    public static final int storage_permission_title = 2131886436;
    public static final int successful_delete = 2131886437;
    public static final int update_background_download = 2131886441;
    public static final int update_download_completed = 2131886442;
    public static final int update_download_failed = 2131886443;
    public static final int update_downloading = 2131886444;
    public static final int update_latest = 2131886445;
    public static final int wechat_not_installed = 2131886446;
    public static final int wechat_package_name = 2131886447;
    public static final int zhinong_service_agricultural_information = 2131886454;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$string() {
    }
}
