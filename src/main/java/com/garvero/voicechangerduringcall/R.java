package com.garvero.voicechangerduringcall;

public final class R {
	public static final class anim {
		public static final int cycle = 0x7f040000;
		public static final int scale = 0x7f040001;
		public static final int shake = 0x7f040002;
	}

	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}

	public static final class drawable {

		public static final int recording_red = 0x7f020044;
		public static final int recording_green = 0x7f020043;
		public static final int stop_button = 0x7f02004f;
		public static final int play_button = 0x7f020040;
		public static final int ic_launcher = 0x7f02001f;

		public static final int switch_on_icon = 0x7f020053;
		public static final int switch_off_icon = 0x7f020052;
		public static final int star_icon_white = 0x7f02004e;
		public static final int setting_iconwhite = 0x7f020048;
		public static final int refresh_circl_white_icon = 0x7f020045;
		public static final int man_icon = 0x7f02003a;
		public static final int list_icon_white_color = 0x7f020035;
		public static final int list_icon_blue_color = 0x7f020033;
		public static final int list_icon3 = 0x7f020032;
		public static final int list_icon_white = 0x7f020034;
		public static final int list_bg = 0x7f020031;
		public static final int list = 0x7f020030;
		public static final int home_iconwhite = 0x7f02001e;
		public static final int heart_icon_white_color = 0x7f02001c;
		public static final int circle_shape_green_color = 0x7f02000f;
		public static final int circle_shape_blue_color = 0x7f02000a;
		public static final int circle_shape_black_color = 0x7f020009;
		public static final int circle_shape = 0x7f020008;
		public static final int call_icon_white = 0x7f020005;
		public static final int bg = 0x7f020004;
		public static final int wave5 = 0x7f020059;
		public static final int wave2 = 0x7f020058;
		public static final int splash = 0x7f02004d;
		public static final int edittext_style_white_line_bold = 0x7f020019;
		public static final int layout_style_gray_bg = 0x7f02002b;
		public static final int layout_style_white_bg = 0x7f02002e;
		public static final int prank_icon = 0x7f020041;
		public static final int young_boy_icon = 0x7f02005e;
		public static final int little_boy_icon = 0x7f020036;
		public static final int tableHead = 0x7f020060;
		public static final int low_pitch_girl = 0x7f020038;
		public static final int layout_style_blue_bg = 0x7f02002a;
		public static final int high_pitch = 0x7f02001d;
		public static final int layout_style_new_white_bg = 0x7f02002d;
		public static final int layout_style_new_blue_bg = 0x7f02002c;
		public static final int thirty_five_year_girl_icon = 0x7f020056;
		public static final int male_circule_colorer_icon = 0x7f020039;
		public static final int female_circular_colored_icon = 0x7f02001a;
		public static final int baby_girl_icon = 0x7f020003;
		public static final int wave6 = 0x7f02005a;
		public static final int wave7 = 0x7f02005b;
		public static final int edit_text_style_empty_bg_white_line = 0x7f020017;
		public static final int forward_white_icon = 0x7f02001b;
		public static final int download_white_icon = 0x7f020016;
		public static final int circle_shape_empty_background_yellow_border = 0x7f02000e;
		public static final int share_white_icon = 0x7f02004b;
		public static final int circle_shape_empty_background_red_border = 0x7f02000c;
		public static final int switch_icon_2 = 0x7f020051;
		public static final int delete_icon = 0x7f020015;
		public static final int share_icon_white_color = 0x7f02004a;
		public static final int contact_icon_gray_color = 0x7f020014;
		public static final int twenty_five_year_girl_icon = 0x7f020057;
		public static final int ten_year_girl_icon = 0x7f020055;
		public static final int layout_back_style_6 = 0x7f020026;
		public static final int profile_icon_gray_color = 0x7f020042;
		public static final int circle_imageview_bg = 0x7f020007;
		public static final int sixteen_year_girl_icon = 0x7f02004c;
		public static final int layout_back_style_7 = 0x7f020027;
		public static final int line_horizontal_gray_color = 0x7f02002f;
		
		public static final int round_green_corner_empty_background = 0x7f020046;

		public static final int add_icon_blue_color = 0x7f020000;
		public static final int more_flat_white_icon = 0x7f02003d;
		public static final int more_app = 0x7f02003c;
		public static final int mockup = 0x7f02003b;
		public static final int arrow_icon_white_color = 0x7f020002;
		public static final int add_icon_white_color = 0x7f020001;

		public static final int notification_icon_white_color = 0x7f02003f;
		public static final int circle_shape_white_color = 0x7f020011;
		public static final int pagerTabStrip = 0x7f02005f;

		public static final int circle_dashed_white_color = 0x7f020006;
		public static final int circle_shape_empty_background_blue_border = 0x7f02000b;
		public static final int circle_shape_empty_background_white_border = 0x7f02000d;
		public static final int circle_shape_red_color = 0x7f020010;
		public static final int circle_shape_yellow_color = 0x7f020012;
		public static final int circle_single_white_color = 0x7f020013;
		public static final int edittext_style_empty_bg_white_border = 0x7f020018;
		public static final int layout_back_style_1 = 0x7f020020;
		public static final int layout_back_style_10 = 0x7f020021;
		public static final int layout_back_style_2 = 0x7f020022;
		public static final int layout_back_style_3 = 0x7f020023;
		public static final int layout_back_style_4 = 0x7f020024;
		public static final int layout_back_style_5 = 0x7f020025;
		public static final int layout_back_style_8 = 0x7f020028;
		public static final int layout_back_style_9 = 0x7f020029;
		public static final int logo = 0x7f020037;
		public static final int mustach_app = 0x7f02003e;
		public static final int savee = 0x7f020047;
		public static final int share_icon_blue_color = 0x7f020049;
		public static final int switch_icon_1 = 0x7f020050;
		public static final int switch_on_icon2 = 0x7f020054;
		public static final int wave_static = 0x7f02005c;
		public static final int write_whiteicon = 0x7f02005d;
	}

	public static final class id {
		public static final int ImageView10 = 0x7f0b0045;
		public static final int ImageView17 = 0x7f0b004d;
		public static final int ImageView11 = 0x7f0b002f;
		public static final int ImageView18 = 0x7f0b004e;
		public static final int ImageView12 = 0x7f0b0033;
		public static final int ImageView19 = 0x7f0b0058;
		public static final int ImageView13 = 0x7f0b0027;
		public static final int ImageView22 = 0x7f0b003d;
		public static final int ImageView14 = 0x7f0b0048;
		public static final int ImageView23 = 0x7f0b003f;
		public static final int ImageView15 = 0x7f0b0049;
		public static final int ImageView24 = 0x7f0b0043;
		public static final int ImageView16 = 0x7f0b004f;
		public static final int ImageView07 = 0x7f0b002b;
		public static final int ImageView20 = 0x7f0b0054;
		public static final int ImageView03 = 0x7f0b003c;
		public static final int ImageView08 = 0x7f0b0041;
		public static final int ImageView21 = 0x7f0b0056;
		public static final int ImageView04 = 0x7f0b001f;
		public static final int ImageView06 = 0x7f0b0017;
		public static final int ImageView02 = 0x7f0b001b;
		public static final int ImageView05 = 0x7f0b0022;
		public static final int ImageView01 = 0x7f0b0012;
		public static final int ImageView09 = 0x7f0b0042;
		public static final int ImageView25 = 0x7f0b0062;
		public static final int ImageView26 = 0x7f0b005e;
		public static final int ImageView27 = 0x7f0b0060;
		public static final int ImageView28 = 0x7f0b0046;
		public static final int ImageView29 = 0x7f0b004a;
		public static final int ImageView30 = 0x7f0b0050;
		public static final int ImageView31 = 0x7f0b0059;
		public static final int ImageView32 = 0x7f0b0063;
		public static final int imageView1 = 0x7f0b0006;
		public static final int RelativeLayout01 = 0x7f0b0007;
		public static final int RelativeLayout04 = 0x7f0b0015;
		public static final int RelativeLayout07 = 0x7f0b0021;
		public static final int RelativeLayout10 = 0x7f0b0019;
		public static final int RelativeLayout13 = 0x7f0b0011;
		public static final int RelativeLayout16 = 0x7f0b002e;
		public static final int RelativeLayout19 = 0x7f0b002d;
		public static final int RelativeLayout22 = 0x7f0b0024;
		public static final int RelativeLayout25 = 0x7f0b0057;
		public static final int RelativeLayout28 = 0x7f0b0051;
		public static final int RelativeLayout31 = 0x7f0b0040;
		public static final int RelativeLayout34 = 0x7f0b005f;
		public static final int RelativeLayout37 = 0x7f0b0047;
		public static final int RelativeLayout40 = 0x7f0b005c;
		public static final int RelativeLayout05 = 0x7f0b001e;
		public static final int RelativeLayout06 = 0x7f0b003e;
		public static final int RelativeLayout11 = 0x7f0b001a;
		public static final int RelativeLayout12 = 0x7f0b0013;
		public static final int RelativeLayout14 = 0x7f0b0016;
		public static final int RelativeLayout17 = 0x7f0b0032;
		public static final int RelativeLayout20 = 0x7f0b0029;
		public static final int RelativeLayout23 = 0x7f0b0026;
		public static final int RelativeLayout24 = 0x7f0b004b;
		public static final int RelativeLayout26 = 0x7f0b0055;
		public static final int RelativeLayout27 = 0x7f0b0053;
		public static final int RelativeLayout32 = 0x7f0b0044;
		public static final int RelativeLayout33 = 0x7f0b0061;
		public static final int RelativeLayout36 = 0x7f0b005a;
		public static final int RelativeLayout39 = 0x7f0b0052;

		public static final int action_settings = 0x7f0b006c;

		public static final int listView1 = 0x7f0b0068;
		public static final int mainRel = 0x7f0b0069;
		public static final int relMainnnn22 = 0x7f0b006a;
		public static final int rel88 = 0x7f0b006b;
		public static final int editText1 = 0x7f0b0065;
		public static final int relativeLayout22 = 0x7f0b0064;
		public static final int waveImageView = 0x7f0b0066;
		public static final int startTVV = 0x7f0b0067;
		public static final int text_time = 0x7f0b0003;

		public static final int scrollView1 = 0x7f0b000a;
		public static final int textView2 = 0x7f0b0009;
		public static final int relativeLayout2 = 0x7f0b0008;
		public static final int rellll = 0x7f0b000d;
		public static final int textView1 = 0x7f0b000c;
		public static final int rel22222 = 0x7f0b000b;
		public static final int rel222 = 0x7f0b000f;
		public static final int startAppBanner = 0x7f0b000e;
		public static final int TextView12 = 0x7f0b0034;
		public static final int textView5 = 0x7f0b0014;
		public static final int RelativeLayout15 = 0x7f0b0025;
		public static final int relativeLayout1 = 0x7f0b0039;
		public static final int TextView10 = 0x7f0b002c;
		public static final int textView3 = 0x7f0b0036;
		public static final int TextView11 = 0x7f0b0028;
		public static final int textViewLine = 0x7f0b0038;
		public static final int adView = 0x7f0b0037;
		public static final int RelativeLayout29 = 0x7f0b003a;
		public static final int RelativeLayout21 = 0x7f0b002a;
		public static final int TextView09 = 0x7f0b0030;
		public static final int RelativeLayout18 = 0x7f0b0031;
		public static final int RelativeLayout03 = 0x7f0b003b;
		public static final int RelativeLayout30 = 0x7f0b0035;
		public static final int rel1 = 0x7f0b0000;
		public static final int RelativeLayout09 = 0x7f0b001d;
		public static final int RelativeLayout08 = 0x7f0b0005;
		public static final int TextView08 = 0x7f0b005b;
		public static final int RelativeLayout38 = 0x7f0b004c;
		public static final int RelativeLayout35 = 0x7f0b005d;
		public static final int TextView04 = 0x7f0b001c;
		public static final int RelativeLayout02 = 0x7f0b0004;
		public static final int TextView02 = 0x7f0b0002;
		public static final int textView4 = 0x7f0b0010;
		public static final int TextView01 = 0x7f0b0001;
		public static final int TextView03 = 0x7f0b0020;
		public static final int TextView05 = 0x7f0b0018;
		public static final int TextView06 = 0x7f0b0023;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f080000;
	}

	public static final class layout {
		public static final int start_recording_activity = 0x7f030012;
		public static final int change_to_male_voice_activity = 0x7f030003;


		public static final int call_setting_activity = 0x7f030001;
		public static final int first_screen_activity = 0x7f030009;

		public static final int setting_activity = 0x7f03000e;

		public static final int record_and_change_voice_activity = 0x7f03000a;

		public static final int simplerow2 = 0x7f030010;
		public static final int simplerow = 0x7f03000f;

		public static final int change_voice_new_screen = 0x7f030004;
		public static final int dialog_exit = 0x7f030006;

		public static final int adapter_load_order_list = 0x7f030000;

		public static final int dialog_save_file = 0x7f030007;
		public static final int saved_voice_list = 0x7f03000b;

		public static final int splash_screen_activity = 0x7f030011;


		public static final int dialog_delete_file = 0x7f030005;
		public static final int dialog_share_app = 0x7f030008;

		public static final int change__your__voice_activity = 0x7f030002;
		public static final int set__incoming__call_activity = 0x7f03000c;
		public static final int set__outgoing__call_activity = 0x7f03000d;
	}

	public static final class menu {
		public static final int main = 0x7f0a0000;
	}

	public static final class raw {
		public static final int cave_voice_type = 0x7f050000;
		public static final int mature_lady_voice_type = 0x7f050001;
		public static final int prank_voice_type = 0x7f050002;
		public static final int robot_voice_type = 0x7f050003;
		public static final int young_girl_voice_type = 0x7f050004;
	}

	public static final class string {
		public static final int s6 = 0x7f060006;
		public static final int s7 = 0x7f060007;
		public static final int action_settings = 0x7f060008;
		public static final int s4 = 0x7f060004;
		public static final int s5 = 0x7f060005;
		public static final int s2 = 0x7f060002;
		public static final int s3 = 0x7f060003;
		public static final int common_google_play_services_unknown_issue = 0x7f060000;
		public static final int admob_interstitial_id = 0x7f06000a;
		public static final int s1 = 0x7f060001;
		public static final int app_text_color = 0x7f06000e;
		public static final int admob_banner_id = 0x7f060009;
		public static final int app_background_color = 0x7f06000b;
		public static final int app_basic_color = 0x7f06000c;
		public static final int title_activity_setting = 0x7f060015;
		public static final int app_id = 0x7f06000d;
		public static final int hello_world = 0x7f06000f;
		public static final int start_up_ads_app_id = 0x7f060010;
		public static final int title_activity_call__setting_ = 0x7f060011;
		public static final int title_activity_change__your__voice_ = 0x7f060012;
		public static final int title_activity_set__incoming__call_ = 0x7f060013;
		public static final int title_activity_set__outgoing__call_ = 0x7f060014;
		public static final int title_activity_splash_screen = 0x7f060016;
		public static final int title_activity_start_recording = 0x7f060017;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f090000;
	}

	public static final class styleable {
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001,
				0x7f010002 };
	}
}
