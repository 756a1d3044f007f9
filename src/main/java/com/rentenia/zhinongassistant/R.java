package com.rentenia.zhinongassistant;

/**
 * Resource IDs of the app, pinned by res/values/public.xml.
 */
public final class R {
    /**
     * Resource IDs for the custom attributes of the title bar layout. The same values appear, in the
     * same order, in R$styleable.TitleBarLayout, so a change here has to be made there too.
     */
    public static final class attr {
        public static final int left_img_src = 0x7f010000;
        public static final int left_img_visible = 0x7f010001;
        public static final int left_text = 0x7f010002;
        public static final int left_text_visible = 0x7f010003;
        public static final int message_prompt_number_visible = 0x7f010004;
        public static final int message_prompt_visible = 0x7f010005;
        public static final int right_img_src = 0x7f010006;
        public static final int right_img_visible = 0x7f010007;
        public static final int right_more_img_src = 0x7f010008;
        public static final int right_more_img_visible = 0x7f010009;
        public static final int right_text = 0x7f01000a;
        public static final int right_text_visible = 0x7f01000b;
        public static final int title_text = 0x7f01000c;
        public static final int title_text_color = 0x7f01000d;
        public static final int title_visible = 0x7f01000e;
        public static final int titlebar_background = 0x7f01000f;
        public static final int update_visible = 0x7f010010;
        public static final int elevationOverlayAccentColor = 0x7f04e300;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private attr() {
        }
    }

    /**
     * Color resource IDs. The selector entries name state lists, not single colors, so they resolve
     * per view state rather than to one fixed value.
     */
    public static final class color {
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
        public static final int bgColor = 0x7f06e600;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private color() {
        }
    }

    /**
     * Dimension resource IDs. Code resolves them against the current display density rather than using
     * them as raw pixel counts.
     */
    public static final class dimen {
        public static final int calendar_decoration_divide_line_height = 2131165268;
        public static final int calendar_decoration_height = 2131165269;
        public static final int calendar_decoration_text_size = 2131165270;
        public static final int month_divide_line_height = 2131165575;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource IDs. Entries ending in _selector pick a drawable by view state, while _normal,
     * _pressed and _selected entries are the single-state images they may switch between.
     */
    public static final class drawable {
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
        private drawable() {
        }
    }

    /**
     * Font resource IDs, loaded through the resource system rather than from a file path.
     */
    public static final class font {
        public static final int alimama_shuheiti_bold = 2131296256;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private font() {
        }
    }

