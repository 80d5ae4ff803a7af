/*
 * Holds view id integers as static final int fields, one per name, so code can refer to them by
 * these names. Values come from three sources: a number written in the declaration, a number
 * assigned to a blank final in the static initializer, or a copy of the same-named field of R.id.
 * Nothing here reads or changes any other state.
 */
package unnamed;

public final class ViewIds {

	/**
	 * Blank final: the static block below gives it its value, so it is not a compile-time
	 * constant. It cannot serve as a switch case label, and callers read it from this class at run
	 * time instead of inlining it.
	 */
	public static final int CropOverlayView;
	public static final int CropProgressBar;
	public static final int ImageView_image;
	/**
	 * A literal initializer makes this a compile-time constant. Other classes that read it get the
	 * number inlined, so changing it means recompiling those classes too.
	 */
	public static final int action_bar = 2131296325;
	public static final int action_bar_activity_content = 2131296326;
	public static final int action_bar_container = 2131296327;
	public static final int action_bar_root = 2131296328;
	public static final int action_bar_spinner = 2131296329;
	public static final int action_bar_subtitle = 2131296330;
	public static final int action_bar_title = 2131296331;
	public static final int action_container = 2131296332;
	public static final int action_context_bar = 2131296333;
	public static final int action_divider = 2131296334;
	public static final int action_image = 2131296335;
	public static final int action_menu_divider = 2131296336;
	public static final int action_menu_presenter = 2131296337;
	public static final int action_mode_bar = 2131296338;
	public static final int action_mode_bar_stub = 2131296339;
	public static final int action_mode_close_button = 2131296340;
	public static final int action_text = 2131296342;
	public static final int actions = 2131296343;
	public static final int activity_chooser_view_content = 2131296344;
	public static final int add = 2131296371;
	public static final int alertTitle = 2131296400;
	public static final int async = 2131296421;
	public static final int blocking = 2131296452;
	public static final int bottom = 2131296459;
	public static final int buttonPanel = 2131296507;
	public static final int center = 2131296530;
	public static final int centerCrop = 2131296531;
	public static final int centerInside = 2131296532;
	public static final int checkbox = 2131296545;
	public static final int chronometer = 2131296551;
	public static final int content = 2131296606;
	public static final int contentPanel = 2131296607;
	/**
	 * Like the three fields at the top, this and the six crop_image_menu fields below are blank
	 * finals that the static block assigns.
	 */
	public static final int cropImageView;
	public static final int crop_image_menu_crop;
	public static final int crop_image_menu_flip;
	public static final int crop_image_menu_flip_horizontally;
	public static final int crop_image_menu_flip_vertically;
	public static final int crop_image_menu_rotate_left;
	public static final int crop_image_menu_rotate_right;
	public static final int custom = 2131296624;
	public static final int customPanel = 2131296625;
	public static final int decor_content_parent = 2131296632;
	public static final int default_activity_button = 2131296633;
	public static final int edit_query = 2131296667;
	public static final int end = 2131296678;
	public static final int expand_activities_button = 2131296685;
	public static final int expanded_menu = 2131296686;
	public static final int fitCenter = 2131296715;
	public static final int forever = 2131296732;
	public static final int group_divider = 2131296757;
	public static final int home = 2131296775;
	public static final int icon = 2131296787;
	public static final int icon_group = 2131296788;
	public static final int image = 2131296796;
	public static final int info = 2131296817;
	public static final int italic = 2131296829;
	public static final int left = 2131296852;
	public static final int line1 = 2131296858;
	public static final int line3 = 2131296859;
	public static final int listMode = 2131296877;
	public static final int list_item = 2131296879;
	public static final int message = 2131296947;
	public static final int multiply = 2131296998;
	public static final int none = 2131297032;
	public static final int normal = 2131297034;
	public static final int notification_background = 2131297040;
	public static final int notification_main_column = 2131297041;
	public static final int notification_main_column_container = 2131297042;
	public static final int off = 2131297043;
	public static final int on = 2131297045;
	public static final int onTouch = 2131297048;
	public static final int oval = 2131297053;
	public static final int parentPanel = 2131297062;
	public static final int progress_circular = 2131297096;
	public static final int progress_horizontal = 2131297097;
	public static final int radio = 2131297108;
	public static final int rectangle = 2131297123;
	public static final int right = 2131297147;
	public static final int right_icon = 2131297148;
	public static final int right_side = 2131297149;
	public static final int screen = 2131297166;
	public static final int scrollIndicatorDown = 2131297169;
	public static final int scrollIndicatorUp = 2131297170;
	public static final int scrollView = 2131297171;
	public static final int search_badge = 2131297175;
	public static final int search_bar = 2131297176;
	public static final int search_button = 2131297177;
	public static final int search_close_btn = 2131297178;
	public static final int search_edit_frame = 2131297179;
	public static final int search_go_btn = 2131297180;
	public static final int search_mag_icon = 2131297181;
	public static final int search_plate = 2131297182;
	public static final int search_src_text = 2131297183;
	public static final int search_voice_btn = 2131297184;
	public static final int select_dialog_listview = 2131297191;
	public static final int shortcut = 2131297230;
	public static final int spacer = 2131297251;
	public static final int split_action_bar = 2131297254;
	public static final int src_atop = 2131297259;
	public static final int src_in = 2131297260;
	public static final int src_over = 2131297261;
	public static final int start = 2131297263;
	public static final int submenuarrow = 2131297276;
	public static final int submit_area = 2131297277;
	public static final int tabMode = 2131297283;
	public static final int tag_transition_group = 2131297293;
	public static final int tag_unhandled_key_event_manager = 2131297294;
	public static final int tag_unhandled_key_listeners = 2131297295;
	public static final int text = 2131297304;
	public static final int text2 = 2131297305;
	public static final int textSpacerNoButtons = 2131297308;
	public static final int textSpacerNoTitle = 2131297309;
	public static final int time = 2131297343;
	public static final int title = 2131297348;
	public static final int titleDividerNoCustom = 2131297349;
	public static final int title_template = 2131297353;
	public static final int top = 2131297361;
	public static final int topPanel = 2131297362;
	public static final int uniform = 2131297387;
	public static final int up = 2131297390;
	public static final int wrap_content = 2131297418;

