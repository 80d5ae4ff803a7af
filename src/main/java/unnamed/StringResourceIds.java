/*
 * Maps names to fixed int identifiers: every member is a public static final int set from a
 * literal, and the class has no methods, no instance fields and no state that changes, so there is
 * no call order to keep. Callers read a value as StringResourceIds.NAME or through a static import
 * and pass the number on; the class stores only numbers, not any text or data a name might
 * suggest. Names appear in character-code order, where digits sort below capitals, capitals below
 * the underscore and the underscore below lowercase letters, so a shorter name comes before its
 * own extensions. Each value is larger than the one declared before it, rising from 2131820544 to
 * 2131821673, with gaps where numbers are skipped.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or shadow entries, and it holds only static members, so
 * nothing is kept per instance. Each field is a compile-time constant because it is static, final,
 * of type int and set from a literal; the Java compiler therefore copies the number into every
 * class that reads it, and such a field can serve as a case label in a switch on an int. A changed
 * value only reaches callers when they are compiled again.
 */
public final class StringResourceIds {

    /**
     * Smallest value in the listing, 2131820544; the last entry, z, holds 2131821673, so the 903
     * fields here spread over a span of 1,130 numbers, and since no two share a value, 227 numbers
     * in that span have no name. Every value is positive and z sits 15,661,974 below
     * Integer.MAX_VALUE, so adding a small offset to any entry stays in int range.
     */
    public static final int ADMOB_APP_ID = 2131820544;
    /**
     * ALBUM at 2131820545 is exactly one above the entry before it; names with a capital first
     * letter head the listing because capital letters have lower character codes than any
     * lowercase letter.
     */
    public static final int ALBUM = 2131820545;
    /**
     * Steps from 2131820545 to 2131820564, so the 18 numbers in between have no name here; a value
     * worked out as ALBUM plus one matches no field, and neighbours in the listing need not be
     * neighbours in value.
     */
    public static final int General = 2131820564;
    /**
     * Opens a run of fourteen entries sharing one prefix, 2131820574 through 2131820587, each one
     * above the last. The order inside the run is plain character order of the suffixes:
     * ad_remaining_time before ad_skip_wait_time before ad_text, since r sorts before s and s
     * before t.
     */
    public static final int MediaControlView_ad_remaining_time = 2131820574;
    public static final int MediaControlView_ad_skip_wait_time = 2131820575;
    public static final int MediaControlView_ad_text = 2131820576;
    /**
     * audio_track_none_text at 2131820577 precedes audio_track_number_text at 2131820578 because,
     * after the shared letters n, the o sorts before u; the plain audio_track_text comes third, as
     * t follows n.
     */
    public static final int MediaControlView_audio_track_none_text = 2131820577;
    public static final int MediaControlView_audio_track_number_text = 2131820578;
    public static final int MediaControlView_audio_track_text = 2131820579;
    public static final int MediaControlView_custom_playback_speed_text = 2131820580;
    /**
     * playback_speed_normal at 2131820581 and playback_speed_text at 2131820582 follow
     * custom_playback_speed_text at 2131820580; custom sorts before playback, and n before t.
     */
    public static final int MediaControlView_playback_speed_normal = 2131820581;
    public static final int MediaControlView_playback_speed_text = 2131820582;
    public static final int MediaControlView_subtitle_off_text = 2131820583;
    /**
     * The longer subtitle_track_number_and_lang_text takes 2131820584 ahead of
     * subtitle_track_number_text at 2131820585: after number_ the letter a sorts before t, so
     * length plays no part in placement.
     */
    public static final int MediaControlView_subtitle_track_number_and_lang_text = 2131820584;
    public static final int MediaControlView_subtitle_track_number_text = 2131820585;
    /**
     * time_placeholder at 2131820586 and video_quality_auto_text at 2131820587 close the
     * fourteen-entry run; the next entry starts after a one-number gap.
     */
    public static final int MediaControlView_time_placeholder = 2131820586;
    public static final int MediaControlView_video_quality_auto_text = 2131820587;
    /**
     * Java names are case-sensitive, so OK here, at 2131820589, and the lowercase ok further down,
     * at 2131821396, are two separate constants 807 apart; trading one for the other silently
     * passes a different id. The number 2131820588 between the previous entry and this one is
     * unassigned.
     */
    public static final int OK = 2131820589;
    public static final int Permissions_new = 2131820590;
    /**
     * Four entries with the Random_ prefix fill 2131820591 to 2131820594 in a row; their order,
     * Dust, Light_Leak, Mask, Vignette, is the order of the capital letters D, L, M, V.
     */
    public static final int Random_Dust = 2131820591;
    public static final int Random_Light_Leak = 2131820592;
    public static final int Random_Mask = 2131820593;
    public static final int Random_Vignette = 2131820594;
    /**
     * SAVE, at 2131820598, is not the same field as save_new at 2131821582 or xpopup_save at
     * 2131821670; the all-capital name sorts before Self_timer because A has a lower code than e.
     * The numbers 2131820595 to 2131820597 are skipped.
     */
    public static final int SAVE = 2131820598;
    /**
     * Last name with a capital first letter; at 2131820601 it sits ten below the first lowercase
     * entry, and 2131820599, 2131820600 and 2131820602 to 2131820610 have no field.
     */
    public static final int Self_timer = 2131820601;
    /**
     * Start of the lowercase names, which follow every capitalised one. Within a letter the order
     * is bare letter, then digits, then underscore, then a second letter: a, a0, a2 to a9, a_, aa.
     * There is no a1, so a0 at 2131820612 and a2 at 2131820613 are adjacent in value.
     */
    public static final int a = 2131820611;
    public static final int a0 = 2131820612;
    public static final int a2 = 2131820613;
    public static final int a3 = 2131820614;
    public static final int a5 = 2131820615;
    public static final int a6 = 2131820616;
    public static final int a7 = 2131820617;
    public static final int a8 = 2131820618;
    public static final int a9 = 2131820619;
    /**
     * The underscore form a_ at 2131820620 comes after the digit forms and before aa, because the
     * underscore code lies above the digits and below the lowercase letters.
     */
    public static final int a_ = 2131820620;
    public static final int aa = 2131820621;
    public static final int ab = 2131820622;
    /**
     * Twenty-seven abc_ entries run without a break from 2131820623 to 2131820649. They come after
     * ab, which is a prefix of them, since a shorter name that is a prefix sorts first, and before
     * ac.
     */
    public static final int abc_action_bar_home_description = 2131820623;
    public static final int abc_action_bar_up_description = 2131820624;
    public static final int abc_action_menu_overflow_description = 2131820625;
    public static final int abc_action_mode_done = 2131820626;
    public static final int abc_activity_chooser_view_see_all = 2131820627;
    public static final int abc_activitychooserview_choose_application = 2131820628;
    /**
     * abc_capital_off takes 2131820629 and abc_capital_on 2131820630: the f in off sorts before
     * the n in on, so the pair is ordered by spelling, not by meaning.
     */
    public static final int abc_capital_off = 2131820629;
    public static final int abc_capital_on = 2131820630;
    /**
     * Nine abc_menu_ shortcut label entries occupy 2131820631 to 2131820639 in the order alt,
     * ctrl, delete, enter, function, meta, shift, space, sym; abc_prepend_shortcut_label then
     * follows at 2131820640 because menu sorts before prepend.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820631;
    public static final int abc_menu_ctrl_shortcut_label = 2131820632;
    public static final int abc_menu_delete_shortcut_label = 2131820633;
    public static final int abc_menu_enter_shortcut_label = 2131820634;
    public static final int abc_menu_function_shortcut_label = 2131820635;
    public static final int abc_menu_meta_shortcut_label = 2131820636;
    public static final int abc_menu_shift_shortcut_label = 2131820637;
    public static final int abc_menu_space_shortcut_label = 2131820638;
    public static final int abc_menu_sym_shortcut_label = 2131820639;
    public static final int abc_prepend_shortcut_label = 2131820640;
    public static final int abc_search_hint = 2131820641;
    public static final int abc_searchview_description_clear = 2131820642;
    public static final int abc_searchview_description_query = 2131820643;
    public static final int abc_searchview_description_search = 2131820644;
    public static final int abc_searchview_description_submit = 2131820645;
    public static final int abc_searchview_description_voice = 2131820646;
    public static final int abc_shareactionprovider_share_with = 2131820647;
    public static final int abc_shareactionprovider_share_with_application = 2131820648;
    public static final int abc_toolbar_collapse_description = 2131820649;
    /**
     * ac, at 2131820650, directly follows the last abc_ entry at 2131820649;
     * access_all_feature_new and action_more come after it at 2131820651 and 2131820652, because
     * the two-letter name is a prefix of both.
     */
    public static final int ac = 2131820650;
    public static final int access_all_feature_new = 2131820651;
    public static final int action_more = 2131820652;
    public static final int ad = 2131820653;
    /**
     * add_new lands at 2131820656, three above ad at 2131820653, so 2131820654 and 2131820655 are
     * unnamed here; the next entry, ae, is at 2131820659, skipping two more.
     */
    public static final int add_new = 2131820656;
    public static final int ae = 2131820659;
    public static final int af = 2131820660;
    public static final int ag = 2131820661;
    public static final int ah = 2131820662;
    public static final int ai = 2131820663;
    /**
     * aj, at 2131820665, is two above ai at 2131820663; the number 2131820664 between them is not
     * declared.
     */
    public static final int aj = 2131820665;
    public static final int ak = 2131820666;
    public static final int al = 2131820667;
    public static final int album_choose = 2131820668;
    public static final int album_default = 2131820669;
    public static final int alignment_new = 2131820670;
    public static final int an = 2131820671;
    public static final int ao = 2131820672;
    /**
     * app_name at 2131820673 and appbar_scrolling_view_behavior at 2131820675 leave 2131820674
     * unnamed; app_ sorts before appb because the underscore code is lower than b.
     */
    public static final int app_name = 2131820673;
    public static final int appbar_scrolling_view_behavior = 2131820675;
    public static final int applovin_list_item_image_description = 2131820676;
    public static final int aq = 2131820677;
    public static final int ar = 2131820678;
    public static final int as = 2131820679;
    public static final int at = 2131820680;
    public static final int au = 2131820681;
    /**
     * auto_save_album, at 2131820682, sits between au and av; longer names mix freely with the
     * short ones, each placed only by its characters.
     */
    public static final int auto_save_album = 2131820682;
    public static final int av = 2131820683;
    public static final int aw = 2131820684;
    public static final int ax = 2131820685;
    public static final int ay = 2131820686;
    public static final int az = 2131820687;
    /**
     * The b names repeat the pattern of a: bare b at 2131820688, then b0, b2 to b9 with no b1,
     * then b_ at 2131820698, before back and the two-letter names.
     */
    public static final int b = 2131820688;
    public static final int b0 = 2131820689;
    public static final int b2 = 2131820690;
    public static final int b3 = 2131820691;
    public static final int b4 = 2131820692;
    public static final int b5 = 2131820693;
    public static final int b6 = 2131820694;
    public static final int b7 = 2131820695;
    public static final int b8 = 2131820696;
    public static final int b9 = 2131820697;
    public static final int b_ = 2131820698;
    /**
     * back, back_camera_rotation and backgrounds_num_new take 2131820699, 2131820700 and
     * 2131820701; the underscore in back_ sorts before the g in backg, so the bare word and its
     * underscore form come first.
     */
    public static final int back = 2131820699;
    public static final int back_camera_rotation = 2131820700;
    public static final int backgrounds_num_new = 2131820701;
    /**
     * bb to bz continue from 2131820702, though be and bv, among others, are absent; a missing
     * two-letter name leaves no number free, as bd at 2131820704 and bf at 2131820705 show.
     */
    public static final int bb = 2131820702;
    public static final int bc = 2131820703;
    public static final int bd = 2131820704;
    public static final int bf = 2131820705;
    /**
     * bg_UPPERCASE_new, at 2131820706, is placed before bg_new at 2131820707 because the capital U
     * has a lower code than the lowercase n; capitals inside a name affect placement just as a
     * leading capital does.
     */
    public static final int bg_UPPERCASE_new = 2131820706;
    public static final int bg_new = 2131820707;
    public static final int bh = 2131820708;
    public static final int bi = 2131820709;
    public static final int bj = 2131820710;
    public static final int bk = 2131820711;
    public static final int bl = 2131820712;
    /**
     * blur at 2131820713 and blur_new at 2131820714 are separate constants one apart; code needing
     * one cannot use the other, though the names differ only by a suffix.
     */
    public static final int blur = 2131820713;
    public static final int blur_new = 2131820714;
    public static final int bm = 2131820715;
    public static final int bn = 2131820716;
    public static final int bo = 2131820717;
    public static final int body = 2131820718;
    public static final int border_new = 2131820719;
    public static final int bottom_sheet_behavior = 2131820720;
    public static final int bp = 2131820721;
    public static final int bq = 2131820722;
    public static final int br = 2131820723;
    /**
     * bs is 2131820725, two above br at 2131820723, so 2131820724 is unassigned in this class.
     */
    public static final int bs = 2131820725;
    public static final int bt = 2131820726;
    public static final int bu = 2131820727;
    public static final int bw = 2131820728;
    public static final int bx = 2131820729;
    public static final int by = 2131820730;
    public static final int bz = 2131820731;
    /**
     * The c names follow the same layout: c at 2131820732, c0, then c2 and c4 to c9 with neither
     * c1 nor c3, then c_ at 2131820741; 2131820742 between c_ and camera is unassigned.
     */
    public static final int c = 2131820732;
    public static final int c0 = 2131820733;
    public static final int c2 = 2131820734;
    public static final int c4 = 2131820735;
    public static final int c5 = 2131820736;
    public static final int c6 = 2131820737;
    public static final int c7 = 2131820738;
    public static final int c8 = 2131820739;
    public static final int c9 = 2131820740;
    public static final int c_ = 2131820741;
    /**
     * camera, camera_new, camera_sound, cancel and cancel_new run 2131820743 to 2131820747 with no
     * gap; cancel here is distinct from lib_cancel, rate_cancel, my_cancel, xpopup_cancel and
     * mtrl_picker_cancel, each of which holds its own value.
     */
    public static final int camera = 2131820743;
    public static final int camera_new = 2131820744;
    public static final int camera_sound = 2131820745;
    public static final int cancel = 2131820746;
    public static final int cancel_new = 2131820747;
    /**
     * cc to ch take 2131820748 to 2131820753 in a row, and change_brush_size at 2131820754 follows
     * ch as a longer name sharing its start.
     */
    public static final int cc = 2131820748;
    public static final int cd = 2131820749;
    public static final int ce = 2131820750;
    public static final int cf = 2131820751;
    public static final int cg = 2131820752;
    public static final int ch = 2131820753;
    public static final int change_brush_size = 2131820754;
    /**
     * The three character_counter_ entries hold 2131820755, 2131820756 and 2131820757, ordered
     * content, overflowed, pattern by their first differing letter; 2131820758 is skipped before
     * chip_text at 2131820759.
     */
    public static final int character_counter_content_description = 2131820755;
    public static final int character_counter_overflowed_content_description = 2131820756;
    public static final int character_counter_pattern = 2131820757;
    public static final int chip_text = 2131820759;
    public static final int choose_one_or_nine_photo_new = 2131820760;
    /**
     * ci, cj, ck and cl take 2131820761 to 2131820764, and clear_text_end_icon_content_description
     * at 2131820765 follows cl as its extension.
     */
    public static final int ci = 2131820761;
    public static final int cj = 2131820762;
    public static final int ck = 2131820763;
    public static final int cl = 2131820764;
    public static final int clear_text_end_icon_content_description = 2131820765;
    public static final int cm = 2131820766;
    public static final int cn = 2131820767;
    public static final int co = 2131820768;
    /**
     * collage_new at 2131820770 and collection_photo_count at 2131820771 are ordered by the a and
     * e after coll; 2131820769 before them and 2131820772 and 2131820773 after them have no field.
     */
    public static final int collage_new = 2131820770;
    public static final int collection_photo_count = 2131820771;
    /**
     * com_ entries precede common_ ones because the underscore after com sorts before m; the two
     * com_ fields hold 2131820774 and 2131820775.
     */
    public static final int com_crashlytics_android_build_id = 2131820774;
    public static final int com_mopub_nativeads_sponsored_by = 2131820775;
    /**
     * Eighteen common_ entries follow without a gap, 2131820776 to 2131820793: fifteen sharing a
     * longer prefix, then the open_on_phone entry and the two signin_button_text entries. Each is
     * only an int; no text or setting is stored in this class.
     */
    public static final int common_google_play_services_enable_button = 2131820776;
    public static final int common_google_play_services_enable_text = 2131820777;
    public static final int common_google_play_services_enable_title = 2131820778;
    public static final int common_google_play_services_install_button = 2131820779;
    public static final int common_google_play_services_install_text = 2131820780;
    public static final int common_google_play_services_install_title = 2131820781;
    public static final int common_google_play_services_notification_channel_name = 2131820782;
    public static final int common_google_play_services_notification_ticker = 2131820783;
    public static final int common_google_play_services_unknown_issue = 2131820784;
    public static final int common_google_play_services_unsupported_text = 2131820785;
    public static final int common_google_play_services_update_button = 2131820786;
    public static final int common_google_play_services_update_text = 2131820787;
    public static final int common_google_play_services_update_title = 2131820788;
    public static final int common_google_play_services_updating_text = 2131820789;
    public static final int common_google_play_services_wear_update_text = 2131820790;
    public static final int common_open_on_phone = 2131820791;
    /**
     * common_signin_button_text at 2131820792 precedes common_signin_button_text_long at
     * 2131820793, the usual pattern of a name before its own extension.
     */
    public static final int common_signin_button_text = 2131820792;
    public static final int common_signin_button_text_long = 2131820793;
    /**
     * congratulation_new at 2131820794 precedes copy_toast_msg at 2131820795 since n sorts before
     * p; cp, cq and cr follow on 2131820796 to 2131820798.
     */
    public static final int congratulation_new = 2131820794;
    public static final int copy_toast_msg = 2131820795;
    public static final int cp = 2131820796;
    public static final int cq = 2131820797;
    public static final int cr = 2131820798;
    public static final int create_masterpieces = 2131820799;
    /**
     * create_pincode_first at 2131820800 and create_pincode_second at 2131820801 are ordered by f
     * before s, not by the sense of the words; 2131820802 is unassigned before the crop_image_
     * entries.
     */
    public static final int create_pincode_first = 2131820800;
    public static final int create_pincode_second = 2131820801;
    /**
     * Eight crop_image_ entries fill 2131820803 to 2131820810; among them crop_image_menu_flip
     * comes before its _horizontally and _vertically extensions, and rotate_left before
     * rotate_right. crop_new follows at 2131820811.
     */
    public static final int crop_image_activity_no_permissions = 2131820803;
    public static final int crop_image_activity_title = 2131820804;
    public static final int crop_image_menu_crop = 2131820805;
    public static final int crop_image_menu_flip = 2131820806;
    public static final int crop_image_menu_flip_horizontally = 2131820807;
    public static final int crop_image_menu_flip_vertically = 2131820808;
    public static final int crop_image_menu_rotate_left = 2131820809;
    public static final int crop_image_menu_rotate_right = 2131820810;
    public static final int crop_new = 2131820811;
    public static final int cs = 2131820812;
    public static final int ct = 2131820813;
    public static final int cu = 2131820814;
    /**
     * current_version at 2131820815 falls between cu and cv; cw to cz and then the d names
     * continue without a gap up to da at 2131820832.
     */
    public static final int current_version = 2131820815;
    public static final int cv = 2131820816;
    public static final int cw = 2131820817;
    public static final int cx = 2131820818;
    public static final int cy = 2131820819;
    public static final int cz = 2131820820;
    /**
     * The d names include d1 at 2131820823, unlike a, b and c, and lack d6, so d5 at 2131820827
     * and d7 at 2131820828 are adjacent; d_ ends the single-character run at 2131820831.
     */
    public static final int d = 2131820821;
    public static final int d0 = 2131820822;
    public static final int d1 = 2131820823;
    public static final int d2 = 2131820824;
    public static final int d3 = 2131820825;
    public static final int d4 = 2131820826;
    public static final int d5 = 2131820827;
    public static final int d7 = 2131820828;
    public static final int d8 = 2131820829;
    public static final int d9 = 2131820830;
    public static final int d_ = 2131820831;
    public static final int da = 2131820832;
    /**
     * date_default at 2131820833 and date_format at 2131820834 are followed by db at 2131820836,
     * leaving 2131820835 without a name; pkey_date_format further down is a different field with
     * its own value.
     */
    public static final int date_default = 2131820833;
    public static final int date_format = 2131820834;
    public static final int db = 2131820836;
    public static final int dc = 2131820837;
    public static final int dd = 2131820838;
    /**
     * default_notification_channel_name at 2131820839, default_web_client_id at 2131820840 and
     * define_roundedimageview at 2131820841: defa sorts before defi, so both default_ names come
     * first.
     */
    public static final int default_notification_channel_name = 2131820839;
    public static final int default_web_client_id = 2131820840;
    public static final int define_roundedimageview = 2131820841;
    public static final int delete_new = 2131820842;
    public static final int dg = 2131820843;
    public static final int dh = 2131820844;
    public static final int di = 2131820845;
    /**
     * dialog_nagetive at 2131820846 precedes dialog_positive at 2131820847 because n sorts before
     * p.
     */
    public static final int dialog_nagetive = 2131820846;
    public static final int dialog_positive = 2131820847;
    public static final int dj = 2131820848;
    public static final int dl = 2131820849;
    /**
     * Four dlg_ entries take 2131820850 to 2131820853; the fivestar trio is ordered cancel,
     * content, ok by spelling, with dlg_choosedir_title ahead of them because c sorts before f.
     */
    public static final int dlg_choosedir_title = 2131820850;
    public static final int dlg_fivestar_cancel = 2131820851;
    public static final int dlg_fivestar_content = 2131820852;
    public static final int dlg_fivestar_ok = 2131820853;
    public static final int dm = 2131820854;
    public static final int dn = 2131820855;
    /**
     * do_you_want_delete, at 2131820856, is followed by download_failed_new at 2131820870, a step
     * of fourteen, so 2131820857 to 2131820869 are unassigned here.
     */
    public static final int do_you_want_delete = 2131820856;
    /**
     * download_failed_new at 2131820870 precedes download_new at 2131820871 because f sorts before
     * n.
     */
    public static final int download_failed_new = 2131820870;
    public static final int download_new = 2131820871;
    public static final int dp = 2131820872;
    public static final int dq = 2131820873;
    public static final int dr = 2131820874;
    /**
     * draw_focus_area jumps to 2131820877 from dr at 2131820874, leaving two numbers unnamed;
     * draw_new and draw_new_two then take 2131820878 and 2131820879, base name before extension.
     */
    public static final int draw_focus_area = 2131820877;
    public static final int draw_new = 2131820878;
    public static final int draw_new_two = 2131820879;
    public static final int ds = 2131820880;
    public static final int dt = 2131820881;
    public static final int du = 2131820882;
    /**
     * dv, at 2131820884, skips 2131820883 after du; the e run that follows starts at 2131820887
     * with e and has no e1 and no e8.
     */
    public static final int dv = 2131820884;
    public static final int dw = 2131820885;
    public static final int dx = 2131820886;
    public static final int e = 2131820887;
    public static final int e0 = 2131820888;
    public static final int e2 = 2131820889;
    public static final int e3 = 2131820890;
    public static final int e4 = 2131820891;
    public static final int e5 = 2131820892;
    public static final int e6 = 2131820893;
    public static final int e7 = 2131820894;
    public static final int e9 = 2131820895;
    public static final int e_ = 2131820896;
    public static final int ea = 2131820897;
    public static final int eb = 2131820898;
    public static final int ec = 2131820899;
    public static final int ed = 2131820900;
    /**
     * edit_new at 2131820902 skips 2131820901 after ed; ee and ef then take 2131820903 and
     * 2131820904, and effect sits at 2131820905 after ef, its prefix.
     */
    public static final int edit_new = 2131820902;
    public static final int ee = 2131820903;
    public static final int ef = 2131820904;
    public static final int effect = 2131820905;
    public static final int eg = 2131820906;
    /**
     * email_new, emotion and enter_your_passcode take 2131820907 to 2131820909: email before
     * emotion by a and o, then enter since m sorts before n.
     */
    public static final int email_new = 2131820907;
    public static final int emotion = 2131820908;
    public static final int enter_your_passcode = 2131820909;
    public static final int eo = 2131820910;
    public static final int ep = 2131820911;
    public static final int er = 2131820912;
    /**
     * eraser_focus_area at 2131820914 skips 2131820913 after er; eraser_new follows at 2131820915.
     */
    public static final int eraser_focus_area = 2131820914;
    public static final int eraser_new = 2131820915;
    public static final int error_icon_content_description = 2131820916;
    public static final int es = 2131820917;
    public static final int et = 2131820918;
    public static final int eu = 2131820919;
    public static final int ev = 2131820920;
    public static final int ew = 2131820921;
    public static final int ex = 2131820922;
    /**
     * Three exc_ entries occupy 2131820923 to 2131820925, ordered no_entries, not_frag, not_int,
     * because the underscore after no sorts below the t of not.
     */
    public static final int exc_no_entries_to_list_provided = 2131820923;
    public static final int exc_not_frag_activity_subclass = 2131820924;
    public static final int exc_not_int_default = 2131820925;
    /**
     * exit, exit_before_saving and exit_tip take 2131820926, 2131820927 and 2131820928, the bare
     * word first and its extensions after in b, t order.
     */
    public static final int exit = 2131820926;
    public static final int exit_before_saving = 2131820927;
    public static final int exit_tip = 2131820928;
    /**
     * exposed_dropdown_menu_content_description at 2131820929 ends the e names; f starts at
     * 2131820930 and its single-character run ends with f_ at 2131820940.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820929;
    public static final int f = 2131820930;
    public static final int f0 = 2131820931;
    public static final int f2 = 2131820932;
    public static final int f3 = 2131820933;
    public static final int f4 = 2131820934;
    public static final int f5 = 2131820935;
    public static final int f6 = 2131820936;
    public static final int f7 = 2131820937;
    public static final int f8 = 2131820938;
    public static final int f9 = 2131820939;
    public static final int f_ = 2131820940;
    public static final int fa = 2131820941;
    /**
     * The two fab_transformation_ entries take 2131820942 and 2131820943, scrim before sheet; fab
     * sorts after fa because it is longer with the same start.
     */
    public static final int fab_transformation_scrim_behavior = 2131820942;
    public static final int fab_transformation_sheet_behavior = 2131820943;
    public static final int facebook_app_id = 2131820944;
    public static final int failed_request_permission = 2131820945;
    /**
     * Three fallback_menu_item_ entries on 2131820947 to 2131820949 follow copy_link,
     * open_in_browser, share_link order; 2131820946 before them is unassigned.
     */
    public static final int fallback_menu_item_copy_link = 2131820947;
    public static final int fallback_menu_item_open_in_browser = 2131820948;
    public static final int fallback_menu_item_share_link = 2131820949;
    public static final int fb = 2131820950;
    public static final int fb_login_protocol_scheme = 2131820951;
    public static final int fc = 2131820952;
    public static final int fcm_fallback_notification_channel_label = 2131820953;
    public static final int fd = 2131820954;
    public static final int fe = 2131820955;
    /**
     * Eighteen fe_ entries run from 2131820956 to 2131820973 without a break. fe itself, at
     * 2131820955, precedes them as their prefix.
     */
    public static final int fe_coins = 2131820956;
    public static final int fe_detail = 2131820957;
    public static final int fe_exchange_tip = 2131820958;
    public static final int fe_gp_openerror = 2131820959;
    public static final int fe_gp_opening = 2131820960;
    public static final int fe_help = 2131820961;
    /**
     * fe_help_done at 2131820962 comes before fe_help_step1 to fe_help_step3 at 2131820963 to
     * 2131820965 since d sorts before s, and the steps keep digit order.
     */
    public static final int fe_help_done = 2131820962;
    public static final int fe_help_step1 = 2131820963;
    public static final int fe_help_step2 = 2131820964;
    public static final int fe_help_step3 = 2131820965;
    public static final int fe_item_install = 2131820966;
    public static final int fe_item_open = 2131820967;
    public static final int fe_unlock_for_free = 2131820968;
    /**
     * fe_unlock_tip_cancel at 2131820969 leads the fe_unlock_tip_ names since c sorts before d, o
     * and t; desc1 and desc2 follow at 2131820970 and 2131820971.
     */
    public static final int fe_unlock_tip_cancel = 2131820969;
    public static final int fe_unlock_tip_desc1 = 2131820970;
    public static final int fe_unlock_tip_desc2 = 2131820971;
    public static final int fe_unlock_tip_ok = 2131820972;
    public static final int fe_unlock_tip_title = 2131820973;
    public static final int feedback_new = 2131820974;
    public static final int feedback_suggestion_new = 2131820975;
    public static final int ff = 2131820976;
    public static final int fh = 2131820977;
    /**
     * filter_new, at 2131820979, skips 2131820978 after fh; filters_num_new follows at 2131820980
     * since the underscore in filter_ sorts before the s in filters.
     */
    public static final int filter_new = 2131820979;
    public static final int filters_num_new = 2131820980;
    public static final int firebase_database_url = 2131820981;
    /**
     * fit_new at 2131820983 leaves 2131820982 unassigned; five_rate_ok, five_rate_txt and
     * five_star_rating then take 2131820984 to 2131820986, five_r before five_s.
     */
    public static final int fit_new = 2131820983;
    public static final int five_rate_ok = 2131820984;
    public static final int five_rate_txt = 2131820985;
    public static final int five_star_rating = 2131820986;
    public static final int fk = 2131820987;
    public static final int fl = 2131820988;
    public static final int flip_new = 2131820989;
    public static final int fm = 2131820990;
    public static final int fn = 2131820991;
    public static final int fo = 2131820992;
    /**
     * focus, font_new and foreground_new take 2131820993 to 2131820995, ordered by the c, n and r
     * after fo.
     */
    public static final int focus = 2131820993;
    public static final int font_new = 2131820994;
    public static final int foreground_new = 2131820995;
    public static final int fotolang = 2131820996;
    public static final int fp = 2131820997;
    public static final int fr = 2131820998;
    /**
     * frame_new, at 2131821000, skips 2131820999 after fr; the three free names that follow run
     * freeoneday, freestyle, freeunlock at 2131821001 to 2131821003 by the letter after free.
     */
    public static final int frame_new = 2131821000;
    public static final int freeoneday_new = 2131821001;
    public static final int freestyle_new = 2131821002;
    public static final int freeunlock_new = 2131821003;
    /**
     * front_camera_rotation at 2131821004 follows the free names, fre before fro; it is separate
     * from pkey_frontcamera_picturerotation at 2131821429.
     */
    public static final int front_camera_rotation = 2131821004;
    public static final int fs = 2131821005;
    public static final int ft = 2131821006;
    public static final int fu = 2131821007;
    /**
     * full_close at 2131821008 sits between fu and fv; fv to fz continue to 2131821013 without a
     * gap.
     */
    public static final int full_close = 2131821008;
    public static final int fv = 2131821009;
    public static final int fw = 2131821010;
    public static final int fx = 2131821011;
    public static final int fy = 2131821012;
    public static final int fz = 2131821013;
    /**
     * The g run has no g1: g at 2131821014, g0, g2 to g9 and g_ at 2131821024, eleven names on
     * eleven consecutive numbers.
     */
    public static final int g = 2131821014;
    public static final int g0 = 2131821015;
    public static final int g2 = 2131821016;
    public static final int g3 = 2131821017;
    public static final int g4 = 2131821018;
    public static final int g5 = 2131821019;
    public static final int g6 = 2131821020;
    public static final int g7 = 2131821021;
    public static final int g8 = 2131821022;
    public static final int g9 = 2131821023;
    public static final int g_ = 2131821024;
    public static final int ga = 2131821025;
    /**
     * gallery_new at 2131821026 lies between ga and gb because gal sorts after ga and before gb.
     */
    public static final int gallery_new = 2131821026;
    public static final int gb = 2131821027;
    /**
     * gcm_defaultSenderId at 2131821028 follows gb and precedes gd, placed by its lowercase start;
     * its capital S only affects order against names that share gcm_default.
     */
    public static final int gcm_defaultSenderId = 2131821028;
    public static final int gd = 2131821029;
    public static final int ge = 2131821030;
    public static final int gf = 2131821031;
    public static final int gg = 2131821032;
    public static final int gh = 2131821033;
    public static final int gi = 2131821034;
    public static final int gj = 2131821035;
    public static final int gk = 2131821036;
    public static final int gn = 2131821037;
    /**
     * Three consecutive entries from 2131821038 to 2131821040 come after gn; like every member
     * they hold only an int, and 2131821041 is unassigned before gradient_new at 2131821042.
     */
    public static final int google_api_key = 2131821038;
    public static final int google_app_id = 2131821039;
    public static final int google_crash_reporting_api_key = 2131821040;
    public static final int gradient_new = 2131821042;
    public static final int grid_new = 2131821043;
    public static final int gu = 2131821044;
    public static final int gv = 2131821045;
    public static final int gx = 2131821046;
    public static final int gy = 2131821047;
    /**
     * The h run lacks h1, h5 and h8: h at 2131821048, h0, h2, h3, h4, h6, h7, h9 and h_ at
     * 2131821056, nine names on nine consecutive numbers.
     */
    public static final int h = 2131821048;
    public static final int h0 = 2131821049;
    public static final int h2 = 2131821050;
    public static final int h3 = 2131821051;
    public static final int h4 = 2131821052;
    public static final int h6 = 2131821053;
    public static final int h7 = 2131821054;
    public static final int h9 = 2131821055;
    public static final int h_ = 2131821056;
    public static final int ha = 2131821057;
    /**
     * hb at 2131821059 skips 2131821058 after ha; hello_world at 2131821063 and hf at 2131821065
     * skip 2131821064 in turn.
     */
    public static final int hb = 2131821059;
    public static final int hc = 2131821060;
    public static final int hd = 2131821061;
    public static final int he = 2131821062;
    public static final int hello_world = 2131821063;
    public static final int hf = 2131821065;
    public static final int hg = 2131821066;
    /**
     * hide_bottom_view_on_scroll_behavior at 2131821067 follows hg since hi sorts after hg; hj at
     * 2131821068 comes next, with no hh or hi name.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131821067;
    public static final int hj = 2131821068;
    public static final int hl = 2131821069;
    public static final int ho = 2131821070;
    public static final int horizon_new = 2131821071;
    public static final int hp = 2131821072;
    public static final int hq = 2131821073;
    public static final int hr = 2131821074;
    public static final int hs = 2131821075;
    public static final int ht = 2131821076;
    public static final int hu = 2131821077;
    public static final int hz = 2131821078;
    /**
     * The i run is i, i0, i2 to i9 and i_, 2131821079 to 2131821089, then ia and ic with no ib, at
     * 2131821090 and 2131821091.
     */
    public static final int i = 2131821079;
    public static final int i0 = 2131821080;
    public static final int i2 = 2131821081;
    public static final int i3 = 2131821082;
    public static final int i4 = 2131821083;
    public static final int i5 = 2131821084;
    public static final int i6 = 2131821085;
    public static final int i7 = 2131821086;
    public static final int i8 = 2131821087;
    public static final int i9 = 2131821088;
    public static final int i_ = 2131821089;
    public static final int ia = 2131821090;
    public static final int ic = 2131821091;
    /**
     * icon_content_description at 2131821092 comes after ic at 2131821091 as its extension and
     * before id at 2131821093.
     */
    public static final int icon_content_description = 2131821092;
    public static final int id = 2131821093;
    public static final int ie = 2131821094;
    public static final int ig = 2131821095;
    public static final int ih = 2131821096;
    public static final int ii = 2131821097;
    public static final int ij = 2131821098;
    public static final int ik = 2131821099;
    public static final int il = 2131821100;
    public static final int im = 2131821101;
    /**
     * image_quality at 2131821102 precedes imagequilty_default at 2131821103 because the
     * underscore sorts before q; imageview_description follows at 2131821104, q before v.
     */
    public static final int image_quality = 2131821102;
    public static final int imagequilty_default = 2131821103;
    public static final int imageview_description = 2131821104;
    public static final int in = 2131821105;
    public static final int input_pincode = 2131821106;
    /**
     * insta_corner, insta_side and install take 2131821107 to 2131821109; insta_ comes before
     * instal because the underscore code is lower than l.
     */
    public static final int insta_corner = 2131821107;
    public static final int insta_side = 2131821108;
    public static final int install = 2131821109;
    public static final int io = 2131821110;
    public static final int ip = 2131821111;
    public static final int iq = 2131821112;
    public static final int ir = 2131821113;
    public static final int is = 2131821114;
    public static final int it = 2131821115;
    public static final int iu = 2131821116;
    public static final int iv = 2131821117;
    public static final int iw = 2131821118;
    public static final int ix = 2131821119;
    public static final int iy = 2131821120;
    public static final int iz = 2131821121;
    /**
     * From j at 2131821122 the numbers run without any gap through jz, all the k names and the l
     * names up to la at 2131821201, eighty consecutive values. Like n, the j group has every digit
     * form j0 to j9, and every second letter from a to z appears after j_.
     */
    public static final int j = 2131821122;
    public static final int j0 = 2131821123;
    public static final int j1 = 2131821124;
    public static final int j2 = 2131821125;
    public static final int j3 = 2131821126;
    public static final int j4 = 2131821127;
    public static final int j5 = 2131821128;
    public static final int j6 = 2131821129;
    public static final int j7 = 2131821130;
    public static final int j8 = 2131821131;
    public static final int j9 = 2131821132;
    public static final int j_ = 2131821133;
    public static final int ja = 2131821134;
    public static final int jb = 2131821135;
    public static final int jc = 2131821136;
    public static final int jd = 2131821137;
    public static final int je = 2131821138;
    public static final int jf = 2131821139;
    public static final int jg = 2131821140;
    public static final int jh = 2131821141;
    public static final int ji = 2131821142;
    public static final int jj = 2131821143;
    public static final int jk = 2131821144;
    public static final int jl = 2131821145;
    public static final int jm = 2131821146;
    public static final int jn = 2131821147;
    public static final int jo = 2131821148;
    public static final int jp = 2131821149;
    public static final int jq = 2131821150;
    public static final int jr = 2131821151;
    public static final int js = 2131821152;
    public static final int jt = 2131821153;
    public static final int ju = 2131821154;
    public static final int jv = 2131821155;
    public static final int jw = 2131821156;
    public static final int jx = 2131821157;
    public static final int jy = 2131821158;
    public static final int jz = 2131821159;
    /**
     * The k names include k1 but no k0, and skip kf, kl, km and kw; the missing names cost no
     * numbers, since ke at 2131821174 and kg at 2131821175 are adjacent.
     */
    public static final int k = 2131821160;
    public static final int k1 = 2131821161;
    public static final int k2 = 2131821162;
    public static final int k3 = 2131821163;
    public static final int k4 = 2131821164;
    public static final int k5 = 2131821165;
    public static final int k6 = 2131821166;
    public static final int k7 = 2131821167;
    public static final int k8 = 2131821168;
    public static final int k9 = 2131821169;
    public static final int ka = 2131821170;
    public static final int kb = 2131821171;
    public static final int kc = 2131821172;
    public static final int kd = 2131821173;
    public static final int ke = 2131821174;
    public static final int kg = 2131821175;
    public static final int kh = 2131821176;
    public static final int ki = 2131821177;
    public static final int kj = 2131821178;
    public static final int kk = 2131821179;
    public static final int kn = 2131821180;
    public static final int ko = 2131821181;
    public static final int kp = 2131821182;
    public static final int kq = 2131821183;
    public static final int kr = 2131821184;
    public static final int ks = 2131821185;
    public static final int kt = 2131821186;
    public static final int ku = 2131821187;
    public static final int kv = 2131821188;
    public static final int kx = 2131821189;
    public static final int ky = 2131821190;
    /**
     * The l names run l, l0 to l8 and la on 2131821191 to 2131821201; 2131821202 is unassigned
     * before layout_new at 2131821203, which ends the unbroken stretch begun at j.
     */
    public static final int l = 2131821191;
    public static final int l0 = 2131821192;
    public static final int l1 = 2131821193;
    public static final int l2 = 2131821194;
    public static final int l3 = 2131821195;
    public static final int l4 = 2131821196;
    public static final int l5 = 2131821197;
    public static final int l6 = 2131821198;
    public static final int l7 = 2131821199;
    public static final int l8 = 2131821200;
    public static final int la = 2131821201;
    public static final int layout_new = 2131821203;
    public static final int lb = 2131821204;
    public static final int lc = 2131821205;
    public static final int ld = 2131821206;
    public static final int le = 2131821207;
    public static final int lf = 2131821208;
    public static final int lg = 2131821209;
    public static final int lh = 2131821210;
    public static final int li = 2131821211;
    /**
     * lib_ and library_ entries fill twenty-nine consecutive numbers, 2131821212 to 2131821240.
     * lib_ names come first because the underscore sorts below r, and inside them cancel,
     * five_stars_submit, new_five_stars_ and rate follow c, f, n, r order.
     */
    public static final int lib_cancel = 2131821212;
    public static final int lib_five_stars_submit = 2131821213;
    public static final int lib_new_five_stars_choose = 2131821214;
    /**
     * lib_new_five_stars_choose_1 to _5 hold 2131821215 to 2131821219 in digit order, right after
     * their base name at 2131821214; base plus n equals the entry for n, for example 2131821214
     * plus 3 gives 2131821217 for _3, but only while this layout holds.
     */
    public static final int lib_new_five_stars_choose_1 = 2131821215;
    public static final int lib_new_five_stars_choose_2 = 2131821216;
    public static final int lib_new_five_stars_choose_3 = 2131821217;
    public static final int lib_new_five_stars_choose_4 = 2131821218;
    public static final int lib_new_five_stars_choose_5 = 2131821219;
    public static final int lib_new_five_stars_close = 2131821220;
    public static final int lib_new_five_stars_rate = 2131821221;
    public static final int lib_new_five_stars_rate_us = 2131821222;
    public static final int lib_rate = 2131821223;
    public static final int lib_rate_dislike = 2131821224;
    public static final int lib_rate_hate_it = 2131821225;
    public static final int lib_rate_it_is_ok = 2131821226;
    public static final int lib_rate_like_it = 2131821227;
    public static final int lib_rate_love_it = 2131821228;
    public static final int lib_rate_on_google = 2131821229;
    public static final int lib_rate_sendmail = 2131821230;
    public static final int lib_rate_sendmail_content = 2131821231;
    /**
     * The nine library_roundedimageview_ entries, 2131821232 to 2131821240, are ordered by
     * capitals inside words too: author before authorWebsite, then isOpenSource, then
     * libraryDescription, libraryName, libraryVersion, libraryWebsite by D, N, V, W, then
     * licenseId and repositoryLink.
     */
    public static final int library_roundedimageview_author = 2131821232;
    public static final int library_roundedimageview_authorWebsite = 2131821233;
    public static final int library_roundedimageview_isOpenSource = 2131821234;
    public static final int library_roundedimageview_libraryDescription = 2131821235;
    public static final int library_roundedimageview_libraryName = 2131821236;
    public static final int library_roundedimageview_libraryVersion = 2131821237;
    public static final int library_roundedimageview_libraryWebsite = 2131821238;
    public static final int library_roundedimageview_licenseId = 2131821239;
    public static final int library_roundedimageview_repositoryLink = 2131821240;
    /**
     * lk, at 2131821242, skips 2131821241 after the last library_ entry.
     */
    public static final int lk = 2131821242;
    public static final int ll = 2131821243;
    public static final int lm = 2131821244;
    public static final int lo = 2131821245;
    /**
     * loadfailed_freeunlock_congratulation at 2131821246 and loading_new at 2131821248 leave
     * 2131821247 unnamed; loadf sorts before loadi since f is lower than i.
     */
    public static final int loadfailed_freeunlock_congratulation = 2131821246;
    public static final int loading_new = 2131821248;
    /**
     * location_and_contacts at 2131821249 directly follows loading_new because loa sorts before
     * loc; lp to ly then continue without a gap to 2131821259.
     */
    public static final int location_and_contacts = 2131821249;
    public static final int lp = 2131821250;
    public static final int lq = 2131821251;
    public static final int lr = 2131821252;
    public static final int ls = 2131821253;
    public static final int lt = 2131821254;
    public static final int lu = 2131821255;
    public static final int lv = 2131821256;
    public static final int lw = 2131821257;
    public static final int lx = 2131821258;
    public static final int ly = 2131821259;
    /**
     * The m run is m, m0, m1, m2, m3, m5, m7, m8, m9 and m_, ten names on 2131821260 to
     * 2131821269, with no m4 or m6 and no numbers lost for them.
     */
    public static final int m = 2131821260;
    public static final int m0 = 2131821261;
    public static final int m1 = 2131821262;
    public static final int m2 = 2131821263;
    public static final int m3 = 2131821264;
    public static final int m5 = 2131821265;
    public static final int m7 = 2131821266;
    public static final int m8 = 2131821267;
    public static final int m9 = 2131821268;
    public static final int m_ = 2131821269;
    public static final int ma = 2131821270;
    /**
     * material_new at 2131821271 sits between ma and mb as a longer name starting with ma.
     */
    public static final int material_new = 2131821271;
    public static final int mb = 2131821272;
    /**
     * Twenty-two mcv2_ entries sit on 2131821273 to 2131821294 with no gap; their prefix keeps
     * them after mb, since c follows b, and before me.
     */
    public static final int mcv2_back_button_desc = 2131821273;
    public static final int mcv2_cc_is_off = 2131821274;
    public static final int mcv2_cc_is_on = 2131821275;
    public static final int mcv2_error_dialog_button = 2131821276;
    public static final int mcv2_ffwd_button_desc = 2131821277;
    public static final int mcv2_full_screen_button_desc = 2131821278;
    public static final int mcv2_launch_button_desc = 2131821279;
    public static final int mcv2_music_artist_unknown_text = 2131821280;
    public static final int mcv2_music_title_unknown_text = 2131821281;
    public static final int mcv2_next_button_desc = 2131821282;
    public static final int mcv2_non_music_title_unknown_text = 2131821283;
    public static final int mcv2_overflow_left_button_desc = 2131821284;
    public static final int mcv2_overflow_right_button_desc = 2131821285;
    public static final int mcv2_pause_button_desc = 2131821286;
    public static final int mcv2_play_button_desc = 2131821287;
    public static final int mcv2_playback_error_text = 2131821288;
    public static final int mcv2_previous_button_desc = 2131821289;
    public static final int mcv2_replay_button_desc = 2131821290;
    public static final int mcv2_rewind_button_desc = 2131821291;
    public static final int mcv2_seek_bar_desc = 2131821292;
    public static final int mcv2_settings_button_desc = 2131821293;
    public static final int mcv2_video_quality_button_desc = 2131821294;
    public static final int me = 2131821295;
    /**
     * Five menu_ entries, lock, refresh, search, settings and share, fill 2131821296 to
     * 2131821300; they are separate from the standalone settings field at 2131821586.
     */
    public static final int menu_lock = 2131821296;
    public static final int menu_refresh = 2131821297;
    public static final int menu_search = 2131821298;
    public static final int menu_settings = 2131821299;
    public static final int menu_share = 2131821300;
    public static final int mg = 2131821301;
    public static final int mh = 2131821302;
    /**
     * mirror_front_cam, at 2131821303, is its own constant, apart from pkey_mirrorcamera at
     * 2131821435.
     */
    public static final int mirror_front_cam = 2131821303;
    public static final int mk = 2131821304;
    public static final int mm = 2131821305;
    /**
     * more, more_filter and more_new take 2131821307, 2131821308 and 2131821309, after mm at
     * 2131821305; 2131821306 and, before mp, 2131821310 are unassigned.
     */
    public static final int more = 2131821307;
    public static final int more_filter = 2131821308;
    public static final int more_new = 2131821309;
    public static final int mp = 2131821311;
    public static final int mt = 2131821312;
    /**
     * Thirty-four mtrl_ entries fill 2131821313 to 2131821346 in one run; thirty-one of them share
     * the mtrl_picker_ prefix and start at mtrl_picker_a11y_next_month, 2131821316.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821313;
    public static final int mtrl_chip_close_icon_content_description = 2131821314;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821315;
    public static final int mtrl_picker_a11y_next_month = 2131821316;
    public static final int mtrl_picker_a11y_prev_month = 2131821317;
    /**
     * Inside mtrl_picker_ the order is strict character order of the tails, which is why the a11y_
     * entries, with a digit in second place, come before announce_ and why cancel precedes
     * confirm.
     */
    public static final int mtrl_picker_announce_current_selection = 2131821318;
    public static final int mtrl_picker_cancel = 2131821319;
    public static final int mtrl_picker_confirm = 2131821320;
    public static final int mtrl_picker_date_header_selected = 2131821321;
    public static final int mtrl_picker_date_header_title = 2131821322;
    public static final int mtrl_picker_date_header_unselected = 2131821323;
    public static final int mtrl_picker_day_of_week_column_header = 2131821324;
    public static final int mtrl_picker_invalid_format = 2131821325;
    public static final int mtrl_picker_invalid_format_example = 2131821326;
    public static final int mtrl_picker_invalid_format_use = 2131821327;
    public static final int mtrl_picker_invalid_range = 2131821328;
    public static final int mtrl_picker_navigate_to_year_description = 2131821329;
    public static final int mtrl_picker_out_of_range = 2131821330;
    /**
     * range_header_only_end_selected at 2131821331 comes before range_header_only_start_selected
     * at 2131821332 and range_header_selected at 2131821333, because after range_header_ the
     * letter o sorts before s.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131821331;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821332;
    public static final int mtrl_picker_range_header_selected = 2131821333;
    public static final int mtrl_picker_range_header_title = 2131821334;
    public static final int mtrl_picker_range_header_unselected = 2131821335;
    public static final int mtrl_picker_save = 2131821336;
    public static final int mtrl_picker_text_input_date_hint = 2131821337;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821338;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821339;
    public static final int mtrl_picker_text_input_day_abbr = 2131821340;
    public static final int mtrl_picker_text_input_month_abbr = 2131821341;
    public static final int mtrl_picker_text_input_year_abbr = 2131821342;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821343;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821344;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821345;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821346;
    public static final int mv = 2131821347;
    /**
     * my at 2131821348 and my_cancel at 2131821349 are distinct; mz at 2131821350 follows, since
     * the underscore sorts before z.
     */
    public static final int my = 2131821348;
    public static final int my_cancel = 2131821349;
    public static final int mz = 2131821350;
    /**
     * The n run is n, n0 to n9 and then nc and nd, thirteen names on 2131821351 to 2131821363 with
     * no gap; like j, it has all ten digit forms, but it has no n_.
     */
    public static final int n = 2131821351;
    public static final int n0 = 2131821352;
    public static final int n1 = 2131821353;
    public static final int n2 = 2131821354;
    public static final int n3 = 2131821355;
    public static final int n4 = 2131821356;
    public static final int n5 = 2131821357;
    public static final int n6 = 2131821358;
    public static final int n7 = 2131821359;
    public static final int n8 = 2131821360;
    public static final int n9 = 2131821361;
    public static final int nc = 2131821362;
    public static final int nd = 2131821363;
    /**
     * network_connect_error at 2131821364 precedes network_error at 2131821365 because c sorts
     * before e; next and next_new follow at 2131821366 and 2131821367.
     */
    public static final int network_connect_error = 2131821364;
    public static final int network_error = 2131821365;
    public static final int next = 2131821366;
    public static final int next_new = 2131821367;
    public static final int nh = 2131821368;
    public static final int ni = 2131821369;
    public static final int nk = 2131821370;
    public static final int nl = 2131821371;
    public static final int nm = 2131821372;
    public static final int nn = 2131821373;
    public static final int no = 2131821374;
    /**
     * no at 2131821374, no_more_ask at 2131821375 and no_network_connection_toast at 2131821376
     * run in a row; 2131821377 is then skipped before noneedad_thistime_new at 2131821378.
     */
    public static final int no_more_ask = 2131821375;
    public static final int no_network_connection_toast = 2131821376;
    public static final int noneedad_thistime_new = 2131821378;
    public static final int np = 2131821379;
    public static final int nq = 2131821380;
    public static final int ns = 2131821381;
    public static final int nt = 2131821382;
    public static final int nu = 2131821383;
    /**
     * nv, at 2131821387, skips 2131821384 to 2131821386 after nu; o at 2131821388 then heads seven
     * offline_ entries on 2131821389 to 2131821395.
     */
    public static final int nv = 2131821387;
    public static final int o = 2131821388;
    public static final int offline_notification_text = 2131821389;
    public static final int offline_notification_title = 2131821390;
    public static final int offline_opt_in_confirm = 2131821391;
    public static final int offline_opt_in_confirmation = 2131821392;
    public static final int offline_opt_in_decline = 2131821393;
    public static final int offline_opt_in_message = 2131821394;
    public static final int offline_opt_in_title = 2131821395;
    /**
     * ok at 2131821396 and ok_new at 2131821397 differ from the capitalised OK at 2131820589;
     * which of the three a caller picks decides which number is passed on.
     */
    public static final int ok = 2131821396;
    public static final int ok_new = 2131821397;
    /**
     * online_update_alert, opacity_new and open take 2131821398 to 2131821400; onl sorts before
     * opa because n is lower than p.
     */
    public static final int online_update_alert = 2131821398;
    public static final int opacity_new = 2131821399;
    public static final int open = 2131821400;
    /**
     * original_new, at 2131821402, skips 2131821401 after open; p follows at 2131821403 and the
     * passcode_ trio takes the next three numbers in set, title, try_again order.
     */
    public static final int original_new = 2131821402;
    public static final int p = 2131821403;
    public static final int passcode_set = 2131821404;
    public static final int passcode_title = 2131821405;
    public static final int passcode_try_again = 2131821406;
    public static final int password_toggle_content_description = 2131821407;
    /**
     * Four path_password_ entries on 2131821408 to 2131821411 are ordered eye,
     * eye_mask_strike_through, eye_mask_visible, strike_through, each name before its extensions.
     */
    public static final int path_password_eye = 2131821408;
    public static final int path_password_eye_mask_strike_through = 2131821409;
    public static final int path_password_eye_mask_visible = 2131821410;
    public static final int path_password_strike_through = 2131821411;
    public static final int pause_button_content_description = 2131821412;
    /**
     * permission_camera, at 2131821415, skips 2131821413 and 2131821414 after
     * pause_button_content_description; permission_write_sdcard follows at 2131821416, then
     * 2131821417 and 2131821418 are skipped.
     */
    public static final int permission_camera = 2131821415;
    public static final int permission_write_sdcard = 2131821416;
    /**
     * photo_save_success at 2131821419 and photo_selected_zero at 2131821421 skip 2131821420; both
     * sort ahead of pick_image_intent_chooser_title at 2131821422 because h is lower than i.
     */
    public static final int photo_save_success = 2131821419;
    public static final int photo_selected_zero = 2131821421;
    public static final int pick_image_intent_chooser_title = 2131821422;
    public static final int picture_analysis_complete = 2131821423;
    /**
     * Nineteen pkey_ entries run without a gap, 2131821424 to 2131821442. Where a _default form
     * exists it sits directly after its base, as with backcamera_picturerotation at 2131821425 and
     * its default at 2131821426; these ints are distinct from like-named fields such as
     * date_format, camera_sound and image_quality.
     */
    public static final int pkey_autosavetoalbum = 2131821424;
    public static final int pkey_backcamera_picturerotation = 2131821425;
    public static final int pkey_backcamera_picturerotation_default = 2131821426;
    public static final int pkey_camerasound = 2131821427;
    public static final int pkey_date_format = 2131821428;
    public static final int pkey_frontcamera_picturerotation = 2131821429;
    public static final int pkey_frontcamera_picturerotation_default = 2131821430;
    public static final int pkey_homepage = 2131821431;
    public static final int pkey_homepage_default = 2131821432;
    public static final int pkey_imagequilty = 2131821433;
    public static final int pkey_location = 2131821434;
    public static final int pkey_mirrorcamera = 2131821435;
    public static final int pkey_openfirebasemessaging = 2131821436;
    /**
     * pkey_photo_year, pkey_self_timer, pkey_time_format and pkey_touchscreencapture take
     * 2131821437 to 2131821440; pkey_year_default and pkey_year_format close the group at
     * 2131821441 and 2131821442, d before f.
     */
    public static final int pkey_photo_year = 2131821437;
    public static final int pkey_self_timer = 2131821438;
    public static final int pkey_time_format = 2131821439;
    public static final int pkey_touchscreencapture = 2131821440;
    public static final int pkey_year_default = 2131821441;
    public static final int pkey_year_format = 2131821442;
    /**
     * play_button_content_description at 2131821443 follows the pkey_ group, k before l, and
     * please_wait_new at 2131821445 skips 2131821444.
     */
    public static final int play_button_content_description = 2131821443;
    public static final int please_wait_new = 2131821445;
    /**
     * press_again_exit, at 2131821533, is 88 above please_wait_new at 2131821445, the largest step
     * between neighbours in this class; the 87 numbers between them have no name here.
     */
    public static final int press_again_exit = 2131821533;
    public static final int privacy_policy = 2131821534;
    /**
     * process_savephoto at 2131821535 precedes processing_tip at 2131821536 because the underscore
     * sorts before i; the next entry, at 2131821538, skips 2131821537.
     */
    public static final int process_savephoto = 2131821535;
    public static final int processing_tip = 2131821536;
    public static final int promote_photoplus = 2131821538;
    /**
     * q and r at 2131821539 and 2131821540 are single-letter names with no digit or two-letter
     * forms; 2131821541 is unassigned before the rate_ group.
     */
    public static final int q = 2131821539;
    public static final int r = 2131821540;
    /**
     * Twelve rate_ entries fill 2131821542 to 2131821553, placed by spelling from
     * rate_best_wecan_get to the group's last entry; the dislike, hate, like and love names land
     * in d, h, l order within.
     */
    public static final int rate_best_wecan_get = 2131821542;
    public static final int rate_better_user_exper = 2131821543;
    public static final int rate_cancel = 2131821544;
    /**
     * rate_dislike_it at 2131821545 and rate_five_star_new at 2131821546 sit apart from
     * lib_rate_dislike at 2131821224 and five_rate_ok at 2131820984; each similar name is its own
     * constant.
     */
    public static final int rate_dislike_it = 2131821545;
    public static final int rate_five_star_new = 2131821546;
    public static final int rate_for_us = 2131821547;
    public static final int rate_hate_it = 2131821548;
    public static final int rate_help_other_people = 2131821549;
    public static final int rate_its_ok = 2131821550;
    public static final int rate_like_it = 2131821551;
    public static final int rate_love_it = 2131821552;
    public static final int rate_on_googleplay = 2131821553;
    /**
     * ratio_new at 2131821555 skips 2131821554; rate_ sorts before ratio because e is lower than
     * i. Three rationale_ entries then take 2131821556 to 2131821558, after ratio_ since the
     * underscore sorts below n.
     */
    public static final int ratio_new = 2131821555;
    public static final int rationale_camera = 2131821556;
    public static final int rationale_location_contacts = 2131821557;
    public static final int rationale_sms = 2131821558;
    /**
     * reenter_your_passcode, replace_new and restore_success take 2131821559 to 2131821561;
     * retry_new then jumps to 2131821564, skipping two numbers.
     */
    public static final int reenter_your_passcode = 2131821559;
    public static final int replace_new = 2131821560;
    public static final int restore_success = 2131821561;
    public static final int retry_new = 2131821564;
    /**
     * return_without_saving at 2131821565 precedes returned_from_app_settings_to_activity at
     * 2131821566 because the underscore sorts before e; root_none at 2131821568 and rotate_new at
     * 2131821572 skip 2131821567 and 2131821569 to 2131821571.
     */
    public static final int return_without_saving = 2131821565;
    public static final int returned_from_app_settings_to_activity = 2131821566;
    public static final int root_none = 2131821568;
    public static final int rotate_new = 2131821572;
    /**
     * The s run is s and s1 to s7, 2131821573 to 2131821580, with no s0 and no s_; save_failed_new
     * and save_new follow at 2131821581 and 2131821582, f before n.
     */
    public static final int s = 2131821573;
    public static final int s1 = 2131821574;
    public static final int s2 = 2131821575;
    public static final int s3 = 2131821576;
    public static final int s4 = 2131821577;
    public static final int s5 = 2131821578;
    public static final int s6 = 2131821579;
    public static final int s7 = 2131821580;
    public static final int save_failed_new = 2131821581;
    public static final int save_new = 2131821582;
    /**
     * search_menu_title, select_at_most_photos_new, select_one_photo_new and settings run
     * 2131821583 to 2131821586 with no gap, ordered sea, sel, set.
     */
    public static final int search_menu_title = 2131821583;
    public static final int select_at_most_photos_new = 2131821584;
    public static final int select_one_photo_new = 2131821585;
    /**
     * settings, at 2131821586, is fifteen below share_new at 2131821601, so 2131821587 to
     * 2131821600 have no field; it is a separate constant from menu_settings at 2131821299.
     */
    public static final int settings = 2131821586;
    public static final int share_new = 2131821601;
    /**
     * The two skip_to_ entries hold 2131821602 and 2131821603, next before previous, and sms
     * follows at 2131821604; 2131821605 is unassigned before space_new.
     */
    public static final int skip_to_next_item_button_content_description = 2131821602;
    public static final int skip_to_previous_item_button_content_description = 2131821603;
    public static final int sms = 2131821604;
    public static final int space_new = 2131821606;
    public static final int spiral = 2131821607;
    /**
     * status_bar_notification_info_overflow at 2131821609 skips 2131821608 after spiral;
     * sticker_new and stickers_num_new at 2131821611 and 2131821612 skip 2131821610 and place the
     * underscore form first.
     */
    public static final int status_bar_notification_info_overflow = 2131821609;
    public static final int sticker_new = 2131821611;
    public static final int stickers_num_new = 2131821612;
    /**
     * store_new and story_new at 2131821613 and 2131821614 are ordered by e and y; system_notifi
     * at 2131821615 ends the s names.
     */
    public static final int store_new = 2131821613;
    public static final int story_new = 2131821614;
    public static final int system_notifi = 2131821615;
    /**
     * t at 2131821616 heads tap_to_choose and tell_friend at the next two numbers; text_new then
     * jumps to 2131821622, leaving 2131821619 to 2131821621 unnamed.
     */
    public static final int t = 2131821616;
    public static final int tap_to_choose = 2131821617;
    public static final int tell_friend = 2131821618;
    public static final int text_new = 2131821622;
    public static final int time_default = 2131821626;
    /**
     * tip_reward_ad at 2131821628, one past the skipped 2131821627, is followed by
     * tip_reward_ad_Cancel and tip_reward_ad_OK at 2131821629 and 2131821630, because C sorts
     * before O.
     */
    public static final int tip_reward_ad = 2131821628;
    public static final int tip_reward_ad_Cancel = 2131821629;
    public static final int tip_reward_ad_OK = 2131821630;
    /**
     * title_activity_main, title_activity_web_brower and title_year take 2131821631 to 2131821633;
     * try_again_new, two_finger_zoomin and u follow on 2131821634 to 2131821636.
     */
    public static final int title_activity_main = 2131821631;
    public static final int title_activity_web_brower = 2131821632;
    public static final int title_year = 2131821633;
    public static final int try_again_new = 2131821634;
    public static final int two_finger_zoomin = 2131821635;
    public static final int u = 2131821636;
    /**
     * unlock_24hours at 2131821639 sorts first among the unlock_ names because digits sort below
     * letters; 2131821637, 2131821638 and 2131821640 are unassigned around it.
     */
    public static final int unlock_24hours = 2131821639;
    public static final int unlock_failed_new = 2131821641;
    /**
     * unlock_for_free_new at 2131821642 precedes unlock_forever at 2131821643 because, after
     * unlock_for, the underscore sorts before e.
     */
    public static final int unlock_for_free_new = 2131821642;
    public static final int unlock_forever = 2131821643;
    public static final int unlock_it = 2131821644;
    public static final int unlock_success_new = 2131821645;
    /**
     * unlockall_forthreeday, unlockall_noads and unlockcontent take 2131821646 to 2131821648 after
     * every unlock_ name, since the underscore sorts below a and c.
     */
    public static final int unlockall_forthreeday = 2131821646;
    public static final int unlockall_noads = 2131821647;
    public static final int unlockcontent = 2131821648;
    public static final int updateapp_later = 2131821649;
    /**
     * updateapp_later, upgradeto_pro and use_new take 2131821649 to 2131821651, and v and
     * vertical_new the next two, with no gap up to w at 2131821654.
     */
    public static final int upgradeto_pro = 2131821650;
    public static final int use_new = 2131821651;
    public static final int v = 2131821652;
    public static final int vertical_new = 2131821653;
    public static final int w = 2131821654;
    /**
     * watch_ads at 2131821658 skips three numbers after w at 2131821654; watchad and the two
     * watchadforfree_ entries follow at 2131821659 to 2131821661, with failed before new.
     */
    public static final int watch_ads = 2131821658;
    public static final int watchad = 2131821659;
    public static final int watchadforfree_failed_new = 2131821660;
    public static final int watchadforfree_new = 2131821661;
    /**
     * wrong_passcode, at 2131821666, skips 2131821662 to 2131821665; x and the three xpopup_
     * entries then take 2131821667 to 2131821670 in cancel, ok, save order.
     */
    public static final int wrong_passcode = 2131821666;
    public static final int x = 2131821667;
    public static final int xpopup_cancel = 2131821668;
    public static final int xpopup_ok = 2131821669;
    public static final int xpopup_save = 2131821670;
    /**
     * yes at 2131821671 and yes_new at 2131821672 are adjacent, the bare word first as throughout
     * the listing.
     */
    public static final int yes = 2131821671;
    public static final int yes_new = 2131821672;
    /**
     * Highest value in the class, 2131821673, which is 1,129 above the first entry; from there to
     * here each field holds a larger number than the one declared before it.
     */
    public static final int z = 2131821673;

}