    /**
     * View IDs shared by every layout in the app. The same ID can appear in several layouts, so a
     * lookup finds the view inside whichever layout is inflated. A lookup returns null when that
     * layout has no such view.
     */
    public static final class id {
        public static final int alarmText = 2131361873;
        public static final int back = 2131361894;
        public static final int back_tiny = 2131361895;
        public static final int banner = 2131361896;
        /**
         * banner, banner1 and banner2 are distinct IDs. A view tagged with one is never found by a
         * lookup on another.
         */
        public static final int banner1 = 2131361897;
        public static final int banner2 = 2131361898;
        public static final int bodyView = 2131361907;
        public static final int bottom_progressbar = 2131361912;
        public static final int btnConfirmModification = 2131361919;
        public static final int btnLogin = 2131361920;
        public static final int cardView = 2131361933;
        public static final int cbAgreement = 2131361935;
        public static final int cbShowPassword = 2131361936;
        public static final int cl24HoursWeather = 2131361955;
        public static final int clAlarmPrompt = 2131361956;
        public static final int clControl = 2131361957;
        public static final int clDetail = 2131361958;
        public static final int clDeviceAbnormality = 2131361959;
        public static final int clInformationBar = 2131361960;
        public static final int clItem = 2131361961;
        public static final int clLongPressed = 2131361962;
        public static final int clNotification = 2131361963;
        public static final int clOrientationControl = 2131361964;
        public static final int clParcelEnvironment = 2131361965;
        public static final int clPlantingDetails = 2131361966;
        public static final int clPlot = 2131361967;
        public static final int clRollMarket = 2131361968;
        public static final int clScreenShot = 2131361969;
        public static final int clSearchBar = 2131361970;
        public static final int clSign = 2131361971;
        public static final int clTodayTomorrowWeather = 2131361972;
        public static final int clTodayWeather = 2131361973;
        public static final int clTomorrowWeather = 2131361974;
        public static final int clVideoSurveillance = 2131361975;
        public static final int clWeather = 2131361976;
        public static final int clZoom = 2131361977;
        public static final int current = 2131361996;
        public static final int cvImg = 2131362001;
        public static final int cvLogin = 2131362002;
        public static final int cv_calendar = 2131362003;
        public static final int etAccount = 2131362052;
        public static final int etPassword = 2131362053;
        public static final int etPasswordAgain = 2131362054;
        public static final int etPhone = 2131362055;
        public static final int etSearch = 2131362056;
        public static final int etVerificationCode = 2131362057;
        public static final int flContainer = 2131362122;
        public static final int fullscreen = 2131362132;
        public static final int ibBack = 2131362155;
        public static final int ibClearText = 2131362156;
        public static final int ibTimeFilter = 2131362157;
        public static final int icon = 2131362158;
        public static final int image = 2131362163;
        public static final int infoWindow = 2131362167;
        /**
         * itemView is a plain view ID here. It is separate from any adapter field of the same name.
         */
        public static final int itemView = 2131362175;
        public static final int ivAlarmMessage = 2131362177;
        public static final int ivAlarmPrompt = 2131362178;
        public static final int ivAmplify = 2131362179;
        public static final int ivArrow = 2131362180;
        public static final int ivBg = 2131362181;
        public static final int ivBottom = 2131362182;
        public static final int ivClearAccount = 2131362183;
        public static final int ivClearCacheArrow = 2131362184;
        public static final int ivClearPhone = 2131362185;
        public static final int ivClearText = 2131362186;
        public static final int ivClose = 2131362187;
        public static final int ivCountNoDisturb = 2131362188;
        public static final int ivGot = 2131362190;
        public static final int ivGreenHouseName = 2131362191;
        public static final int ivHeadPortrait = 2131362192;
        public static final int ivImage = 2131362193;
        public static final int ivImg = 2131362194;
        public static final int ivLeft = 2131362195;
        public static final int ivLeftImg = 2131362196;
        public static final int ivListParkOverview = 2131362197;
        public static final int ivLogo = 2131362198;
        public static final int ivLongPress = 2131362199;
        public static final int ivMassif = 2131362200;
        public static final int ivMessage = 2131362201;
        public static final int ivNew = 2131362202;
        public static final int ivNoDisturb = 2131362203;
        public static final int ivNotification = 2131362204;
        public static final int ivOrientation = 2131362205;
        public static final int ivPerson = 2131362206;
        public static final int ivPersonalCenterMessage = 2131362207;
        public static final int ivPosition = 2131362210;
        public static final int ivReduce = 2131362211;
        public static final int ivRight = 2131362212;
        public static final int ivRightImg = 2131362213;
        public static final int ivRightMoreImg = 2131362214;
        public static final int ivRollMarket = 2131362215;
        public static final int ivScreenshot = 2131362216;
        public static final int ivSlogan = 2131362217;
        public static final int ivTitle = 2131362218;
        public static final int ivTodayWeather = 2131362219;
        public static final int ivTomorrowWeather = 2131362220;
        public static final int ivTop = 2131362221;
        public static final int ivUpdate = 2131362222;
        public static final int ivUpdatePrompt = 2131362223;
        public static final int ivWeather = 2131362224;
        public static final int ivZoom = 2131362225;
        public static final int iv_cancel = 2131362226;
        public static final int layoutLongPressed = 2131362236;
        public static final int layoutNoData = 2131362237;
        public static final int layoutNoMoreData = 2131362238;
        public static final int layout_bottom = 2131362239;
        public static final int layout_top = 2131362240;
        public static final int line = 2131362244;
        public static final int line1 = 2131362245;
        public static final int line2 = 2131362246;
        public static final int line3 = 2131362247;
        public static final int llContainer = 2131362251;
        public static final int llVideoInfo = 2131362252;
        public static final int ll_button = 2131362253;
        public static final int loading = 2131362256;
        public static final int lock_screen = 2131362258;
        public static final int map = 2131362260;
        public static final int nestedScrollView = 2131362330;
        public static final int personalInformationLayout = 2131362366;
        public static final int photoView = 2131362367;
        public static final int player = 2131362371;
        public static final int preview_layout = 2131362376;
        public static final int progress = 2131362377;
        public static final int radioGroup = 2131362397;
        public static final int rbAgriculturalManagement = 2131362399;
        public static final int rbAuthenticationCodeLogin = 2131362400;
        public static final int rbIntelligentMonitor = 2131362401;
        public static final int rbParkDetection = 2131362402;
        public static final int rbPasswordLogin = 2131362403;
        public static final int rbZhinongService = 2131362404;
        public static final int recyclerView = 2131362407;
        public static final int recyclerView24HoursWeather = 2131362408;
        public static final int recyclerView7DaysWeather = 2131362409;
        public static final int refresh = 2131362410;
        public static final int refreshLayout = 2131362411;
        public static final int rl_head = 2131362417;
        public static final int scrollView = 2131362433;
        public static final int small_close = 2131362460;
        public static final int sp_top = 2131362467;
        public static final int start = 2131362487;
        public static final int surface_container = 2131362500;
        public static final int switchNoDisturb = 2131362502;
        public static final int switchTopMessage = 2131362503;
        public static final int tabLayout = 2131362504;
        public static final int text = 2131362523;
        public static final int text1 = 2131362524;
        public static final int text2 = 2131362525;
        public static final int text3 = 2131362526;
        public static final int textView = 2131362532;
        public static final int thumb = 2131362543;
        public static final int title = 2131362546;
        public static final int titleBarLayout = 2131362547;
        public static final int total = 2131362557;
        public static final int tv24HoursWeather = 2131362567;
        public static final int tvAboutUs = 2131362568;
        public static final int tvAccessEquipment = 2131362569;
        public static final int tvAccessEquipmentValue = 2131362570;
        public static final int tvAccount = 2131362571;
        public static final int tvAccountCancellation = 2131362572;
        public static final int tvAccountSecurity = 2131362573;
        public static final int tvActiveEmployees = 2131362574;
        public static final int tvActiveEmployeesValue = 2131362575;
        public static final int tvAgreement = 2131362576;
        public static final int tvAgriculturalEquipment = 2131362577;
        public static final int tvAgriculturalEquipmentValue = 2131362578;
        public static final int tvAgriculturalServices = 2131362579;
        public static final int tvAirQuality = 2131362580;
        public static final int tvAirQualityValue = 2131362581;
        public static final int tvAlarmSettings = 2131362582;
        public static final int tvAllCameras = 2131362583;
        public static final int tvAppName = 2131362584;
        public static final int tvBackOrigin = 2131362585;
        public static final int tvBaseName = 2131362586;
        public static final int tvBriefIntroduction = 2131362587;
        public static final int tvCacheSize = 2131362588;
        public static final int tvCancel = 2131362590;
        public static final int tvCity = 2131362592;
        public static final int tvClearCache = 2131362593;
        public static final int tvClickDisplay = 2131362594;
        public static final int tvConfirm = 2131362595;
        public static final int tvContactAdministrator = 2131362596;
        public static final int tvContent = 2131362597;
        public static final int tvCountMore = 2131362598;
        public static final int tvCountNormal = 2131362599;
        public static final int tvDate = 2131362600;
        public static final int tvDelete = 2131362601;
        public static final int tvDetail = 2131362602;
        public static final int tvEquipmentNo = 2131362603;
        public static final int tvFarmPlotName = 2131362604;
        public static final int tvFinish = 2131362605;
        public static final int tvFlag = 2131362606;
        public static final int tvForceUpdate = 2131362607;
        public static final int tvForwardTo = 2131362608;
        public static final int tvGetIntoApp = 2131362609;
        public static final int tvGetVerificationCode = 2131362610;
        public static final int tvInput = 2131362611;
        public static final int tvLeft = 2131362612;
        public static final int tvLeftText = 2131362613;
        public static final int tvListMode = 2131362614;
        public static final int tvLocation = 2131362615;
        public static final int tvLogout = 2131362616;
        public static final int tvLongPress = 2131362617;
        public static final int tvMarketName = 2131362618;
        public static final int tvMessagePrompt = 2131362619;
        public static final int tvMessagePromptNumber = 2131362620;
        public static final int tvMonitorName = 2131362621;
        public static final int tvMoreArticles = 2131362622;
        public static final int tvName = 2131362623;
        public static final int tvNew = 2131362624;
        public static final int tvNoAgreement = 2131362625;
        public static final int tvNoData = 2131362626;
        public static final int tvNoDisturb = 2131362627;
        public static final int tvNoDisturbContent = 2131362628;
        public static final int tvNoDisturbTitle = 2131362629;
        public static final int tvNoMoreData = 2131362630;
        public static final int tvOrientationControl = 2131362631;
        public static final int tvOverview = 2131362632;
        public static final int tvParcelEnvironment = 2131362633;
        public static final int tvParcelManagement = 2131362634;
        public static final int tvParcelManagementValue = 2131362635;
        public static final int tvPark = 2131362636;
        public static final int tvParkArea = 2131362637;
        public static final int tvParkAreaValue = 2131362638;
        public static final int tvPersonLiable = 2131362639;
        public static final int tvPersonLiableValue = 2131362640;
        public static final int tvPlantingDetails = 2131362641;
        public static final int tvPlantingPlan = 2131362642;
        public static final int tvPlantingPlanValue = 2131362643;
        public static final int tvPlantingVarieties = 2131362644;
        public static final int tvPlantingVariety = 2131362645;
        public static final int tvPlantingVarietyValue = 2131362646;
        public static final int tvPlotArea = 2131362647;
        public static final int tvPlotAreaValue = 2131362648;
        public static final int tvPosition = 2131362649;
        public static final int tvPrice = 2131362650;
        public static final int tvPrivacyPolicy = 2131362651;
        public static final int tvProductInformation = 2131362652;
        public static final int tvProductName = 2131362653;
        public static final int tvReleaseTime = 2131362654;
        public static final int tvReset = 2131362655;
        public static final int tvResetPassword = 2131362656;
        public static final int tvResponsiblePerson = 2131362657;
        public static final int tvRetrievePassword = 2131362658;
        public static final int tvRightText = 2131362659;
        public static final int tvRole = 2131362660;
        public static final int tvScope = 2131362661;
        public static final int tvScreenShot = 2131362662;
        public static final int tvSearch = 2131362663;
        public static final int tvSelectPhoto = 2131362664;
        public static final int tvSettings = 2131362665;
        public static final int tvSkip = 2131362666;
        public static final int tvStartTime = 2131362667;
        public static final int tvTakePhoto = 2131362668;
        public static final int tvTechnicalSupport = 2131362669;
        public static final int tvTemp = 2131362670;
        public static final int tvTempValue = 2131362671;
        public static final int tvTime = 2131362672;
        public static final int tvTips = 2131362673;
        public static final int tvTitle = 2131362674;
        public static final int tvToast = 2131362675;
        public static final int tvToday = 2131362676;
        public static final int tvTodayAirQuality = 2131362677;
        public static final int tvTodayTemp = 2131362678;
        public static final int tvTodayWeather = 2131362679;
        public static final int tvTomorrow = 2131362680;
        public static final int tvTomorrowAirQuality = 2131362681;
        public static final int tvTomorrowTemp = 2131362682;
        public static final int tvTomorrowWeather = 2131362683;
        public static final int tvTop = 2131362684;
        public static final int tvTopMessage = 2131362685;
        public static final int tvType = 2131362686;
        public static final int tvUserAgreement = 2131362687;
        public static final int tvValue = 2131362688;
        public static final int tvVersionName = 2131362689;
        public static final int tvVersionUpdate = 2131362690;
        public static final int tvVideoSurveillance = 2131362691;
        public static final int tvView = 2131362692;
        public static final int tvViewChanges = 2131362693;
        public static final int tvViewDetails = 2131362694;
        public static final int tvWeakUpdate = 2131362695;
        public static final int tvWeather = 2131362696;
        public static final int tvWechat = 2131362697;
        public static final int tvWechatMoments = 2131362698;
        public static final int tvWeekDay = 2131362699;
        public static final int tvWind = 2131362700;
        public static final int tvWindDirection = 2131362701;
        public static final int tvWindDirectionValue = 2131362702;
        public static final int tv_reset = 2131362715;
        public static final int tv_sure = 2131362718;
        public static final int viewPager = 2131362737;
        public static final int webView = 2131362747;
        public static final int weekView = 2131362748;
        public static final int picture = 0x7f0ae500;
        public static final int splitLine = 0x7f0ae501;
        public static final int countdownText = 0x7f0ae502;
        public static final int addressText = 0x7f0ae503;
        public static final int nameText = 0x7f0ae504;
        public static final int batchText = 0x7f0ae505;
        public static final int plantText = 0x7f0ae506;
        public static final int areaText = 0x7f0ae507;
        public static final int managerText = 0x7f0ae508;
        public static final int infoText = 0x7f0ae509;
        public static final int countdown = 0x7f0ae50a;
        public static final int lot_details = 0x7f0ae50b;
        public static final int environment = 0x7f0ae50c;
        public static final int dont_remind = 0x7f0ae50d;
        public static final int enter_btn = 0x7f0ae50e;
        public static final int planting_plan_btn = 0x7f0ae50f;
        public static final int iv_icon = 0x7f0ae510;
        public static final int tv_xpopup_tip_content = 0x7f0ae400;
        public static final int cl_video_orientation = 0x7f0ae000;
        public static final int iv_video_left = 0x7f0ae001;
        public static final int iv_video_top = 0x7f0ae002;
        public static final int iv_video_right = 0x7f0ae003;
        public static final int iv_video_bottom = 0x7f0ae004;
        public static final int cl_video_zoom = 0x7f0ae005;
        public static final int iv_video_amplify = 0x7f0ae006;
        public static final int iv_video_reduce = 0x7f0ae007;
        public static final int cl_video_screen_shot = 0x7f0ae008;
        public static final int iv_video_screen_shot = 0x7f0ae009;
        public static final int etArea = 0x7f0ae7f0;
        public static final int tvKeywordSearch = 0x7f0ae7f1;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource IDs passed to inflation. The activity_, fragment_, item and popup prefixes only
     * group names and do not change how a layout is inflated.
     */
    public static final class layout {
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
        private layout() {
        }
    }

