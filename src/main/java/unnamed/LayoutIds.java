/*
 * Gives named int values, most by literal initialisers, thirty by assignment in the static block
 * and several copied from R.layout fields, so other code can refer to each layout by a field name.
 * Literal-initialised fields are compile-time constants, set before any other initialiser runs and
 * copied into every class that reads them, so changing one needs those readers recompiled. The
 * remaining initialisers and the static block run once, in textual order, when the class
 * initialises: the R copies above the block first, then the block, then the copies below it. Blank
 * finals set in the block can't serve as switch case labels.
 */
package unnamed;

/**
 * Final and holding only static fields; nothing in it checks that two fields differ, so two names
 * can share a value without any error here.
 */
public final class LayoutIds {
  /**
   * From here values rise in declaration order up to view_type_recylerview, apart from the
   * R.layout copies; this first run is consecutive, 2131492880 up to abc_tooltip's 2131492907, 28
   * fields.
   */
  public static final int abc_action_bar_title_item = 2131492880;

  public static final int abc_action_bar_up_container = 2131492881;

  public static final int abc_action_menu_item_layout = 2131492882;

  public static final int abc_action_menu_layout = 2131492883;

  public static final int abc_action_mode_bar = 2131492884;

  public static final int abc_action_mode_close_item_material = 2131492885;

  public static final int abc_activity_chooser_view = 2131492886;

  public static final int abc_activity_chooser_view_list_item = 2131492887;

  public static final int abc_alert_dialog_button_bar_material = 2131492888;

  public static final int abc_alert_dialog_material = 2131492889;

  public static final int abc_alert_dialog_title_material = 2131492890;

  public static final int abc_cascading_menu_item_layout = 2131492891;

  public static final int abc_dialog_title_material = 2131492892;

  public static final int abc_expanded_menu_layout = 2131492893;

  public static final int abc_list_menu_item_checkbox = 2131492894;

  public static final int abc_list_menu_item_icon = 2131492895;

  public static final int abc_list_menu_item_layout = 2131492896;

  public static final int abc_list_menu_item_radio = 2131492897;

  public static final int abc_popup_menu_header_item_layout = 2131492898;

  public static final int abc_popup_menu_item_layout = 2131492899;

  public static final int abc_screen_content_include = 2131492900;

  public static final int abc_screen_simple = 2131492901;

  public static final int abc_screen_simple_overlay_action_mode = 2131492902;

  public static final int abc_screen_toolbar = 2131492903;

  public static final int abc_search_dropdown_item_icons_2line = 2131492904;

  public static final int abc_search_view = 2131492905;

  public static final int abc_select_dialog_material = 2131492906;

  public static final int abc_tooltip = 2131492907;

  /**
   * Blank static final: it must be assigned exactly once before class initialisation ends, which
   * the static block does, so dropping or repeating that assignment stops compilation. Its value,
   * 2131492908, is one above abc_tooltip.
   */
  public static final int activity_base_notch;

  /**
   * Also assigned in the static block, to 2131492924, 16 past activity_base_notch, so values rise
   * but need not be adjacent.
   */
  public static final int activity_privacy;

  // The picker and crop layouts, as R gives them.
  public static final int activity_cropimage_collage = R.layout.activity_cropimage_collage;

  /**
   * With no imports in this file, the unqualified R resolves to the R class in package unnamed;
   * like activity_cropimage_collage, the value is read from R rather than written here.
   */
  public static final int activity_singlephotoselector = R.layout.activity_singlephotoselector;

  /**
   * Set to 2131492950 in the static block, and button_imagetext_new to 2131492951 just after it.
   */
  public static final int button_imagetext;

  public static final int button_imagetext_new;

  /**
   * Another consecutive run starts here: 2131492968 up to design_text_input_start_icon's
   * 2131492985, 18 fields.
   */
  public static final int crop_image_activity = 2131492968;

  public static final int crop_image_view = 2131492969;

  public static final int custom_dialog = 2131492970;

  public static final int design_bottom_navigation_item = 2131492971;

  public static final int design_bottom_sheet_dialog = 2131492972;

  public static final int design_layout_snackbar = 2131492973;

  public static final int design_layout_snackbar_include = 2131492974;

  public static final int design_layout_tab_icon = 2131492975;

  public static final int design_layout_tab_text = 2131492976;

  public static final int design_menu_item_action_area = 2131492977;

  public static final int design_navigation_item = 2131492978;

  public static final int design_navigation_item_header = 2131492979;

  public static final int design_navigation_item_separator = 2131492980;

  public static final int design_navigation_item_subheader = 2131492981;

  public static final int design_navigation_menu = 2131492982;

  public static final int design_navigation_menu_item = 2131492983;

  public static final int design_text_input_end_icon = 2131492984;

  public static final int design_text_input_start_icon = 2131492985;

  /**
   * Its static-block value 2131492987 falls between design_text_input_start_icon (2131492985) and
   * isb_indicator (2131493005), keeping the rising order.
   */
  public static final int dialog_edittext;

  public static final int isb_indicator = 2131493005;