	static {
		// The compiler needs each blank final above assigned exactly once here; a missing or
		// repeated assignment will not compile. None of these lines reads another field, so their
		// order does not change any value.
		ImageView_image = 2131296277;
		CropOverlayView = 2131296271;
		CropProgressBar = 2131296272;
		cropImageView = 2131296614;
		crop_image_menu_crop = 2131296615;
		crop_image_menu_flip = 2131296616;
		crop_image_menu_flip_horizontally = 2131296617;
		crop_image_menu_flip_vertically = 2131296618;
		crop_image_menu_rotate_left = 2131296619;
		crop_image_menu_rotate_right = 2131296620;
	}

	// Ids that have no number of their own here take the value of R's field of that name.
	public static final int actionBarView = R.id.actionBarView;
	/**
	 * These fields are set during class initialization in textual order, after the static block.
	 * Since each reads only R.id, that order has no effect on the values.
	 */
	public static final int ad_advertiser = R.id.ad_advertiser;
	public static final int ad_app_icon = R.id.ad_app_icon;
	public static final int ad_body = R.id.ad_body;
	public static final int ad_call_to_action = R.id.ad_call_to_action;
	public static final int ad_headline = R.id.ad_headline;
	public static final int ad_icon = R.id.ad_icon;
	public static final int ad_media = R.id.ad_media;
	public static final int ad_stars = R.id.ad_stars;
	public static final int ad_unit = R.id.ad_unit;
	public static final int adloadingbar = R.id.adloadingbar;
	public static final int adlogoview = R.id.adlogoview;
	public static final int admobcardview = R.id.admobcardview;
	public static final int admobnativeadview = R.id.admobnativeadview;
	public static final int adsbutton = R.id.adsbutton;
	public static final int adsbutton2 = R.id.adsbutton2;
	public static final int adsbuttonimageview = R.id.adsbuttonimageview;
	public static final int adstextview = R.id.adstextview;
	public static final int apppurchasecontainer = R.id.apppurchasecontainer;
	public static final int apppurchaseview = R.id.apppurchaseview;
	public static final int backcapturebutton2 = R.id.backcapturebutton2;
	public static final int bannerAdContainer = R.id.bannerAdContainer;
	public static final int bannerContainerID = R.id.bannerContainerID;
	public static final int blueAdjustView = R.id.blueAdjustView;
	public static final int button_unlocall = R.id.button_unlocall;
	public static final int button_unlockfilter_rateforus = R.id.button_unlockfilter_rateforus;
	public static final int button_unlockfilter_withwatchvideo = R.id.button_unlockfilter_withwatchvideo;
	public static final int centerguideview = R.id.centerguideview;
	public static final int closebutton = R.id.closebutton;
	public static final int collagebutton = R.id.collagebutton;
	public static final int colorItemView = R.id.colorItemView;
	public static final int colorSeekbarContainer = R.id.colorSeekbarContainer;
	public static final int constraintLayout = R.id.constraintLayout;
	public static final int cropbutton = R.id.cropbutton;
	public static final int distanceAdjustView = R.id.distanceAdjustView;
	public static final int drawhandleview = R.id.drawhandleview;
	public static final int editbutton = R.id.editbutton;
	public static final int encryptActivityContent = R.id.encryptActivityContent;
	public static final int eraser = R.id.eraser;
	public static final int filterSeekBar = R.id.filterSeekBar;
	public static final int filterbutton = R.id.filterbutton;
	public static final int greenAdjustView = R.id.greenAdjustView;
	public static final int guidecontainer = R.id.guidecontainer;
	public static final int guidetipview = R.id.guidetipview;
	public static final int highlightItemView = R.id.highlightItemView;
	public static final int horizonflipbutton = R.id.horizonflipbutton;
	public static final int intensityItemView = R.id.intensityItemView;
	public static final int intensitySeekbarContainer = R.id.intensitySeekbarContainer;
	public static final int layout_color_container = R.id.layout_color_container;
	public static final int lookupfilterSeekBar = R.id.lookupfilterSeekBar;
	public static final int lookupfilterlistview = R.id.lookupfilterlistview;
	public static final int lowItemView = R.id.lowItemView;
	public static final int mDoodleViewContainer = R.id.mDoodleViewContainer;
	public static final int maincambutton = R.id.maincambutton;
	public static final int mainsettingbutton = R.id.mainsettingbutton;
	public static final int mainstickerbutton = R.id.mainstickerbutton;
	public static final int native_ad_body = R.id.native_ad_body;
	public static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
	public static final int native_ad_icon = R.id.native_ad_icon;
	public static final int native_ad_media_view = R.id.native_ad_media_view;
	public static final int native_ad_social_context = R.id.native_ad_social_context;
	public static final int native_ad_title = R.id.native_ad_title;
	public static final int nativeadcontainer = R.id.nativeadcontainer;
	public static final int normalblurbutton = R.id.normalblurbutton;
	public static final int pen = R.id.pen;
	public static final int photo_fragment = R.id.photo_fragment;
	public static final int portraitBgbutton = R.id.portraitBgbutton;
	public static final int portraitBgcolorbutton = R.id.portraitBgcolorbutton;
	public static final int portraitbgView = R.id.portraitbgView;
	public static final int portraitbgcolorlistview = R.id.portraitbgcolorlistview;
	public static final int portraitbglistview = R.id.portraitbglistview;
	public static final int portraitstickerlistview = R.id.portraitstickerlistview;
	public static final int portraitviewContainer = R.id.portraitviewContainer;
	public static final int purchaseprice = R.id.purchaseprice;
	public static final int rangeItemView = R.id.rangeItemView;
	public static final int rateusdetailview = R.id.rateusdetailview;
	public static final int rateustextview = R.id.rateustextview;
	public static final int ratiorecylerview = R.id.ratiorecylerview;
	public static final int redAdjustView = R.id.redAdjustView;
	public static final int refoucsbutton = R.id.refoucsbutton;
	public static final int root_bg = R.id.root_bg;
	public static final int rotatebutton = R.id.rotatebutton;
	public static final int savebutton = R.id.savebutton;
	public static final int savelockview = R.id.savelockview;
	public static final int shadowItemView = R.id.shadowItemView;
	public static final int showProgressTextView = R.id.showProgressTextView;
	public static final int slopeAdjustView = R.id.slopeAdjustView;
	public static final int sponsoredTextView = R.id.sponsoredTextView;
	public static final int stickerbutton = R.id.stickerbutton;
	public static final int storebutton = R.id.storebutton;
	public static final int surebutton = R.id.surebutton;
	public static final int temptureItemView = R.id.temptureItemView;
	public static final int textview_unlockall_price = R.id.textview_unlockall_price;
	public static final int tiezhicontainerview = R.id.tiezhicontainerview;
	public static final int tintItemView = R.id.tintItemView;
	public static final int unlockallbutton = R.id.unlockallbutton;
	public static final int vertivalflipbutton = R.id.vertivalflipbutton;
	public static final int watchaddetailview = R.id.watchaddetailview;
	public static final int watchadtextview = R.id.watchadtextview;
}
