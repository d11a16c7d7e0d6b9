package cn.sybedor.sybedor;

/**
 * Resource IDs of the application.
 */
public final class R {

	private R() {}

	/**
	 * Animation resources
	 */
	public static final class anim {
		/**
		 * @anim/cycle
		 */
		public static final int cycle = 0x7f010033;
		/**
		 * @anim/shake
		 */
		public static final int shake = 0x7f010056;
		/**
		 * @anim/small
		 */
		public static final int small = 0x7f01005b;
		/**
		 * @anim/small_to_normal
		 */
		public static final int small_to_normal = 0x7f01005c;

		private anim() {}
	}

	/**
	 * Animator resources
	 */
	public static final class animator {
		/**
		 * @animator/button_state_animator
		 */
		public static final int button_state_animator = 0x7f020000;

		private animator() {}
	}

	/**
	 * String-array resources
	 */
	public static final class array {
		/**
		 * @array/view_types_dialog
		 */
		public static final int view_types_dialog = 0x7f030000;

		private array() {}
	}

	/**
	 * Attribute resources
	 */
	public static final class attr {
		/**
		 * @attr/alignContent
		 */
		public static final int alignContent = 0x7f040031;
		/**
		 * @attr/alignItems
		 */
		public static final int alignItems = 0x7f040032;
		/**
		 * @attr/dividerDrawable
		 */
		public static final int dividerDrawable = 0x7f0401af;
		/**
		 * @attr/dividerDrawableHorizontal
		 */
		public static final int dividerDrawableHorizontal = 0x7f0401b0;
		/**
		 * @attr/dividerDrawableVertical
		 */
		public static final int dividerDrawableVertical = 0x7f0401b1;
		/**
		 * @attr/flexDirection
		 */
		public static final int flexDirection = 0x7f040218;
		/**
		 * @attr/flexWrap
		 */
		public static final int flexWrap = 0x7f040219;
		/**
		 * @attr/justifyContent
		 */
		public static final int justifyContent = 0x7f0402c5;
		/**
		 * @attr/layout_alignSelf
		 */
		public static final int layout_alignSelf = 0x7f040334;
		/**
		 * @attr/layout_flexBasisPercent
		 */
		public static final int layout_flexBasisPercent = 0x7f04036b;
		/**
		 * @attr/layout_flexGrow
		 */
		public static final int layout_flexGrow = 0x7f04036c;
		/**
		 * @attr/layout_flexShrink
		 */
		public static final int layout_flexShrink = 0x7f04036d;
		/**
		 * @attr/layout_maxHeight
		 */
		public static final int layout_maxHeight = 0x7f040378;
		/**
		 * @attr/layout_maxWidth
		 */
		public static final int layout_maxWidth = 0x7f040379;
		/**
		 * @attr/layout_minHeight
		 */
		public static final int layout_minHeight = 0x7f04037a;
		/**
		 * @attr/layout_minWidth
		 */
		public static final int layout_minWidth = 0x7f04037b;
		/**
		 * @attr/layout_order
		 */
		public static final int layout_order = 0x7f04037d;
		/**
		 * @attr/layout_wrapBefore
		 */
		public static final int layout_wrapBefore = 0x7f040383;
		/**
		 * @attr/maxLine
		 */
		public static final int maxLine = 0x7f0403df;
		/**
		 * @attr/showDivider
		 */
		public static final int showDivider = 0x7f0404b9;
		/**
		 * @attr/showDividerHorizontal
		 */
		public static final int showDividerHorizontal = 0x7f0404ba;
		/**
		 * @attr/showDividerVertical
		 */
		public static final int showDividerVertical = 0x7f0404bb;

		private attr() {}
	}

	/**
	 * Color resources
	 */
	public static final class color {
		/**
		 * @color/black
		 */
		public static final int black = 0x7f06002d;
		/**
		 * @color/black_10
		 */
		public static final int black_10 = 0x7f060039;
		/**
		 * @color/box_bg_blue
		 */
		public static final int box_bg_blue = 0x7f06003b;
		/**
		 * @color/brown
		 */
		public static final int brown = 0x7f060042;
		/**
		 * @color/cornflower_blue
		 */
		public static final int cornflower_blue = 0x7f060050;
		/**
		 * @color/cornflower_blue_dark
		 */
		public static final int cornflower_blue_dark = 0x7f060051;
		/**
		 * @color/cornflower_blue_darkest
		 */
		public static final int cornflower_blue_darkest = 0x7f060052;
		/**
		 * @color/gray
		 */
		public static final int gray = 0x7f0600a4;
		/**
		 * @color/gray_dark
		 */
		public static final int gray_dark = 0x7f0600a5;
		/**
		 * @color/gray_dark_transparent
		 */
		public static final int gray_dark_transparent = 0x7f0600a6;
		/**
		 * @color/gray_darkest
		 */
		public static final int gray_darkest = 0x7f0600a7;
		/**
		 * @color/gray_darkest2
		 */
		public static final int gray_darkest2 = 0x7f0600a8;
		/**
		 * @color/gray_light
		 */
		public static final int gray_light = 0x7f0600a9;
		/**
		 * @color/gray_transparent
		 */
		public static final int gray_transparent = 0x7f0600aa;
		/**
		 * @color/green
		 */
		public static final int green = 0x7f0600ab;
		/**
		 * @color/green_dark
		 */
		public static final int green_dark = 0x7f0600ac;
		/**
		 * @color/img1
		 */
		public static final int img1 = 0x7f0600af;
		/**
		 * @color/img2
		 */
		public static final int img2 = 0x7f0600b0;
		/**
		 * @color/img3
		 */
		public static final int img3 = 0x7f0600b1;
		/**
		 * @color/img4
		 */
		public static final int img4 = 0x7f0600b2;
		/**
		 * @color/img5
		 */
		public static final int img5 = 0x7f0600b3;
		/**
		 * @color/img6
		 */
		public static final int img6 = 0x7f0600b4;
		/**
		 * @color/img7
		 */
		public static final int img7 = 0x7f0600b5;
		/**
		 * @color/img8
		 */
		public static final int img8 = 0x7f0600b6;
		/**
		 * @color/ivory
		 */
		public static final int ivory = 0x7f0600b9;
		/**
		 * @color/ivory_dark
		 */
		public static final int ivory_dark = 0x7f0600ba;
		/**
		 * @color/ivory_deep
		 */
		public static final int ivory_deep = 0x7f0600bb;
		/**
		 * @color/mainGreen
		 */
		public static final int mainGreen = 0x7f060223;
		/**
		 * @color/mainIvory
		 */
		public static final int mainIvory = 0x7f060224;
		/**
		 * @color/p1
		 */
		public static final int p1 = 0x7f0602c0;
		/**
		 * @color/p2
		 */
		public static final int p2 = 0x7f0602c1;
		/**
		 * @color/purple_200
		 */
		public static final int purple_200 = 0x7f0602cb;
		/**
		 * @color/purple_500
		 */
		public static final int purple_500 = 0x7f0602cc;
		/**
		 * @color/purple_700
		 */
		public static final int purple_700 = 0x7f0602cd;
		/**
		 * @color/red
		 */
		public static final int red = 0x7f0602cf;
		/**
		 * @color/selectedPrice
		 */
		public static final int selectedPrice = 0x7f0602d6;
		/**
		 * @color/smallgray
		 */
		public static final int smallgray = 0x7f0602d8;
		/**
		 * @color/taobao
		 */
		public static final int taobao = 0x7f0602e3;
		/**
		 * @color/teal_200
		 */
		public static final int teal_200 = 0x7f0602e4;
		/**
		 * @color/teal_700
		 */
		public static final int teal_700 = 0x7f0602e5;
		/**
		 * @color/touming
		 */
		public static final int touming = 0x7f0602ec;
		/**
		 * @color/yinsi_link
		 */
		public static final int yinsi_link = 0x7f0602ed;
		/**
		 * @color/white
		 */
		public static final int white = 0x7f0602fd;
		/**
		 * @color/white_transparent
		 */
		public static final int white_transparent = 0x7f06030c;

		private color() {}
	}

	/**
	 * Dimension resources
	 */
	public static final class dimen {
		/**
		 * @dimen/activity_horizontal_margin
		 */
		public static final int activity_horizontal_margin = 0x7f070052;
		/**
		 * @dimen/activity_vertical_margin
		 */
		public static final int activity_vertical_margin = 0x7f070053;
		/**
		 * @dimen/common_navigator_height
		 */
		public static final int common_navigator_height = 0x7f070059;
		/**
		 * @dimen/text_margin
		 */
		public static final int text_margin = 0x7f070324;

		private dimen() {}
	}

