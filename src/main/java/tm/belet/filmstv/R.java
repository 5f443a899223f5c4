package tm.belet.filmstv;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int side_left = 2130772018;
        public static final int slide_in_top = 2130772019;
        public static final int slide_out_bottom = 2130772020;
        public static final int slide_right = 2130772021;
    }

    public static final class animator {
        private animator() {
        }

        public static final int action_button_animator = 2130837504;
    }

    public static final class array {
        private array() {
        }

        public static final int languages = 2130903041;
    }

    public static final class attr {
        private attr() {
        }

        public static final int browsePaddingStartHome = 2130968738;
        public static final int categoryCardViewStyle = 2130968787;
        public static final int categoryStyle = 2130968788;
        public static final int icon = 2130969278;
        public static final int isSelected = 2130969321;
        public static final int itemActorInfoStyle = 2130969323;
        public static final int itemActorStyle = 2130969324;
        public static final int itemCardViewStyle = 2130969326;
        public static final int itemText = 2130969349;
        public static final int searchCardViewStyle = 2130969810;
        public static final int settingCardViewStyle = 2130969834;
        public static final int tagCardViewStyle = 2130970002;
    }

    public static final class color {
        private color() {
        }

        public static final int action_icon_color = 2131099675;
        public static final int app_background = 2131099678;
        public static final int background_gradient_end = 2131099681;
        public static final int background_gradient_start = 2131099682;
        public static final int background_light = 2131099683;
        public static final int background_light_new = 2131099684;
        public static final int background_lighter = 2131099685;
        public static final int background_new = 2131099688;
        public static final int background_ultra_light = 2131099689;
        public static final int bg_mode_selector = 2131099690;
        public static final int black = 2131099691;
        public static final int black_30 = 2131099692;
        public static final int black_40 = 2131099693;
        public static final int black_50 = 2131099694;
        public static final int black_60 = 2131099695;
        public static final int black_70 = 2131099696;
        public static final int black_transparent = 2131099697;
        public static final int black_transparent_10 = 2131099698;
        public static final int black_transparent_40 = 2131099699;
        public static final int black_transparent_80 = 2131099700;
        public static final int blue_light = 2131099701;
        public static final int blue_light_80 = 2131099702;
        public static final int blue_material = 2131099703;
        public static final int border_color = 2131099704;
        public static final int btn_colors_list = 2131099711;
        public static final int category_bg_color = 2131099720;
        public static final int category_text_color = 2131099721;
        public static final int chateau_gray = 2131099722;
        public static final int colorAccent = 2131099723;
        public static final int colorScrim = 2131099724;
        public static final int color_primary = 2131099725;
        public static final int color_primary10 = 2131099726;
        public static final int dark_gray = 2131099738;
        public static final int dark_red = 2131099739;
        public static final int default_background = 2131099740;
        public static final int dim_gray = 2131099788;
        public static final int downriver = 2131099789;
        public static final int episode_text_color_list = 2131099790;
        public static final int fastlane_background = 2131099801;
        public static final int focused_black_def_gray = 2131099802;
        public static final int focused_black_def_trasparent = 2131099803;
        public static final int focused_black_def_white = 2131099804;
        public static final int focused_gray_def_white = 2131099805;
        public static final int focused_neutral800_def_neutral500 = 2131099806;
        public static final int focused_selected_white_def_natural900 = 2131099807;
        public static final int focused_white_def_gray = 2131099808;
        public static final int focused_white_def_trasparent = 2131099809;
        public static final int gray = 2131099812;

        public static final int green = 2131099813;
        public static final int hover_color = 2131099816;
        public static final int ic_banner_background = 2131099817;
        public static final int ic_launcher_background = 2131099818;
        public static final int icon_color = 2131099819;
        public static final int interactive = 2131099820;
        public static final int inverse = 2131099821;
        public static final int keyborad_txt_selector = 2131099822;
        public static final int lb_control_button_color = 2131099832;
        public static final int lb_search_bar_hint = 2131099870;
        public static final int lb_search_bar_hint_speech_mode = 2131099871;
        public static final int lb_search_bar_text = 2131099872;
        public static final int lb_search_bar_text_speech_mode = 2131099873;

        public static final int light_blue = 2131099881;
        public static final int light_gray = 2131099882;
        public static final int light_red = 2131099883;
        public static final int mirage = 2131100480;
        public static final int neutral = 2131100536;
        public static final int neutral20 = 2131100537;
        public static final int neutral5 = 2131100538;
        public static final int neutral60 = 2131100539;
        public static final int neutral_100 = 2131100540;
        public static final int neutral_300 = 2131100541;
        public static final int neutral_400 = 2131100542;
        public static final int neutral_500 = 2131100543;
        public static final int neutral_800 = 2131100544;
        public static final int neutral_900 = 2131100545;
        public static final int new_border_color = 2131100546;
        public static final int next_btn_color = 2131100547;
        public static final int orange = 2131100551;
        public static final int pink = 2131100552;
        public static final int primary = 2131100554;
        public static final int primary10 = 2131100555;
        public static final int primary40 = 2131100556;
        public static final int red = 2131100565;
        public static final int red10 = 2131100566;
        public static final int red2 = 2131100567;
        public static final int red20 = 2131100568;
        public static final int red_new = 2131100569;

        public static final int science_blue = 2131100572;
        public static final int search_bg_selector = 2131100573;
        public static final int search_opaque = 2131100574;
        public static final int season_btn_bg_color_list = 2131100575;
        public static final int season_btn_text_color_list = 2131100576;
        public static final int second_dark_red = 2131100577;

        public static final int selected_background = 2131100582;
        public static final int shimmer = 2131100583;
        public static final int tag_color = 2131100590;
        public static final int transparent = 2131100593;
        public static final int white = 2131100594;
        public static final int white_16 = 2131100595;
        public static final int white_20 = 2131100596;
        public static final int white_30 = 2131100597;
        public static final int white_40 = 2131100598;

        public static final int white_80 = 2131100599;
        public static final int white_strong = 2131100600;
        public static final int white_tr = 2131100601;
        public static final int white_transparent_10 = 2131100602;
        public static final int yt_black_pure_opacity30 = 2131100603;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dialog_leanback_button_h = 2131165326;
        public static final int dialog_leanback_button_horiz = 2131165327;
        public static final int dialog_leanback_button_top = 2131165328;
        public static final int dialog_leanback_button_w = 2131165329;
        public static final int dialog_leanback_desc_top = 2131165330;
        public static final int dialog_leanback_height = 2131165331;
        public static final int dialog_leanback_icon_size = 2131165332;
        public static final int dialog_leanback_padding = 2131165333;
        public static final int dialog_leanback_title_horiz = 2131165334;
        public static final int dialog_leanback_title_top = 2131165335;
        public static final int dp_10 = 2131165338;
        public static final int dp_100 = 2131165339;
        public static final int dp_104 = 2131165340;
        public static final int dp_106 = 2131165341;
        public static final int dp_110 = 2131165342;
        public static final int dp_114 = 2131165343;
        public static final int dp_118 = 2131165344;
        public static final int dp_12 = 2131165345;
        public static final int dp_124 = 2131165346;
        public static final int dp_130 = 2131165347;
        public static final int dp_14 = 2131165348;
        public static final int dp_150 = 2131165349;
        public static final int dp_16 = 2131165350;
        public static final int dp_18 = 2131165351;
        public static final int dp_184 = 2131165352;
        public static final int dp_196 = 2131165353;
        public static final int dp_2 = 2131165354;
        public static final int dp_20 = 2131165355;
        public static final int dp_200 = 2131165356;
        public static final int dp_215 = 2131165357;
        public static final int dp_22 = 2131165358;
        public static final int dp_24 = 2131165359;
        public static final int dp_240 = 2131165360;
        public static final int dp_250 = 2131165361;
        public static final int dp_26 = 2131165362;
        public static final int dp_260 = 2131165363;
        public static final int dp_28 = 2131165364;
        public static final int dp_30 = 2131165365;
        public static final int dp_300 = 2131165366;
        public static final int dp_32 = 2131165367;
        public static final int dp_34 = 2131165368;
        public static final int dp_350 = 2131165369;
        public static final int dp_36 = 2131165370;
        public static final int dp_380 = 2131165371;
        public static final int dp_4 = 2131165372;
        public static final int dp_40 = 2131165373;
        public static final int dp_400 = 2131165374;
        public static final int dp_46 = 2131165375;
        public static final int dp_48 = 2131165376;
        public static final int dp_50 = 2131165377;
        public static final int dp_500 = 2131165378;
        public static final int dp_52 = 2131165379;
        public static final int dp_56 = 2131165380;
        public static final int dp_6 = 2131165381;
        public static final int dp_60 = 2131165382;
        public static final int dp_62 = 2131165383;
        public static final int dp_66 = 2131165384;
        public static final int dp_70 = 2131165385;

        public static final int dp_8 = 2131165386;
        public static final int dp_80 = 2131165387;
        public static final int dp_85 = 2131165388;
        public static final int dp_90 = 2131165389;
        public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 2131165458;
        public static final int lb_browse_expanded_selected_row_top_padding = 2131165459;
        public static final int lb_browse_padding_start = 2131165474;
        public static final int lb_browse_rows_margin_top = 2131165481;
        public static final int lb_browse_selected_row_top_padding = 2131165483;
        public static final int lb_control_button_text_size = 2131165492;
        public static final int margin_base_8 = 2131166079;
        public static final int name_text_size = 2131166314;
        public static final int sp_10 = 2131166341;
        public static final int sp_12 = 2131166342;
        public static final int sp_14 = 2131166343;
        public static final int sp_16 = 2131166344;
        public static final int sp_18 = 2131166345;
        public static final int sp_20 = 2131166346;
        public static final int sp_22 = 2131166347;
        public static final int sp_24 = 2131166348;
        public static final int sp_26 = 2131166349;
        public static final int sp_28 = 2131166350;
        public static final int sp_32 = 2131166351;
        public static final int sp_38 = 2131166352;
        public static final int sp_52 = 2131166353;
        public static final int subtitle_text_size = 2131166354;
        public static final int text_dialog_leanback_button = 2131166355;
        public static final int text_dialog_leanback_desc = 2131166356;
        public static final int text_dialog_leanback_title = 2131166357;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int activate_tv = 2131230870;
        public static final int age18_bg_circle = 2131230871;
        public static final int age_bg = 2131230872;
        public static final int belet_film = 2131230875;
        public static final int belet_logo_svg = 2131230876;
        public static final int belet_name = 2131230877;
        public static final int bg_black_circular = 2131230878;
        public static final int bg_loader = 2131230879;
        public static final int bg_mode_focused = 2131230880;
        public static final int border_bg = 2131230881;
        public static final int bottom_fade_gradient = 2131230882;
        public static final int bottom_fade_gradient_gray = 2131230883;
        public static final int btn_bg_selecter = 2131230884;
        public static final int btn_bg_selector_old = 2131230885;
        public static final int btn_only_icon_bg_selector = 2131230890;
        public static final int btn_style = 2131230895;
        public static final int button_bg_selector = 2131230896;
        public static final int button_item_bg = 2131230897;
        public static final int button_selector_white = 2131230898;
        public static final int category_focused = 2131230899;
        public static final int category_selected = 2131230900;
        public static final int category_selector = 2131230901;

        public static final int checkbox_checked = 2131230902;
        public static final int checkbox_unchecked = 2131230903;

        public static final int default_actor = 2131230923;
        public static final int default_mode = 2131230924;

        public static final int editext_bg = 2131230930;
        public static final int editext_bg2 = 2131230931;
        public static final int episode_bg_selector = 2131230932;

        public static final int film_name = 2131231012;
        public static final int focused_btn_only_icon_style = 2131231013;
        public static final int focused_btn_style_old = 2131231014;
        public static final int focused_play_btn_bg = 2131231015;

        public static final int gradient_hor = 2131231018;
        public static final int gradient_top = 2131231019;
        public static final int gradient_ver = 2131231020;

        public static final int ic_arrow_back = 2131231021;

        public static final int ic_arrow_right = 2131231024;
        public static final int ic_backspace = 2131231025;
        public static final int ic_banner = 2131231026;

        public static final int ic_banner_background = 2131231027;
        public static final int ic_banner_foreground = 2131231028;
        public static final int ic_baseline_radio_button_checked_24 = 2131231029;
        public static final int ic_bv_main_icon = 2131231030;

        public static final int ic_forward = 2131231039;

        public static final int ic_launcher_foreground = 2131231041;

        public static final int ic_menu = 2131231045;
        public static final int ic_mobile = 2131231046;

        public static final int ic_play = 2131231051;
        public static final int ic_profile_setting = 2131231052;
        public static final int ic_retry = 2131231053;
        public static final int ic_rewind = 2131231054;
        public static final int ic_search = 2131231055;
        public static final int ic_space_bar = 2131231057;
        public static final int ic_subtitle = 2131231058;
        public static final int ic_tv = 2131231059;
        public static final int ic_video_settings = 2131231060;
        public static final int ic_web = 2131231061;
        public static final int icon_actor_black = 2131231062;
        public static final int icon_actor_list = 2131231063;
        public static final int icon_actor_white = 2131231064;
        public static final int icon_arrow_down = 2131231065;
        public static final int icon_dislike = 2131231066;
        public static final int icon_dislike_focused = 2131231067;
        public static final int icon_dislike_list = 2131231068;
        public static final int icon_dislike_selected = 2131231069;
        public static final int icon_episodes_black = 2131231070;
        public static final int icon_episodes_gray = 2131231071;
        public static final int icon_episodes_list = 2131231072;
        public static final int icon_favorite = 2131231073;
        public static final int icon_favorite_focused = 2131231074;
        public static final int icon_favorite_list = 2131231075;
        public static final int icon_favorite_selected = 2131231076;
        public static final int icon_home = 2131231077;
        public static final int icon_imdb = 2131231078;
        public static final int icon_info_outlined_black = 2131231079;
        public static final int icon_info_outlined_gray = 2131231080;
        public static final int icon_info_outlined_list = 2131231081;
        public static final int icon_kp = 2131231082;
        public static final int icon_like = 2131231083;
        public static final int icon_like_focused = 2131231084;
        public static final int icon_like_list = 2131231085;
        public static final int icon_like_selected = 2131231086;
        public static final int icon_more_black = 2131231087;
        public static final int icon_more_gray = 2131231088;
        public static final int icon_more_list = 2131231089;
        public static final int icon_next = 2131231090;
        public static final int icon_no_connect = 2131231091;
        public static final int icon_play_outlined_black = 2131231092;
        public static final int icon_play_outlined_list = 2131231093;
        public static final int icon_play_outlined_white = 2131231094;
        public static final int icon_search = 2131231095;
        public static final int icon_settings = 2131231096;

        public static final int kids_error_img = 2131231097;
        public static final int kids_mode = 2131231098;

        public static final int launcher = 2131231099;
        public static final int layerly = 2131231100;
        public static final int lb_control_button_primary = 2131231107;
        public static final int lb_ic_fast_forward = 2131231112;
        public static final int lb_ic_pause = 2131231121;
        public static final int lb_ic_play = 2131231123;
        public static final int logo = 2131231151;
        public static final int logo_28 = 2131231152;
        public static final int logo_tv_splash = 2131231153;

        public static final int nonam_item_bg = 2131231222;

        public static final int play_btn_bg = 2131231236;
        public static final int play_btn_bg_selecter = 2131231237;

        public static final int renk_dine = 2131231239;
        public static final int ripple_light = 2131231240;
        public static final int round_language_24 = 2131231241;
        public static final int round_warning_24 = 2131231242;

        public static final int search_background_selector = 2131231243;
        public static final int season_item_bg = 2131231244;
        public static final int shape_4d_rounde10 = 2131231245;
        public static final int shape_fa_rounde10 = 2131231246;
        public static final int shape_transp_rounde2 = 2131231247;
        public static final int shape_white_rounde8 = 2131231248;
        public static final int splash_gradient = 2131231249;
        public static final int tab_backgrund = 2131231250;
        public static final int tab_selector = 2131231251;
        public static final int test_image = 2131231252;

        public static final int tv_main_logo_icon_v1 = 2131231256;
        public static final int vector_4 = 2131231257;
        public static final int voice_icon = 2131231258;
        public static final int voice_icon_gray = 2131231259;
        public static final int white_stroke_bg = 2131231260;
    }

    public static final class font {

        private font() {}

        public static final int inter_regular = 2131296256;

        public static final int inter_variable = 2131296257;
    }

    public static final class id {
        private id() {
        }

        public static final int OTPFragment = 2131427339;

        public static final int abbreviated = 2131427348;
        public static final int actions_ll = 2131427409;
        public static final int active_device_list = 2131427411;
        public static final int age = 2131427416;
        public static final int age_disclaim = 2131427417;
        public static final int age_line = 2131427418;
        public static final int animation = 2131427427;

        public static final int back_btn = 2131427438;

        public static final int black_back = 2131427451;

        public static final int blur_layout = 2131427453;

        public static final int browse_category_channels = 2131427461;
        public static final int browse_category_history = 2131427462;

        public static final int browse_category_odysee_featured = 2131427463;
        public static final int browse_category_playlists = 2131427464;
        public static final int browse_category_settings = 2131427465;
        public static final int browse_category_subscriptions = 2131427466;

        public static final int browse_dummy = 2131427468;
        public static final int browse_grid_dock = 2131427471;

        public static final int browse_title_group = 2131427475;
        public static final int btn_actors = 2131427476;
        public static final int btn_cancel = 2131427477;
        public static final int btn_category = 2131427478;
        public static final int btn_continue = 2131427479;
        public static final int btn_desc = 2131427480;
        public static final int btn_dis_like = 2131427481;
        public static final int btn_disclaim = 2131427482;
        public static final int btn_episodes_trailers = 2131427483;
        public static final int btn_favorite = 2131427484;
        public static final int btn_home = 2131427485;
        public static final int btn_like = 2131427486;
        public static final int btn_mode = 2131427487;
        public static final int btn_more_like_this = 2131427488;
        public static final int btn_ok = 2131427489;
        public static final int btn_play = 2131427490;
        public static final int btn_profile_setting = 2131427491;
        public static final int btn_reg = 2131427492;
        public static final int btn_retry = 2131427493;
        public static final int btn_search = 2131427494;
        public static final int btn_skip = 2131427495;
        public static final int btn_trailers = 2131427496;
        public static final int button_retry_send_sms = 2131427499;
        public static final int button_yes = 2131427501;

        public static final int buttons_list = 2131427502;
        public static final int card = 2131427507;
        public static final int card_image = 2131427508;
        public static final int category_icon = 2131427510;
        public static final int category_text = 2131427511;
        public static final int checkbox = 2131427520;
        public static final int checkbox_terms_of_use = 2131427521;
        public static final int code_1 = 2131427530;
        public static final int code_2 = 2131427531;
        public static final int code_3 = 2131427532;
        public static final int code_4 = 2131427533;
        public static final int code_5 = 2131427534;

        public static final int constraintLayout = 2131427541;

        public static final int container_fragment = 2131427543;

        public static final int countries = 2131427561;
        public static final int country_line = 2131427562;
        public static final int density = 2131427579;

        public static final int desc = 2131427581;
        public static final int desc_disclaim = 2131427582;
        public static final int device_list = 2131427601;

        public static final int director_line = 2131427605;
        public static final int directors = 2131427606;

        public static final int disclaim_root = 2131427611;
        public static final int dubbing = 2131427622;
        public static final int dubbing_line = 2131427623;

        public static final int duration = 2131427625;
        public static final int duration_line = 2131427626;

        public static final int edit_country = 2131427632;
        public static final int edit_phone = 2131427633;
        public static final int end = 2131427638;
        public static final int error_otp = 2131427644;
        public static final int error_phone = 2131427645;
        public static final int filmRatingIMDB = 2131427706;
        public static final int filmRatingKP = 2131427707;
        public static final int filmTime = 2131427708;
        public static final int film_age = 2131427709;
        public static final int film_desc = 2131427710;
        public static final int film_img = 2131427711;
        public static final int film_name = 2131427712;
        public static final int film_name_image = 2131427713;
        public static final int film_tags = 2131427714;
        public static final int first_list = 2131427715;
        public static final int fr_ll = 2131427729;
        public static final int fragment_category = 2131427730;
        public static final int fragment_container = 2131427731;
        public static final int fragment_detail = 2131427733;
        public static final int fragment_player = 2131427734;
        public static final int fragment_search = 2131427735;
        public static final int fragment_setting = 2131427736;
        public static final int genre_line = 2131427739;
        public static final int genres = 2131427740;
        public static final int gradient_hor = 2131427745;
        public static final int gradient_ver = 2131427746;

        public static final int grid_frame = 2131427749;
        public static final int guided_action_channel = 2131427758;
        public static final int guided_action_dislike = 2131427759;
        public static final int guided_action_like = 2131427760;
        public static final int guided_action_next = 2131427761;
        public static final int guided_action_previous = 2131427762;
        public static final int guided_action_settings = 2131427763;
        public static final int home = 2131427788;
        public static final int home_fragment_container = 2131427790;
        public static final int icon = 2131427794;
        public static final int icon_subtitle = 2131427798;

        public static final int image = 2131427802;
        public static final int imageView = 2131427803;
        public static final int imageView_icon = 2131427804;

        public static final int image_option = 2131427805;
        public static final int imdb_line = 2131427806;
        public static final int infoAccount = 2131427811;
        public static final int infoAccountTxt = 2131427812;
        public static final int infoApp = 2131427813;
        public static final int infoAppTxt = 2131427814;
        public static final int infoDevice = 2131427815;
        public static final int infoDeviceTxt = 2131427816;
        public static final int infoMacAddress = 2131427817;
        public static final int infoMacAddressTxt = 2131427818;
        public static final int infoOS = 2131427819;
        public static final int infoOSTxt = 2131427820;

        public static final int info_line = 2131427825;

        public static final int is_playing = 2131427829;

        public static final int keyboard_item = 2131427835;
        public static final int keyboard_key_erase = 2131427836;
        public static final int keyboard_key_erase_icon = 2131427837;
        public static final int keyboard_key_numbers = 2131427838;
        public static final int keyboard_key_numbers_text = 2131427839;
        public static final int keyboard_key_space = 2131427840;
        public static final int keyboard_key_space_icon = 2131427841;
        public static final int keyboard_lang = 2131427842;
        public static final int keyboard_lang_text = 2131427843;
        public static final int keyboard_layout = 2131427844;
        public static final int keyboard_ll = 2131427845;
        public static final int keyboard_options = 2131427846;
        public static final int kp_line = 2131427847;
        public static final int lang_icon = 2131427850;

        public static final int lb_results_frame = 2131427872;

        public static final int lb_search_bar = 2131427874;
        public static final int lb_search_bar_badge = 2131427875;
        public static final int lb_search_bar_items = 2131427876;
        public static final int lb_search_bar_speech_orb = 2131427877;
        public static final int lb_search_frame = 2131427878;
        public static final int lb_search_text_editor = 2131427879;
        public static final int leanback_subtitles = 2131427884;
        public static final int limitDeviceFragment = 2131427890;
        public static final int line = 2131427891;
        public static final int linearLayout = 2131427895;
        public static final int linearLayout2 = 2131427896;
        public static final int list_ll = 2131427900;
        public static final int ll = 2131427901;
        public static final int ll2 = 2131427902;
        public static final int ll_disclaim_text = 2131427903;
        public static final int loader = 2131427904;
        public static final int logo_name = 2131427907;
        public static final int main = 2131427911;
        public static final int main_container = 2131427913;
        public static final int main_image = 2131427916;
        public static final int media_line = 2131427954;
        public static final int message = 2131427955;
        public static final int mode_icon = 2131427958;
        public static final int mode_ll = 2131427959;
        public static final int model_createAt = 2131427960;

        public static final int motion_layout = 2131427969;

        public static final int name = 2131427994;
        public static final int nav_bar = 2131427995;
        public static final int nav_fragments = 2131427997;
        public static final int nav_graph = 2131427998;

        public static final int nav_logo = 2131428000;
        public static final int notPaidBGImage = 2131428017;
        public static final int notPaidCL = 2131428018;
        public static final int notPaidCenterer = 2131428019;
        public static final int notPaidDesc = 2131428020;
        public static final int notPaidPrice = 2131428021;
        public static final int notPaidTitle = 2131428022;

        public static final int otp_ll = 2131428047;

        public static final int payBtn = 2131428063;
        public static final int platform = 2131428068;
        public static final int platform_line = 2131428069;
        public static final int playback_controls_dock = 2131428070;
        public static final int playback_fragment_background = 2131428071;
        public static final int playback_fragment_root = 2131428072;

        public static final int progress = 2131428079;
        public static final int progress_bar = 2131428080;

        public static final int progress_ll = 2131428083;
        public static final int progress_qr = 2131428084;
        public static final int qr_code_line = 2131428085;
        public static final int qr_image = 2131428086;

        public static final int recreate_pin = 2131428090;
        public static final int registerFragment = 2131428093;
        public static final int register_line = 2131428094;
        public static final int remaining_text = 2131428095;

        public static final int rewindTV = 2131428100;

        public static final int rl = 2131428106;
        public static final int root = 2131428107;

        public static final int russian = 2131428114;
        public static final int rv_keyboard = 2131428115;

        public static final int scrollView = 2131428125;
        public static final int scrollViewDetail = 2131428126;
        public static final int seasons = 2131428139;
        public static final int seasons_ll = 2131428140;
        public static final int second_list = 2131428141;

        public static final int sms_ll = 2131428164;

        public static final int speed_test = 2131428173;
        public static final int start = 2131428186;
        public static final int studio = 2131428195;
        public static final int studio_line = 2131428196;
        public static final int subtitle_line = 2131428199;
        public static final int subtitles = 2131428200;
        public static final int tab_layout = 2131428205;

        public static final int tag = 2131428206;
        public static final int tag_image_icon = 2131428211;
        public static final int terms_of_use = 2131428221;
        public static final int text = 2131428222;

        public static final int textView_title = 2131428229;
        public static final int text_category = 2131428231;
        public static final int text_option_title = 2131428235;
        public static final int text_tag_name = 2131428236;
        public static final int textview_resend_sms_after = 2131428244;
        public static final int textview_resend_sms_after_qr = 2131428245;
        public static final int title = 2131428248;
        public static final int title1 = 2131428249;
        public static final int title2 = 2131428250;
        public static final int title_disclaim = 2131428253;
        public static final int title_tv = 2131428257;

        public static final int top_line = 2131428261;
        public static final int trailers = 2131428265;
        public static final int turkmen = 2131428276;
        public static final int tv_genre = 2131428277;
        public static final int tv_name = 2131428278;
        public static final int tv_rank = 2131428279;
        public static final int tv_time_left = 2131428280;
        public static final int tv_type = 2131428281;
        public static final int tv_type_desc = 2131428282;

        public static final int video_quality_settings = 2131428290;

        public static final int view_pager = 2131428294;

        public static final int voice = 2131428302;
        public static final int voice_line = 2131428303;
        public static final int watch_progress = 2131428304;
        public static final int web_view = 2131428305;
        public static final int year = 2131428317;
        public static final int year_line = 2131428318;


    }

    public static final class integer {
        private integer() {
        }

        public static final int lb_search_bar_speech_mode_background_alpha = 2131492906;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_category = 2131623964;
        public static final int activity_check_internet_speed = 2131623965;
        public static final int activity_detail = 2131623966;
        public static final int activity_main = 2131623967;
        public static final int activity_not_paid = 2131623968;
        public static final int activity_player = 2131623969;
        public static final int activity_register = 2131623970;
        public static final int activity_search = 2131623971;
        public static final int activity_splash = 2131623972;
        public static final int activity_update = 2131623973;
        public static final int categories_dialog = 2131623974;
        public static final int category_presenter = 2131623975;
        public static final int custom_title_view = 2131623977;
        public static final int fragment_chage_language = 2131624004;
        public static final int fragment_desc = 2131624005;
        public static final int fragment_detail = 2131624006;
        public static final int fragment_device_info = 2131624007;
        public static final int fragment_episode = 2131624008;
        public static final int fragment_error = 2131624009;
        public static final int fragment_home = 2131624010;
        public static final int fragment_leanback_dialog = 2131624011;
        public static final int fragment_limit_device = 2131624012;
        public static final int fragment_o_t_p = 2131624013;
        public static final int fragment_pin = 2131624014;
        public static final int fragment_question = 2131624015;
        public static final int fragment_register = 2131624016;
        public static final int fragment_settings = 2131624017;
        public static final int item_actor = 2131624021;
        public static final int item_button = 2131624022;
        public static final int item_category = 2131624023;
        public static final int item_continue = 2131624024;
        public static final int item_desc = 2131624025;
        public static final int item_device = 2131624026;
        public static final int item_episode = 2131624027;
        public static final int item_keyboard = 2131624028;
        public static final int item_loading = 2131624029;
        public static final int item_navigation = 2131624030;
        public static final int item_noname = 2131624031;
        public static final int item_production = 2131624032;
        public static final int item_rank = 2131624033;
        public static final int item_reg_btn = 2131624034;
        public static final int item_search = 2131624035;
        public static final int item_season = 2131624036;
        public static final int item_tag = 2131624037;
        public static final int item_view = 2131624038;
        public static final int item_voice_subtitle = 2131624039;
        public static final int keyboard_item = 2131624040;
        public static final int lb_playback_fragment = 2131624082;
        public static final int lb_search_bar = 2131624091;
        public static final int lb_search_fragment = 2131624092;
        public static final int lb_vertical_grid_fragment = 2131624099;
        public static final int loader_detail = 2131624114;
        public static final int loader_episode = 2131624115;
        public static final int retry_dialog = 2131624198;
        public static final int search_btn = 2131624199;

        public static final int test = 2131624204;
        public static final int title_view = 2131624205;

        public static final int view_playback_forward = 2131624207;
        public static final int view_playback_rewind = 2131624208;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int default_mode = 2131755008;

        public static final int ic_banner = 2131755009;

        public static final int ic_launcher = 2131755010;
        public static final int ic_launcher_round = 2131755011;
        public static final int kids_mode = 2131755012;

        public static final int logo_28 = 2131755013;
        public static final int logo_tv_splash = 2131755014;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_graph = 2131820544;
    }

    public static final class raw {
        private raw() {
        }

        public static final int loading = 2131951622;
        public static final int loading_blue = 2131951623;
        public static final int playing_video = 2131951624;
        public static final int wave_animation = 2131951625;
    }

    public static final class string {
        private string() {
        }

        public static final int _993 = 2132017153;
        public static final int account = 2132017181;
        public static final int actor = 2132017182;
        public static final int actors = 2132017183;
        public static final int actors_and_directors = 2132017184;
        public static final int actorss = 2132017185;
        public static final int age = 2132017186;
        public static final int age_18_plus_title = 2132017187;
        public static final int all = 2132017188;
        public static final int anime = 2132017190;
        public static final int app_name = 2132017191;
        public static final int app_name_debug = 2132017192;
        public static final int app_version = 2132017193;
        public static final int ar = 2132017195;
        public static final int audio = 2132017196;
        public static final int back = 2132017198;
        public static final int be = 2132017199;
        public static final int belet_id = 2132017200;
        public static final int bn = 2132017201;
        public static final int cancel = 2132017215;
        public static final int cartoon = 2132017216;
        public static final int categories = 2132017217;
        public static final int change_language = 2132017218;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017223;
        public static final int confirm_sms = 2132017242;
        public static final int connection_timeout_desc = 2132017243;
        public static final int continue_episode = 2132017244;
        public static final int contunue = 2132017245;
        public static final int contunue_watching = 2132017246;
        public static final int country = 2132017248;
        public static final int default_web_client_id = 2132017250;
        public static final int desc_actors = 2132017251;
        public static final int description = 2132017252;
        public static final int device = 2132017253;
        public static final int director = 2132017254;
        public static final int directors = 2132017255;
        public static final int documentary = 2132017256;
        public static final int downloading = 2132017257;
        public static final int dubbing = 2132017258;
        public static final int duration = 2132017259;
        public static final int en = 2132017260;
        public static final int ended = 2132017261;
        public static final int enter_pin = 2132017262;
        public static final int enter_pin_desc = 2132017263;
        public static final int enter_sms_code = 2132017264;
        public static final int episodes = 2132017265;
        public static final int episodes_trailers = 2132017266;
        public static final int error = 2132017267;
        public static final int error_code = 2132017269;
        public static final int error_sms_code_not_received = 2132017271;
        public static final int error_with_code = 2132017272;
        public static final int error_with_code_desc = 2132017273;
        public static final int es = 2132017274;
        public static final int exit = 2132017275;
        public static final int exit_two_click = 2132017276;
        public static final int favorite = 2132017335;
        public static final int film = 2132017336;
        public static final int filter = 2132017337;
        public static final int fr = 2132017338;
        public static final int full_hd = 2132017339;
        public static final int gcm_defaultSenderId = 2132017340;
        public static final int genres = 2132017341;
        public static final int get_it = 2132017342;
        public static final int get_new_pin = 2132017343;
        public static final int get_pin = 2132017344;
        public static final int get_pin_desc = 2132017345;
        public static final int google_api_key = 2132017346;
        public static final int google_app_id = 2132017347;
        public static final int google_crash_reporting_api_key = 2132017348;
        public static final int google_storage_bucket = 2132017349;
        public static final int hi = 2132017350;
        public static final int home = 2132017352;
        public static final int i_accept_the_privacy_policy_and_terms_of_use = 2132017353;
        public static final int info_device = 2132017355;
        public static final int internet_speed_test = 2132017356;
        public static final int key_numbers = 2132017358;
        public static final int kk = 2132017359;
        public static final int ky = 2132017360;
        public static final int language = 2132017361;
        public static final int lb_search_bar_hint_speech = 2132017397;
        public static final int lb_search_bar_hint_with_title = 2132017398;
        public static final int lb_search_bar_hint_with_title_speech = 2132017399;
        public static final int login_from_qr = 2132017400;
        public static final int login_from_qr_desc = 2132017401;
        public static final int logout = 2132017402;
        public static final int lorem_ipsum_desc = 2132017403;
        public static final int mac_address = 2132017420;
        public static final int menu = 2132017449;
        public static final int more = 2132017450;

        public static final int music = 2132017513;
        public static final int new_episode = 2132017516;
        public static final int no = 2132017517;
        public static final int not_next = 2132017518;
        public static final int not_paid_desc = 2132017519;
        public static final int not_paid_how_pay = 2132017520;
        public static final int not_paid_price_desc = 2132017521;
        public static final int not_paid_skip = 2132017522;
        public static final int not_paid_title = 2132017523;
        public static final int notice = 2132017525;
        public static final int notice_exit_account = 2132017526;
        public static final int office_number = 2132017527;
        public static final int ok = 2132017528;
        public static final int original_voice = 2132017530;
        public static final int os_version = 2132017531;
        public static final int phone_number = 2132017537;
        public static final int platform = 2132017538;
        public static final int play = 2132017539;
        public static final int play_serial = 2132017540;
        public static final int please_connect_to_the_network = 2132017541;
        public static final int production = 2132017543;
        public static final int project_id = 2132017544;
        public static final int reg = 2132017545;
        public static final int remove_one_of_device = 2132017546;
        public static final int replace_a_saved_device = 2132017547;
        public static final int resend_sms_after_x = 2132017548;
        public static final int resend_sms_after_x_qr = 2132017549;
        public static final int resume = 2132017550;
        public static final int resume_serial = 2132017551;
        public static final int retry_again = 2132017552;
        public static final int retry_on_playback_error = 2132017553;
        public static final int retry_on_playback_error_back = 2132017554;
        public static final int ru = 2132017555;
        public static final int russian = 2132017556;
        public static final int s_seasons = 2132017557;
        public static final int search_suggest_authority = 2132017559;
        public static final int seasons = 2132017563;
        public static final int secret_code_sended = 2132017564;
        public static final int secret_code_sended_desc = 2132017565;
        public static final int seek_forward = 2132017566;
        public static final int select_language = 2132017567;
        public static final int serial = 2132017568;
        public static final int settings = 2132017569;
        public static final int similar = 2132017572;
        public static final int sms_code = 2132017573;
        public static final int sms_code_sended = 2132017574;
        public static final int source_belet_video = 2132017575;
        public static final int speed = 2132017576;
        public static final int speed_test = 2132017577;
        public static final int sport = 2132017578;
        public static final int stay_in_mode = 2132017580;
        public static final int subtitle = 2132017581;
        public static final int subtitles = 2132017582;
        public static final int switch_to_default_mode = 2132017584;
        public static final int switch_to_default_mode_desc = 2132017585;
        public static final int switch_to_kids_mode = 2132017586;
        public static final int switch_to_kids_mode_desc = 2132017587;
        public static final int tg = 2132017588;
        public static final int title_search = 2132017589;
        public static final int tm = 2132017590;
        public static final int tr = 2132017591;
        public static final int trailers = 2132017592;
        public static final int turkmen = 2132017593;
        public static final int turkmenistan = 2132017594;
        public static final int tv_show = 2132017595;
        public static final int uk = 2132017596;
        public static final int understandably = 2132017597;
        public static final int update = 2132017598;
        public static final int update_available = 2132017599;
        public static final int update_available_text = 2132017600;
        public static final int uz = 2132017601;
        public static final int video = 2132017604;
        public static final int video_error_desc = 2132017605;
        public static final int voice = 2132017606;
        public static final int voice_subtitle = 2132017607;
        public static final int watching_now = 2132017608;
        public static final int we_sent_code_to_phone = 2132017609;
        public static final int wrong_time = 2132017610;
        public static final int x_hour_short = 2132017611;
        public static final int x_hour_x_minut_short = 2132017612;
        public static final int x_minut_short = 2132017613;
        public static final int year = 2132017614;
        public static final int yes = 2132017615;
        public static final int yes_contiue = 2132017616;
        public static final int you_reached_limit_device = 2132017617;
        public static final int zh = 2132017618;
    }

    public static final class style {
        private style() {
        }

        public static final int AnimationFromBottom_Window = 2132082699;
        public static final int AnimationFromRight_Window = 2132082700;
        public static final int Button = 2132082977;
        public static final int Button_Icon = 2132082978;

        public static final int CategoryCardViewStyle = 2132082982;
        public static final int CategoryDialogAnim = 2132082983;
        public static final int CategoryTextStyle = 2132082984;
        public static final int FullScreenDialog = 2132083017;
        public static final int GuidedStep_transparent = 2132083018;
        public static final int IconOnly = 2132083019;
        public static final int IconOnly_old = 2132083020;
        public static final int ItemActorInfoStyle = 2132083021;
        public static final int ItemActorStyle = 2132083022;
        public static final int ItemCardViewStyle = 2132083023;

        public static final int MyCustomTabLayout = 2132083057;
        public static final int MyCustomTextAppearance = 2132083058;

        public static final int PlayerIconStyle = 2132083073;
        public static final int PlayerTheme = 2132083074;

        public static final int SearchCardViewStyle = 2132083128;
        public static final int SearchOrbViewStyle = 2132083129;
        public static final int SettingsCardViewStyle = 2132083130;

        public static final int TagCardViewStyle = 2132083193;
        public static final int TextAppearance_Header = 2132083263;

        public static final int TextViewStyle = 2132083351;

        public static final int Theme_BeletFilmTV = 2132083385;
        public static final int Theme_BeletFilmTV_AppBarOverlay = 2132083386;
        public static final int Theme_BeletFilmTV_NoActionBar = 2132083387;
        public static final int Theme_BeletFilmTV_PopupOverlay = 2132083388;
        public static final int TransparentDialog = 2132083594;
        public static final int TransparentDialogAnim = 2132083595;
        public static final int Widget_BaseCardViewStyle = 2132083669;
        public static final int Widget_GridItems_VerticalGridView = 2132083683;

        public static final int Widget_Row_Header = 2132084054;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] LeanbackTheme = {
                2130968699, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
                2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968991, 2130968996, 2130968997,
                2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969016, 2130969017, 2130969018,
                2130969019, 2130969096, 2130969253, 2130969254, 2130969293, 2130969294, 2130969295, 2130969296,
                2130969297, 2130969298, 2130969356, 2130969657, 2130969658, 2130969659, 2130969688, 2130969690,
                2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705,
                2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713,
                2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969791, 2130969792,
                2130969793, 2130969795, 2130969796, 2130969797, 2130969798, 2130969817, 2130969822, 2130970100
        };

        public static final int LeanbackTheme_baseCardViewStyle = 0;
        public static final int LeanbackTheme_browsePaddingBottom = 1;
        public static final int LeanbackTheme_browsePaddingEnd = 2;
        public static final int LeanbackTheme_browsePaddingStart = 3;
        public static final int LeanbackTheme_browsePaddingStartHome = 4;
        public static final int LeanbackTheme_browsePaddingTop = 5;
        public static final int LeanbackTheme_browseRowsFadingEdgeLength = 6;
        public static final int LeanbackTheme_browseRowsMarginStart = 7;
        public static final int LeanbackTheme_browseRowsMarginTop = 8;
        public static final int LeanbackTheme_browseTitleIconStyle = 9;
        public static final int LeanbackTheme_browseTitleTextStyle = 10;
        public static final int LeanbackTheme_browseTitleViewLayout = 11;
        public static final int LeanbackTheme_browseTitleViewStyle = 12;
        public static final int LeanbackTheme_datePickerStyle = 13;
        public static final int LeanbackTheme_defaultBrandColor = 14;
        public static final int LeanbackTheme_defaultBrandColorDark = 15;
        public static final int LeanbackTheme_defaultSearchBrightColor = 16;
        public static final int LeanbackTheme_defaultSearchColor = 17;
        public static final int LeanbackTheme_defaultSearchIcon = 18;
        public static final int LeanbackTheme_defaultSearchIconColor = 19;
        public static final int LeanbackTheme_defaultSectionHeaderColor = 20;
        public static final int LeanbackTheme_detailsActionButtonStyle = 21;
        public static final int LeanbackTheme_detailsDescriptionBodyStyle = 22;
        public static final int LeanbackTheme_detailsDescriptionSubtitleStyle = 23;
        public static final int LeanbackTheme_detailsDescriptionTitleStyle = 24;
        public static final int LeanbackTheme_errorMessageStyle = 25;
        public static final int LeanbackTheme_headerStyle = 26;
        public static final int LeanbackTheme_headersVerticalGridStyle = 27;
        public static final int LeanbackTheme_imageCardViewBadgeStyle = 28;
        public static final int LeanbackTheme_imageCardViewContentStyle = 29;
        public static final int LeanbackTheme_imageCardViewImageStyle = 30;
        public static final int LeanbackTheme_imageCardViewInfoAreaStyle = 31;
        public static final int LeanbackTheme_imageCardViewStyle = 32;
        public static final int LeanbackTheme_imageCardViewTitleStyle = 33;
        public static final int LeanbackTheme_itemsVerticalGridStyle = 34;
        public static final int LeanbackTheme_overlayDimActiveLevel = 35;
        public static final int LeanbackTheme_overlayDimDimmedLevel = 36;
        public static final int LeanbackTheme_overlayDimMaskColor = 37;
        public static final int LeanbackTheme_pickerStyle = 38;
        public static final int LeanbackTheme_pinPickerStyle = 39;
        public static final int LeanbackTheme_playbackControlButtonLabelStyle = 40;
        public static final int LeanbackTheme_playbackControlsActionIcons = 41;
        public static final int LeanbackTheme_playbackControlsAutoHideTickleTimeout = 42;
        public static final int LeanbackTheme_playbackControlsAutoHideTimeout = 43;
        public static final int LeanbackTheme_playbackControlsButtonStyle = 44;
        public static final int LeanbackTheme_playbackControlsIconHighlightColor = 45;
        public static final int LeanbackTheme_playbackControlsTimeStyle = 46;
        public static final int LeanbackTheme_playbackMediaItemDetailsStyle = 47;
        public static final int LeanbackTheme_playbackMediaItemDurationStyle = 48;
        public static final int LeanbackTheme_playbackMediaItemNameStyle = 49;
        public static final int LeanbackTheme_playbackMediaItemNumberStyle = 50;
        public static final int LeanbackTheme_playbackMediaItemNumberViewFlipperLayout = 51;
        public static final int LeanbackTheme_playbackMediaItemNumberViewFlipperStyle = 52;
        public static final int LeanbackTheme_playbackMediaItemPaddingStart = 53;
        public static final int LeanbackTheme_playbackMediaItemRowStyle = 54;
        public static final int LeanbackTheme_playbackMediaItemSeparatorStyle = 55;
        public static final int LeanbackTheme_playbackMediaListHeaderStyle = 56;
        public static final int LeanbackTheme_playbackMediaListHeaderTitleStyle = 57;
        public static final int LeanbackTheme_playbackPaddingEnd = 58;
        public static final int LeanbackTheme_playbackPaddingStart = 59;
        public static final int LeanbackTheme_playbackProgressPrimaryColor = 60;
        public static final int LeanbackTheme_playbackProgressSecondaryColor = 61;
        public static final int LeanbackTheme_rowHeaderDescriptionStyle = 62;
        public static final int LeanbackTheme_rowHeaderDockStyle = 63;
        public static final int LeanbackTheme_rowHeaderStyle = 64;
        public static final int LeanbackTheme_rowHorizontalGridStyle = 65;
        public static final int LeanbackTheme_rowHoverCardDescriptionStyle = 66;
        public static final int LeanbackTheme_rowHoverCardTitleStyle = 67;
        public static final int LeanbackTheme_rowsVerticalGridStyle = 68;
        public static final int LeanbackTheme_searchOrbViewStyle = 69;
        public static final int LeanbackTheme_sectionHeaderStyle = 70;
        public static final int LeanbackTheme_timePickerStyle = 71;

        public static final int[] NavigationItem = {
                2130969278, 2130969321, 2130969349
        };

        public static final int NavigationItem_icon = 0;
        public static final int NavigationItem_isSelected = 1;
        public static final int NavigationItem_itemText = 2;
    }

    public static final class xml {
        private xml() {
        }

        public static final int activity_splash_scene = 2132279296;

        public static final int file_provider_paths = 2132279297;
        public static final int filter_action_prefs = 2132279298;
        public static final int network_security_config = 2132279300;
    }
}