  /**
   * The md_ fields run consecutively from 2131493022 to md_stub_titleframe_lesspadding's
   * 2131493040, 19 values.
   */
  public static final int md_dialog_basic = 2131493022;

  public static final int md_dialog_basic_check = 2131493023;

  public static final int md_dialog_custom = 2131493024;

  public static final int md_dialog_input = 2131493025;

  public static final int md_dialog_input_check = 2131493026;

  public static final int md_dialog_list = 2131493027;

  public static final int md_dialog_list_check = 2131493028;

  public static final int md_dialog_progress = 2131493029;

  public static final int md_dialog_progress_indeterminate = 2131493030;

  public static final int md_dialog_progress_indeterminate_horizontal = 2131493031;

  public static final int md_listitem = 2131493032;

  public static final int md_listitem_multichoice = 2131493033;

  public static final int md_listitem_singlechoice = 2131493034;

  public static final int md_stub_actionbuttons = 2131493035;

  public static final int md_stub_progress = 2131493036;

  public static final int md_stub_progress_indeterminate = 2131493037;

  public static final int md_stub_progress_indeterminate_horizontal = 2131493038;

  public static final int md_stub_titleframe = 2131493039;

  public static final int md_stub_titleframe_lesspadding = 2131493040;

  /**
   * One consecutive run spans all mtrl_ and notification_ fields, 2131493053 to
   * notification_template_part_time's 2131493095, 43 values.
   */
  public static final int mtrl_alert_dialog = 2131493053;

  public static final int mtrl_alert_dialog_actions = 2131493054;

  public static final int mtrl_alert_dialog_title = 2131493055;

  public static final int mtrl_alert_select_dialog_item = 2131493056;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493057;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493058;

  public static final int mtrl_calendar_day = 2131493059;

  public static final int mtrl_calendar_day_of_week = 2131493060;

  public static final int mtrl_calendar_days_of_week = 2131493061;

  public static final int mtrl_calendar_horizontal = 2131493062;

  public static final int mtrl_calendar_month = 2131493063;

  public static final int mtrl_calendar_month_labeled = 2131493064;

  public static final int mtrl_calendar_month_navigation = 2131493065;

  public static final int mtrl_calendar_months = 2131493066;

  public static final int mtrl_calendar_vertical = 2131493067;

  public static final int mtrl_calendar_year = 2131493068;

  public static final int mtrl_layout_snackbar = 2131493069;

  public static final int mtrl_layout_snackbar_include = 2131493070;

  public static final int mtrl_picker_actions = 2131493071;

  public static final int mtrl_picker_dialog = 2131493072;

  public static final int mtrl_picker_fullscreen = 2131493073;

  public static final int mtrl_picker_header_dialog = 2131493074;

  public static final int mtrl_picker_header_fullscreen = 2131493075;

  public static final int mtrl_picker_header_selection_text = 2131493076;

  public static final int mtrl_picker_header_title_text = 2131493077;

  public static final int mtrl_picker_header_toggle = 2131493078;

  public static final int mtrl_picker_text_input_date = 2131493079;

  public static final int mtrl_picker_text_input_date_range = 2131493080;

  public static final int notification_action = 2131493081;

  public static final int notification_action_tombstone = 2131493082;

  public static final int notification_media_action = 2131493083;

  public static final int notification_media_cancel_action = 2131493084;

  public static final int notification_template_big_media = 2131493085;

  public static final int notification_template_big_media_custom = 2131493086;

  public static final int notification_template_big_media_narrow = 2131493087;

  public static final int notification_template_big_media_narrow_custom = 2131493088;

  public static final int notification_template_custom_big = 2131493089;

  public static final int notification_template_icon_group = 2131493090;

  public static final int notification_template_lines_media = 2131493091;

  public static final int notification_template_media = 2131493092;

  public static final int notification_template_media_custom = 2131493093;

  public static final int notification_template_part_chronometer = 2131493094;

  public static final int notification_template_part_time = 2131493095;

  /**
   * The three select_dialog_ literals take 2131493100 to 2131493102; the next values, for stars
   * and stars_unlockfilter, come from the static block.
   */
  public static final int select_dialog_item_material = 2131493100;

  public static final int select_dialog_multichoice_material = 2131493101;

  public static final int select_dialog_singlechoice_material = 2131493102;

  public static final int stars;

  public static final int stars_unlockfilter;

  /**
   * Consecutive again from 2131493107 here to text_view_without_line_height's 2131493121, 15
   * fields.
   */
  public static final int style_dialog_header_icon = 2131493107;

  public static final int style_dialog_header_title = 2131493108;

  public static final int support_simple_spinner_dropdown_item = 2131493109;

  public static final int test_action_chip = 2131493110;

  public static final int test_design_checkbox = 2131493111;

  public static final int test_reflow_chipgroup = 2131493112;

  public static final int test_toolbar = 2131493113;

  public static final int test_toolbar_custom_background = 2131493114;

  public static final int test_toolbar_elevation = 2131493115;

  public static final int test_toolbar_surface = 2131493116;

  public static final int text_view_with_line_height_from_appearance = 2131493117;

  public static final int text_view_with_line_height_from_layout = 2131493118;