	/**
	 * Drawable resources
	 */
	public static final class drawable {
		/**
		 * @drawable/announcement_bg
		 */
		public static final int announcement_bg = 0x7f08007d;
		/**
		 * @drawable/bg_box_card_cs
		 */
		public static final int bg_box_card_cs = 0x7f080087;
		/**
		 * @drawable/bg_box_card_gj
		 */
		public static final int bg_box_card_gj = 0x7f080088;
		/**
		 * @drawable/bg_box_card_pt
		 */
		public static final int bg_box_card_pt = 0x7f080089;
		/**
		 * @drawable/bg_box_card_ss
		 */
		public static final int bg_box_card_ss = 0x7f08008a;
		/**
		 * @drawable/bg_box_card_xy
		 */
		public static final int bg_box_card_xy = 0x7f08008b;
		/**
		 * @drawable/bg_box_tab
		 */
		public static final int bg_box_tab = 0x7f08008c;
		/**
		 * @drawable/bg_box_tab_selected
		 */
		public static final int bg_box_tab_selected = 0x7f08008d;
		/**
		 * @drawable/bg_coupon
		 */
		public static final int bg_coupon = 0x7f08008e;
		/**
		 * @drawable/bg_custom_incoming_message
		 */
		public static final int bg_custom_incoming_message = 0x7f08008f;
		/**
		 * @drawable/bg_custom_layout_send
		 */
		public static final int bg_custom_layout_send = 0x7f080090;
		/**
		 * @drawable/bg_custom_outcoming_message
		 */
		public static final int bg_custom_outcoming_message = 0x7f080091;
		/**
		 * @drawable/bg_detail_coupon
		 */
		public static final int bg_detail_coupon = 0x7f080092;
		/**
		 * @drawable/bg_guang
		 */
		public static final int bg_guang = 0x7f080096;
		/**
		 * @drawable/bg_openbox_anim
		 */
		public static final int bg_openbox_anim = 0x7f080098;
		/**
		 * @drawable/bg_red_point
		 */
		public static final int bg_red_point = 0x7f080099;
		/**
		 * @drawable/bg_toast
		 */
		public static final int bg_toast = 0x7f08009a;
		/**
		 * @drawable/black_bg
		 */
		public static final int black_bg = 0x7f08009b;
		/**
		 * @drawable/box_dz
		 */
		public static final int box_dz = 0x7f08009c;
		/**
		 * @drawable/box_ic_open
		 */
		public static final int box_ic_open = 0x7f08009d;
		/**
		 * @drawable/box_paopao
		 */
		public static final int box_paopao = 0x7f08009e;
		/**
		 * @drawable/box_tab_img
		 */
		public static final int box_tab_img = 0x7f08009f;
		/**
		 * @drawable/btn_bg_ok
		 */
		public static final int btn_bg_ok = 0x7f0800a0;
		/**
		 * @drawable/button_bg_selector
		 */
		public static final int button_bg_selector = 0x7f0800aa;
		/**
		 * @drawable/button_box_gray_selector
		 */
		public static final int button_box_gray_selector = 0x7f0800ab;
		/**
		 * @drawable/button_box_red_selector
		 */
		public static final int button_box_red_selector = 0x7f0800ac;
		/**
		 * @drawable/button_box_selector
		 */
		public static final int button_box_selector = 0x7f0800ad;
		/**
		 * @drawable/c_lg_login_btn_bg_ok
		 */
		public static final int c_lg_login_btn_bg_ok = 0x7f0800bc;
		/**
		 * @drawable/cb_bg_selector
		 */
		public static final int cb_bg_selector = 0x7f0800bd;
		/**
		 * @drawable/chat_sendmsg
		 */
		public static final int chat_sendmsg = 0x7f0800be;
		/**
		 * @drawable/circle_white
		 */
		public static final int circle_white = 0x7f0800c0;
		/**
		 * @drawable/dialog_banner_title_bg
		 */
		public static final int dialog_banner_title_bg = 0x7f0800c8;
		/**
		 * @drawable/dialog_pay_ali
		 */
		public static final int dialog_pay_ali = 0x7f0800c9;
		/**
		 * @drawable/dialog_pay_wx
		 */
		public static final int dialog_pay_wx = 0x7f0800ca;
		/**
		 * @drawable/douyindianshang
		 */
		public static final int douyindianshang = 0x7f0800cb;
		/**
		 * @drawable/hb
		 */
		public static final int hb = 0x7f0800ea;
		/**
		 * @drawable/hb_weilingqu
		 */
		public static final int hb_weilingqu = 0x7f0800eb;
		/**
		 * @drawable/hb_yilingqu
		 */
		public static final int hb_yilingqu = 0x7f0800ec;
		/**
		 * @drawable/ic_about
		 */
		public static final int ic_about = 0x7f0800ed;
		/**
		 * @drawable/ic_account
		 */
		public static final int ic_account = 0x7f0800ee;
		/**
		 * @drawable/ic_activity
		 */
		public static final int ic_activity = 0x7f0800ef;
		/**
		 * @drawable/ic_add_money
		 */
		public static final int ic_add_money = 0x7f0800f1;
		/**
		 * @drawable/ic_arrow
		 */
		public static final int ic_arrow = 0x7f0800f2;
		/**
		 * @drawable/ic_box_free
		 */
		public static final int ic_box_free = 0x7f0800f3;
		/**
		 * @drawable/ic_box_open
		 */
		public static final int ic_box_open = 0x7f0800f4;
		/**
		 * @drawable/ic_boy
		 */
		public static final int ic_boy = 0x7f0800f5;
		/**
		 * @drawable/ic_cb_checked
		 */
		public static final int ic_cb_checked = 0x7f0800f6;
		/**
		 * @drawable/ic_cb_not_checked
		 */
		public static final int ic_cb_not_checked = 0x7f0800f7;
		/**
		 * @drawable/ic_click
		 */
		public static final int ic_click = 0x7f0800ff;
		/**
		 * @drawable/ic_close
		 */
		public static final int ic_close = 0x7f080101;
		/**
		 * @drawable/ic_copy
		 */
		public static final int ic_copy = 0x7f080102;
		/**
		 * @drawable/ic_copy_link
		 */
		public static final int ic_copy_link = 0x7f080103;
		/**
		 * @drawable/ic_cs
		 */
		public static final int ic_cs = 0x7f080104;
		/**
		 * @drawable/ic_cs2
		 */
		public static final int ic_cs2 = 0x7f080105;
		/**
		 * @drawable/ic_del_money
		 */
		public static final int ic_del_money = 0x7f080106;
		/**
		 * @drawable/ic_delete
		 */
		public static final int ic_delete = 0x7f080107;
		/**
		 * @drawable/ic_douyin
		 */
		public static final int ic_douyin = 0x7f080108;
		/**
		 * @drawable/ic_edit
		 */
		public static final int ic_edit = 0x7f080109;
		/**
		 * @drawable/ic_eleme
		 */
		public static final int ic_eleme = 0x7f08010a;
		/**
		 * @drawable/ic_elm
		 */
		public static final int ic_elm = 0x7f08010b;
		/**
		 * @drawable/ic_emptybox
		 */
		public static final int ic_emptybox = 0x7f08010c;
		/**
		 * @drawable/ic_feedback
		 */
		public static final int ic_feedback = 0x7f08010d;
		/**
		 * @drawable/ic_gift
		 */
		public static final int ic_gift = 0x7f08010e;
		/**
		 * @drawable/ic_gj
		 */
		public static final int ic_gj = 0x7f08010f;
		/**
		 * @drawable/ic_gj2
		 */
		public static final int ic_gj2 = 0x7f080110;
		/**
		 * @drawable/ic_invite_code
		 */
		public static final int ic_invite_code = 0x7f080111;
		/**
		 * @drawable/ic_jd
		 */
		public static final int ic_jd = 0x7f080112;
		/**
		 * @drawable/ic_jd_new
		 */
		public static final int ic_jd_new = 0x7f080113;
		/**
		 * @drawable/ic_kb
		 */
		public static final int ic_kb = 0x7f080114;
		/**
		 * @drawable/ic_kefu
		 */
		public static final int ic_kefu = 0x7f080115;
		/**
		 * @drawable/ic_login_select
		 */
		public static final int ic_login_select = 0x7f080118;
		/**
		 * @drawable/ic_manage_head
		 */
		public static final int ic_manage_head = 0x7f08011c;
		/**
		 * @drawable/ic_meituan
		 */
		public static final int ic_meituan = 0x7f08011d;
		/**
		 * @drawable/ic_open_box_red
		 */
		public static final int ic_open_box_red = 0x7f080122;
		/**
		 * @drawable/ic_pdd
		 */
		public static final int ic_pdd = 0x7f080123;
		/**
		 * @drawable/ic_pdd_new
		 */
		public static final int ic_pdd_new = 0x7f080124;
		/**
		 * @drawable/ic_phone
		 */
		public static final int ic_phone = 0x7f080125;
		/**
		 * @drawable/ic_photo
		 */
		public static final int ic_photo = 0x7f080126;
		/**
		 * @drawable/ic_play_black
		 */
		public static final int ic_play_black = 0x7f080127;
		/**
		 * @drawable/ic_play_white
		 */
		public static final int ic_play_white = 0x7f080128;
		/**
		 * @drawable/ic_pyq
		 */
		public static final int ic_pyq = 0x7f080129;
		/**
		 * @drawable/ic_question
		 */
		public static final int ic_question = 0x7f08012a;
		/**
		 * @drawable/ic_quiet
		 */
		public static final int ic_quiet = 0x7f08012b;
		/**
		 * @drawable/ic_red_bottom
		 */
		public static final int ic_red_bottom = 0x7f08012c;
		/**
		 * @drawable/ic_red_top
		 */
		public static final int ic_red_top = 0x7f08012d;
		/**
		 * @drawable/ic_red_top_red
		 */
		public static final int ic_red_top_red = 0x7f08012e;
		/**
		 * @drawable/ic_save
		 */
		public static final int ic_save = 0x7f08012f;
		/**
		 * @drawable/ic_sbx
		 */
		public static final int ic_sbx = 0x7f080130;
		/**
		 * @drawable/ic_search
		 */
		public static final int ic_search = 0x7f080131;
		/**
		 * @drawable/ic_setting
		 */
		public static final int ic_setting = 0x7f080133;
		/**
		 * @drawable/ic_shaixuan
		 */
		public static final int ic_shaixuan = 0x7f080134;
		/**
		 * @drawable/ic_share
		 */
		public static final int ic_share = 0x7f080135;
		/**
		 * @drawable/ic_shdz
		 */
		public static final int ic_shdz = 0x7f080136;
		/**
		 * @drawable/ic_shop
		 */
		public static final int ic_shop = 0x7f080137;
		/**
		 * @drawable/ic_ss
		 */
		public static final int ic_ss = 0x7f080138;
		/**
		 * @drawable/ic_ss2
		 */
		public static final int ic_ss2 = 0x7f080139;
		/**
		 * @drawable/ic_taobao
		 */
		public static final int ic_taobao = 0x7f08013b;
		/**
		 * @drawable/ic_task
		 */
		public static final int ic_task = 0x7f08013c;
		/**
		 * @drawable/ic_tb_new
		 */
		public static final int ic_tb_new = 0x7f08013d;
		/**
		 * @drawable/ic_tiktok
		 */
		public static final int ic_tiktok = 0x7f08013e;
		/**
		 * @drawable/ic_tm_new
		 */
		public static final int ic_tm_new = 0x7f08013f;
		/**
		 * @drawable/ic_wechat
		 */
		public static final int ic_wechat = 0x7f080140;
		/**
		 * @drawable/ic_xy
		 */
		public static final int ic_xy = 0x7f080141;
		/**
		 * @drawable/ic_xy2
		 */
		public static final int ic_xy2 = 0x7f080142;
		/**
		 * @drawable/icon_dfh
		 */
		public static final int icon_dfh = 0x7f080143;
		/**
		 * @drawable/icon_dfk
		 */
		public static final int icon_dfk = 0x7f080144;
		/**
		 * @drawable/icon_dsh
		 */
		public static final int icon_dsh = 0x7f080145;
		/**
		 * @drawable/icon_unselect
		 */
		public static final int icon_unselect = 0x7f080146;
		/**
		 * @drawable/icon_ywc
		 */
		public static final int icon_ywc = 0x7f080148;
		/**
		 * @drawable/invite_head
		 */
		public static final int invite_head = 0x7f08014a;
		/**
		 * @drawable/ir_red_mid
		 */
		public static final int ir_red_mid = 0x7f08014b;
		/**
		 * @drawable/loading_img
		 */
		public static final int loading_img = 0x7f080217;
		/**
		 * @drawable/login_input
		 */
		public static final int login_input = 0x7f080218;
		/**
		 * @drawable/logo_bottom
		 */
		public static final int logo_bottom = 0x7f080219;
		/**
		 * @drawable/mh_bg
		 */
		public static final int mh_bg = 0x7f08022e;
		/**
		 * @drawable/mine_top_bg
		 */
		public static final int mine_top_bg = 0x7f08022f;
		/**
		 * @drawable/price_bg
		 */
		public static final int price_bg = 0x7f080249;
		/**
		 * @drawable/re
		 */
		public static final int re = 0x7f08024a;
		/**
		 * @drawable/round_indicator_bg
		 */
		public static final int round_indicator_bg = 0x7f080267;
		/**
		 * @drawable/round_indicator_blue_bg
		 */
		public static final int round_indicator_blue_bg = 0x7f080268;
		/**
		 * @drawable/search_bar_gray
		 */
		public static final int search_bar_gray = 0x7f08026b;
		/**
		 * @drawable/search_bar_stroke
		 */
		public static final int search_bar_stroke = 0x7f08026d;
		/**
		 * @drawable/search_bg
		 */
		public static final int search_bg = 0x7f08026e;
		/**
		 * @drawable/select_cancle_selector
		 */
		public static final int select_cancle_selector = 0x7f08026f;
		/**
		 * @drawable/select_ok_selector
		 */
		public static final int select_ok_selector = 0x7f080270;
		/**
		 * @drawable/select_tab
		 */
		public static final int select_tab = 0x7f080271;
		/**
		 * @drawable/selector_arrow_bg
		 */
		public static final int selector_arrow_bg = 0x7f080272;
		/**
		 * @drawable/selector_flex
		 */
		public static final int selector_flex = 0x7f080273;
		/**
		 * @drawable/shadow_bg
		 */
		public static final int shadow_bg = 0x7f080275;
		/**
		 * @drawable/shape_bubble_offline
		 */
		public static final int shape_bubble_offline = 0x7f080276;
		/**
		 * @drawable/shape_bubble_online
		 */
		public static final int shape_bubble_online = 0x7f080277;
		/**
		 * @drawable/shape_code_disable_bg
		 */
		public static final int shape_code_disable_bg = 0x7f080278;
		/**
		 * @drawable/shape_rect
		 */
		public static final int shape_rect = 0x7f08027b;
		/**
		 * @drawable/stroke_black_bg
		 */
		public static final int stroke_black_bg = 0x7f08027d;
		/**
		 * @drawable/stroke_blue_bg
		 */
		public static final int stroke_blue_bg = 0x7f08027e;
		/**
		 * @drawable/stroke_main_selector
		 */
		public static final int stroke_main_selector = 0x7f08027f;
		/**
		 * @drawable/stroke_red_bg
		 */
		public static final int stroke_red_bg = 0x7f080280;
		/**
		 * @drawable/switch_btn_bg_selector
		 */
		public static final int switch_btn_bg_selector = 0x7f080281;
		/**
		 * @drawable/tab_hongbao
		 */
		public static final int tab_hongbao = 0x7f080282;
		/**
		 * @drawable/tab_manghe
		 */
		public static final int tab_manghe = 0x7f080283;
		/**
		 * @drawable/tab_mine
		 */
		public static final int tab_mine = 0x7f080284;
		/**
		 * @drawable/tab_shop
		 */
		public static final int tab_shop = 0x7f080285;
		/**
		 * @drawable/text_product
		 */
		public static final int text_product = 0x7f080289;
		/**
		 * @drawable/title_gxhd
		 */
		public static final int title_gxhd = 0x7f08028a;
		/**
		 * @drawable/tobottom
		 */
		public static final int tobottom = 0x7f08028b;
		/**
		 * @drawable/white_bg
		 */
		public static final int white_bg = 0x7f0802a2;
		/**
		 * @drawable/white_bg1
		 */
		public static final int white_bg1 = 0x7f0802a3;
		/**
		 * @drawable/white_square_bg
		 */
		public static final int white_square_bg = 0x7f0802a4;

