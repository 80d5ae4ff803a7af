/*
 * Gives each drawable name a fixed int value that other code reads as AppDrawableIds.name, with no
 * behaviour beyond that. Most fields get a literal where they are declared, five are declared
 * blank and set by the static block, and the last two copy fields of R.drawable. The numbered
 * fields run in character-code name order, and their values rise strictly with that order; the
 * rise skips values in places. Static initializers run in source order, so the static block
 * finishes before ratio_free and ratio_free_sel are set.
 */
package unnamed;

/**
 * Final, and holding only static int fields, so it is used through the class name. It declares no
 * constructor, so Java supplies a public no-argument one; an instance has no fields of its own.
 */
public final class AppDrawableIds {
    /**
     * In character-code order '_' sorts below every lowercase letter, so this name comes first and
     * its value, 2131230737, is the lowest literal here. Because it is initialized with a
     * constant, javac copies the number into every class that reads it; a change here reaches
     * those classes only when they are recompiled.
     */
    public static final int _xpopup_shadow = 2131230737;
    /**
     * The run that starts here has no gaps: 86 names, from this one to abc_vector_test, take every
     * value from 2131230738 to 2131230823 in turn (2131230823 − 2131230738 + 1 = 86). Adding a
     * name inside this run while keeping the values rising means shifting every later number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;
    public static final int abc_action_bar_item_background_material = 2131230739;
    public static final int abc_btn_borderless_material = 2131230740;
    public static final int abc_btn_check_material = 2131230741;
    public static final int abc_btn_check_material_anim = 2131230742;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;
    public static final int abc_btn_colored_material = 2131230745;
    public static final int abc_btn_default_mtrl_shape = 2131230746;
    public static final int abc_btn_radio_material = 2131230747;
    public static final int abc_btn_radio_material_anim = 2131230748;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;
    public static final int abc_cab_background_internal_bg = 2131230753;
    public static final int abc_cab_background_top_material = 2131230754;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230755;
    public static final int abc_control_background_material = 2131230756;
    public static final int abc_dialog_material_background = 2131230757;
    public static final int abc_edit_text_material = 2131230758;
    public static final int abc_ic_ab_back_material = 2131230759;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
    public static final int abc_ic_clear_material = 2131230761;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;
    public static final int abc_ic_go_search_api_material = 2131230763;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;
    public static final int abc_ic_menu_overflow_material = 2131230766;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;
    public static final int abc_ic_search_api_material = 2131230770;
    public static final int abc_ic_star_black_16dp = 2131230771;
    public static final int abc_ic_star_black_36dp = 2131230772;
    public static final int abc_ic_star_black_48dp = 2131230773;
    public static final int abc_ic_star_half_black_16dp = 2131230774;
    public static final int abc_ic_star_half_black_36dp = 2131230775;
    public static final int abc_ic_star_half_black_48dp = 2131230776;
    public static final int abc_ic_voice_search_api_material = 2131230777;
    public static final int abc_item_background_holo_dark = 2131230778;
    public static final int abc_item_background_holo_light = 2131230779;
    public static final int abc_list_divider_material = 2131230780;
    public static final int abc_list_divider_mtrl_alpha = 2131230781;
    public static final int abc_list_focused_holo = 2131230782;
    public static final int abc_list_longpressed_holo = 2131230783;
    public static final int abc_list_pressed_holo_dark = 2131230784;
    public static final int abc_list_pressed_holo_light = 2131230785;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230786;
    public static final int abc_list_selector_background_transition_holo_light = 2131230787;
    public static final int abc_list_selector_disabled_holo_dark = 2131230788;
    public static final int abc_list_selector_disabled_holo_light = 2131230789;
    public static final int abc_list_selector_holo_dark = 2131230790;
    public static final int abc_list_selector_holo_light = 2131230791;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230792;
    public static final int abc_popup_background_mtrl_mult = 2131230793;
    public static final int abc_ratingbar_indicator_material = 2131230794;
    public static final int abc_ratingbar_material = 2131230795;
    public static final int abc_ratingbar_small_material = 2131230796;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230801;
    public static final int abc_seekbar_thumb_material = 2131230802;
    public static final int abc_seekbar_tick_mark_material = 2131230803;
    public static final int abc_seekbar_track_material = 2131230804;
    public static final int abc_spinner_mtrl_am_alpha = 2131230805;
    public static final int abc_spinner_textfield_background_material = 2131230806;
    public static final int abc_switch_thumb_material = 2131230807;
    public static final int abc_switch_track_mtrl_alpha = 2131230808;
    public static final int abc_tab_indicator_material = 2131230809;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230810;
    public static final int abc_text_cursor_material = 2131230811;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230812;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230813;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230814;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230815;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230816;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230817;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230818;
    public static final int abc_textfield_default_mtrl_alpha = 2131230819;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_material = 2131230822;
    public static final int abc_vector_test = 2131230823;
    /**
     * Follows straight on from abc_vector_test: 2131230824 here through 2131230861 at
     * applovin_ic_x_mark is 38 values for 38 names.
     */
    public static final int applovin_card_learn_more = 2131230824;
    public static final int applovin_card_muted = 2131230825;
    public static final int applovin_card_replay = 2131230826;
    public static final int applovin_card_unmuted = 2131230827;
    public static final int applovin_ic_check_mark_bordered = 2131230828;
    public static final int applovin_ic_check_mark_borderless = 2131230829;
    public static final int applovin_ic_disclosure_arrow = 2131230830;
    public static final int applovin_ic_mediation_adcolony = 2131230831;
    public static final int applovin_ic_mediation_admob = 2131230832;
    public static final int applovin_ic_mediation_amazon = 2131230833;
    public static final int applovin_ic_mediation_applovin = 2131230834;
    public static final int applovin_ic_mediation_chartboost = 2131230835;
    public static final int applovin_ic_mediation_facebook = 2131230836;
    public static final int applovin_ic_mediation_fyber = 2131230837;
    public static final int applovin_ic_mediation_google_ad_manager = 2131230838;
    public static final int applovin_ic_mediation_hyprmx = 2131230839;
    public static final int applovin_ic_mediation_inmobi = 2131230840;
    public static final int applovin_ic_mediation_ironsource = 2131230841;
    public static final int applovin_ic_mediation_line = 2131230842;
    public static final int applovin_ic_mediation_maio = 2131230843;
    public static final int applovin_ic_mediation_mintegral = 2131230844;
    public static final int applovin_ic_mediation_mopub = 2131230845;
    public static final int applovin_ic_mediation_mytarget = 2131230846;
    public static final int applovin_ic_mediation_nend = 2131230847;
    public static final int applovin_ic_mediation_ogury_presage = 2131230848;
    public static final int applovin_ic_mediation_pangle = 2131230849;
    public static final int applovin_ic_mediation_placeholder = 2131230850;
    public static final int applovin_ic_mediation_smaato = 2131230851;
    public static final int applovin_ic_mediation_snap = 2131230852;
    public static final int applovin_ic_mediation_tapjoy = 2131230853;
    public static final int applovin_ic_mediation_tiktok = 2131230854;
    public static final int applovin_ic_mediation_unity = 2131230855;
    public static final int applovin_ic_mediation_verizon = 2131230856;
    public static final int applovin_ic_mediation_vungle = 2131230857;
    public static final int applovin_ic_mediation_yandex = 2131230858;
    public static final int applovin_ic_share = 2131230859;
    public static final int applovin_ic_white_small = 2131230860;
    public static final int applovin_ic_x_mark = 2131230861;
    /**
     * This and the next field close a stretch with no gaps that starts at 2131230737. After
     * avd_show_password at 2131230863, the next value held is 2131230871, so the seven values from
     * 2131230864 to 2131230870 belong to no field here.
     */
    public static final int avd_hide_password = 2131230862;
    public static final int avd_show_password = 2131230863;
    public static final int bg_admob_ads = 2131230871;
    public static final int bg_ads = 2131230872;
    public static final int bg_applovin_ads = 2131230873;
    public static final int bg_apppurchase_buy = 2131230874;
    public static final int bg_apppurchase_watchads = 2131230875;
    /**
     * Gaps also open inside this run. bg_bgscale is 2131230876 and bg_btn_ripple is 2131230878,
     * and bg_btn_ripple_white at 2131230880 is followed by bg_fivestar at 2131230892. The values
     * always rise, but not always by one.
     */
    public static final int bg_bgscale = 2131230876;
    public static final int bg_btn_ripple = 2131230878;
    public static final int bg_btn_ripple_rectangle = 2131230879;
    public static final int bg_btn_ripple_white = 2131230880;
    public static final int bg_fivestar = 2131230892;
    public static final int bg_icon_mask_black = 2131230894;
    public static final int bg_icon_mask_black_flip = 2131230895;
    public static final int bg_masktypebutton = 2131230898;
    public static final int bg_mopub_adlogo = 2131230899;
    public static final int bg_nativead = 2131230900;
    public static final int bg_nativead_icon = 2131230901;
    public static final int bg_nativead_logoad = 2131230902;
    public static final int bg_nativead_white = 2131230903;
    public static final int bg_photo_num_mask = 2131230904;
    public static final int bg_photo_start_btn = 2131230905;
    public static final int bg_purchase = 2131230912;
    public static final int bg_rate_on_googleplay = 2131230914;
    public static final int bg_selected_photos_num = 2131230925;
    public static final int bg_star = 2131230926;
    /**
     * Digits sort below letters, so brush_0 comes before brush_pencil, and its value is lower to
     * match.
     */
    public static final int brush_0 = 2131230936;
    public static final int brush_pencil = 2131230937;
    public static final int btn_back_dn_black = 2131230938;
    public static final int btn_back_dn_white = 2131230939;
    public static final int btn_checkbox_checked_mtrl = 2131230940;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230941;
    public static final int btn_checkbox_unchecked_mtrl = 2131230942;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230943;
    public static final int btn_choosealbums_del = 2131230944;
    public static final int btn_pre = 2131230946;
    public static final int btn_radio_off_mtrl = 2131230947;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230948;
    public static final int btn_radio_on_mtrl = 2131230949;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230950;
    public static final int clr_normal = 2131230955;
    public static final int clr_pressed = 2131230956;
    public static final int coffee_new = 2131230957;
    /**
     * coffee_new holds 2131230957 and this name holds 2131231027, so the 69 values between them
     * are held by no field here.
     */
    public static final int common_full_open_on_phone = 2131231027;
    /**
     * The common_google_signin_btn_ run that starts here has no gaps: 18 names take 2131231028 to
     * 2131231045. In both the icon half and the text half, dark and its variants come first, then
     * disabled, then light and its variants.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231028;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231029;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231030;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231031;
    public static final int common_google_signin_btn_icon_disabled = 2131231032;
    public static final int common_google_signin_btn_icon_light = 2131231033;
    public static final int common_google_signin_btn_icon_light_focused = 2131231034;
    public static final int common_google_signin_btn_icon_light_normal = 2131231035;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231036;
    public static final int common_google_signin_btn_text_dark = 2131231037;
    public static final int common_google_signin_btn_text_dark_focused = 2131231038;
    public static final int common_google_signin_btn_text_dark_normal = 2131231039;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231040;
    public static final int common_google_signin_btn_text_disabled = 2131231041;
    public static final int common_google_signin_btn_text_light = 2131231042;
    public static final int common_google_signin_btn_text_light_focused = 2131231043;
    public static final int common_google_signin_btn_text_light_normal = 2131231044;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231045;
    /**
     * The crop_image_menu_ values resume at 2131231048, leaving 2131231046 and 2131231047 unheld
     * after the sign-in run.
     */
    public static final int crop_image_menu_flip = 2131231048;
    public static final int crop_image_menu_rotate_left = 2131231049;
    public static final int crop_image_menu_rotate_right = 2131231050;
    public static final int custom_indicator_bg_oval = 2131231051;
    public static final int del = 2131231052;
    public static final int design_bottom_navigation_item_background = 2131231053;
    public static final int design_fab_background = 2131231054;
    public static final int design_ic_visibility = 2131231055;
    public static final int design_ic_visibility_off = 2131231056;
    public static final int design_password_eye = 2131231057;
    public static final int design_snackbar_background = 2131231058;
    /**
     * Declared blank, unlike its neighbours, and given 2131231109 by the static block, which keeps
     * the strict rise between design_snackbar_background (2131231058) and focus_succeed
     * (2131231112). A blank final is not a constant variable: javac does not copy its value into
     * readers, each read fetches the field after making sure this class is initialized, and it
     * cannot be used as a switch case label.
     */
    public static final int empty_photo;
    public static final int focus_succeed = 2131231112;
    public static final int googleg_disabled_color_18 = 2131231116;
    public static final int googleg_standard_color_18 = 2131231117;
    public static final int gr_colorbox = 2131231129;
    public static final int gr_newupdate = 2131231130;
    public static final int gr_shadow = 2131231131;
    /**
     * Also set by the static block, to 2131231132, with the next field set to 2131231133, directly
     * after gr_shadow at 2131231131. The value 2131231134, just before grav_bubble_background, is
     * held by no field.
     */
    public static final int gr_title_arrow;
    public static final int gr_title_arrow_down;
    public static final int grav_bubble_background = 2131231135;
    public static final int grav_robot = 2131231136;
    /**
     * Sorts ahead of ic_action_accept because '_' is below 'a' in character codes, and its value
     * is lower to match.
     */
    public static final int ic__556744 = 2131231137;
    public static final int ic_action_accept = 2131231138;
    public static final int ic_action_previous_item = 2131231139;
    public static final int ic_action_previous_item_dn = 2131231140;
    public static final int ic_action_search = 2131231141;
    public static final int ic_calendar_black_24dp = 2131231142;
    public static final int ic_clear_black_24dp = 2131231143;
    public static final int ic_edit_black_24dp = 2131231144;
    public static final int ic_file = 2131231145;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231146;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231147;
    public static final int ic_menu_arrow_down_black_24dp = 2131231150;
    public static final int ic_menu_arrow_up_black_24dp = 2131231151;
    public static final int ic_mopub_close_button = 2131231152;
    public static final int ic_mopub_skip_button = 2131231153;
    public static final int ic_mtrl_checked_circle = 2131231154;
    public static final int ic_mtrl_chip_checked_black = 2131231155;
    public static final int ic_mtrl_chip_checked_circle = 2131231156;
    public static final int ic_mtrl_chip_close_circle = 2131231157;
    public static final int ic_parentdir = 2131231158;
    public static final int ic_stat_ic_notification = 2131231160;
    /**
     * The icon_ names follow every ic_ name because '_' sorts below 'o'. Their values jump from
     * ic_stat_ic_notification at 2131231160 to 2131231173 here.
     */
    public static final int icon_adlogo = 2131231173;
    public static final int icon_back = 2131231176;
    public static final int icon_back_white = 2131231178;
    public static final int icon_fivestar_arrow = 2131231227;
    public static final int icon_fivestar_arrow_black = 2131231228;
    public static final int icon_fivestar_close = 2131231229;
    public static final int icon_fivestar_close_black = 2131231230;
    public static final int icon_fivestar_topimage = 2131231231;
    public static final int icon_giftads_close = 2131231249;
    public static final int icon_hand = 2131231256;
    /**
     * Between icon_hand at 2131231256 and this field at 2131231344 lie 87 unheld values, the
     * widest gap among the numbered fields.
     */
    public static final int icon_seekbar_thumb = 2131231344;
    public static final int icon_star_res = 2131231349;
    public static final int isb_indicator_rounded_corners = 2131231389;
    public static final int isb_indicator_square_corners = 2131231390;
    /**
     * Blank, like empty_photo. The static block gives it 2131231391, which fills the one slot
     * between isb_indicator_square_corners (2131231390) and item_horizon_btn (2131231392), so this
     * stretch rises by one at each step.
     */
    public static final int item_delete;
    public static final int item_horizon_btn = 2131231392;
    public static final int kodak_new = 2131231393;
    public static final int lib_rate_tip = 2131231394;
    public static final int lockcover = 2131231399;
    public static final int lorigin = 2131231401;
    /**
     * Blank. Its value from the static block, 2131231402, sits between lorigin at 2131231401 and
     * md_btn_selected at 2131231403, so the declaration and the assignment in the static block
     * have to be changed together.
     */
    public static final int mask_select_photo;
    public static final int md_btn_selected = 2131231403;
    public static final int md_btn_selected_dark = 2131231404;
    public static final int md_btn_selector = 2131231405;
    public static final int md_btn_selector_dark = 2131231406;
    public static final int md_btn_selector_ripple = 2131231407;
    public static final int md_btn_selector_ripple_dark = 2131231408;
    public static final int md_btn_shape = 2131231409;
    public static final int md_item_selected = 2131231410;
    public static final int md_item_selected_dark = 2131231411;
    public static final int md_nav_back = 2131231412;
    public static final int md_selector = 2131231413;
    public static final int md_selector_dark = 2131231414;
    public static final int md_transparent = 2131231415;
    /**
     * The media2_ names sort before the media_session_ names because '2' is below '_' in character
     * codes, and their values are lower to match.
     */
    public static final int media2_widget_custom_progress = 2131231416;
    public static final int media2_widget_custom_progress_thumb = 2131231417;
    public static final int media2_widget_ic_audiotrack = 2131231418;
    public static final int media2_widget_ic_check = 2131231419;
    public static final int media2_widget_ic_chevron_left = 2131231420;
    public static final int media2_widget_ic_chevron_right = 2131231421;
    public static final int media2_widget_ic_default_album_image = 2131231422;
    public static final int media2_widget_ic_forward_30 = 2131231423;
    public static final int media2_widget_ic_fullscreen = 2131231424;
    public static final int media2_widget_ic_fullscreen_exit = 2131231425;
    public static final int media2_widget_ic_launch = 2131231426;
    public static final int media2_widget_ic_pause_circle_filled = 2131231427;
    public static final int media2_widget_ic_play_circle_filled = 2131231428;
    public static final int media2_widget_ic_replay_circle_filled = 2131231429;
    public static final int media2_widget_ic_rewind_10 = 2131231430;
    public static final int media2_widget_ic_settings = 2131231431;
    public static final int media2_widget_ic_skip_next = 2131231432;
    public static final int media2_widget_ic_skip_previous = 2131231433;
    public static final int media2_widget_ic_speed = 2131231434;
    public static final int media2_widget_ic_subtitle_off = 2131231435;
    public static final int media2_widget_ic_subtitle_on = 2131231436;
    public static final int media2_widget_title_bar_gradient = 2131231437;
    public static final int media_session_service_notification_ic_music_note = 2131231438;
    public static final int media_session_service_notification_ic_pause = 2131231439;
    public static final int media_session_service_notification_ic_play = 2131231440;
    public static final int media_session_service_notification_ic_skip_to_next = 2131231441;
    public static final int media_session_service_notification_ic_skip_to_previous = 2131231442;
    public static final int mtrl_dialog_background = 2131231443;
    public static final int mtrl_dropdown_arrow = 2131231444;
    public static final int mtrl_ic_arrow_drop_down = 2131231445;
    public static final int mtrl_ic_arrow_drop_up = 2131231446;
    public static final int mtrl_ic_cancel = 2131231447;
    public static final int mtrl_ic_error = 2131231448;
    public static final int mtrl_popupmenu_background = 2131231449;
    public static final int mtrl_popupmenu_background_dark = 2131231450;
    public static final int mtrl_tabs_default_indicator = 2131231451;
    public static final int mute_to_unmute = 2131231452;
    public static final int nav_back_btn = 2131231453;
    public static final int nav_bg = 2131231454;
    public static final int nav_next_btn = 2131231455;
    /**
     * The nav_ names come before navigation_ because '_' sorts below 'i'. This field takes
     * 2131231456, one above nav_next_btn.
     */
    public static final int navigation_empty_icon = 2131231456;
    public static final int new_share_view_nomal = 2131231457;
    public static final int new_share_view_press = 2131231458;
    public static final int next_btn = 2131231459;
    public static final int next_btn_disable = 2131231460;
    public static final int next_btn_down = 2131231461;
    public static final int next_red = 2131231462;
    public static final int next_red_btn = 2131231463;
    public static final int next_red_dn = 2131231464;
    public static final int notification_action_background = 2131231465;
    public static final int notification_bg = 2131231466;
    public static final int notification_bg_low = 2131231467;
    public static final int notification_bg_low_normal = 2131231468;
    public static final int notification_bg_low_pressed = 2131231469;
    public static final int notification_bg_normal = 2131231470;
    public static final int notification_bg_normal_pressed = 2131231471;
    public static final int notification_icon_background = 2131231472;
    public static final int notification_template_icon_bg = 2131231473;
    public static final int notification_template_icon_low_bg = 2131231474;
    public static final int notification_tile_bg = 2131231475;
    public static final int notify_panel_notification_icon_bg = 2131231476;
    /**
     * Ends a run with no gaps that begins at lorigin (2131231401): 77 values in a row.
     * photoselector_listview_divider then jumps to 2131231482.
     */
    public static final int photo_checked = 2131231477;
    public static final int photoselector_listview_divider = 2131231482;
    public static final int pic_ad_tag = 2131231483;
    public static final int pinquery_button = 2131231484;
    public static final int pre_btn = 2131231485;
    public static final int pre_btn_disable = 2131231486;
    public static final int pre_btn_down = 2131231487;
    public static final int progress_control = 2131231490;
    public static final int progress_slider = 2131231491;
    public static final int purchase_filter = 2131231492;
    public static final int purchase_noads = 2131231493;
    public static final int rounded_button = 2131231532;
    public static final int rounded_text_view_border = 2131231533;
    public static final int star_empty = 2131231542;
    public static final int star_full = 2131231543;
    /**
     * The sync_ run fills 2131231582 through 2131231592, eleven names for eleven values. qq comes
     * before qqzone because the shorter name sorts first when one name is the start of the other.
     */
    public static final int sync_fb = 2131231582;
    public static final int sync_instagram = 2131231583;
    public static final int sync_messenger = 2131231584;
    public static final int sync_moments = 2131231585;
    public static final int sync_more = 2131231586;
    public static final int sync_qq = 2131231587;
    public static final int sync_qqzone = 2131231588;
    public static final int sync_sina = 2131231589;
    public static final int sync_twitter = 2131231590;
    public static final int sync_wechat = 2131231591;
    public static final int sync_whatsapp = 2131231592;
    public static final int test_custom_background = 2131231593;
    /**
     * After test_custom_background at 2131231593 the values jump to 2131231617, so the 23 values
     * between are held by no field.
     */
    public static final int tooltip_frame_dark = 2131231617;
    public static final int tooltip_frame_light = 2131231618;
    public static final int translucent_background = 2131231619;
    /**
     * Holds the highest literal in the list, 2131231620, and is last in name order; the R-based
     * fields below fall outside that order.
     */
    public static final int unmute_to_mute = 2131231620;

    static {
        // The block runs once, while the class is initialized. Java requires it to assign each of
        // the five blank finals exactly once: leaving one out, or assigning one twice, does not
        // compile. It runs before ratio_free and ratio_free_sel get their values, because static
        // initializers run in source order.
        empty_photo = 2131231109;
        gr_title_arrow = 2131231132;
        gr_title_arrow_down = 2131231133;
        item_delete = 2131231391;
        mask_select_photo = 2131231402;
    }

    // Drawables that have no number of their own here take the value of R's field of that name.
    public static final int ratio_free = R.drawable.ratio_free;
    /**
     * Like ratio_free, it breaks the name order kept above and takes its number from R.drawable
     * rather than from a literal.
     */
    public static final int ratio_free_sel = R.drawable.ratio_free_sel;
}