    /**
     * Mipmap resource IDs. Paired _normal/_pressed and _checked/_normal entries are the per-state
     * images referenced by the selectors in R$drawable.
     */
    public static final class mipmap {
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
        private mipmap() {
        }
    }

    /**
     * String resource IDs. The text is looked up by the current locale at run time, so the same ID can
     * yield different text on different devices.
     */
    public static final class string {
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
        private string() {
        }
    }

    /**
     * Style and theme resource IDs. The underscored theme names reflect dotted parent/child style
     * names, so for example Theme_ZhinongAssistant_Launcher is a child of Theme_ZhinongAssistant.
     */
    public static final class style {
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
        private style() {
        }
    }

    /**
     * Each index constant is a position in the TitleBarLayout array, not a resource ID. The indices
     * run from 0 to 16, matching the array's 17 entries.
     */
    public static final class styleable {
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
         * positions. (aapt v1 numbers attributes as the first resource type, 0x7f01....)
         */
        public static final int[] TitleBarLayout = {attr.left_img_src, attr.left_img_visible, attr.left_text, attr.left_text_visible, attr.message_prompt_number_visible, attr.message_prompt_visible, attr.right_img_src, attr.right_img_visible, attr.right_more_img_src, attr.right_more_img_visible, attr.right_text, attr.right_text_visible, attr.title_text, attr.title_text_color, attr.title_visible, attr.titlebar_background, attr.update_visible};

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private styleable() {
        }
    }

    /**
     * XML resource IDs. They are referenced by ID, not by file path.
     */
    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private xml() {
        }
    }

    private R() {
    }
}