		private drawable() {}
	}

	/**
	 * ID resources
	 */
	public static final class id {
		/**
		 * @id/account
		 */
		public static final int account = 0x7f090035;
		/**
		 * @id/activityImg
		 */
		public static final int activityImg = 0x7f09004c;
		/**
		 * @id/activityName
		 */
		public static final int activityName = 0x7f09004d;
		/**
		 * @id/activityTime
		 */
		public static final int activityTime = 0x7f09004e;
		/**
		 * @id/address
		 */
		public static final int address = 0x7f090051;
		/**
		 * @id/agree
		 */
		public static final int agree = 0x7f090052;
		/**
		 * @id/aliText
		 */
		public static final int aliText = 0x7f090054;
		/**
		 * @id/aliyunRenderView
		 */
		public static final int aliyunRenderView = 0x7f090056;
		/**
		 * @id/allMoney
		 */
		public static final int allMoney = 0x7f090058;
		/**
		 * @id/announcement
		 */
		public static final int announcement = 0x7f09005e;
		/**
		 * @id/auto
		 */
		public static final int auto = 0x7f090069;
		/**
		 * @id/autoGrab
		 */
		public static final int autoGrab = 0x7f09006d;
		/**
		 * @id/autoGrabProgress
		 */
		public static final int autoGrabProgress = 0x7f09006e;
		/**
		 * @id/autoGrabTip
		 */
		public static final int autoGrabTip = 0x7f09006f;
		/**
		 * @id/avator
		 */
		public static final int avator = 0x7f090071;
		/**
		 * @id/backMoney
		 */
		public static final int backMoney = 0x7f090072;
		/**
		 * @id/backMoneyTypeName
		 */
		public static final int backMoneyTypeName = 0x7f090073;
		/**
		 * @id/balance
		 */
		public static final int balance = 0x7f090074;
		/**
		 * @id/banner
		 */
		public static final int banner = 0x7f090075;
		/**
		 * @id/banner_container
		 */
		public static final int banner_container = 0x7f090076;
		/**
		 * @id/baseline
		 */
		public static final int baseline = 0x7f09007a;
		/**
		 * @id/billName
		 */
		public static final int billName = 0x7f09007f;
		/**
		 * @id/bindWx
		 */
		public static final int bindWx = 0x7f090080;
		/**
		 * @id/boxAnima
		 */
		public static final int boxAnima = 0x7f09008a;
		/**
		 * @id/boxCover
		 */
		public static final int boxCover = 0x7f09008b;
		/**
		 * @id/boxFreeZhongCount
		 */
		public static final int boxFreeZhongCount = 0x7f09008c;
		/**
		 * @id/boxName
		 */
		public static final int boxName = 0x7f09008d;
		/**
		 * @id/boxNameTip
		 */
		public static final int boxNameTip = 0x7f09008e;
		/**
		 * @id/boxOrderNum
		 */
		public static final int boxOrderNum = 0x7f09008f;
		/**
		 * @id/boxPoint
		 */
		public static final int boxPoint = 0x7f090090;
		/**
		 * @id/boxTabImg
		 */
		public static final int boxTabImg = 0x7f090091;
		/**
		 * @id/boxTip
		 */
		public static final int boxTip = 0x7f090092;
		/**
		 * @id/boxType
		 */
		public static final int boxType = 0x7f090093;
		/**
		 * @id/brand
		 */
		public static final int brand = 0x7f09009d;
		/**
		 * @id/btnBuy
		 */
		public static final int btnBuy = 0x7f09009e;
		/**
		 * @id/btnDouyin
		 */
		public static final int btnDouyin = 0x7f09009f;
		/**
		 * @id/btnOpenBox
		 */
		public static final int btnOpenBox = 0x7f0900a0;
		/**
		 * @id/btnPlayMethod
		 */
		public static final int btnPlayMethod = 0x7f0900a1;
		/**
		 * @id/btnSearch
		 */
		public static final int btnSearch = 0x7f0900a2;
		/**
		 * @id/btnToBottom
		 */
		public static final int btnToBottom = 0x7f0900a3;
		/**
		 * @id/btnToEleme
		 */
		public static final int btnToEleme = 0x7f0900a4;
		/**
		 * @id/btnToMeituan
		 */
		public static final int btnToMeituan = 0x7f0900a5;
		/**
		 * @id/btnToMessage
		 */
		public static final int btnToMessage = 0x7f0900a6;
		/**
		 * @id/btnWeichat
		 */
		public static final int btnWeichat = 0x7f0900a7;
		/**
		 * @id/btnWithdraw
		 */
		public static final int btnWithdraw = 0x7f0900a8;
		/**
		 * @id/bubble
		 */
		public static final int bubble = 0x7f0900ad;
		/**
		 * @id/bubble1
		 */
		public static final int bubble1 = 0x7f0900ae;
		/**
		 * @id/button
		 */
		public static final int button = 0x7f0900b0;
		/**
		 * @id/cancel
		 */
		public static final int cancel = 0x7f0900b4;
		/**
		 * @id/cardBg
		 */
		public static final int cardBg = 0x7f0900b8;
		/**
		 * @id/center
		 */
		public static final int center = 0x7f0900bb;
		/**
		 * @id/chatTopBar
		 */
		public static final int chatTopBar = 0x7f0900c1;
		/**
		 * @id/checkerLogin
		 */
		public static final int checkerLogin = 0x7f0900c4;
		/**
		 * @id/cjh
		 */
		public static final int cjh = 0x7f0900d2;
		/**
		 * @id/cleanLog
		 */
		public static final int cleanLog = 0x7f0900d3;
		/**
		 * @id/cleanMsg
		 */
		public static final int cleanMsg = 0x7f0900d4;
		/**
		 * @id/cleanPrice
		 */
		public static final int cleanPrice = 0x7f0900d5;
		/**
		 * @id/cleanSearch
		 */
		public static final int cleanSearch = 0x7f0900d6;
		/**
		 * @id/close
		 */
		public static final int close = 0x7f0900dc;
		/**
		 * @id/closeLive
		 */
		public static final int closeLive = 0x7f0900dd;
		/**
		 * @id/column
		 */
		public static final int column = 0x7f0900e1;
		/**
		 * @id/column_reverse
		 */
		public static final int column_reverse = 0x7f0900e2;
		/**
		 * @id/container
		 */
		public static final int container = 0x7f0900e8;
		/**
		 * @id/content
		 */
		public static final int content = 0x7f0900e9;
		/**
		 * @id/copyExpressNum
		 */
		public static final int copyExpressNum = 0x7f0900f3;
		/**
		 * @id/copyInviteCode
		 */
		public static final int copyInviteCode = 0x7f0900f4;
		/**
		 * @id/copyOrderNum
		 */
		public static final int copyOrderNum = 0x7f0900f5;
		/**
		 * @id/copyShareUrl
		 */
		public static final int copyShareUrl = 0x7f0900f6;
		/**
		 * @id/copyText
		 */
		public static final int copyText = 0x7f0900f7;
		/**
		 * @id/copyUrl
		 */
		public static final int copyUrl = 0x7f0900f8;
		/**
		 * @id/cosFee
		 */
		public static final int cosFee = 0x7f0900fa;
		/**
		 * @id/coupon
		 */
		public static final int coupon = 0x7f0900fd;
		/**
		 * @id/couponCheck
		 */
		public static final int couponCheck = 0x7f0900fe;
		/**
		 * @id/couponSelect
		 */
		public static final int couponSelect = 0x7f0900ff;
		/**
		 * @id/couponText
		 */
		public static final int couponText = 0x7f090100;
		/**
		 * @id/cover
		 */
		public static final int cover = 0x7f090101;
		/**
		 * @id/cover2
		 */
		public static final int cover2 = 0x7f090102;
		/**
		 * @id/created_at
		 */
		public static final int created_at = 0x7f090103;
		/**
		 * @id/czh
		 */
		public static final int czh = 0x7f09010b;
		/**
		 * @id/del
		 */
		public static final int del = 0x7f090113;
		/**
		 * @id/description
		 */
		public static final int description = 0x7f090116;
		/**
		 * @id/edit
		 */
		public static final int edit = 0x7f09013d;
		/**
		 * @id/empty
		 */
		public static final int empty = 0x7f090141;
		/**
		 * @id/etContent
		 */
		public static final int etContent = 0x7f09014a;
		/**
		 * @id/etMobile
		 */
		public static final int etMobile = 0x7f09014b;
		/**
		 * @id/etRealname
		 */
		public static final int etRealname = 0x7f09014c;
		/**
		 * @id/expired_time
		 */
		public static final int expired_time = 0x7f090150;
		/**
		 * @id/expressMoney
		 */
		public static final int expressMoney = 0x7f090151;
		/**
		 * @id/expressName
		 */
		public static final int expressName = 0x7f090152;
		/**
		 * @id/expressNum
		 */
		public static final int expressNum = 0x7f090153;
		/**
		 * @id/expressOk
		 */
		public static final int expressOk = 0x7f090154;
		/**
		 * @id/fanFee
		 */
		public static final int fanFee = 0x7f090156;
		/**
		 * @id/fanPrice
		 */
		public static final int fanPrice = 0x7f090157;
		/**
		 * @id/feed_container
		 */
		public static final int feed_container = 0x7f090158;
		/**
		 * @id/firstLinePrice
		 */
		public static final int firstLinePrice = 0x7f09015d;
		/**
		 * @id/flash_view
		 */
		public static final int flash_view = 0x7f090160;
		/**
		 * @id/flex_end
		 */
		public static final int flex_end = 0x7f090161;
		/**
		 * @id/flex_start
		 */
		public static final int flex_start = 0x7f090162;
		/**
		 * @id/fragment_container
		 */
		public static final int fragment_container = 0x7f090166;
		/**
		 * @id/fristRedGrabTip
		 */
		public static final int fristRedGrabTip = 0x7f090168;
		/**
		 * @id/fuliqun
		 */
		public static final int fuliqun = 0x7f09016a;
		/**
		 * @id/goodsMoney
		 */
		public static final int goodsMoney = 0x7f09016f;
		/**
		 * @id/goodsName
		 */
		public static final int goodsName = 0x7f090170;
		/**
		 * @id/goodsTip
		 */
		public static final int goodsTip = 0x7f090171;
		/**
		 * @id/goodsTitle
		 */
		public static final int goodsTitle = 0x7f090172;
		/**
		 * @id/goodsType
		 */
		public static final int goodsType = 0x7f090173;
		/**
		 * @id/history
		 */
		public static final int history = 0x7f09017d;
		/**
		 * @id/icBack
		 */
		public static final int icBack = 0x7f090184;
		/**
		 * @id/icDouyindianshang
		 */
		public static final int icDouyindianshang = 0x7f090185;
		/**
		 * @id/icGoodsType
		 */
		public static final int icGoodsType = 0x7f090186;
		/**
		 * @id/icSetting
		 */
		public static final int icSetting = 0x7f090187;
		/**
		 * @id/ic_msg
		 */
		public static final int ic_msg = 0x7f090188;
		/**
		 * @id/ic_search
		 */
		public static final int ic_search = 0x7f090189;
		/**
		 * @id/icon
		 */
		public static final int icon = 0x7f09018a;
		/**
		 * @id/idClose
		 */
		public static final int idClose = 0x7f09018c;
		/**
		 * @id/image
		 */
		public static final int image = 0x7f09018d;
		/**
		 * @id/img0
		 */
		public static final int img0 = 0x7f090196;
		/**
		 * @id/img1
		 */
		public static final int img1 = 0x7f090197;
		/**
		 * @id/img2
		 */
		public static final int img2 = 0x7f090198;
		/**
		 * @id/img3
		 */
		public static final int img3 = 0x7f090199;
		/**
		 * @id/img4
		 */
		public static final int img4 = 0x7f09019a;
		/**
		 * @id/img5
		 */
		public static final int img5 = 0x7f09019b;
		/**
		 * @id/img6
		 */
		public static final int img6 = 0x7f09019c;
		/**
		 * @id/img7
		 */
		public static final int img7 = 0x7f09019d;
		/**
		 * @id/insistBoxCount
		 */
		public static final int insistBoxCount = 0x7f0901a9;
		/**
		 * @id/insistDay
		 */
		public static final int insistDay = 0x7f0901aa;
		/**
		 * @id/inviteCode
		 */
		public static final int inviteCode = 0x7f0901ac;
		/**
		 * @id/inviteUserBoxCount
		 */
		public static final int inviteUserBoxCount = 0x7f0901ad;
		/**
		 * @id/inviteUserCount
		 */
		public static final int inviteUserCount = 0x7f0901ae;
		/**
		 * @id/isAutoCopy
		 */
		public static final int isAutoCopy = 0x7f0901b0;
		/**
		 * @id/isCanTongzhi
		 */
		public static final int isCanTongzhi = 0x7f0901b1;
		/**
		 * @id/isCanTuijian
		 */
		public static final int isCanTuijian = 0x7f0901b2;
		/**
		 * @id/isDefault
		 */
		public static final int isDefault = 0x7f0901b3;
		/**
		 * @id/iv_ali_pay
		 */
		public static final int iv_ali_pay = 0x7f0901ba;
		/**
		 * @id/iv_ali_pay_check
		 */
		public static final int iv_ali_pay_check = 0x7f0901bb;
		/**
		 * @id/iv_close
		 */
		public static final int iv_close = 0x7f0901bd;
		/**
		 * @id/iv_listitem_express
		 */
		public static final int iv_listitem_express = 0x7f0901bf;
		/**
		 * @id/iv_wx_pay
		 */
		public static final int iv_wx_pay = 0x7f0901c1;
		/**
		 * @id/iv_wx_pay_check
		 */
		public static final int iv_wx_pay_check = 0x7f0901c2;
		/**
		 * @id/leftArrow
		 */
		public static final int leftArrow = 0x7f090416;
		/**
		 * @id/list
		 */
		public static final int list = 0x7f09041e;
		/**
		 * @id/live
		 */
		public static final int live = 0x7f090422;
		/**
		 * @id/liveText
		 */
		public static final int liveText = 0x7f090423;
		/**
		 * @id/loading
		 */
		public static final int loading = 0x7f090427;
		/**
		 * @id/logo
		 */
		public static final int logo = 0x7f09042b;
		/**
		 * @id/luckyValue
		 */
		public static final int luckyValue = 0x7f09042e;
		/**
		 * @id/mMsg
		 */
		public static final int mMsg = 0x7f09042f;
		/**
		 * @id/mRed
		 */
		public static final int mRed = 0x7f090430;
		/**
		 * @id/magicIndicator
		 */
		public static final int magicIndicator = 0x7f090431;
		/**
		 * @id/magicIndicatorTop
		 */
		public static final int magicIndicatorTop = 0x7f090432;
		/**
		 * @id/magic_indicator
		 */
		public static final int magic_indicator = 0x7f090433;
		/**
		 * @id/maxPrice
		 */
		public static final int maxPrice = 0x7f09044b;
		/**
		 * @id/menu0
		 */
		public static final int menu0 = 0x7f09044d;
		/**
		 * @id/menu1
		 */
		public static final int menu1 = 0x7f09044e;
		/**
		 * @id/menu2
		 */
		public static final int menu2 = 0x7f09044f;
		/**
		 * @id/menu3
		 */
		public static final int menu3 = 0x7f090450;
		/**
		 * @id/messageText
		 */
		public static final int messageText = 0x7f090455;
		/**
		 * @id/messageUserAvatar
		 */
		public static final int messageUserAvatar = 0x7f090456;
		/**
		 * @id/message_text
		 */
		public static final int message_text = 0x7f090457;
		/**
		 * @id/message_time
		 */
		public static final int message_time = 0x7f090668;
		/**
		 * @id/messagesList
		 */
		public static final int messagesList = 0x7f090458;
		/**
		 * @id/minPrice
		 */
		public static final int minPrice = 0x7f09045a;
		/**
		 * @id/mobile
		 */
		public static final int mobile = 0x7f09045d;
		/**
		 * @id/money
		 */
		public static final int money = 0x7f09045e;
		/**
		 * @id/moneyAccount
		 */
		public static final int moneyAccount = 0x7f09045f;
		/**
		 * @id/moneyLock
		 */
		public static final int moneyLock = 0x7f090460;
		/**
		 * @id/msgText
		 */
		public static final int msgText = 0x7f090469;
		/**
		 * @id/multiply
		 */
		public static final int multiply = 0x7f090481;
		/**
		 * @id/myMoney
		 */
		public static final int myMoney = 0x7f090482;
		/**
		 * @id/myWaitMoney
		 */
		public static final int myWaitMoney = 0x7f090483;
		/**
		 * @id/myWithDrawMoney
		 */
		public static final int myWithDrawMoney = 0x7f090484;
		/**
		 * @id/name
		 */
		public static final int name = 0x7f090485;
		/**
		 * @id/nav_host_fragment_activity_main
		 */
		public static final int nav_host_fragment_activity_main = 0x7f090487;
		/**
		 * @id/nav_view
		 */
		public static final int nav_view = 0x7f090489;
		/**
		 * @id/navigation_activity
		 */
		public static final int navigation_activity = 0x7f09048a;
		/**
		 * @id/navigation_dashboard
		 */
		public static final int navigation_dashboard = 0x7f090491;
		/**
		 * @id/navigation_home
		 */
		public static final int navigation_home = 0x7f090493;
		/**
		 * @id/navigation_mine
		 */
		public static final int navigation_mine = 0x7f090494;
		/**
		 * @id/navigation_notifications
		 */
		public static final int navigation_notifications = 0x7f090495;
		/**
		 * @id/needPayTip
		 */
		public static final int needPayTip = 0x7f090496;
		/**
		 * @id/nowrap
		 */
		public static final int nowrap = 0x7f0904a5;
		/**
		 * @id/num
		 */
		public static final int num = 0x7f0904a6;
		/**
		 * @id/ok
		 */
		public static final int ok = 0x7f0904a8;
		/**
		 * @id/okPrice
		 */
		public static final int okPrice = 0x7f0904a9;
		/**
		 * @id/openLightAnima
		 */
		public static final int openLightAnima = 0x7f0904ac;
		/**
		 * @id/order0
		 */
		public static final int order0 = 0x7f0904b0;
		/**
		 * @id/order1
		 */
		public static final int order1 = 0x7f0904b1;
		/**
		 * @id/order2
		 */
		public static final int order2 = 0x7f0904b2;
		/**
		 * @id/order3
		 */
		public static final int order3 = 0x7f0904b3;
		/**
		 * @id/order4
		 */
		public static final int order4 = 0x7f0904b4;
		/**
		 * @id/orderId
		 */
		public static final int orderId = 0x7f0904b5;
		/**
		 * @id/orderNum
		 */
		public static final int orderNum = 0x7f0904b6;
		/**
		 * @id/orderPoint0
		 */
		public static final int orderPoint0 = 0x7f0904b7;
		/**
		 * @id/orderPoint1
		 */
		public static final int orderPoint1 = 0x7f0904b8;
		/**
		 * @id/orderPoint2
		 */
		public static final int orderPoint2 = 0x7f0904b9;
		/**
		 * @id/orderStatus
		 */
		public static final int orderStatus = 0x7f0904ba;
		/**
		 * @id/orderTime
		 */
		public static final int orderTime = 0x7f0904bb;
		/**
		 * @id/orderType
		 */
		public static final int orderType = 0x7f0904bc;
		/**
		 * @id/password
		 */
		public static final int password = 0x7f0904c6;
		/**
		 * @id/paySuccessTime
		 */
		public static final int paySuccessTime = 0x7f0904ca;
		/**
		 * @id/payedMoneyHaving
		 */
		public static final int payedMoneyHaving = 0x7f0904cb;
		/**
		 * @id/pingyu
		 */
		public static final int pingyu = 0x7f0904d1;
		/**
		 * @id/preBalance
		 */
		public static final int preBalance = 0x7f0904d4;
		/**
		 * @id/price
		 */
		public static final int price = 0x7f0904d5;
		/**
		 * @id/price2
		 */
		public static final int price2 = 0x7f0904d6;
		/**
		 * @id/price3
		 */
		public static final int price3 = 0x7f0904d7;
		/**
		 * @id/priceSelect
		 */
		public static final int priceSelect = 0x7f0904d8;
		/**
		 * @id/priceSelectImg
		 */
		public static final int priceSelectImg = 0x7f0904d9;
		/**
		 * @id/priceSelectText
		 */
		public static final int priceSelectText = 0x7f0904da;
		/**
		 * @id/priceSort
		 */
		public static final int priceSort = 0x7f0904db;
		/**
		 * @id/priceSortDownImg
		 */
		public static final int priceSortDownImg = 0x7f0904dc;
		/**
		 * @id/priceSortText
		 */
		public static final int priceSortText = 0x7f0904dd;
		/**
		 * @id/priceSortUpImg
		 */
		public static final int priceSortUpImg = 0x7f0904de;
		/**
		 * @id/priceTip
		 */
		public static final int priceTip = 0x7f0904df;
		/**
		 * @id/productName
		 */
		public static final int productName = 0x7f0904e1;
		/**
		 * @id/profile_tv_resonance_edit
		 */
		public static final int profile_tv_resonance_edit = 0x7f0904e2;
		/**
		 * @id/progress
		 */
		public static final int progress = 0x7f0904e3;
		/**
		 * @id/progressBar
		 */
		public static final int progressBar = 0x7f0904e4;
		/**
		 * @id/qhj
		 */
		public static final int qhj = 0x7f0904ea;
		/**
		 * @id/question
		 */
		public static final int question = 0x7f0904eb;
		/**
		 * @id/range
		 */
		public static final int range = 0x7f0904ed;
		/**
		 * @id/realName
		 */
		public static final int realName = 0x7f0904ef;
		/**
		 * @id/redAnima
		 */
		public static final int redAnima = 0x7f0904f1;
		/**
		 * @id/redCouponBottom
		 */
		public static final int redCouponBottom = 0x7f0904f2;
		/**
		 * @id/redCouponTop
		 */
		public static final int redCouponTop = 0x7f0904f3;
		/**
		 * @id/redPoint
		 */
		public static final int redPoint = 0x7f0904f4;
		/**
		 * @id/redProductTip
		 */
		public static final int redProductTip = 0x7f0904f5;
		/**
		 * @id/redZhongCount
		 */
		public static final int redZhongCount = 0x7f0904f6;
		/**
		 * @id/red_goods_publish_id
		 */
		public static final int red_goods_publish_id = 0x7f0904f7;
		/**
		 * @id/refreshLayout
		 */
		public static final int refreshLayout = 0x7f0904f8;
		/**
		 * @id/rightArrow
		 */
		public static final int rightArrow = 0x7f0904fd;
		/**
		 * @id/rlAboutUs
		 */
		public static final int rlAboutUs = 0x7f090501;
		/**
		 * @id/rlAddress
		 */
		public static final int rlAddress = 0x7f090502;
		/**
		 * @id/rlAutoCopy
		 */
		public static final int rlAutoCopy = 0x7f090503;
		/**
		 * @id/rlBack
		 */
		public static final int rlBack = 0x7f090504;
		/**
		 * @id/rlBackMoney
		 */
		public static final int rlBackMoney = 0x7f090505;
		/**
		 * @id/rlBox
		 */
		public static final int rlBox = 0x7f090506;
		/**
		 * @id/rlBoxWait
		 */
		public static final int rlBoxWait = 0x7f090507;
		/**
		 * @id/rlBoxZhong
		 */
		public static final int rlBoxZhong = 0x7f090508;
		/**
		 * @id/rlCanTongzhi
		 */
		public static final int rlCanTongzhi = 0x7f090509;
		/**
		 * @id/rlCanTuijian
		 */
		public static final int rlCanTuijian = 0x7f09050a;
		/**
		 * @id/rlCard
		 */
		public static final int rlCard = 0x7f09050b;
		/**
		 * @id/rlCopyLink
		 */
		public static final int rlCopyLink = 0x7f09050c;
		/**
		 * @id/rlCoupon
		 */
		public static final int rlCoupon = 0x7f09050d;
		/**
		 * @id/rlExpress
		 */
		public static final int rlExpress = 0x7f09050e;
		/**
		 * @id/rlFeedback
		 */
		public static final int rlFeedback = 0x7f09050f;
		/**
		 * @id/rlInvite
		 */
		public static final int rlInvite = 0x7f090510;
		/**
		 * @id/rlInviteCode
		 */
		public static final int rlInviteCode = 0x7f090511;
		/**
		 * @id/rlKb
		 */
		public static final int rlKb = 0x7f090512;
		/**
		 * @id/rlKefu
		 */
		public static final int rlKefu = 0x7f090513;
		/**
		 * @id/rlLucky
		 */
		public static final int rlLucky = 0x7f090514;
		/**
		 * @id/rlMoney
		 */
		public static final int rlMoney = 0x7f090515;
		/**
		 * @id/rlMoney1
		 */
		public static final int rlMoney1 = 0x7f090516;
		/**
		 * @id/rlMsg
		 */
		public static final int rlMsg = 0x7f090517;
		/**
		 * @id/rlPay
		 */
		public static final int rlPay = 0x7f090518;
		/**
		 * @id/rlPromise
		 */
		public static final int rlPromise = 0x7f090519;
		/**
		 * @id/rlRed
		 */
		public static final int rlRed = 0x7f09051a;
		/**
		 * @id/rlRedWait
		 */
		public static final int rlRedWait = 0x7f09051b;
		/**
		 * @id/rlRedZhong
		 */
		public static final int rlRedZhong = 0x7f09051c;
		/**
		 * @id/rlSearch
		 */
		public static final int rlSearch = 0x7f09051d;
		/**
		 * @id/rlSearchLogTitle
		 */
		public static final int rlSearchLogTitle = 0x7f09051e;
		/**
		 * @id/rlTip
		 */
		public static final int rlTip = 0x7f09051f;
		/**
		 * @id/rlUnsign
		 */
		public static final int rlUnsign = 0x7f090520;
		/**
		 * @id/rlView
		 */
		public static final int rlView = 0x7f090521;
		/**
		 * @id/rlWaitMoney
		 */
		public static final int rlWaitMoney = 0x7f090522;
		/**
		 * @id/rmbIcon
		 */
		public static final int rmbIcon = 0x7f090524;
		/**
		 * @id/row
		 */
		public static final int row = 0x7f090528;
		/**
		 * @id/row_reverse
		 */
		public static final int row_reverse = 0x7f09052a;
		/**
		 * @id/sales
		 */
		public static final int sales = 0x7f09052c;
		/**
		 * @id/searchBar
		 */
		public static final int searchBar = 0x7f090539;
		/**
		 * @id/searchBarLinear
		 */
		public static final int searchBarLinear = 0x7f09053a;
		/**
		 * @id/searchButton
		 */
		public static final int searchButton = 0x7f09053b;
		/**
		 * @id/searchHints
		 */
		public static final int searchHints = 0x7f09053c;
		/**
		 * @id/searchKeyList
		 */
		public static final int searchKeyList = 0x7f09053d;
		/**
		 * @id/searchKeyword
		 */
		public static final int searchKeyword = 0x7f09053e;
		/**
		 * @id/searchLog
		 */
		public static final int searchLog = 0x7f09053f;
		/**
		 * @id/searchMaxPrice
		 */
		public static final int searchMaxPrice = 0x7f090540;
		/**
		 * @id/searchMinPrice
		 */
		public static final int searchMinPrice = 0x7f090541;
		/**
		 * @id/searchText
		 */
		public static final int searchText = 0x7f090542;
		/**
		 * @id/searchTip
		 */
		public static final int searchTip = 0x7f090543;
		/**
		 * @id/secondLinePrice
		 */
		public static final int secondLinePrice = 0x7f09054e;
		/**
		 * @id/share
		 */
		public static final int share = 0x7f090556;
		/**
		 * @id/sharePyq
		 */
		public static final int sharePyq = 0x7f090557;
		/**
		 * @id/shareText
		 */
		public static final int shareText = 0x7f090558;
		/**
		 * @id/shareUrl
		 */
		public static final int shareUrl = 0x7f090559;
		/**
		 * @id/shareUrlBoxCount
		 */
		public static final int shareUrlBoxCount = 0x7f09055a;
		/**
		 * @id/shareUrlCount
		 */
		public static final int shareUrlCount = 0x7f09055b;
		/**
		 * @id/shareWx
		 */
		public static final int shareWx = 0x7f09055c;
		/**
		 * @id/shopName
		 */
		public static final int shopName = 0x7f09055f;
		/**
		 * @id/shopProgressBar
		 */
		public static final int shopProgressBar = 0x7f090560;
		/**
		 * @id/shopTypeCheck
		 */
		public static final int shopTypeCheck = 0x7f090561;
		/**
		 * @id/shopTypeSelect
		 */
		public static final int shopTypeSelect = 0x7f090562;
		/**
		 * @id/shopTypeText
		 */
		public static final int shopTypeText = 0x7f090563;
		/**
		 * @id/space_around
		 */
		public static final int space_around = 0x7f090575;
		/**
		 * @id/space_between
		 */
		public static final int space_between = 0x7f090576;
		/**
		 * @id/space_evenly
		 */
		public static final int space_evenly = 0x7f090578;
		/**
		 * @id/splash_container
		 */
		public static final int splash_container = 0x7f09057c;
		/**
		 * @id/spm
		 */
		public static final int spm = 0x7f090583;
		/**
		 * @id/status
		 */
		public static final int status = 0x7f090597;
		/**
		 * @id/statusName
		 */
		public static final int statusName = 0x7f090598;
		/**
		 * @id/stretch
		 */
		public static final int stretch = 0x7f09059d;
		/**
		 * @id/sug
		 */
		public static final int sug = 0x7f0905a1;
		/**
		 * @id/superControl
		 */
		public static final int superControl = 0x7f0905a2;
		/**
		 * @id/symbol
		 */
		public static final int symbol = 0x7f0905a4;
		/**
		 * @id/szd
		 */
		public static final int szd = 0x7f0905a5;
		/**
		 * @id/text0_10
		 */
		public static final int text0_10 = 0x7f0905b9;
		/**
		 * @id/text1
		 */
		public static final int text1 = 0x7f0905ba;
		/**
		 * @id/text10_20
		 */
		public static final int text10_20 = 0x7f0905bb;
		/**
		 * @id/text2
		 */
		public static final int text2 = 0x7f0905bc;
		/**
		 * @id/text20_50
		 */
		public static final int text20_50 = 0x7f0905bd;
		/**
		 * @id/textUp50
		 */
		public static final int textUp50 = 0x7f0905c3;
		/**
		 * @id/tip
		 */
		public static final int tip = 0x7f0905ce;
		/**
		 * @id/tip1
		 */
		public static final int tip1 = 0x7f0905cf;
		/**
		 * @id/tip2
		 */
		public static final int tip2 = 0x7f0905d0;
		/**
		 * @id/title
		 */
		public static final int title = 0x7f0905d1;
		/**
		 * @id/title2
		 */
		public static final int title2 = 0x7f0905d2;
		/**
		 * @id/titleGxhd
		 */
		public static final int titleGxhd = 0x7f0905d4;
		/**
		 * @id/titleViewTv
		 */
		public static final int titleViewTv = 0x7f0905d5;
		/**
		 * @id/title_right
		 */
		public static final int title_right = 0x7f0905d8;
		/**
		 * @id/tongyi
		 */
		public static final int tongyi = 0x7f0905db;
		/**
		 * @id/toolbar_root
		 */
		public static final int toolbar_root = 0x7f0905dc;
		/**
		 * @id/topImg
		 */
		public static final int topImg = 0x7f0905de;
		/**
		 * @id/tv
		 */
		public static final int tv = 0x7f0905fb;
		/**
		 * @id/tv1
		 */
		public static final int tv1 = 0x7f0905fc;
		/**
		 * @id/tv2
		 */
		public static final int tv2 = 0x7f0905fd;
		/**
		 * @id/tvProvinceCD
		 */
		public static final int tvProvinceCD = 0x7f0905fe;
		/**
		 * @id/tv_intro
		 */
		public static final int tv_intro = 0x7f090609;
		/**
		 * @id/tv_price
		 */
		public static final int tv_price = 0x7f09060c;
		/**
		 * @id/tv_tag
		 */
		public static final int tv_tag = 0x7f09060d;
		/**
		 * @id/type0Rate
		 */
		public static final int type0Rate = 0x7f090616;
		/**
		 * @id/type1Rate
		 */
		public static final int type1Rate = 0x7f090617;
		/**
		 * @id/type2Rate
		 */
		public static final int type2Rate = 0x7f090618;
		/**
		 * @id/type3Rate
		 */
		public static final int type3Rate = 0x7f090619;
		/**
		 * @id/type4Rate
		 */
		public static final int type4Rate = 0x7f09061a;
		/**
		 * @id/typeImage
		 */
		public static final int typeImage = 0x7f09061b;
		/**
		 * @id/typeName
		 */
		public static final int typeName = 0x7f09061c;
		/**
		 * @id/unReadMsgNum
		 */
		public static final int unReadMsgNum = 0x7f09061d;
		/**
		 * @id/unlogin
		 */
		public static final int unlogin = 0x7f090621;
		/**
		 * @id/updateText
		 */
		public static final int updateText = 0x7f090623;
		/**
		 * @id/updatedAt
		 */
		public static final int updatedAt = 0x7f090624;
		/**
		 * @id/userId
		 */
		public static final int userId = 0x7f090630;
		/**
		 * @id/username
		 */
		public static final int username = 0x7f090631;
		/**
		 * @id/version
		 */
		public static final int version = 0x7f090632;
		/**
		 * @id/view_bg
		 */
		public static final int view_bg = 0x7f090637;
		/**
		 * @id/view_pager
		 */
		public static final int view_pager = 0x7f090639;
		/**
		 * @id/waitBoxCount
		 */
		public static final int waitBoxCount = 0x7f090642;
		/**
		 * @id/waitRedCount
		 */
		public static final int waitRedCount = 0x7f090643;
		/**
		 * @id/webView
		 */
		public static final int webView = 0x7f090645;
		/**
		 * @id/withdrawAll
		 */
		public static final int withdrawAll = 0x7f090648;
		/**
		 * @id/withdrawMoney
		 */
		public static final int withdrawMoney = 0x7f090649;
		/**
		 * @id/withdrawRule
		 */
		public static final int withdrawRule = 0x7f09064a;
		/**
		 * @id/wrap
		 */
		public static final int wrap = 0x7f09064c;
		/**
		 * @id/wrap_reverse
		 */
		public static final int wrap_reverse = 0x7f09064f;
		/**
		 * @id/wxText
		 */
		public static final int wxText = 0x7f090650;
		/**
		 * @id/xiaolian
		 */
		public static final int xiaolian = 0x7f090653;
		/**
		 * @id/xiaolianImg
		 */
		public static final int xiaolianImg = 0x7f090654;
		/**
		 * @id/xiaolianText
		 */
		public static final int xiaolianText = 0x7f090655;
		/**
		 * @id/xieyiText
		 */
		public static final int xieyiText = 0x7f090656;
		/**
		 * @id/yingsiCheck
		 */
		public static final int yingsiCheck = 0x7f090657;
		/**
		 * @id/yingsiText
		 */
		public static final int yingsiText = 0x7f090658;
		/**
		 * @id/yingsiText2
		 */
		public static final int yingsiText2 = 0x7f090659;
		/**
		 * @id/yinsiBack
		 */
		public static final int yinsiBack = 0x7f09065a;
		/**
		 * @id/yinsiOk
		 */
		public static final int yinsiOk = 0x7f09065b;
		/**
		 * @id/ysPic1
		 */
		public static final int ysPic1 = 0x7f09065c;
		/**
		 * @id/ysPic2
		 */
		public static final int ysPic2 = 0x7f09065d;
		/**
		 * @id/ysPic4
		 */
		public static final int ysPic4 = 0x7f09065e;
		/**
		 * @id/ysPicx
		 */
		public static final int ysPicx = 0x7f09065f;
		/**
		 * @id/zbh
		 */
		public static final int zbh = 0x7f090660;
		/**
		 * @id/zbq
		 */
		public static final int zbq = 0x7f090661;
		/**
		 * @id/zhongNum
		 */
		public static final int zhongNum = 0x7f090663;
		/**
		 * @id/zhongNumTip
		 */
		public static final int zhongNumTip = 0x7f090664;
		/**
		 * @id/zhonghe
		 */
		public static final int zhonghe = 0x7f090665;
		/**
		 * @id/zhongheImg
		 */
		public static final int zhongheImg = 0x7f090666;
		/**
		 * @id/zhongheText
		 */
		public static final int zhongheText = 0x7f090667;

