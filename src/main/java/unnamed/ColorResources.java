/*
 * Holds the int values for a set of named colors as public static final fields, with no methods.
 * Most fields carry a literal. Eight are left blank and get their values in the static block, and
 * title_gray copies R.color's field of the same name. Taken in declaration order, every value set
 * in this class, literal or from the static block, is larger than the one declared before it, so
 * the numbers climb in step with the field order.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. It has no behavior of its own, and each value is read through
 * the class name, for example ColorResources.colorAccent.
 */
public final class ColorResources {

  /**
   * A field with a literal initializer like this one is a compile-time constant. Java copies the
   * number into any class that reads it when that class is compiled, so a changed value here
   * reaches other classes only once they are rebuilt. Such fields can also be used as switch case
   * labels.
   */
  public static final int _xpopup_content_color = 2131099648;
  /**
   * Fields that share a stem get neighboring numbers in the order they are declared:
   * _xpopup_dark_color is 2131099649 and _xpopup_light_color is 2131099650, one apart.
   */
  public static final int _xpopup_dark_color = 2131099649;
  public static final int _xpopup_light_color = 2131099650;
  public static final int _xpopup_list_dark_divider = 2131099651;
  public static final int _xpopup_list_divider = 2131099652;
  public static final int _xpopup_title_color = 2131099653;
  public static final int _xpopup_white_color = 2131099654;
  /**
   * Each dark and light pair takes two consecutive values with dark first, as here: 2131099655 for
   * dark, then 2131099656 for light. The abc_, bright_foreground_, switch_thumb_ and similar pairs
   * below follow the same pattern.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099655;
  public static final int abc_background_cache_hint_selector_material_light = 2131099656;
  public static final int abc_btn_colored_borderless_text_material = 2131099657;
  public static final int abc_btn_colored_text_material = 2131099658;
  public static final int abc_color_highlight_material = 2131099659;
  public static final int abc_hint_foreground_material_dark = 2131099660;
  public static final int abc_hint_foreground_material_light = 2131099661;
  public static final int abc_input_method_navigation_guard = 2131099662;
  public static final int abc_primary_text_disable_only_material_dark = 2131099663;
  public static final int abc_primary_text_disable_only_material_light = 2131099664;
  public static final int abc_primary_text_material_dark = 2131099665;
  public static final int abc_primary_text_material_light = 2131099666;
  public static final int abc_search_url_text = 2131099667;
  public static final int abc_search_url_text_normal = 2131099668;
  public static final int abc_search_url_text_pressed = 2131099669;
  public static final int abc_search_url_text_selected = 2131099670;
  public static final int abc_secondary_text_material_dark = 2131099671;
  public static final int abc_secondary_text_material_light = 2131099672;
  public static final int abc_tint_btn_checkable = 2131099673;
  public static final int abc_tint_default = 2131099674;
  public static final int abc_tint_edittext = 2131099675;
  public static final int abc_tint_seek_thumb = 2131099676;
  public static final int abc_tint_spinner = 2131099677;
  public static final int abc_tint_switch_track = 2131099678;
  public static final int accent_material_dark = 2131099679;
  public static final int accent_material_light = 2131099680;
  /**
   * Neighboring fields are not always one apart, as after accent_material_light. Never compute one
   * field by adding an offset to another; use each field by its name.
   */
  public static final int androidx_core_ripple_material_light = 2131099700;
  public static final int androidx_core_secondary_text_default_material_light = 2131099701;
  public static final int applovin_sdk_adBadgeTextColor = 2131099702;
  public static final int applovin_sdk_adControlbutton_brightBlueColor = 2131099703;
  public static final int applovin_sdk_brand_color = 2131099704;
  public static final int applovin_sdk_brand_color_dark = 2131099705;
  public static final int applovin_sdk_checkmarkColor = 2131099706;
  public static final int applovin_sdk_colorEdgeEffect = 2131099707;
  public static final int applovin_sdk_ctaButtonColor = 2131099708;
  public static final int applovin_sdk_ctaButtonPressedColor = 2131099709;
  public static final int applovin_sdk_disclosureButtonColor = 2131099710;
  public static final int applovin_sdk_greenColor = 2131099711;
  public static final int applovin_sdk_listViewBackground = 2131099712;
  public static final int applovin_sdk_listViewSectionTextColor = 2131099713;
  public static final int applovin_sdk_textColorPrimary = 2131099714;
  public static final int applovin_sdk_xmarkColor = 2131099715;
  public static final int background_floating_material_dark = 2131099716;
  public static final int background_floating_material_light = 2131099717;
  public static final int background_material_dark = 2131099718;
  public static final int background_material_light = 2131099719;
  public static final int barcolor = 2131099720;
  public static final int barcolor_gray = 2131099721;
  public static final int bgcolor = 2131099724;
  public static final int bgcolor_end = 2131099734;
  public static final int bgcolor_gray = 2131099735;
  public static final int bgcolor_gray_depth = 2131099736;
  public static final int bgcolor_littlegray = 2131099741;
  public static final int bgcolor_start = 2131099749;
  /**
   * Declared without an initializer, so it is a blank final assigned once in the static block.
   * Unlike the literal fields, it is not a compile-time constant: other classes load it at run
   * time, and it cannot serve as a switch case label.
   */
  public static final int black;
  public static final int bluegrey = 2131099753;
  public static final int bottom_menu_bg = 2131099754;
  public static final int bright_foreground_disabled_material_dark = 2131099755;
  public static final int bright_foreground_disabled_material_light = 2131099756;
  public static final int bright_foreground_inverse_material_dark = 2131099757;
  public static final int bright_foreground_inverse_material_light = 2131099758;
  public static final int bright_foreground_material_dark = 2131099759;
  public static final int bright_foreground_material_light = 2131099760;
  public static final int browser_actions_bg_grey = 2131099761;
  public static final int browser_actions_divider_color = 2131099762;
  public static final int browser_actions_text_color = 2131099763;
  public static final int browser_actions_title_color = 2131099764;
  public static final int button_material_dark = 2131099765;
  public static final int button_material_light = 2131099766;
  public static final int buttonimage_color = 2131099767;
  public static final int cardview_dark_background = 2131099768;
  public static final int cardview_light_background = 2131099769;
  public static final int cardview_shadow_end_color = 2131099770;
  public static final int cardview_shadow_start_color = 2131099771;
  public static final int checkbox_themeable_attribute_color = 2131099772;
  public static final int collage_bgcolor = 2131099773;
  public static final int collage_bgcolor_second = 2131099774;
  public static final int collage_textcolor = 2131099778;
  public static final int collage_textcolor_gray = 2131099779;
  public static final int colorAccent = 2131099780;
  public static final int colorDarkBlue = 2131099781;
  /**
   * A blank final filled in by the static block. Its value there, 2131099782, falls between
   * colorDarkBlue (2131099781) and colorLightBlue (2131099783), which keeps the rising order.
   */
  public static final int colorGray;
  public static final int colorLightBlue = 2131099783;
  public static final int colorLightGray = 2131099784;
  public static final int colorPrimary = 2131099785;
  public static final int colorPrimaryDark = 2131099786;
  public static final int colorPurple = 2131099787;
  public static final int colorWhite = 2131099788;
  public static final int common_bg = 2131099791;
  public static final int common_google_signin_btn_text_dark = 2131099792;
  public static final int common_google_signin_btn_text_dark_default = 2131099793;
  public static final int common_google_signin_btn_text_dark_disabled = 2131099794;
  public static final int common_google_signin_btn_text_dark_focused = 2131099795;
  public static final int common_google_signin_btn_text_dark_pressed = 2131099796;
  public static final int common_google_signin_btn_text_light = 2131099797;
  public static final int common_google_signin_btn_text_light_default = 2131099798;
  public static final int common_google_signin_btn_text_light_disabled = 2131099799;
  public static final int common_google_signin_btn_text_light_focused = 2131099800;
  public static final int common_google_signin_btn_text_light_pressed = 2131099801;
  public static final int common_google_signin_btn_tint = 2131099802;
  public static final int default_endcolor = 2131099803;
  public static final int default_startcolor = 2131099807;
  public static final int design_bottom_navigation_shadow_color = 2131099808;
  public static final int design_box_stroke_color = 2131099809;
  /**
   * The thirteen design_dark_default_color_ fields take the consecutive values 2131099810 to
   * 2131099822.
   */
  public static final int design_dark_default_color_background = 2131099810;
  public static final int design_dark_default_color_error = 2131099811;
  public static final int design_dark_default_color_on_background = 2131099812;
  public static final int design_dark_default_color_on_error = 2131099813;
  public static final int design_dark_default_color_on_primary = 2131099814;
  public static final int design_dark_default_color_on_secondary = 2131099815;
  public static final int design_dark_default_color_on_surface = 2131099816;
  public static final int design_dark_default_color_primary = 2131099817;
  public static final int design_dark_default_color_primary_dark = 2131099818;
  public static final int design_dark_default_color_primary_variant = 2131099819;
  public static final int design_dark_default_color_secondary = 2131099820;
  public static final int design_dark_default_color_secondary_variant = 2131099821;
  public static final int design_dark_default_color_surface = 2131099822;
  /**
   * The design_default_color_ fields repeat the thirteen suffixes of the dark run above in the
   * same order, each thirteen higher: background is 2131099810 in the dark run and 2131099823
   * here.
   */
  public static final int design_default_color_background = 2131099823;
  public static final int design_default_color_error = 2131099824;
  public static final int design_default_color_on_background = 2131099825;
  public static final int design_default_color_on_error = 2131099826;
  public static final int design_default_color_on_primary = 2131099827;
  public static final int design_default_color_on_secondary = 2131099828;
  public static final int design_default_color_on_surface = 2131099829;
  public static final int design_default_color_primary = 2131099830;
  public static final int design_default_color_primary_dark = 2131099831;
  public static final int design_default_color_primary_variant = 2131099832;
  public static final int design_default_color_secondary = 2131099833;
  public static final int design_default_color_secondary_variant = 2131099834;
  public static final int design_default_color_surface = 2131099835;
  public static final int design_error = 2131099836;
  public static final int design_fab_shadow_end_color = 2131099837;
  public static final int design_fab_shadow_mid_color = 2131099838;
  public static final int design_fab_shadow_start_color = 2131099839;
  public static final int design_fab_stroke_end_inner_color = 2131099840;
  public static final int design_fab_stroke_end_outer_color = 2131099841;
  public static final int design_fab_stroke_top_inner_color = 2131099842;
  public static final int design_fab_stroke_top_outer_color = 2131099843;
  public static final int design_icon_tint = 2131099844;
  public static final int design_snackbar_background_color = 2131099845;
  public static final int dim_foreground_disabled_material_dark = 2131099846;
  public static final int dim_foreground_disabled_material_light = 2131099847;
  public static final int dim_foreground_material_dark = 2131099848;
  public static final int dim_foreground_material_light = 2131099849;
  /**
   * dk_blue and dk_red hold literals, and dk_cyan and dk_green get theirs in the static block.
   * Together the four fields take the consecutive values 2131099851 to 2131099854.
   */
  public static final int dk_blue = 2131099851;
  /**
   * A blank final. Its static-block value, 2131099852, sits directly above dk_blue's.
   */
  public static final int dk_cyan;
  public static final int dk_green;
  public static final int dk_red = 2131099854;
  public static final int duskYellow = 2131099857;
  public static final int error_color_material_dark = 2131099858;
  public static final int error_color_material_light = 2131099859;
  public static final int foreground_material_dark = 2131099861;
  public static final int foreground_material_light = 2131099862;
  public static final int google_color = 2131099863;
  public static final int highlighted_text_material_dark = 2131099864;
  public static final int highlighted_text_material_light = 2131099865;
  public static final int ios7_blue = 2131099868;
  public static final int ios7_gray = 2131099869;
  public static final int ios7_white = 2131099870;
  public static final int isb_selector_tick_marks_color = 2131099871;
  public static final int isb_selector_tick_texts_color = 2131099872;
  public static final int lightGrey = 2131099873;
  /**
   * lt_orange, lt_pink and lt_yellow are blank finals. With lt_purple's literal they form the four
   * consecutive values 2131099875 to 2131099878, in the order orange, pink, purple, yellow.
   */
  public static final int lt_orange;
  public static final int lt_pink;
  public static final int lt_purple = 2131099877;
  public static final int lt_yellow;
  public static final int material_blue_grey_800 = 2131099879;
  public static final int material_blue_grey_900 = 2131099880;
  public static final int material_blue_grey_950 = 2131099881;
  public static final int material_deep_teal_200 = 2131099882;
  public static final int material_deep_teal_500 = 2131099883;
  public static final int material_grey_100 = 2131099884;
  public static final int material_grey_300 = 2131099885;
  /**
   * The values follow the field order, not the shade in the name, so material_grey_50 (2131099886)
   * is larger than material_grey_300 (2131099885).
   */
  public static final int material_grey_50 = 2131099886;
  public static final int material_grey_600 = 2131099887;
  public static final int material_grey_800 = 2131099888;
  public static final int material_grey_850 = 2131099889;
  public static final int material_grey_900 = 2131099890;
  /**
   * These nine fields are consecutive, 2131099891 to 2131099899, in three groups of three:
   * background, primary, then surface.
   */
  public static final int material_on_background_disabled = 2131099891;
  public static final int material_on_background_emphasis_high_type = 2131099892;
  public static final int material_on_background_emphasis_medium = 2131099893;
  public static final int material_on_primary_disabled = 2131099894;
  public static final int material_on_primary_emphasis_high_type = 2131099895;
  public static final int material_on_primary_emphasis_medium = 2131099896;
  public static final int material_on_surface_disabled = 2131099897;
  public static final int material_on_surface_emphasis_high_type = 2131099898;
  public static final int material_on_surface_emphasis_medium = 2131099899;
  public static final int md_btn_selected = 2131099900;
  public static final int md_btn_selected_dark = 2131099901;
  public static final int md_divider_black = 2131099902;
  public static final int md_divider_white = 2131099903;
  public static final int md_edittext_error = 2131099904;
  public static final int md_material_blue_600 = 2131099905;
  public static final int md_material_blue_800 = 2131099906;
  /**
   * The media2_widget_ fields take nine consecutive values, 2131099907 to 2131099915.
   */
  public static final int media2_widget_black_opacity_70 = 2131099907;
  public static final int media2_widget_bottom_bar_background = 2131099908;
  public static final int media2_widget_center_view_background = 2131099909;
  public static final int media2_widget_gray = 2131099910;
  public static final int media2_widget_music_view_default_background = 2131099911;
  public static final int media2_widget_title_bar_gradient_end = 2131099912;
  public static final int media2_widget_title_bar_gradient_start = 2131099913;
  public static final int media2_widget_white = 2131099914;
  public static final int media2_widget_white_opacity_70 = 2131099915;
  /**
   * The mtrl_ fields form one unbroken run of 52 values, 2131099916 to 2131099967, one value per
   * field.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131099916;
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131099917;
  public static final int mtrl_bottom_nav_item_tint = 2131099918;
  public static final int mtrl_bottom_nav_ripple_color = 2131099919;
  public static final int mtrl_btn_bg_color_selector = 2131099920;
  public static final int mtrl_btn_ripple_color = 2131099921;
  public static final int mtrl_btn_stroke_color_selector = 2131099922;
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131099923;
  public static final int mtrl_btn_text_btn_ripple_color = 2131099924;
  public static final int mtrl_btn_text_color_disabled = 2131099925;
  public static final int mtrl_btn_text_color_selector = 2131099926;
  public static final int mtrl_btn_transparent_bg_color = 2131099927;
  public static final int mtrl_calendar_item_stroke_color = 2131099928;
  public static final int mtrl_calendar_selected_range = 2131099929;
  public static final int mtrl_card_view_foreground = 2131099930;
  public static final int mtrl_card_view_ripple = 2131099931;
  public static final int mtrl_chip_background_color = 2131099932;
  public static final int mtrl_chip_close_icon_tint = 2131099933;
  public static final int mtrl_chip_ripple_color = 2131099934;
  public static final int mtrl_chip_surface_color = 2131099935;
  public static final int mtrl_chip_text_color = 2131099936;
  public static final int mtrl_choice_chip_background_color = 2131099937;
  public static final int mtrl_choice_chip_ripple_color = 2131099938;
  public static final int mtrl_choice_chip_text_color = 2131099939;
  public static final int mtrl_error = 2131099940;
  public static final int mtrl_extended_fab_bg_color_selector = 2131099941;
  public static final int mtrl_extended_fab_ripple_color = 2131099942;
  public static final int mtrl_extended_fab_text_color_selector = 2131099943;
  public static final int mtrl_fab_ripple_color = 2131099944;
  public static final int mtrl_filled_background_color = 2131099945;
  public static final int mtrl_filled_icon_tint = 2131099946;
  public static final int mtrl_filled_stroke_color = 2131099947;
  public static final int mtrl_indicator_text_color = 2131099948;
  public static final int mtrl_navigation_item_background_color = 2131099949;
  public static final int mtrl_navigation_item_icon_tint = 2131099950;
  public static final int mtrl_navigation_item_text_color = 2131099951;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099952;
  public static final int mtrl_outlined_icon_tint = 2131099953;
  public static final int mtrl_outlined_stroke_color = 2131099954;
  public static final int mtrl_popupmenu_overlay_color = 2131099955;
  public static final int mtrl_scrim_color = 2131099956;
  public static final int mtrl_tabs_colored_ripple_color = 2131099957;
  public static final int mtrl_tabs_icon_color_selector = 2131099958;
  public static final int mtrl_tabs_icon_color_selector_colored = 2131099959;
  public static final int mtrl_tabs_legacy_text_color_selector = 2131099960;
  public static final int mtrl_tabs_ripple_color = 2131099961;
  public static final int mtrl_text_btn_text_color_selector = 2131099962;
  public static final int mtrl_textinput_default_box_stroke_color = 2131099963;
  public static final int mtrl_textinput_disabled_color = 2131099964;
  public static final int mtrl_textinput_filled_box_default_background_color = 2131099965;
  public static final int mtrl_textinput_focused_box_stroke_color = 2131099966;
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099967;
  /**
   * Three consecutive values, 2131099971 to 2131099973.
   */
  public static final int notification_action_color_filter = 2131099971;
  public static final int notification_icon_bg_color = 2131099972;
  public static final int notification_material_background_media_default_color = 2131099973;
  public static final int primary_dark_material_dark = 2131099975;
  public static final int primary_dark_material_light = 2131099976;
  public static final int primary_material_dark = 2131099977;
  public static final int primary_material_light = 2131099978;
  public static final int primary_text_default_material_dark = 2131099979;
  public static final int primary_text_default_material_light = 2131099980;
  public static final int primary_text_disabled_material_dark = 2131099981;
  public static final int primary_text_disabled_material_light = 2131099982;
  /**
   * The four purchase_dialog_ fields are consecutive, 2131099983 to 2131099986.
   */
  public static final int purchase_dialog_base_color = 2131099983;
  public static final int purchase_dialog_text_color = 2131099984;
  public static final int purchase_dialog_tip_color = 2131099985;
  public static final int purchase_dialog_unlockbtn_text_color = 2131099986;
  public static final int ripple_material_dark = 2131099987;
  public static final int ripple_material_light = 2131099988;
  public static final int secondary_text_default_material_dark = 2131099992;
  public static final int secondary_text_default_material_light = 2131099993;
  public static final int secondary_text_disabled_material_dark = 2131099994;
  public static final int secondary_text_disabled_material_light = 2131099995;
  public static final int shimmer_color = 2131099997;
  public static final int switch_thumb_disabled_material_dark = 2131100007;
  public static final int switch_thumb_disabled_material_light = 2131100008;
  public static final int switch_thumb_material_dark = 2131100009;
  public static final int switch_thumb_material_light = 2131100010;
  public static final int switch_thumb_normal_material_dark = 2131100011;
  public static final int switch_thumb_normal_material_light = 2131100012;
  /**
   * tempcolor1 to tempcolor6 take six consecutive values, 2131100013 to 2131100018, so the digit
   * in the name and the value rise together.
   */
  public static final int tempcolor1 = 2131100013;
  public static final int tempcolor2 = 2131100014;
  public static final int tempcolor3 = 2131100015;
  public static final int tempcolor4 = 2131100016;
  public static final int tempcolor5 = 2131100017;
  public static final int tempcolor6 = 2131100018;
  public static final int test_gray = 2131100019;
  public static final int test_mtrl_calendar_day = 2131100020;
  public static final int test_mtrl_calendar_day_selected = 2131100021;
  public static final int tooltip_background_dark = 2131100024;
  public static final int tooltip_background_light = 2131100025;
  public static final int top_bar_bg = 2131100026;
  public static final int transparent = 2131100027;
  /**
   * The last blank final. Its static-block value, 2131100029, is the largest set in this class and
   * lies above transparent's 2131100027.
   */
  public static final int white;

  static {
    // The compiler rejects the class unless each of the eight blank finals is assigned exactly
    // once by the end of this block. The block runs once, when the class is first initialized.
    black = 2131099752;
    colorGray = 2131099782;
    dk_cyan = 2131099852;
    dk_green = 2131099853;
    lt_orange = 2131099875;
    lt_pink = 2131099876;
    lt_yellow = 2131099878;
    // None of these assignments reads another field, so their order within the block does not
    // change any value.
    white = 2131100029;
  }

  // Colors that have no number of their own here take the value of R's field of that name.
  public static final int title_gray = R.color.title_gray;
}