  public static final int text_view_with_line_height_from_style = 2131493119;

  public static final int text_view_with_theme_line_height = 2131493120;

  public static final int text_view_without_line_height = 2131493121;

  /**
   * From this field, 2131493135 via the static block, to view_type_recylerview's 2131493216,
   * literal and static-block view_ fields alternate and gaps appear (view_icon 2131493176, then
   * view_popup_fivestar 2131493197), yet values still rise in declaration order.
   */
  public static final int view_checkbox_preference;

  public static final int view_color_preference;

  public static final int view_fivestar_custom = 2131493170;

  public static final int view_icon = 2131493176;

  public static final int view_popup_fivestar = 2131493197;

  public static final int view_preference_category;

  public static final int view_right_icon_preference;

  public static final int view_seekbar_preference;

  public static final int view_sendmail_custom = 2131493208;

  public static final int view_standard_preference;

  public static final int view_switch_preference;

  public static final int view_text_input_preference;

  public static final int view_title_summary = 2131493215;

  public static final int view_type_recylerview;

  /**
   * The _xpopup fields hold the smallest values in the class: this one's 2131492864 up to
   * _xpopup_partshadow_popup_view's 2131492879, sixteen fields covering all sixteen values, split
   * between literals and static-block assignments.
   */
  public static final int _xpopup_adapter_text;

  public static final int _xpopup_adapter_text_match;

  public static final int _xpopup_attach_impl_list;

  public static final int _xpopup_attach_popup_view;

  public static final int _xpopup_bottom_impl_list;

  public static final int _xpopup_bottom_popup_view;

  public static final int _xpopup_center_impl_confirm;

  public static final int _xpopup_center_impl_list;

  public static final int _xpopup_center_impl_loading;

  public static final int _xpopup_center_popup_view;

  /**
   * One of two _xpopup literals; at 2131492874 it fills the slot between _xpopup_center_popup_view
   * (2131492873) and _xpopup_drawer_popup_view (2131492875), both set in the static block.
   */
  public static final int _xpopup_divider = 2131492874;

  public static final int _xpopup_drawer_popup_view;

  public static final int _xpopup_fullscreen_popup_view;

  public static final int _xpopup_image_viewer_popup_view;

  /**
   * Differs from the next field only by an underscore, and holds 2131492878 against its
   * 2131492879, so pick between them by exact spelling.
   */
  public static final int _xpopup_part_shadow_popup_view = 2131492878;

  public static final int _xpopup_partshadow_popup_view;

  static {
    // These assignments have no order constraint, since none reads another field; each blank final
    // above gets its only assignment in this block, and adding a blank final means adding its line
    // here.
    _xpopup_adapter_text = 2131492864;
    _xpopup_adapter_text_match = 2131492865;
    _xpopup_attach_impl_list = 2131492866;
    _xpopup_attach_popup_view = 2131492867;
    _xpopup_bottom_impl_list = 2131492868;
    _xpopup_bottom_popup_view = 2131492869;
    _xpopup_center_impl_confirm = 2131492870;
    _xpopup_center_impl_list = 2131492871;
    _xpopup_center_impl_loading = 2131492872;
    _xpopup_center_popup_view = 2131492873;
    _xpopup_drawer_popup_view = 2131492875;
    _xpopup_fullscreen_popup_view = 2131492876;
    _xpopup_image_viewer_popup_view = 2131492877;
    _xpopup_partshadow_popup_view = 2131492879;
    activity_base_notch = 2131492908;
    activity_privacy = 2131492924;
    button_imagetext = 2131492950;
    button_imagetext_new = 2131492951;
    dialog_edittext = 2131492987;
    stars = 2131493105;
    stars_unlockfilter = 2131493106;
    view_checkbox_preference = 2131493135;
    view_color_preference = 2131493163;
    view_preference_category = 2131493200;
    view_right_icon_preference = 2131493206;
    view_seekbar_preference = 2131493207;
    view_standard_preference = 2131493209;
    view_switch_preference = 2131493213;
    view_text_input_preference = 2131493214;
    view_type_recylerview = 2131493216;
  }

  // The native ad layouts, as R gives them.
  public static final int view_nativead_admob = com.autoblur.background.changer.image.neon.photoeditor.R.layout.view_nativead_admob;
  /**
   * Read from an R class named by its full package, unlike the unqualified R elsewhere; these
   * fields are declared after the static block, so their initialisers run after it.
   */
  public static final int view_nativead_mopub = com.autoblur.background.changer.image.neon.photoeditor.R.layout.view_nativead_mopub;
  public static final int view_nativead_admob_icon = com.autoblur.background.changer.image.neon.photoeditor.R.layout.view_nativead_admob_icon;

  /**
   * Also read from the same-package R; nothing in this class reads these values, so their place
   * after the static block changes nothing in it.
   */
  public static final int view_color_scroll = R.layout.view_color_scroll;
  public static final int collage_adjust_container_view_whitebalance = R.layout.collage_adjust_container_view_whitebalance;

  /**
   * Last initialiser in the class, so once it has run every field here is set.
   */
  public static final int view_apppurchase = R.layout.view_apppurchase;
}