		private id() {}
	}

	/**
	 * Layout resources
	 */
	public static final class layout {
		/**
		 * @layout/activity_about
		 */
		public static final int activity_about = 0x7f0c001c;
		/**
		 * @layout/activity_add_address
		 */
		public static final int activity_add_address = 0x7f0c001d;
		/**
		 * @layout/activity_box_detail
		 */
		public static final int activity_box_detail = 0x7f0c001e;
		/**
		 * @layout/activity_feedback
		 */
		public static final int activity_feedback = 0x7f0c0022;
		/**
		 * @layout/activity_list
		 */
		public static final int activity_list = 0x7f0c0023;
		/**
		 * @layout/activity_live
		 */
		public static final int activity_live = 0x7f0c0024;
		/**
		 * @layout/activity_login
		 */
		public static final int activity_login = 0x7f0c0025;
		/**
		 * @layout/activity_login_byaccount
		 */
		public static final int activity_login_byaccount = 0x7f0c0026;
		/**
		 * @layout/activity_main
		 */
		public static final int activity_main = 0x7f0c0027;
		/**
		 * @layout/activity_my_order
		 */
		public static final int activity_my_order = 0x7f0c0028;
		/**
		 * @layout/activity_openbox_anim
		 */
		public static final int activity_openbox_anim = 0x7f0c0029;
		/**
		 * @layout/activity_order_detail
		 */
		public static final int activity_order_detail = 0x7f0c002a;
		/**
		 * @layout/activity_preload_feed_simple
		 */
		public static final int activity_preload_feed_simple = 0x7f0c002b;
		/**
		 * @layout/activity_product_detail
		 */
		public static final int activity_product_detail = 0x7f0c002c;
		/**
		 * @layout/activity_search_view
		 */
		public static final int activity_search_view = 0x7f0c002d;
		/**
		 * @layout/activity_setting
		 */
		public static final int activity_setting = 0x7f0c002e;
		/**
		 * @layout/activity_share
		 */
		public static final int activity_share = 0x7f0c002f;
		/**
		 * @layout/activity_splash
		 */
		public static final int activity_splash = 0x7f0c0030;
		/**
		 * @layout/activity_webview
		 */
		public static final int activity_webview = 0x7f0c0031;
		/**
		 * @layout/activity_withdraw
		 */
		public static final int activity_withdraw = 0x7f0c0032;
		/**
		 * @layout/dialog_banner
		 */
		public static final int dialog_banner = 0x7f0c0046;
		/**
		 * @layout/dialog_copy_find
		 */
		public static final int dialog_copy_find = 0x7f0c0047;
		/**
		 * @layout/dialog_invite_code
		 */
		public static final int dialog_invite_code = 0x7f0c0048;
		/**
		 * @layout/dialog_novice
		 */
		public static final int dialog_novice = 0x7f0c0049;
		/**
		 * @layout/dialog_open_product
		 */
		public static final int dialog_open_product = 0x7f0c004a;
		/**
		 * @layout/dialog_open_red
		 */
		public static final int dialog_open_red = 0x7f0c004b;
		/**
		 * @layout/dialog_pay
		 */
		public static final int dialog_pay = 0x7f0c004c;
		/**
		 * @layout/dialog_permission_photo
		 */
		public static final int dialog_permission_photo = 0x7f0c004d;
		/**
		 * @layout/dialog_permission_product
		 */
		public static final int dialog_permission_product = 0x7f0c004e;
		/**
		 * @layout/dialog_red
		 */
		public static final int dialog_red = 0x7f0c004f;
		/**
		 * @layout/dialog_search
		 */
		public static final int dialog_search = 0x7f0c0050;
		/**
		 * @layout/dialog_sendmsg
		 */
		public static final int dialog_sendmsg = 0x7f0c0051;
		/**
		 * @layout/dialog_share
		 */
		public static final int dialog_share = 0x7f0c0052;
		/**
		 * @layout/dialog_smart_copy
		 */
		public static final int dialog_smart_copy = 0x7f0c0053;
		/**
		 * @layout/dialog_update
		 */
		public static final int dialog_update = 0x7f0c0054;
		/**
		 * @layout/dialog_withdraw
		 */
		public static final int dialog_withdraw = 0x7f0c0055;
		/**
		 * @layout/dialog_yinsi
		 */
		public static final int dialog_yinsi = 0x7f0c0056;
		/**
		 * @layout/dialog_yinsi_login
		 */
		public static final int dialog_yinsi_login = 0x7f0c0057;
		/**
		 * @layout/fragment_activity
		 */
		public static final int fragment_activity = 0x7f0c0058;
		/**
		 * @layout/fragment_box
		 */
		public static final int fragment_box = 0x7f0c0059;
		/**
		 * @layout/fragment_chat
		 */
		public static final int fragment_chat = 0x7f0c005a;
		/**
		 * @layout/fragment_mine
		 */
		public static final int fragment_mine = 0x7f0c005b;
		/**
		 * @layout/fragment_order
		 */
		public static final int fragment_order = 0x7f0c005c;
		/**
		 * @layout/fragment_shop
		 */
		public static final int fragment_shop = 0x7f0c005d;
		/**
		 * @layout/fragment_shop2
		 */
		public static final int fragment_shop2 = 0x7f0c005e;
		/**
		 * @layout/item_activity
		 */
		public static final int item_activity = 0x7f0c0060;
		/**
		 * @layout/item_address
		 */
		public static final int item_address = 0x7f0c0061;
		/**
		 * @layout/item_banner
		 */
		public static final int item_banner = 0x7f0c0062;
		/**
		 * @layout/item_bill_log
		 */
		public static final int item_bill_log = 0x7f0c0063;
		/**
		 * @layout/item_box_data
		 */
		public static final int item_box_data = 0x7f0c0064;
		/**
		 * @layout/item_box_detail
		 */
		public static final int item_box_detail = 0x7f0c0065;
		/**
		 * @layout/item_custom_activity_message
		 */
		public static final int item_custom_activity_message = 0x7f0c0067;
		/**
		 * @layout/item_custom_announcement_message
		 */
		public static final int item_custom_announcement_message = 0x7f0c0068;
		/**
		 * @layout/item_custom_box_message
		 */
		public static final int item_custom_box_message = 0x7f0c0069;
		/**
		 * @layout/item_custom_incoming_image_message
		 */
		public static final int item_custom_incoming_image_message = 0x7f0c006a;
		/**
		 * @layout/item_custom_incoming_text_message
		 */
		public static final int item_custom_incoming_text_message = 0x7f0c006b;
		/**
		 * @layout/item_custom_outcoming_image_message
		 */
		public static final int item_custom_outcoming_image_message = 0x7f0c006c;
		/**
		 * @layout/item_custom_outcoming_text_message
		 */
		public static final int item_custom_outcoming_text_message = 0x7f0c006d;
		/**
		 * @layout/item_custom_product_message
		 */
		public static final int item_custom_product_message = 0x7f0c006e;
		/**
		 * @layout/item_custom_red_message
		 */
		public static final int item_custom_red_message = 0x7f0c006f;
		/**
		 * @layout/item_custom_super_message
		 */
		public static final int item_custom_super_message = 0x7f0c0070;
		/**
		 * @layout/item_custom_tip_message
		 */
		public static final int item_custom_tip_message = 0x7f0c0071;
		/**
		 * @layout/item_red
		 */
		public static final int item_red = 0x7f0c0082;
		/**
		 * @layout/item_search_flex
		 */
		public static final int item_search_flex = 0x7f0c0083;
		/**
		 * @layout/item_search_key
		 */
		public static final int item_search_key = 0x7f0c0084;
		/**
		 * @layout/item_search_product
		 */
		public static final int item_search_product = 0x7f0c0085;
		/**
		 * @layout/item_wait_money
		 */
		public static final int item_wait_money = 0x7f0c0086;
		/**
		 * @layout/item_withdraw_log
		 */
		public static final int item_withdraw_log = 0x7f0c0087;
		/**
		 * @layout/layout_list
		 */
		public static final int layout_list = 0x7f0c0131;
		/**
		 * @layout/layout_toolbar
		 */
		public static final int layout_toolbar = 0x7f0c0135;
		/**
		 * @layout/listitem_ad_native_express
		 */
		public static final int listitem_ad_native_express = 0x7f0c0136;
		/**
		 * @layout/tagview
		 */
		public static final int tagview = 0x7f0c0182;
		/**
		 * @layout/view_box
		 */
		public static final int view_box = 0x7f0c019a;
		/**
		 * @layout/view_box_tab
		 */
		public static final int view_box_tab = 0x7f0c019b;
		/**
		 * @layout/view_search
		 */
		public static final int view_search = 0x7f0c019d;
		/**
		 * @layout/view_toast
		 */
		public static final int view_toast = 0x7f0c019e;

		private layout() {}
	}

	/**
	 * Menu resources
	 */
	public static final class menu {
		/**
		 * @menu/bottom_nav_menu
		 */
		public static final int bottom_nav_menu = 0x7f0d0000;

		private menu() {}
	}

	/**
	 * Mipmap resources
	 */
	public static final class mipmap {
		/**
		 * @mipmap/ic_empty
		 */
		public static final int ic_empty = 0x7f0e0000;
		/**
		 * @mipmap/logo
		 */
		public static final int logo = 0x7f0e0009;
		/**
		 * @mipmap/logo_only
		 */
		public static final int logo_only = 0x7f0e000a;
		/**
		 * @mipmap/switch_close
		 */
		public static final int switch_close = 0x7f0e000b;
		/**
		 * @mipmap/switch_open
		 */
		public static final int switch_open = 0x7f0e000c;

		private mipmap() {}
	}

	/**
	 * Raw resources
	 */
	public static final class raw {
		/**
		 * @raw/coupon
		 */
		public static final int coupon = 0x7f100000;
		/**
		 * @raw/coupon_red
		 */
		public static final int coupon_red = 0x7f100001;
		/**
		 * @raw/keep
		 */
		public static final int keep = 0x7f100008;
		/**
		 * @raw/open_box_blue
		 */
		public static final int open_box_blue = 0x7f100009;
		/**
		 * @raw/open_box_cyan
		 */
		public static final int open_box_cyan = 0x7f10000a;
		/**
		 * @raw/open_box_red
		 */
		public static final int open_box_red = 0x7f10000b;
		/**
		 * @raw/open_box_violet
		 */
		public static final int open_box_violet = 0x7f10000c;
		/**
		 * @raw/open_box_yellow
		 */
		public static final int open_box_yellow = 0x7f10000d;
		/**
		 * @raw/open_reward_goods_light
		 */
		public static final int open_reward_goods_light = 0x7f10000e;

		private raw() {}
	}

	/**
	 * String resources
	 */
	public static final class string {
		/**
		 * @string/app_name
		 */
		public static final int app_name = 0x7f11001c;
		/**
		 * @string/permission_camera_refused
		 */
		public static final int permission_camera_refused = 0x7f1100cb;
		/**
		 * @string/permission_location_refused
		 */
		public static final int permission_location_refused = 0x7f1100cc;
		/**
		 * @string/permission_read_phone_state_refused
		 */
		public static final int permission_read_phone_state_refused = 0x7f1100cd;
		/**
		 * @string/permission_record_audio_refused
		 */
		public static final int permission_record_audio_refused = 0x7f1100ce;
		/**
		 * @string/permission_storage_refused
		 */
		public static final int permission_storage_refused = 0x7f1100cf;
		/**
		 * @string/splash_unit_id
		 */
		public static final int splash_unit_id = 0x7f1100d3;
		/**
		 * @string/发消息
		 */
		public static final int 发消息 = 0x7f110124;
		/**
		 * @string/外卖红包
		 */
		public static final int 外卖红包 = 0x7f110125;
		/**
		 * @string/惊喜盲盒
		 */
		public static final int 惊喜盲盒 = 0x7f110126;
		/**
		 * @string/惊喜红包
		 */
		public static final int 惊喜红包 = 0x7f110127;
		/**
		 * @string/我的
		 */
		public static final int 我的 = 0x7f110128;
		/**
		 * @string/购物返利
		 */
		public static final int 购物返利 = 0x7f110129;

		private string() {}
	}

	/**
	 * Style resources
	 */
	public static final class style {
		/**
		 * @style/Theme_Sybedor
		 */
		public static final int Theme_Sybedor = 0x7f120219;

		private style() {}
	}

	/**
	 * Styleable resources
	 */
	public static final class styleable {
		/**
		 * Attributes that can be used with a FlexboxLayout.
		 */
		public static final int[] FlexboxLayout = {
			0x7f040031, 0x7f040032, 0x7f0401af, 0x7f0401b0,
			0x7f0401b1, 0x7f040218, 0x7f040219, 0x7f0402c5,
			0x7f0403df, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb
		};
		/**
		 * @attr/alignContent
		 */
		public static final int FlexboxLayout_alignContent = 0;
		/**
		 * @attr/alignItems
		 */
		public static final int FlexboxLayout_alignItems = 1;
		/**
		 * @attr/dividerDrawable
		 */
		public static final int FlexboxLayout_dividerDrawable = 2;
		/**
		 * @attr/dividerDrawableHorizontal
		 */
		public static final int FlexboxLayout_dividerDrawableHorizontal = 3;
		/**
		 * @attr/dividerDrawableVertical
		 */
		public static final int FlexboxLayout_dividerDrawableVertical = 4;
		/**
		 * @attr/flexDirection
		 */
		public static final int FlexboxLayout_flexDirection = 5;
		/**
		 * @attr/flexWrap
		 */
		public static final int FlexboxLayout_flexWrap = 6;
		/**
		 * @attr/justifyContent
		 */
		public static final int FlexboxLayout_justifyContent = 7;
		/**
		 * @attr/maxLine
		 */
		public static final int FlexboxLayout_maxLine = 8;
		/**
		 * @attr/showDivider
		 */
		public static final int FlexboxLayout_showDivider = 9;
		/**
		 * @attr/showDividerHorizontal
		 */
		public static final int FlexboxLayout_showDividerHorizontal = 10;
		/**
		 * @attr/showDividerVertical
		 */
		public static final int FlexboxLayout_showDividerVertical = 11;
		/**
		 * Attributes that can be used with a FlexboxLayout_Layout.
		 */
		public static final int[] FlexboxLayout_Layout = {
			0x7f040334, 0x7f04036b, 0x7f04036c, 0x7f04036d,
			0x7f040378, 0x7f040379, 0x7f04037a, 0x7f04037b,
			0x7f04037d, 0x7f040383
		};
		/**
		 * @attr/layout_alignSelf
		 */
		public static final int FlexboxLayout_Layout_layout_alignSelf = 0;
		/**
		 * @attr/layout_flexBasisPercent
		 */
		public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 1;
		/**
		 * @attr/layout_flexGrow
		 */
		public static final int FlexboxLayout_Layout_layout_flexGrow = 2;
		/**
		 * @attr/layout_flexShrink
		 */
		public static final int FlexboxLayout_Layout_layout_flexShrink = 3;
		/**
		 * @attr/layout_maxHeight
		 */
		public static final int FlexboxLayout_Layout_layout_maxHeight = 4;
		/**
		 * @attr/layout_maxWidth
		 */
		public static final int FlexboxLayout_Layout_layout_maxWidth = 5;
		/**
		 * @attr/layout_minHeight
		 */
		public static final int FlexboxLayout_Layout_layout_minHeight = 6;
		/**
		 * @attr/layout_minWidth
		 */
		public static final int FlexboxLayout_Layout_layout_minWidth = 7;
		/**
		 * @attr/layout_order
		 */
		public static final int FlexboxLayout_Layout_layout_order = 8;
		/**
		 * @attr/layout_wrapBefore
		 */
		public static final int FlexboxLayout_Layout_layout_wrapBefore = 9;

		private styleable() {}
	}

	/**
	 * XML resources
	 */
	public static final class xml {
		/**
		 * @xml/backup_rules
		 */
		public static final int backup_rules = 0x7f140000;
		/**
		 * @xml/bd_file_paths
		 */
		public static final int bd_file_paths = 0x7f140001;
		/**
		 * @xml/data_extraction_rules
		 */
		public static final int data_extraction_rules = 0x7f140002;
		/**
		 * @xml/gdt_file_path
		 */
		public static final int gdt_file_path = 0x7f140003;
		/**
		 * @xml/mb_provider_paths
		 */
		public static final int mb_provider_paths = 0x7f140005;
		/**
		 * @xml/network_security_config
		 */
		public static final int network_security_config = 0x7f140006;
		/**
		 * @xml/pangle_file_paths
		 */
		public static final int pangle_file_paths = 0x7f140007;
		/**
		 * @xml/provider_paths
		 */
		public static final int provider_paths = 0x7f140008;
		/**
		 * @xml/sigmob_provider_paths
		 */
		public static final int sigmob_provider_paths = 0x7f140009;

		private xml() {}
	}
}
