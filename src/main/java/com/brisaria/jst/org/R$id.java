/*
 * Maps each view identifier name to its own int constant. The values rise by exactly one per name,
 * starting at 0x7f090000, in the names' character-code sort order, so no two names share a value.
 * The class holds no behaviour and no mutable state: other code only reads these fields. Each
 * field is a static final int set from a literal, so it is a compile-time constant that the Java
 * compiler copies into every class that reads it, and it can serve as a switch case label.
 */
package com.brisaria.jst.org;

/** Resource identifier class with integer values. */
public final class R$id {

  /**
   * First and lowest value, 0x7f090000. Names starting with an uppercase letter come before every
   * lowercase one because the order compares raw character codes, where 'A' through 'Z' precede
   * 'a' through 'z'.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BOTTOM sorts ahead of BOTTOM_END and BOTTOM_START because a name that is a prefix of a longer
   * name comes first, giving 0x7f090001 here and 0x7f090002 and 0x7f090003 after it.
   */
  public static final int BOTTOM = 0x7f090001;

  public static final int BOTTOM_END = 0x7f090002;

  public static final int BOTTOM_START = 0x7f090003;

  /**
   * This name follows BOTTOM_START even though 'a' would come first in a case-blind order.
   * Comparing the second characters, 'a' (0x61) is greater than 'O' (0x4F), so the sort is
   * case-sensitive.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

  public static final int CTRL = 0x7f090008;

  public static final int CameraPreview = 0x7f090009;

  public static final int FUNCTION = 0x7f09000a;

  public static final int FixedBehind = 0x7f09000b;

  public static final int FixedFront = 0x7f09000c;

  public static final int LEFT = 0x7f09000d;

  public static final int META = 0x7f09000e;

  public static final int MatchLayout = 0x7f09000f;

  public static final int NO_DEBUG = 0x7f090010;

  public static final int RIGHT = 0x7f090011;

  public static final int SHIFT = 0x7f090012;

  public static final int SHOW_ALL = 0x7f090013;

  public static final int SHOW_PATH = 0x7f090014;

  public static final int SHOW_PROGRESS = 0x7f090015;

  public static final int SYM = 0x7f090016;

  /**
   * Scale and scale further down are different names under the case-sensitive order, so each gets
   * its own value: 0x7f090017 here and 0x7f0904aa there. Mixing them up in a lookup would hit a
   * different view.
   */
  public static final int Scale = 0x7f090017;

  public static final int TOP = 0x7f090018;

  public static final int TOP_END = 0x7f090019;

  public static final int TOP_START = 0x7f09001a;

  public static final int Translate = 0x7f09001b;

  /**
   * First lowercase name. Its offset 0x1c is 28, which equals the count of the uppercase-initial
   * names ALT through Translate that take 0x00 through 0x1b.
   */
  public static final int accelerate = 0x7f09001c;

  public static final int accessibility_action_clickable_span = 0x7f09001d;

  /**
   * The numbered suffixes sort as text, not as numbers. So _0 is 0x7f09001e, _1 is 0x7f09001f, and
   * _10 through _19 fill 0x20 through 0x29 before _2 lands at 0x7f09002a, twelve above _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001e;

  public static final int accessibility_custom_action_1 = 0x7f09001f;

  public static final int accessibility_custom_action_10 = 0x7f090020;

  public static final int accessibility_custom_action_11 = 0x7f090021;

  public static final int accessibility_custom_action_12 = 0x7f090022;

  public static final int accessibility_custom_action_13 = 0x7f090023;

  public static final int accessibility_custom_action_14 = 0x7f090024;

  public static final int accessibility_custom_action_15 = 0x7f090025;

  public static final int accessibility_custom_action_16 = 0x7f090026;

  public static final int accessibility_custom_action_17 = 0x7f090027;

  public static final int accessibility_custom_action_18 = 0x7f090028;

  public static final int accessibility_custom_action_19 = 0x7f090029;

  /**
   * Lands after accessibility_custom_action_19 rather than after _1, so the numeric suffix cannot
   * be used to compute this value from _0's value.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002a;

  public static final int accessibility_custom_action_20 = 0x7f09002b;

  public static final int accessibility_custom_action_21 = 0x7f09002c;

  public static final int accessibility_custom_action_22 = 0x7f09002d;

  public static final int accessibility_custom_action_23 = 0x7f09002e;

  public static final int accessibility_custom_action_24 = 0x7f09002f;

  public static final int accessibility_custom_action_25 = 0x7f090030;

  public static final int accessibility_custom_action_26 = 0x7f090031;

  public static final int accessibility_custom_action_27 = 0x7f090032;

  public static final int accessibility_custom_action_28 = 0x7f090033;

  public static final int accessibility_custom_action_29 = 0x7f090034;

  public static final int accessibility_custom_action_3 = 0x7f090035;

  public static final int accessibility_custom_action_30 = 0x7f090036;

  public static final int accessibility_custom_action_31 = 0x7f090037;

  public static final int accessibility_custom_action_4 = 0x7f090038;

  public static final int accessibility_custom_action_5 = 0x7f090039;

  public static final int accessibility_custom_action_6 = 0x7f09003a;

  public static final int accessibility_custom_action_7 = 0x7f09003b;

  public static final int accessibility_custom_action_8 = 0x7f09003c;

  public static final int accessibility_custom_action_9 = 0x7f09003d;

  /**
   * action0 precedes action_bar because '0' (0x30) is below '_' (0x5F), so digits after a shared
   * prefix sort before an underscore.
   */
  public static final int action0 = 0x7f09003e;

  public static final int action_bar = 0x7f09003f;

  public static final int action_bar_activity_content = 0x7f090040;

  public static final int action_bar_container = 0x7f090041;

  public static final int action_bar_root = 0x7f090042;

  public static final int action_bar_spinner = 0x7f090043;

  public static final int action_bar_subtitle = 0x7f090044;

  public static final int action_bar_title = 0x7f090045;

  public static final int action_container = 0x7f090046;

  public static final int action_context_bar = 0x7f090047;

  public static final int action_divider = 0x7f090048;

  public static final int action_image = 0x7f090049;

  public static final int action_menu_divider = 0x7f09004a;

  public static final int action_menu_presenter = 0x7f09004b;

  public static final int action_mode_bar = 0x7f09004c;

  public static final int action_mode_bar_stub = 0x7f09004d;

  public static final int action_mode_close_button = 0x7f09004e;

  public static final int action_text = 0x7f09004f;

  /**
   * Follows action_text because at the seventh character '_' (0x5F) is below 'b' (0x62).
   * Underscore-joined names with the same stem therefore group before the run-together forms.
   */
  public static final int actionbar_left_btn = 0x7f090050;

  public static final int actionbar_right_btn = 0x7f090051;

  public static final int actionbar_right_text = 0x7f090052;

  public static final int actionbar_title = 0x7f090053;

  public static final int actions = 0x7f090054;

  public static final int activity_chooser_view_content = 0x7f090055;

  public static final int activity_guide = 0x7f090056;

  public static final int activity_live_server = 0x7f090057;

  /**
   * A name added between existing ones while keeping this consecutive sorted pattern would push
   * every later value up by one. Classes that inlined the old numbers would then read stale values
   * until they are compiled again.
   */
  public static final int add = 0x7f090058;

  public static final int add_facilitator_head_break = 0x7f090059;

  public static final int add_facilitator_head_close = 0x7f09005a;

  public static final int add_facilitator_tab = 0x7f09005b;

  public static final int add_facilitator_vp = 0x7f09005c;

  public static final int addcard_btn = 0x7f09005d;

  public static final int addcard_cardid = 0x7f09005e;

  public static final int addcard_head = 0x7f09005f;

  public static final int addcard_name = 0x7f090060;

  public static final int addcard_num = 0x7f090061;

  public static final int addcard_num_scan = 0x7f090062;

  public static final int addcard_phone = 0x7f090063;

  public static final int addcard_timebtn = 0x7f090064;

  public static final int addcard_verify = 0x7f090065;

  public static final int addterminal_et = 0x7f090066;

  public static final int addterminal_scan = 0x7f090067;

  public static final int agent_et = 0x7f090068;

  public static final int agent_head = 0x7f090069;

  public static final int agent_lrev = 0x7f09006a;

  public static final int album = 0x7f09006b;

  public static final int alertTitle = 0x7f09006c;

  public static final int aligned = 0x7f09006d;

  public static final int all = 0x7f09006e;

  public static final int always = 0x7f09006f;

  public static final int amend_btn = 0x7f090070;

  public static final int amend_new_et = 0x7f090071;

  public static final int amend_phone_et = 0x7f090072;

  public static final int amend_verify_et = 0x7f090073;

  public static final int amend_verify_tv = 0x7f090074;

  public static final int anchor_bottom = 0x7f090075;

  public static final int anchor_top = 0x7f090076;

  public static final int animateToEnd = 0x7f090077;

  public static final int animateToStart = 0x7f090078;

  public static final int apply_benefit_head = 0x7f090079;

  public static final int apply_btn = 0x7f09007a;

  public static final int apply_id = 0x7f09007b;

  public static final int apply_mobile = 0x7f09007c;

  public static final int apply_mobile_ll = 0x7f09007d;

  public static final int apply_name = 0x7f09007e;

  public static final int apply_return_head = 0x7f09007f;

  public static final int arc = 0x7f090080;

  public static final int arrow_down = 0x7f090081;

  public static final int arrow_up = 0x7f090082;

  public static final int asConfigured = 0x7f090083;

  public static final int async = 0x7f090084;

  public static final int auditfail_btn = 0x7f090085;

  public static final int auditfail_head = 0x7f090086;

  public static final int auditfail_logout_btn = 0x7f090087;

  public static final int auditfail_tv = 0x7f090088;

  public static final int auditmerchant_et = 0x7f090089;

  public static final int auditmerchant_head = 0x7f09008a;

  public static final int auditmerchant_tab = 0x7f09008b;

  public static final int auditmerchant_vp = 0x7f09008c;

  public static final int authentication_head_break = 0x7f09008d;

  public static final int authentication_head_close = 0x7f09008e;

  public static final int authentication_tab = 0x7f09008f;

  public static final int authentication_vp = 0x7f090090;

  public static final int auto = 0x7f090091;

  public static final int autoComplete = 0x7f090092;

  public static final int autoCompleteToEnd = 0x7f090093;

  public static final int autoCompleteToStart = 0x7f090094;

  public static final int background = 0x7f090095;

  public static final int backtransfer_preview_btn = 0x7f090096;

  public static final int backtransfer_preview_can_ll = 0x7f090097;

  public static final int backtransfer_preview_can_tv = 0x7f090098;

  public static final int backtransfer_preview_cant_ll = 0x7f090099;

  public static final int backtransfer_preview_cant_tv = 0x7f09009a;

  public static final int backtransfer_preview_endsn = 0x7f09009b;

  public static final int backtransfer_preview_head = 0x7f09009c;

  public static final int backtransfer_preview_name = 0x7f09009d;

  public static final int backtransfer_preview_number = 0x7f09009e;

  public static final int backtransfer_preview_startsn = 0x7f09009f;

  public static final int backtransfer_record_btn = 0x7f0900a0;

  public static final int backtransfer_record_head = 0x7f0900a1;

  public static final int bank_et = 0x7f0900a2;

  public static final int bank_head = 0x7f0900a3;

  public static final int bank_issuer = 0x7f0900a4;

  public static final int bank_lrev = 0x7f0900a5;

  public static final int banner_head = 0x7f0900a6;

  public static final int banner_image = 0x7f0900a7;

  public static final int banner_indicator_container = 0x7f0900a8;

  public static final int banner_ql = 0x7f0900a9;

  public static final int banner_vp = 0x7f0900aa;

  public static final int banner_wv = 0x7f0900ab;

  public static final int barrier = 0x7f0900ac;

  public static final int baseline = 0x7f0900ad;

  public static final int basicinfo_btn = 0x7f0900ae;

  public static final int basicinfo_card_end_date = 0x7f0900af;

  public static final int basicinfo_card_end_date_tv = 0x7f0900b0;

  public static final int basicinfo_card_id = 0x7f0900b1;

  public static final int basicinfo_card_long = 0x7f0900b2;

  public static final int basicinfo_card_statr_date = 0x7f0900b3;

  public static final int basicinfo_card_statr_date_tv = 0x7f0900b4;

  public static final int basicinfo_license_end_date_tv = 0x7f0900b5;

  public static final int basicinfo_license_long = 0x7f0900b6;

  public static final int basicinfo_license_start_date = 0x7f0900b7;

  public static final int basicinfo_license_start_date_tv = 0x7f0900b8;

  public static final int basicinfo_mcc = 0x7f0900b9;

  public static final int basicinfo_mcc_tv = 0x7f0900ba;

  public static final int basicinfo_mch_ab_ll = 0x7f0900bb;

  public static final int basicinfo_mch_address = 0x7f0900bc;

  public static final int basicinfo_mch_address_tv = 0x7f0900bd;

  public static final int basicinfo_mch_license = 0x7f0900be;

  public static final int basicinfo_mch_type_ab = 0x7f0900bf;

  public static final int basicinfo_mch_type_cd = 0x7f0900c0;

  public static final int basicinfo_mchname = 0x7f0900c1;

  public static final int basicinfo_name = 0x7f0900c2;

  public static final int basicinfo_name_scan = 0x7f0900c3;

  public static final int basicinfo_phone = 0x7f0900c4;

  public static final int basicinfo_protocol_date = 0x7f0900c5;

  public static final int basicinfo_protocol_date_tv = 0x7f0900c6;

  public static final int basicinfo_short_mchname = 0x7f0900c7;

  public static final int beginOnFirstDraw = 0x7f0900c8;

  public static final int beginning = 0x7f0900c9;

  public static final int benefit_head = 0x7f0900ca;

  public static final int benefit_head_acount = 0x7f0900cb;

  public static final int benefit_head_time = 0x7f0900cc;

  public static final int benefit_head_time_ll = 0x7f0900cd;

  public static final int benefit_head_title = 0x7f0900ce;

  public static final int benefit_search_et = 0x7f0900cf;

  public static final int benefit_this_id = 0x7f0900d0;

  public static final int benefit_this_name = 0x7f0900d1;

  public static final int benefit_this_num = 0x7f0900d2;

  public static final int benefit_this_time = 0x7f0900d3;

  public static final int bgaqrcode_camera_preview = 0x7f0900d4;

  public static final int bind_btn = 0x7f0900d5;

  public static final int bind_phone_et = 0x7f0900d6;

  public static final int bind_phone_tv = 0x7f0900d7;

  public static final int bind_title = 0x7f0900d8;

  public static final int bind_verify_et = 0x7f0900d9;

  public static final int bind_verify_tv = 0x7f0900da;

  public static final int blocking = 0x7f0900db;

  public static final int bottom = 0x7f0900dc;

  public static final int bottom_dialog_list_item_img = 0x7f0900dd;

  public static final int bottom_dialog_list_item_mark = 0x7f0900de;

  public static final int bottom_dialog_list_item_mark_view_stub = 0x7f0900df;

  public static final int bottom_dialog_list_item_point = 0x7f0900e0;

  public static final int bottom_dialog_list_item_title = 0x7f0900e1;

  public static final int bottom_rl = 0x7f0900e2;

  public static final int bottom_sheet_button_container = 0x7f0900e3;

  public static final int bottom_sheet_close_button = 0x7f0900e4;

  public static final int bottom_sheet_first_linear_layout = 0x7f0900e5;

  public static final int bottom_sheet_second_linear_layout = 0x7f0900e6;

  public static final int bottom_to_top = 0x7f0900e7;

  public static final int bottomtab_iv = 0x7f0900e8;

  public static final int bottomtab_ll = 0x7f0900e9;

  public static final int bottomtab_tv = 0x7f0900ea;

  public static final int bounce = 0x7f0900eb;

  public static final int box = 0x7f0900ec;

  public static final int box_btn_cancel = 0x7f0900ed;

  public static final int box_btn_ok = 0x7f0900ee;

  public static final int bt_ok = 0x7f0900ef;

  public static final int bt_restart = 0x7f0900f0;

  public static final int bt_startdect = 0x7f0900f1;

  public static final int btn_apply_search = 0x7f0900f2;

  public static final int btn_cardless = 0x7f0900f3;

  public static final int btn_cardless_back = 0x7f0900f4;

  public static final int btn_close = 0x7f0900f5;

  public static final int btn_confirm = 0x7f0900f6;

  public static final int btn_date_affirm = 0x7f0900f7;

  public static final int btn_date_all = 0x7f0900f8;

  public static final int btn_date_close = 0x7f0900f9;

  public static final int btn_date_day = 0x7f0900fa;

  public static final int btn_date_month = 0x7f0900fb;

  public static final int btn_date_reset = 0x7f0900fc;

  public static final int btn_recommend_apply = 0x7f0900fd;

  public static final int btn_recommend_link = 0x7f0900fe;

  public static final int btn_recommend_save = 0x7f0900ff;

  public static final int btn_show_origin = 0x7f090100;

  public static final int btn_take_picture = 0x7f090101;

  public static final int btn_trading_record_search = 0x7f090102;

  public static final int btn_trading_record_time = 0x7f090103;

  public static final int buttonPanel = 0x7f090104;

  public static final int camera = 0x7f090105;

  public static final int camera_surfaceView = 0x7f090106;

  public static final int cancel = 0x7f090107;

  public static final int cancel_action = 0x7f090108;

  public static final int cancel_button = 0x7f090109;

  public static final int card_btn = 0x7f09010a;

  public static final int card_holder = 0x7f09010b;

  public static final int card_lrev = 0x7f09010c;

  public static final int card_name = 0x7f09010d;

  public static final int card_num = 0x7f09010e;

  public static final int card_number = 0x7f09010f;

  public static final int card_status = 0x7f090110;

  public static final int card_time = 0x7f090111;

  public static final int card_type = 0x7f090112;

  public static final int cardless_fail_btn = 0x7f090113;

  public static final int cardless_fail_tv = 0x7f090114;

  public static final int center = 0x7f090115;

  public static final int center_horizontal = 0x7f090116;

  public static final int center_vertical = 0x7f090117;

  public static final int chain = 0x7f090118;

  public static final int chains = 0x7f090119;

  public static final int checkbox = 0x7f09011a;

  public static final int checked = 0x7f09011b;

  public static final int chevron = 0x7f09011c;

  public static final int chip = 0x7f09011d;

  public static final int chip1 = 0x7f09011e;

  public static final int chip2 = 0x7f09011f;

  public static final int chip3 = 0x7f090120;

  public static final int chip_group = 0x7f090121;

  public static final int chronometer = 0x7f090122;

  public static final int circle_center = 0x7f090123;

  public static final int city = 0x7f090124;

  public static final int city_et = 0x7f090125;

  public static final int city_head = 0x7f090126;

  public static final int city_lrev = 0x7f090127;

  public static final int clear_text = 0x7f090128;

  public static final int clip_horizontal = 0x7f090129;

  public static final int clip_vertical = 0x7f09012a;

  public static final int clockwise = 0x7f09012b;

  public static final int close = 0x7f09012c;

  public static final int lansatec_bestface_info_txt = 0x7f09012d;

  public static final int lansatec_face_info_txt = 0x7f09012e;

  public static final int lansatec_face_step_img = 0x7f09012f;

  public static final int lansatec_face_step_procress = 0x7f090130;

  public static final int lansatec_face_step_tv = 0x7f090131;

  public static final int lansatec_step1_start_img = 0x7f090132;

  public static final int codescan_head = 0x7f090133;

  public static final int collapseActionView = 0x7f090134;

  public static final int column = 0x7f090135;

  public static final int column_reverse = 0x7f090136;

  public static final int confirm_button = 0x7f090137;

  public static final int container = 0x7f090138;

  public static final int content = 0x7f090139;

  public static final int contentPanel = 0x7f09013a;

  public static final int contentWrap = 0x7f09013b;

  public static final int contiguous = 0x7f09013c;

  public static final int coordinator = 0x7f09013d;

  public static final int copyright_iv = 0x7f09013e;

  public static final int cos = 0x7f09013f;

  public static final int counterclockwise = 0x7f090140;

  public static final int credit_collect_acount = 0x7f090141;

  public static final int credit_collect_num = 0x7f090142;

  public static final int credit_collect_ql = 0x7f090143;

  public static final int credit_dot = 0x7f090144;

  public static final int credit_num = 0x7f090145;

  public static final int custom = 0x7f090146;

  public static final int customPanel = 0x7f090147;

  public static final int cut = 0x7f090148;

  public static final int daily_benefit_btn = 0x7f090149;

  public static final int daily_benefit_et = 0x7f09014a;

  public static final int daily_benefit_head = 0x7f09014b;

  public static final int daily_benefit_tab = 0x7f09014c;

  public static final int daily_benefit_title = 0x7f09014d;

  public static final int daily_benefit_vp = 0x7f09014e;

  public static final int daily_head = 0x7f09014f;

  public static final int daily_return_btn = 0x7f090150;

  public static final int daily_return_et = 0x7f090151;

  public static final int daily_return_head = 0x7f090152;

  public static final int daily_return_tab = 0x7f090153;

  public static final int daily_return_title = 0x7f090154;

  public static final int daily_return_vp = 0x7f090155;

  public static final int dataBinding = 0x7f090156;

  public static final int date_picker_actions = 0x7f090157;

  public static final int day_pv = 0x7f090158;

  public static final int debit_collect_acount = 0x7f090159;

  public static final int debit_collect_num = 0x7f09015a;

  public static final int debit_collect_ql = 0x7f09015b;

  public static final int debit_dot = 0x7f09015c;

  public static final int debit_num = 0x7f09015d;

  public static final int debit_top_collect_acount = 0x7f09015e;

  public static final int debit_top_collect_num = 0x7f09015f;

  public static final int debit_top_collect_ql = 0x7f090160;

  public static final int debit_top_dot = 0x7f090161;

  public static final int debit_top_num = 0x7f090162;

  public static final int decelerate = 0x7f090163;

  public static final int decelerateAndComplete = 0x7f090164;

  public static final int decor_content_parent = 0x7f090165;

  public static final int default_activity_button = 0x7f090166;

  public static final int delete = 0x7f090167;

  public static final int deltaRelative = 0x7f090168;

  public static final int design_bottom_sheet = 0x7f090169;

  public static final int design_menu_item_action_area = 0x7f09016a;

  public static final int design_menu_item_action_area_stub = 0x7f09016b;

  public static final int design_menu_item_text = 0x7f09016c;

  public static final int design_navigation_view = 0x7f09016d;

  public static final int details_label = 0x7f09016e;

  public static final int dialog = 0x7f09016f;

  public static final int dialog_button = 0x7f090170;

  public static final int dialog_view = 0x7f090171;

  public static final int dialog_wrapper = 0x7f090172;

  public static final int dimensions = 0x7f090173;

  public static final int direct = 0x7f090174;

  public static final int disableHome = 0x7f090175;

  public static final int disablePostScroll = 0x7f090176;

  public static final int disableScroll = 0x7f090177;

  public static final int disjoint = 0x7f090178;

  public static final int disposable = 0x7f090179;

  public static final int dragDown = 0x7f09017a;

  public static final int dragEnd = 0x7f09017b;

  public static final int dragLeft = 0x7f09017c;

  public static final int dragRight = 0x7f09017d;

  public static final int dragStart = 0x7f09017e;

  public static final int dragUp = 0x7f09017f;

  public static final int dropdown_menu = 0x7f090180;

  public static final int dv_date_day = 0x7f090181;

  public static final int dv_date_month = 0x7f090182;

  public static final int dv_date_year = 0x7f090183;

  public static final int earnings_benefit_btn = 0x7f090184;

  public static final int earnings_benefit_num = 0x7f090185;

  public static final int earnings_benefit_title = 0x7f090186;

  public static final int earnings_head = 0x7f090187;

  public static final int earnings_return_btn = 0x7f090188;

  public static final int earnings_return_num = 0x7f090189;

  public static final int earnings_return_title = 0x7f09018a;

  public static final int easeIn = 0x7f09018b;

  public static final int easeInOut = 0x7f09018c;

  public static final int easeOut = 0x7f09018d;

  public static final int edit_facilitator_account_et = 0x7f09018e;

  public static final int edit_facilitator_btn = 0x7f09018f;

  public static final int edit_facilitator_card_account_cardid_et = 0x7f090190;

  public static final int edit_facilitator_card_account_ll = 0x7f090191;

  public static final int edit_facilitator_card_account_name = 0x7f090192;

  public static final int edit_facilitator_card_account_phone_et = 0x7f090193;

  public static final int edit_facilitator_card_bank_back = 0x7f090194;

  public static final int edit_facilitator_card_bank_city_ll = 0x7f090195;

  public static final int edit_facilitator_card_bank_city_tv = 0x7f090196;

  public static final int edit_facilitator_card_bank_front = 0x7f090197;

  public static final int edit_facilitator_card_bank_name_ll = 0x7f090198;

  public static final int edit_facilitator_card_bank_name_tv = 0x7f090199;

  public static final int edit_facilitator_card_bank_num = 0x7f09019a;

  public static final int edit_facilitator_card_bank_subname_ll = 0x7f09019b;

  public static final int edit_facilitator_card_bank_subname_tv = 0x7f09019c;

  public static final int edit_facilitator_card_btn = 0x7f09019d;

  public static final int edit_facilitator_card_head = 0x7f09019e;

  public static final int edit_facilitator_card_type_ll = 0x7f09019f;

  public static final int edit_facilitator_card_type_private = 0x7f0901a0;

  public static final int edit_facilitator_card_type_public = 0x7f0901a1;

  public static final int edit_facilitator_head = 0x7f0901a2;

  public static final int edit_facilitator_legal_mobile_et = 0x7f0901a3;

  public static final int edit_facilitator_legal_name_et = 0x7f0901a4;

  public static final int edit_facilitator_legal_num_et = 0x7f0901a5;

  public static final int edit_facilitator_name_et = 0x7f0901a6;

  public static final int edit_facilitator_phone_et = 0x7f0901a7;

  public static final int edit_facilitator_policy_head = 0x7f0901a8;

  public static final int edit_facilitator_policy_info_but = 0x7f0901a9;

  public static final int edit_facilitator_policy_info_lv = 0x7f0901aa;

  public static final int edit_facilitator_rate_benefit = 0x7f0901ab;

  public static final int edit_facilitator_rate_but = 0x7f0901ac;

  public static final int edit_facilitator_rate_charge = 0x7f0901ad;

  public static final int edit_facilitator_rate_credit_d0_et = 0x7f0901ae;

  public static final int edit_facilitator_rate_credit_t1_et = 0x7f0901af;

  public static final int edit_facilitator_rate_debit_capping_et = 0x7f0901b0;

  public static final int edit_facilitator_rate_debit_d0_et = 0x7f0901b1;

  public static final int edit_facilitator_rate_debit_t1_et = 0x7f0901b2;

  public static final int edit_facilitator_rate_head = 0x7f0901b3;

  public static final int edit_facilitator_rate_olpay_d0_et = 0x7f0901b4;

  public static final int edit_facilitator_rate_olpay_t1_et = 0x7f0901b5;

  public static final int edit_query = 0x7f0901b6;

  public static final int edit_template_btn = 0x7f0901b7;

  public static final int edit_template_capping_et = 0x7f0901b8;

  public static final int edit_template_credit_D0_et = 0x7f0901b9;

  public static final int edit_template_credit_et = 0x7f0901ba;

  public static final int edit_template_debit_D0_et = 0x7f0901bb;

  public static final int edit_template_debit_cost_D0_et = 0x7f0901bc;

  public static final int edit_template_debit_et = 0x7f0901bd;

  public static final int edit_template_head = 0x7f0901be;

  public static final int edit_template_olpay_D0_et = 0x7f0901bf;

  public static final int edit_template_olpay_et = 0x7f0901c0;

  public static final int editsubbank_btn = 0x7f0901c1;

  public static final int editsubbank_code_et = 0x7f0901c2;

  public static final int editsubbank_head = 0x7f0901c3;

  public static final int editsubbank_name_et = 0x7f0901c4;

  public static final int elastic = 0x7f0901c5;

  public static final int empty_btn = 0x7f0901c6;

  public static final int empty_iv = 0x7f0901c7;

  public static final int empty_maintv = 0x7f0901c8;

  public static final int empty_view_button = 0x7f0901c9;

  public static final int empty_view_detail = 0x7f0901ca;

  public static final int empty_view_loading = 0x7f0901cb;

  public static final int empty_view_title = 0x7f0901cc;

  public static final int end = 0x7f0901cd;

  public static final int endToStart = 0x7f0901ce;

  public static final int end_padder = 0x7f0901cf;

  public static final int end_time = 0x7f0901d0;

  public static final int enterAlways = 0x7f0901d1;

  public static final int enterAlwaysCollapsed = 0x7f0901d2;

  public static final int et_apply_search = 0x7f0901d3;

  public static final int et_date_end = 0x7f0901d4;

  public static final int et_date_start = 0x7f0901d5;

  public static final int et_mch_statistic = 0x7f0901d6;

  public static final int et_trading_record = 0x7f0901d7;

  public static final int exchange_reason_ll = 0x7f0901d8;

  public static final int exchange_reason_tv = 0x7f0901d9;

  public static final int exchange_sn_et = 0x7f0901da;

  public static final int exchange_sn_scan = 0x7f0901db;

  public static final int exitUntilCollapsed = 0x7f0901dc;

  public static final int expand_activities_button = 0x7f0901dd;

  public static final int expanded_menu = 0x7f0901de;

  public static final int facilitator_account_et = 0x7f0901df;

  public static final int facilitator_btn = 0x7f0901e0;

  public static final int facilitator_btn_apply = 0x7f0901e1;

  public static final int facilitator_card_account_cardid_et = 0x7f0901e2;

  public static final int facilitator_card_account_ll = 0x7f0901e3;

  public static final int facilitator_card_account_name = 0x7f0901e4;

  public static final int facilitator_card_account_phone_et = 0x7f0901e5;

  public static final int facilitator_card_bank_back = 0x7f0901e6;

  public static final int facilitator_card_bank_city_ll = 0x7f0901e7;

  public static final int facilitator_card_bank_city_tv = 0x7f0901e8;

  public static final int facilitator_card_bank_front = 0x7f0901e9;

  public static final int facilitator_card_bank_name_ll = 0x7f0901ea;

  public static final int facilitator_card_bank_name_tv = 0x7f0901eb;

  public static final int facilitator_card_bank_num = 0x7f0901ec;

  public static final int facilitator_card_bank_subname_ll = 0x7f0901ed;

  public static final int facilitator_card_bank_subname_tv = 0x7f0901ee;

  public static final int facilitator_card_btn = 0x7f0901ef;

  public static final int facilitator_card_info_account_cardid_tv = 0x7f0901f0;

  public static final int facilitator_card_info_account_ll = 0x7f0901f1;

  public static final int facilitator_card_info_account_name = 0x7f0901f2;

  public static final int facilitator_card_info_account_phone_tv = 0x7f0901f3;

  public static final int facilitator_card_info_bank_city_tv = 0x7f0901f4;

  public static final int facilitator_card_info_bank_name_tv = 0x7f0901f5;

  public static final int facilitator_card_info_bank_num = 0x7f0901f6;

  public static final int facilitator_card_info_bank_subname_tv = 0x7f0901f7;

  public static final int facilitator_card_info_btn = 0x7f0901f8;

  public static final int facilitator_card_info_type = 0x7f0901f9;

  public static final int facilitator_card_type_ll = 0x7f0901fa;

  public static final int facilitator_card_type_private = 0x7f0901fb;

  public static final int facilitator_card_type_public = 0x7f0901fc;

  public static final int facilitator_et = 0x7f0901fd;

  public static final int facilitator_head = 0x7f0901fe;

  public static final int facilitator_head_right = 0x7f0901ff;

  public static final int facilitator_head_right_tv = 0x7f090200;

  public static final int facilitator_head_time_ll = 0x7f090201;

  public static final int facilitator_head_time_tv = 0x7f090202;

  public static final int facilitator_info_account_tv = 0x7f090203;

  public static final int facilitator_info_btn = 0x7f090204;

  public static final int facilitator_info_head = 0x7f090205;

  public static final int facilitator_info_legal_mobile_tv = 0x7f090206;

  public static final int facilitator_info_legal_name_tv = 0x7f090207;

  public static final int facilitator_info_legal_num_tv = 0x7f090208;

  public static final int facilitator_info_name_tv = 0x7f090209;

  public static final int facilitator_info_phone_tv = 0x7f09020a;

  public static final int facilitator_info_tab = 0x7f09020b;

  public static final int facilitator_info_vp = 0x7f09020c;

  public static final int facilitator_legal_mobile_et = 0x7f09020d;

  public static final int facilitator_legal_name_et = 0x7f09020e;

  public static final int facilitator_legal_num_et = 0x7f09020f;

  public static final int facilitator_mobile_et = 0x7f090210;

  public static final int facilitator_name_et = 0x7f090211;

  public static final int facilitator_password_et = 0x7f090212;

  public static final int facilitator_policy_but = 0x7f090213;

  public static final int facilitator_policy_info_but = 0x7f090214;

  public static final int facilitator_policy_info_lv = 0x7f090215;

  public static final int facilitator_policy_lv = 0x7f090216;

  public static final int facilitator_rate_benefit = 0x7f090217;

  public static final int facilitator_rate_but = 0x7f090218;

  public static final int facilitator_rate_charge = 0x7f090219;

  public static final int facilitator_rate_credit_d0_et = 0x7f09021a;

  public static final int facilitator_rate_credit_d0_tv = 0x7f09021b;

  public static final int facilitator_rate_credit_t1_et = 0x7f09021c;

  public static final int facilitator_rate_credit_t1_tv = 0x7f09021d;

  public static final int facilitator_rate_debit_capping_et = 0x7f09021e;

  public static final int facilitator_rate_debit_capping_tv = 0x7f09021f;

  public static final int facilitator_rate_debit_d0_et = 0x7f090220;

  public static final int facilitator_rate_debit_d0_tv = 0x7f090221;

  public static final int facilitator_rate_debit_t1_et = 0x7f090222;

  public static final int facilitator_rate_debit_t1_tv = 0x7f090223;

  public static final int facilitator_rate_olpay_d0_et = 0x7f090224;

  public static final int facilitator_rate_olpay_t1_et = 0x7f090225;

  public static final int facilitator_rate_olpay_t1_tv = 0x7f090226;

  public static final int facilitator_time_ll = 0x7f090227;

  public static final int fade = 0x7f090228;

  public static final int feedback_btn = 0x7f090229;

  public static final int feedback_et = 0x7f09022a;

  public static final int feedback_head = 0x7f09022b;

  public static final int feedback_num = 0x7f09022c;

  public static final int fill = 0x7f09022d;

  public static final int fill_horizontal = 0x7f09022e;

  public static final int fill_vertical = 0x7f09022f;

  public static final int filled = 0x7f090230;

  public static final int fingerDragHelper = 0x7f090231;

  public static final int fitToContents = 0x7f090232;

  public static final int fixed = 0x7f090233;

  public static final int flex_end = 0x7f090234;

  public static final int flex_start = 0x7f090235;

  public static final int flip = 0x7f090236;

  public static final int floating = 0x7f090237;

  public static final int fm_center_progress_container = 0x7f090238;

  public static final int fm_image_show_origin_container = 0x7f090239;

  public static final int forever = 0x7f09023a;

  public static final int forget_account_et = 0x7f09023b;

  public static final int forget_affirm_et = 0x7f09023c;

  public static final int forget_affirm_ql = 0x7f09023d;

  public static final int forget_btn = 0x7f09023e;

  public static final int forget_head = 0x7f09023f;

  public static final int forget_password_et = 0x7f090240;

  public static final int forget_password_ql = 0x7f090241;

  public static final int forget_phone_ql = 0x7f090242;

  public static final int forget_verify_btn = 0x7f090243;

  public static final int forget_verify_et = 0x7f090244;

  public static final int forget_verify_ql = 0x7f090245;

  public static final int fragment_container_view_tag = 0x7f090246;

  public static final int ghost_view = 0x7f090247;

  public static final int ghost_view_holder = 0x7f090248;

  public static final int gif_view = 0x7f090249;

  public static final int glide_custom_view_target_tag = 0x7f09024a;

  public static final int gone = 0x7f09024b;

  public static final int graph = 0x7f09024c;

  public static final int graph_wrap = 0x7f09024d;

  public static final int grid_item_image = 0x7f09024e;

  public static final int grid_item_subscript = 0x7f09024f;

  public static final int grid_item_title = 0x7f090250;

  public static final int group_divider = 0x7f090251;

  public static final int group_list_item_accessoryView = 0x7f090252;

  public static final int group_list_item_detailTextView = 0x7f090253;

  public static final int group_list_item_imageView = 0x7f090254;

  public static final int group_list_item_space = 0x7f090255;

  public static final int group_list_item_textContainer = 0x7f090256;

  public static final int group_list_item_textView = 0x7f090257;

  public static final int group_list_item_tips_dot = 0x7f090258;

  public static final int group_list_item_tips_new = 0x7f090259;

  public static final int group_list_section_header_textView = 0x7f09025a;

  public static final int groups = 0x7f09025b;

  public static final int guide_btn = 0x7f09025c;

  public static final int guide_indicator_page1 = 0x7f09025d;

  public static final int guide_indicator_page2 = 0x7f09025e;

  public static final int guide_indicator_page3 = 0x7f09025f;

  public static final int guide_page_iv = 0x7f090260;

  public static final int guide_tv1 = 0x7f090261;

  public static final int guide_tv2 = 0x7f090262;

  public static final int guide_tv3 = 0x7f090263;

  public static final int guide_vp = 0x7f090264;

  public static final int guideline = 0x7f090265;

  public static final int head_apply = 0x7f090266;

  public static final int head_cardless = 0x7f090267;

  public static final int head_cardless_fail = 0x7f090268;

  public static final int head_left_another_fl = 0x7f090269;

  public static final int head_left_another_tv = 0x7f09026a;

  public static final int head_left_fl = 0x7f09026b;

  public static final int head_left_iv = 0x7f09026c;

  public static final int head_left_tv = 0x7f09026d;

  public static final int head_mch_statistic = 0x7f09026e;

  public static final int head_recommend = 0x7f09026f;

  public static final int head_right_fl = 0x7f090270;

  public static final int head_right_iv = 0x7f090271;

  public static final int head_right_tv = 0x7f090272;

  public static final int head_root = 0x7f090273;

  public static final int head_title = 0x7f090274;

  public static final int head_trading_detail = 0x7f090275;

  public static final int head_trading_record = 0x7f090276;

  public static final int head_type_normal = 0x7f090277;

  public static final int header_title = 0x7f090278;

  public static final int hideable = 0x7f090279;

  public static final int home = 0x7f09027a;

  public static final int homeAsUp = 0x7f09027b;

  public static final int honorRequest = 0x7f09027c;

  public static final int horizontal = 0x7f09027d;

  public static final int hour_pv = 0x7f09027e;

  public static final int hour_text = 0x7f09027f;

  public static final int icon = 0x7f090280;

  public static final int icon_group = 0x7f090281;

  public static final int ifRoom = 0x7f090282;

  public static final int ignore = 0x7f090283;

  public static final int ignoreRequest = 0x7f090284;

  public static final int image = 0x7f090285;

  public static final int image_back = 0x7f090286;

  public static final int image_switch = 0x7f090287;

  public static final int imgCloseButton = 0x7f090288;

  public static final int imgView = 0x7f090289;

  public static final int img_business_iv = 0x7f09028a;

  public static final int img_business_ql = 0x7f09028b;

  public static final int img_card_back_iv = 0x7f09028c;

  public static final int img_card_back_ql = 0x7f09028d;

  public static final int img_card_front_iv = 0x7f09028e;

  public static final int img_card_front_ql = 0x7f09028f;

  public static final int img_card_head = 0x7f090290;

  public static final int img_card_head_ql = 0x7f090291;

  public static final int img_checkstand_iv = 0x7f090292;

  public static final int img_checkstand_ql = 0x7f090293;

  public static final int img_download = 0x7f090294;

  public static final int img_license_iv = 0x7f090295;

  public static final int img_license_ql = 0x7f090296;

  public static final int img_offine = 0x7f090297;

  public static final int img_other_iv = 0x7f090298;

  public static final int img_other_ql = 0x7f090299;

  public static final int img_protocol1_iv = 0x7f09029a;

  public static final int img_protocol1_ql = 0x7f09029b;

  public static final int img_protocol2_iv = 0x7f09029c;

  public static final int img_protocol2_ql = 0x7f09029d;

  public static final int img_protocol3_iv = 0x7f09029e;

  public static final int img_protocol3_ql = 0x7f09029f;

  public static final int img_server = 0x7f0902a0;

  public static final int img_sign_iv = 0x7f0902a1;

  public static final int img_sign_ql = 0x7f0902a2;

  public static final int incompressible = 0x7f0902a3;

  public static final int info = 0x7f0902a4;

  public static final int information_head = 0x7f0902a5;

  public static final int information_tab = 0x7f0902a6;

  public static final int information_vp = 0x7f0902a7;

  public static final int inside = 0x7f0902a8;

  public static final int invisible = 0x7f0902a9;

  public static final int inward = 0x7f0902aa;

  public static final int italic = 0x7f0902ab;

  /**
   * item1 through item4 take four consecutive values and precede item_auditmerchant_id, again
   * because the digits '1' to '4' are below '_'.
   */
  public static final int item1 = 0x7f0902ac;

  public static final int item2 = 0x7f0902ad;

  public static final int item3 = 0x7f0902ae;

  public static final int item4 = 0x7f0902af;

  public static final int item_auditmerchant_id = 0x7f0902b0;

  public static final int item_auditmerchant_name = 0x7f0902b1;

  public static final int item_auditmerchant_online_alipay = 0x7f0902b2;

  public static final int item_auditmerchant_online_ll = 0x7f0902b3;

  public static final int item_auditmerchant_online_wechat = 0x7f0902b4;

  public static final int item_auditmerchant_status_btn = 0x7f0902b5;

  public static final int item_auditmerchant_status_ll = 0x7f0902b6;

  public static final int item_auditmerchant_status_tv = 0x7f0902b7;

  public static final int item_auditmerchant_time = 0x7f0902b8;

  public static final int item_await_merchant_name = 0x7f0902b9;

  public static final int item_await_merchant_status_btn = 0x7f0902ba;

  public static final int item_await_merchant_time = 0x7f0902bb;

  public static final int item_benefit_acount = 0x7f0902bc;

  public static final int item_benefit_id = 0x7f0902bd;

  public static final int item_benefit_name = 0x7f0902be;

  public static final int item_benefit_time = 0x7f0902bf;

  public static final int item_daily_benefit_id = 0x7f0902c0;

  public static final int item_daily_benefit_name = 0x7f0902c1;

  public static final int item_daily_benefit_status = 0x7f0902c2;

  public static final int item_daily_return_id = 0x7f0902c3;

  public static final int item_daily_return_name = 0x7f0902c4;

  public static final int item_daily_return_status = 0x7f0902c5;

  public static final int item_facilitator_id = 0x7f0902c6;

  public static final int item_facilitator_name = 0x7f0902c7;

  public static final int item_facilitator_policy_amount = 0x7f0902c8;

  public static final int item_facilitator_policy_limit = 0x7f0902c9;

  public static final int item_facilitator_policy_name = 0x7f0902ca;

  public static final int item_facilitator_policy_pledge = 0x7f0902cb;

  public static final int item_facilitator_time = 0x7f0902cc;

  public static final int item_mchterminal_exchange = 0x7f0902cd;

  public static final int item_mchterminal_info = 0x7f0902ce;

  public static final int item_mchterminal_num = 0x7f0902cf;

  public static final int item_mchterminal_prolicy = 0x7f0902d0;

  public static final int item_mchterminal_status = 0x7f0902d1;

  public static final int item_mchterminal_teriminal_num = 0x7f0902d2;

  public static final int item_mchterminal_unbind = 0x7f0902d3;

  public static final int item_merchant_cardless = 0x7f0902d4;

  public static final int item_merchant_id = 0x7f0902d5;

  public static final int item_merchant_name = 0x7f0902d6;

  public static final int item_merchant_time = 0x7f0902d7;

  public static final int item_message_msg = 0x7f0902d8;

  public static final int item_message_time = 0x7f0902d9;

  public static final int item_message_type = 0x7f0902da;

  public static final int item_policy_name = 0x7f0902db;

  public static final int item_policy_value = 0x7f0902dc;

  public static final int item_return_acount = 0x7f0902dd;

  public static final int item_return_id = 0x7f0902de;

  public static final int item_return_name = 0x7f0902df;

  public static final int item_return_time = 0x7f0902e0;

  public static final int item_selfmachine_sncode = 0x7f0902e1;

  public static final int item_selfmachine_time = 0x7f0902e2;

  public static final int item_statistics_acount = 0x7f0902e3;

  public static final int item_statistics_deal = 0x7f0902e4;

  public static final int item_statistics_mch_activate = 0x7f0902e5;

  public static final int item_statistics_ql = 0x7f0902e6;

  public static final int item_statistics_terminal_activate = 0x7f0902e7;

  public static final int item_statistics_time = 0x7f0902e8;

  public static final int item_terminal_num = 0x7f0902e9;

  public static final int item_terminal_policy = 0x7f0902ea;

  public static final int item_terminal_policy_chose = 0x7f0902eb;

  public static final int item_terminal_status = 0x7f0902ec;

  public static final int item_terminal_time = 0x7f0902ed;

  public static final int item_terminal_time_ll = 0x7f0902ee;

  public static final int item_title = 0x7f0902ef;

  public static final int item_touch_helper_previous_elevation = 0x7f0902f0;

  public static final int item_transfer_endsn = 0x7f0902f1;

  public static final int item_transfer_fail_ll = 0x7f0902f2;

  public static final int item_transfer_fail_tv = 0x7f0902f3;

  public static final int item_transfer_left_btn = 0x7f0902f4;

  public static final int item_transfer_name = 0x7f0902f5;

  public static final int item_transfer_name_lab = 0x7f0902f6;

  public static final int item_transfer_number = 0x7f0902f7;

  public static final int item_transfer_right_btn = 0x7f0902f8;

  public static final int item_transfer_sequence = 0x7f0902f9;

  public static final int item_transfer_sn = 0x7f0902fa;

  public static final int item_transfer_startsn = 0x7f0902fb;

  public static final int item_transfer_status = 0x7f0902fc;

  public static final int item_transfer_time = 0x7f0902fd;

  public static final int item_transfer_type = 0x7f0902fe;

  public static final int item_withdraw_history_amount = 0x7f0902ff;

  public static final int item_withdraw_history_fail = 0x7f090300;

  public static final int item_withdraw_history_fail_btn = 0x7f090301;

  public static final int item_withdraw_history_fail_ll = 0x7f090302;

  public static final int item_withdraw_history_name = 0x7f090303;

  public static final int item_withdraw_history_status = 0x7f090304;

  public static final int item_withdraw_history_time = 0x7f090305;

  public static final int item_workbench_activity = 0x7f090306;

  public static final int item_workbench_activity_ll = 0x7f090307;

  public static final int item_workbench_add = 0x7f090308;

  public static final int item_workbench_add_ll = 0x7f090309;

  public static final int item_workbench_arcpb = 0x7f09030a;

  public static final int item_workbench_bind = 0x7f09030b;

  public static final int item_workbench_bind_ll = 0x7f09030c;

  public static final int item_workbench_history = 0x7f09030d;

  public static final int item_workbench_ql = 0x7f09030e;

  public static final int item_workbench_time = 0x7f09030f;

  public static final int item_workbench_time_ll = 0x7f090310;

  public static final int iv_cardless = 0x7f090311;

  public static final int iv_head = 0x7f090312;

  public static final int iv_idrect = 0x7f090313;

  public static final int iv_recommend = 0x7f090314;

  public static final int iv_result = 0x7f090315;

  public static final int iv_tab_icon = 0x7f090316;

  public static final int iv_toast = 0x7f090317;

  public static final int iv_trading_detail_status = 0x7f090318;

  public static final int jumpToEnd = 0x7f090319;

  public static final int jumpToStart = 0x7f09031a;

  public static final int lab = 0x7f09031b;

  public static final int label = 0x7f09031c;

  public static final int labeled = 0x7f09031d;

  public static final int layout = 0x7f09031e;

  public static final int layout_loading_dialog = 0x7f09031f;

  public static final int layout_root = 0x7f090320;

  public static final int layout_title = 0x7f090321;

  /**
   * Shares its letters with LEFT at 0x7f09000d, but this lowercase name is a separate entry with
   * its own value.
   */
  public static final int left = 0x7f090322;

  public static final int leftToRight = 0x7f090323;

  public static final int left_center = 0x7f090324;

  public static final int left_to_right = 0x7f090325;

  public static final int lin_bottom = 0x7f090326;

  /**
   * No line2 name exists, yet line1 and line3 hold adjacent values 0x7f090327 and 0x7f090328. A
   * gap in the names never leaves a gap in the numbers.
   */
  public static final int line1 = 0x7f090327;

  public static final int line3 = 0x7f090328;

  public static final int line_bottom = 0x7f090329;

  public static final int line_btn = 0x7f09032a;

  public static final int linear = 0x7f09032b;

  public static final int listMode = 0x7f09032c;

  /**
   * listView and listview are distinct entries, 0x7f09032d and 0x7f09032f. list_item sits between
   * them because 'V' (0x56) < '_' (0x5F) < 'v' (0x76).
   */
  public static final int listView = 0x7f09032d;

  public static final int list_item = 0x7f09032e;

  public static final int listview = 0x7f09032f;

  public static final int live_ok = 0x7f090330;

  public static final int ll_apply_root = 0x7f090331;

  public static final int ll_audit_merchant = 0x7f090332;

  public static final int ll_cardless_add = 0x7f090333;

  public static final int ll_cardless_wait = 0x7f090334;

  public static final int ll_facilitator_root = 0x7f090335;

  public static final int ll_main = 0x7f090336;

  public static final int ll_mch_statistic_search = 0x7f090337;

  public static final int ll_mch_statistic_switch = 0x7f090338;

  public static final int ll_mch_statistic_terminal = 0x7f090339;

  public static final int ll_mch_statistic_terminal_t = 0x7f09033a;

  public static final int ll_mchrate_d0 = 0x7f09033b;

  public static final int ll_merchant_root = 0x7f09033c;

  public static final int ll_message_head_right = 0x7f09033d;

  public static final int ll_message_root = 0x7f09033e;

  public static final int ll_rate_d0 = 0x7f09033f;

  public static final int ll_safety_version = 0x7f090340;

  public static final int ll_sub_statistic_switch = 0x7f090341;

  public static final int ll_sub_statistic_terminal_t = 0x7f090342;

  public static final int ll_tap = 0x7f090343;

  public static final int ll_terminal_sn = 0x7f090344;

  public static final int ll_trading_detail_status = 0x7f090345;

  public static final int load_more_load_complete_view = 0x7f090346;

  public static final int load_more_load_end_view = 0x7f090347;

  public static final int load_more_load_fail_view = 0x7f090348;

  public static final int load_more_loading_view = 0x7f090349;

  public static final int loading = 0x7f09034a;

  public static final int loading_img = 0x7f09034b;

  public static final int loading_progress = 0x7f09034c;

  public static final int loading_text = 0x7f09034d;

  public static final int login_account_et = 0x7f09034e;

  public static final int login_account_ll = 0x7f09034f;

  public static final int login_account_pws = 0x7f090350;

  public static final int login_agent = 0x7f090351;

  public static final int login_agree = 0x7f090352;

  public static final int login_btn = 0x7f090353;

  public static final int login_head = 0x7f090354;

  public static final int login_phone_ll = 0x7f090355;

  public static final int login_phone_tel_et = 0x7f090356;

  public static final int login_phone_verify_btn = 0x7f090357;

  public static final int login_phone_verify_et = 0x7f090358;

  public static final int login_protocol = 0x7f090359;

  public static final int login_remember = 0x7f09035a;

  public static final int login_sales = 0x7f09035b;

  public static final int login_type = 0x7f09035c;

  public static final int login_userage = 0x7f09035d;

  public static final int main_vp = 0x7f09035e;

  public static final int manage_balance = 0x7f09035f;

  public static final int manage_daily_ll = 0x7f090360;

  public static final int manage_earn_ll = 0x7f090361;

  public static final int manage_exclusive_balance = 0x7f090362;

  public static final int manage_exclusive_ll = 0x7f090363;

  public static final int manage_exclusive_withdraw = 0x7f090364;

  public static final int manage_statistics_ll = 0x7f090365;

  public static final int manage_statistics_tv = 0x7f090366;

  public static final int manage_status_view = 0x7f090367;

  public static final int manage_withdraw = 0x7f090368;

  public static final int manage_withdraw_history = 0x7f090369;

  public static final int maskView = 0x7f09036a;

  public static final int masked = 0x7f09036b;

  public static final int massage_type_all = 0x7f09036c;

  public static final int massage_type_jpos = 0x7f09036d;

  public static final int massage_type_system = 0x7f09036e;

  public static final int massagedetail_head = 0x7f09036f;

  public static final int massagedetail_wv = 0x7f090370;

  public static final int material_clock_display = 0x7f090371;

  public static final int material_clock_face = 0x7f090372;

  public static final int material_clock_hand = 0x7f090373;

  public static final int material_clock_period_am_button = 0x7f090374;

  public static final int material_clock_period_pm_button = 0x7f090375;

  public static final int material_clock_period_toggle = 0x7f090376;

  public static final int material_hour_text_input = 0x7f090377;

  public static final int material_hour_tv = 0x7f090378;

  public static final int material_label = 0x7f090379;

  public static final int material_minute_text_input = 0x7f09037a;

  public static final int material_minute_tv = 0x7f09037b;

  public static final int material_textinput_timepicker = 0x7f09037c;

  public static final int material_timepicker_cancel_button = 0x7f09037d;

  public static final int material_timepicker_container = 0x7f09037e;

  public static final int material_timepicker_edit_text = 0x7f09037f;

  public static final int material_timepicker_mode_button = 0x7f090380;

  public static final int material_timepicker_ok_button = 0x7f090381;

  public static final int material_timepicker_view = 0x7f090382;

  public static final int material_value_index = 0x7f090383;

  public static final int mcc_et = 0x7f090384;

  public static final int mcc_head = 0x7f090385;

  public static final int mcc_lrev = 0x7f090386;

  public static final int mch_cardless_add = 0x7f090387;

  public static final int mch_cardless_status = 0x7f090388;

  public static final int mch_cardless_status_left = 0x7f090389;

  public static final int mchinfo_bind_time = 0x7f09038a;

  public static final int mchinfo_corporate = 0x7f09038b;

  public static final int mchinfo_deal_acount = 0x7f09038c;

  public static final int mchinfo_name = 0x7f09038d;

  public static final int mchinfo_num = 0x7f09038e;

  public static final int mchinfo_phone = 0x7f09038f;

  public static final int mchinfo_salesman = 0x7f090390;

  public static final int mchinfo_tab = 0x7f090391;

  public static final int mchinfo_terminal_num = 0x7f090392;

  public static final int mchinfo_vp = 0x7f090393;

  public static final int mchinof_head = 0x7f090394;

  public static final int mchrate_D0_ll = 0x7f090395;

  public static final int mchrate_settlement_capping_et = 0x7f090396;

  public static final int mchrate_settlement_credit_D0_et = 0x7f090397;

  public static final int mchrate_settlement_credit_et = 0x7f090398;

  public static final int mchrate_settlement_debit_D0_et = 0x7f090399;

  public static final int mchrate_settlement_debit_cost_D0_et = 0x7f09039a;

  public static final int mchrate_settlement_debit_et = 0x7f09039b;

  public static final int mchrate_settlement_olpay_D0_et = 0x7f09039c;

  public static final int mchrate_settlement_olpay_et = 0x7f09039d;

  public static final int mchrate_type_d0 = 0x7f09039e;

  public static final int mchrate_type_t1 = 0x7f09039f;

  public static final int mchsettlement_account_cardid_et = 0x7f0903a0;

  public static final int mchsettlement_account_ll = 0x7f0903a1;

  public static final int mchsettlement_account_name = 0x7f0903a2;

  public static final int mchsettlement_account_phone_et = 0x7f0903a3;

  public static final int mchsettlement_authorization_iv = 0x7f0903a4;

  public static final int mchsettlement_authorization_ql = 0x7f0903a5;

  public static final int mchsettlement_bank_city_ll = 0x7f0903a6;

  public static final int mchsettlement_bank_city_tv = 0x7f0903a7;

  public static final int mchsettlement_bank_front = 0x7f0903a8;

  public static final int mchsettlement_bank_front_example = 0x7f0903a9;

  public static final int mchsettlement_bank_name_ll = 0x7f0903aa;

  public static final int mchsettlement_bank_name_tv = 0x7f0903ab;

  public static final int mchsettlement_bank_num = 0x7f0903ac;

  public static final int mchsettlement_bank_subname_ll = 0x7f0903ad;

  public static final int mchsettlement_bank_subname_tv = 0x7f0903ae;

  public static final int mchsettlement_btn = 0x7f0903af;

  public static final int mchsettlement_card_back_iv = 0x7f0903b0;

  public static final int mchsettlement_card_back_ql = 0x7f0903b1;

  public static final int mchsettlement_card_front_iv = 0x7f0903b2;

  public static final int mchsettlement_card_front_ql = 0x7f0903b3;

  public static final int mchsettlement_img_rl = 0x7f0903b4;

  public static final int mchsettlement_others_iv = 0x7f0903b5;

  public static final int mchsettlement_others_ql = 0x7f0903b6;

  public static final int mchsettlement_remark_et = 0x7f0903b7;

  public static final int mchsettlement_type_ll = 0x7f0903b8;

  public static final int mchsettlement_type_private = 0x7f0903b9;

  public static final int mchsettlement_type_public = 0x7f0903ba;

  public static final int mchterminal_btn = 0x7f0903bb;

  public static final int mchterminal_lv = 0x7f0903bc;

  public static final int media_actions = 0x7f0903bd;

  public static final int merchant_et = 0x7f0903be;

  public static final int merchant_head = 0x7f0903bf;

  public static final int merchant_head_right = 0x7f0903c0;

  public static final int merchant_head_right_tv = 0x7f0903c1;

  public static final int merchant_head_time_ll = 0x7f0903c2;

  public static final int merchant_head_time_tv = 0x7f0903c3;

  public static final int merchant_time_ll = 0x7f0903c4;

  public static final int message = 0x7f0903c5;

  public static final int message_head = 0x7f0903c6;

  public static final int middle = 0x7f0903c7;

  public static final int mine_account = 0x7f0903c8;

  public static final int mine_account_ll = 0x7f0903c9;

  public static final int mine_avatar = 0x7f0903ca;

  public static final int mine_avatar_iv = 0x7f0903cb;

  public static final int mine_feedback = 0x7f0903cc;

  public static final int mine_massage = 0x7f0903cd;

  public static final int mine_mch_name = 0x7f0903ce;

  public static final int mine_phone = 0x7f0903cf;

  public static final int mine_policy = 0x7f0903d0;

  public static final int mine_policy_tv = 0x7f0903d1;

  public static final int mine_private_policy = 0x7f0903d2;

  public static final int mine_private_user = 0x7f0903d3;

  public static final int mine_recommend = 0x7f0903d4;

  public static final int mine_safety = 0x7f0903d5;

  public static final int mine_service = 0x7f0903d6;

  public static final int mine_service_phone = 0x7f0903d7;

  public static final int mine_service_phone_tv = 0x7f0903d8;

  public static final int mine_status_view = 0x7f0903d9;

  public static final int mine_template = 0x7f0903da;

  public static final int mine_userinfo = 0x7f0903db;

  public static final int mini = 0x7f0903dc;

  public static final int mini_content_protection = 0x7f0903dd;

  public static final int minute_pv = 0x7f0903de;

  public static final int minute_text = 0x7f0903df;

  public static final int month_grid = 0x7f0903e0;

  public static final int month_navigation_bar = 0x7f0903e1;

  public static final int month_navigation_fragment_toggle = 0x7f0903e2;

  public static final int month_navigation_next = 0x7f0903e3;

  public static final int month_navigation_previous = 0x7f0903e4;

  public static final int month_pv = 0x7f0903e5;

  public static final int month_title = 0x7f0903e6;

  public static final int motion_base = 0x7f0903e7;

  public static final int msg = 0x7f0903e8;

  public static final int mtrl_anchor_parent = 0x7f0903e9;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903ea;

  public static final int mtrl_calendar_days_of_week = 0x7f0903eb;

  public static final int mtrl_calendar_frame = 0x7f0903ec;

  public static final int mtrl_calendar_main_pane = 0x7f0903ed;

  public static final int mtrl_calendar_months = 0x7f0903ee;

  public static final int mtrl_calendar_selection_frame = 0x7f0903ef;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903f0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903f1;

  public static final int mtrl_card_checked_layer_id = 0x7f0903f2;

  public static final int mtrl_child_content_container = 0x7f0903f3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903f4;

  public static final int mtrl_motion_snapshot_view = 0x7f0903f5;

  public static final int mtrl_picker_fullscreen = 0x7f0903f6;

  public static final int mtrl_picker_header = 0x7f0903f7;

  public static final int mtrl_picker_header_selection_text = 0x7f0903f8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903f9;

  public static final int mtrl_picker_header_toggle = 0x7f0903fa;

  public static final int mtrl_picker_text_input_date = 0x7f0903fb;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903fc;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903fd;

  public static final int mtrl_picker_title_text = 0x7f0903fe;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903ff;

  public static final int multiply = 0x7f090400;

  public static final int navigation_bar_item_icon_view = 0x7f090401;

  public static final int navigation_bar_item_labels_group = 0x7f090402;

  public static final int navigation_bar_item_large_label_view = 0x7f090403;

  public static final int navigation_bar_item_small_label_view = 0x7f090404;

  public static final int navigation_header_container = 0x7f090405;

  public static final int negativeButton = 0x7f090406;

  public static final int never = 0x7f090407;

  public static final int noScroll = 0x7f090408;

  public static final int none = 0x7f090409;

  public static final int normal = 0x7f09040a;

  public static final int notification_background = 0x7f09040b;

  public static final int notification_main_column = 0x7f09040c;

  public static final int notification_main_column_container = 0x7f09040d;

  public static final int nowrap = 0x7f09040e;

  public static final int ocr = 0x7f09040f;

  public static final int ocrMaskView = 0x7f090410;

  public static final int off = 0x7f090411;

  public static final int on = 0x7f090412;

  public static final int onAttachStateChangeListener = 0x7f090413;

  public static final int onDateChanged = 0x7f090414;

  public static final int outline = 0x7f090415;

  public static final int outward = 0x7f090416;

  public static final int packed = 0x7f090417;

  public static final int parallax = 0x7f090418;

  public static final int parent = 0x7f090419;

  public static final int parentPanel = 0x7f09041a;

  public static final int parentRelative = 0x7f09041b;

  public static final int parent_matrix = 0x7f09041c;

  public static final int password_toggle = 0x7f09041d;

  public static final int path = 0x7f09041e;

  public static final int pathRelative = 0x7f09041f;

  public static final int pb = 0x7f090420;

  public static final int pb_circle = 0x7f090421;

  public static final int peekHeight = 0x7f090422;

  public static final int percent = 0x7f090423;

  public static final int phone = 0x7f090424;

  public static final int photo_view = 0x7f090425;

  public static final int pin = 0x7f090426;

  public static final int policy_credit_rate_d0 = 0x7f090427;

  public static final int policy_credit_rate_t1 = 0x7f090428;

  public static final int policy_debit_cap_t1 = 0x7f090429;

  public static final int policy_debit_rate_d0 = 0x7f09042a;

  public static final int policy_debit_rate_t1 = 0x7f09042b;

  public static final int policy_head = 0x7f09042c;

  public static final int policy_olpay_rate_d0 = 0x7f09042d;

  public static final int policy_olpay_rate_t1 = 0x7f09042e;

  public static final int policy_rate_benefit = 0x7f09042f;

  public static final int policy_rate_charge = 0x7f090430;

  public static final int policy_return_lv = 0x7f090431;

  public static final int policy_sw = 0x7f090432;

  public static final int policy_wv = 0x7f090433;

  public static final int position = 0x7f090434;

  public static final int positiveButton = 0x7f090435;

  public static final int postLayout = 0x7f090436;

  public static final int preview = 0x7f090437;

  public static final int progress_circular = 0x7f090438;

  public static final int progress_horizontal = 0x7f090439;

  public static final int progress_view = 0x7f09043a;

  public static final int prolicy_close = 0x7f09043b;

  public static final int prolicy_confirm = 0x7f09043c;

  public static final int prolicy_head = 0x7f09043d;

  public static final int prolicy_wv = 0x7f09043e;

  public static final int prolicychose_amount_tv = 0x7f09043f;

  public static final int prolicychose_cancel_btn = 0x7f090440;

  public static final int prolicychose_confirm_btn = 0x7f090441;

  public static final int prolicychose_rv = 0x7f090442;

  public static final int protocol_btn = 0x7f090443;

  public static final int protocol_head = 0x7f090444;

  public static final int protocol_head_rl = 0x7f090445;

  public static final int protocol_iv1 = 0x7f090446;

  public static final int protocol_iv2 = 0x7f090447;

  public static final int protocol_iv3 = 0x7f090448;

  public static final int protocol_sv = 0x7f090449;

  public static final int province = 0x7f09044a;

  public static final int qmui_dialog_edit_input = 0x7f09044b;

  public static final int qmui_dialog_edit_right_icon = 0x7f09044c;

  public static final int qmui_tab_segment_item_id = 0x7f09044d;

  public static final int qmui_topbar_item_left_back = 0x7f09044e;

  public static final int qmui_view_can_not_cache_tag = 0x7f09044f;

  public static final int qmui_view_offset_helper = 0x7f090450;

  public static final int qmui_window_inset_keyboard_area_consumer = 0x7f090451;

  public static final int qualification_btn = 0x7f090452;

  public static final int qualification_rl = 0x7f090453;

  public static final int qualification_tv = 0x7f090454;

  public static final int radio = 0x7f090455;

  public static final int rate_D0_ll = 0x7f090456;

  public static final int rate_settlement_capping_et = 0x7f090457;

  public static final int rate_settlement_credit_D0_et = 0x7f090458;

  public static final int rate_settlement_credit_et = 0x7f090459;

  public static final int rate_settlement_debit_D0_et = 0x7f09045a;

  public static final int rate_settlement_debit_cost_D0_et = 0x7f09045b;

  public static final int rate_settlement_debit_et = 0x7f09045c;

  public static final int rate_settlement_olpay_D0_et = 0x7f09045d;

  public static final int rate_settlement_olpay_et = 0x7f09045e;

  public static final int rate_sw = 0x7f09045f;

  public static final int rate_type_d0 = 0x7f090460;

  public static final int rate_type_t1 = 0x7f090461;

  public static final int ratio = 0x7f090462;

  public static final int rectangles = 0x7f090463;

  public static final int ref_apply = 0x7f090464;

  public static final int ref_audit_merchant = 0x7f090465;

  public static final int ref_await_merchant = 0x7f090466;

  public static final int ref_back_transfer_record = 0x7f090467;

  public static final int ref_benefit = 0x7f090468;

  public static final int ref_daily_benefit = 0x7f090469;

  public static final int ref_daily_return = 0x7f09046a;

  public static final int ref_facilitator = 0x7f09046b;

  public static final int ref_merchant = 0x7f09046c;

  public static final int ref_message = 0x7f09046d;

  public static final int ref_return = 0x7f09046e;

  public static final int ref_self_machine = 0x7f09046f;

  public static final int ref_terminal = 0x7f090470;

  public static final int ref_trading_record = 0x7f090471;

  public static final int ref_transfer_record = 0x7f090472;

  public static final int ref_withdraw_history = 0x7f090473;

  public static final int return_head = 0x7f090474;

  public static final int return_head_acount = 0x7f090475;

  public static final int return_head_time = 0x7f090476;

  public static final int return_head_time_ll = 0x7f090477;

  public static final int return_head_title = 0x7f090478;

  public static final int return_search_et = 0x7f090479;

  public static final int return_this_id = 0x7f09047a;

  public static final int return_this_name = 0x7f09047b;

  public static final int return_this_num = 0x7f09047c;

  public static final int return_this_time = 0x7f09047d;

  public static final int rev_apply = 0x7f09047e;

  public static final int rev_audit_merchant = 0x7f09047f;

  public static final int rev_await_merchant = 0x7f090480;

  public static final int rev_back_transfer_record = 0x7f090481;

  public static final int rev_benefit = 0x7f090482;

  public static final int rev_daily_benefit = 0x7f090483;

  public static final int rev_daily_return = 0x7f090484;

  public static final int rev_facilitator = 0x7f090485;

  public static final int rev_mch_statistics = 0x7f090486;

  public static final int rev_merchant = 0x7f090487;

  public static final int rev_message = 0x7f090488;

  public static final int rev_return = 0x7f090489;

  public static final int rev_self_machine = 0x7f09048a;

  public static final int rev_statistics_detail = 0x7f09048b;

  public static final int rev_terminal = 0x7f09048c;

  public static final int rev_trading_record = 0x7f09048d;

  public static final int rev_transfer_record = 0x7f09048e;

  public static final int rev_withdraw_history = 0x7f09048f;

  /**
   * Comes after rev_withdraw_history because at the fourth character '_' is below 'e'.
   */
  public static final int reverseSawtooth = 0x7f090490;

  public static final int rewithdraw_amount = 0x7f090491;

  public static final int rewithdraw_bank = 0x7f090492;

  public static final int rewithdraw_btn = 0x7f090493;

  public static final int rewithdraw_close = 0x7f090494;

  public static final int right = 0x7f090495;

  public static final int rightToLeft = 0x7f090496;

  public static final int right_icon = 0x7f090497;

  public static final int right_side = 0x7f090498;

  public static final int right_to_left = 0x7f090499;

  public static final int rl_center = 0x7f09049a;

  public static final int rl_top = 0x7f09049b;

  public static final int rootView = 0x7f09049c;

  public static final int root_scrollview = 0x7f09049d;

  public static final int rounded = 0x7f09049e;

  public static final int row = 0x7f09049f;

  public static final int row_index_key = 0x7f0904a0;

  public static final int row_reverse = 0x7f0904a1;

  public static final int rtv_msg_tip = 0x7f0904a2;

  public static final int safety_change_password = 0x7f0904a3;

  public static final int safety_head = 0x7f0904a4;

  public static final int safety_logout = 0x7f0904a5;

  public static final int safety_version = 0x7f0904a6;

  public static final int save_non_transition_alpha = 0x7f0904a7;

  public static final int save_overlay_view = 0x7f0904a8;

  public static final int sawtooth = 0x7f0904a9;

  /**
   * Lowercase counterpart of Scale, 0x7f0904aa against 0x7f090017; the two values are unrelated
   * beyond both being in this range.
   */
  public static final int scale = 0x7f0904aa;

  public static final int screen = 0x7f0904ab;

  public static final int scroll = 0x7f0904ac;

  public static final int scrollIndicatorDown = 0x7f0904ad;

  public static final int scrollIndicatorUp = 0x7f0904ae;

  public static final int scrollView = 0x7f0904af;

  public static final int scrollable = 0x7f0904b0;

  public static final int search_badge = 0x7f0904b1;

  public static final int search_bar = 0x7f0904b2;

  public static final int search_button = 0x7f0904b3;

  public static final int search_close_btn = 0x7f0904b4;

  public static final int search_edit_frame = 0x7f0904b5;

  public static final int search_go_btn = 0x7f0904b6;

  public static final int search_mag_icon = 0x7f0904b7;

  public static final int search_plate = 0x7f0904b8;

  public static final int search_src_text = 0x7f0904b9;

  public static final int search_voice_btn = 0x7f0904ba;

  public static final int seebasicinfo_card_end_date_tv = 0x7f0904bb;

  public static final int seebasicinfo_card_id = 0x7f0904bc;

  public static final int seebasicinfo_card_statr_date_tv = 0x7f0904bd;

  public static final int seebasicinfo_license_end_date_tv = 0x7f0904be;

  public static final int seebasicinfo_license_start_date_tv = 0x7f0904bf;

  public static final int seebasicinfo_mcc_tv = 0x7f0904c0;

  public static final int seebasicinfo_mch_address_et = 0x7f0904c1;

  public static final int seebasicinfo_mch_address_tv = 0x7f0904c2;

  public static final int seebasicinfo_mch_license = 0x7f0904c3;

  public static final int seebasicinfo_mch_license_ll = 0x7f0904c4;

  public static final int seebasicinfo_mch_type = 0x7f0904c5;

  public static final int seebasicinfo_mchname = 0x7f0904c6;

  public static final int seebasicinfo_name = 0x7f0904c7;

  public static final int seebasicinfo_phone = 0x7f0904c8;

  public static final int seebasicinfo_protocol_date_tv = 0x7f0904c9;

  public static final int seebasicinfo_short_mchname = 0x7f0904ca;

  public static final int seesettlement_account_cardid_et = 0x7f0904cb;

  public static final int seesettlement_account_ll = 0x7f0904cc;

  public static final int seesettlement_account_name = 0x7f0904cd;

  public static final int seesettlement_account_phone_et = 0x7f0904ce;

  public static final int seesettlement_authorization_iv = 0x7f0904cf;

  public static final int seesettlement_authorization_ql = 0x7f0904d0;

  public static final int seesettlement_bank_city_tv = 0x7f0904d1;

  public static final int seesettlement_bank_front = 0x7f0904d2;

  public static final int seesettlement_bank_name_tv = 0x7f0904d3;

  public static final int seesettlement_bank_num = 0x7f0904d4;

  public static final int seesettlement_bank_subname_tv = 0x7f0904d5;

  public static final int seesettlement_card_back_iv = 0x7f0904d6;

  public static final int seesettlement_card_back_ql = 0x7f0904d7;

  public static final int seesettlement_card_front_iv = 0x7f0904d8;

  public static final int seesettlement_card_front_ql = 0x7f0904d9;

  public static final int seesettlement_img_rl = 0x7f0904da;

  public static final int seesettlement_others_iv = 0x7f0904db;

  public static final int seesettlement_others_ql = 0x7f0904dc;

  public static final int seesettlement_remark_et = 0x7f0904dd;

  public static final int seesettlement_type_ll = 0x7f0904de;

  public static final int seesettlement_type_tv = 0x7f0904df;

  public static final int select_dialog_listview = 0x7f0904e0;

  public static final int selected = 0x7f0904e1;

  public static final int selection_type = 0x7f0904e2;

  public static final int selectlist_head = 0x7f0904e3;

  public static final int selectlist_lv = 0x7f0904e4;

  public static final int selectlist_tv = 0x7f0904e5;

  public static final int selfmachine_activity = 0x7f0904e6;

  public static final int selfmachine_activity_n = 0x7f0904e7;

  public static final int selfmachine_activity_y = 0x7f0904e8;

  public static final int selfmachine_btn = 0x7f0904e9;

  public static final int selfmachine_head = 0x7f0904ea;

  public static final int selfmachine_manufacturer = 0x7f0904eb;

  public static final int selfmachine_manufacturer_tv = 0x7f0904ec;

  public static final int selfmachine_model = 0x7f0904ed;

  public static final int selfmachine_model_tv = 0x7f0904ee;

  public static final int selfmachine_policy = 0x7f0904ef;

  public static final int selfmachine_policy_tv = 0x7f0904f0;

  public static final int selfmachine_sncode = 0x7f0904f1;

  public static final int selfmachine_sncode_et = 0x7f0904f2;

  public static final int selfmachine_sncode_scan = 0x7f0904f3;

  public static final int selfmachine_time = 0x7f0904f4;

  public static final int service_head = 0x7f0904f5;

  public static final int service_wv = 0x7f0904f6;

  public static final int settlement_account_cardid_et = 0x7f0904f7;

  public static final int settlement_account_ll = 0x7f0904f8;

  public static final int settlement_account_name = 0x7f0904f9;

  public static final int settlement_account_phone_et = 0x7f0904fa;

  public static final int settlement_authorization_iv = 0x7f0904fb;

  public static final int settlement_authorization_ql = 0x7f0904fc;

  public static final int settlement_bank_city_ll = 0x7f0904fd;

  public static final int settlement_bank_city_tv = 0x7f0904fe;

  public static final int settlement_bank_front = 0x7f0904ff;

  public static final int settlement_bank_front_example = 0x7f090500;

  public static final int settlement_bank_name_ll = 0x7f090501;

  public static final int settlement_bank_name_tv = 0x7f090502;

  public static final int settlement_bank_num = 0x7f090503;

  public static final int settlement_bank_subname_ll = 0x7f090504;

  public static final int settlement_bank_subname_tv = 0x7f090505;

  public static final int settlement_btn = 0x7f090506;

  public static final int settlement_card_back_iv = 0x7f090507;

  public static final int settlement_card_back_ql = 0x7f090508;

  public static final int settlement_card_front_iv = 0x7f090509;

  public static final int settlement_card_front_ql = 0x7f09050a;

  public static final int settlement_img_rl = 0x7f09050b;

  public static final int settlement_others_iv = 0x7f09050c;

  public static final int settlement_others_ql = 0x7f09050d;

  public static final int settlement_remark_et = 0x7f09050e;

  public static final int settlement_type_ll = 0x7f09050f;

  public static final int settlement_type_private = 0x7f090510;

  public static final int settlement_type_public = 0x7f090511;

  public static final int sh_progress_text = 0x7f090512;

  public static final int sh_progress_view = 0x7f090513;

  public static final int share_code_iv = 0x7f090514;

  public static final int share_code_ll = 0x7f090515;

  public static final int share_friend_ll = 0x7f090516;

  public static final int share_head = 0x7f090517;

  public static final int share_save_ll = 0x7f090518;

  public static final int share_wechat_ll = 0x7f090519;

  public static final int shortcut = 0x7f09051a;

  public static final int showCustom = 0x7f09051b;

  public static final int showHome = 0x7f09051c;

  public static final int showTitle = 0x7f09051d;

  public static final int signature_clear = 0x7f09051e;

  public static final int signature_close = 0x7f09051f;

  public static final int signature_pad = 0x7f090520;

  public static final int signature_submit = 0x7f090521;

  public static final int sin = 0x7f090522;

  public static final int skipCollapsed = 0x7f090523;

  public static final int slide = 0x7f090524;

  public static final int snackbar_action = 0x7f090525;

  public static final int snackbar_text = 0x7f090526;

  public static final int snap = 0x7f090527;

  public static final int snapMargins = 0x7f090528;

  public static final int space_around = 0x7f090529;

  public static final int space_between = 0x7f09052a;

  public static final int space_evenly = 0x7f09052b;

  public static final int spacer = 0x7f09052c;

  public static final int spce_tv = 0x7f09052d;

  public static final int special_effects_controller_view_tag = 0x7f09052e;

  public static final int spinner_ql = 0x7f09052f;

  public static final int spline = 0x7f090530;

  public static final int split_action_bar = 0x7f090531;

  public static final int spread = 0x7f090532;

  public static final int spread_inside = 0x7f090533;

  public static final int sprinner_tv = 0x7f090534;

  public static final int square = 0x7f090535;

  public static final int src_atop = 0x7f090536;

  public static final int src_in = 0x7f090537;

  public static final int src_over = 0x7f090538;

  public static final int srl_classics_arrow = 0x7f090539;

  public static final int srl_classics_center = 0x7f09053a;

  public static final int srl_classics_progress = 0x7f09053b;

  public static final int srl_classics_title = 0x7f09053c;

  public static final int srl_classics_update = 0x7f09053d;

  public static final int srl_tag = 0x7f09053e;

  public static final int standard = 0x7f09053f;

  public static final int start = 0x7f090540;

  public static final int startHorizontal = 0x7f090541;

  public static final int startToEnd = 0x7f090542;

  public static final int startVertical = 0x7f090543;

  public static final int start_time = 0x7f090544;

  public static final int stat_type_all = 0x7f090545;

  public static final int stat_type_sub = 0x7f090546;

  public static final int stat_type_this = 0x7f090547;

  public static final int staticLayout = 0x7f090548;

  public static final int staticPostLayout = 0x7f090549;

  public static final int statistics_chart = 0x7f09054a;

  public static final int statistics_deal_acount = 0x7f09054b;

  public static final int statistics_deal_ql = 0x7f09054c;

  public static final int statistics_deal_total = 0x7f09054d;

  public static final int statistics_head = 0x7f09054e;

  public static final int statistics_merchant_activate_total = 0x7f09054f;

  public static final int statistics_terminal_activate_total = 0x7f090550;

  public static final int statistics_time_ll = 0x7f090551;

  public static final int statistics_time_tv = 0x7f090552;

  public static final int statistics_type_ll = 0x7f090553;

  public static final int statistics_type_tv = 0x7f090554;

  public static final int statisticsdetail_acount = 0x7f090555;

  public static final int statisticsdetail_head = 0x7f090556;

  public static final int statisticsdetail_time_ll = 0x7f090557;

  public static final int statisticsdetail_time_tv = 0x7f090558;

  public static final int status_bar_latest_event_content = 0x7f090559;

  public static final int stop = 0x7f09055a;

  public static final int stretch = 0x7f09055b;

  public static final int submenuarrow = 0x7f09055c;

  public static final int submit = 0x7f09055d;

  public static final int submit_area = 0x7f09055e;

  public static final int switcher = 0x7f09055f;

  public static final int tabMode = 0x7f090560;

  public static final int tab_management = 0x7f090561;

  public static final int tab_mine = 0x7f090562;

  public static final int tab_workbench = 0x7f090563;

  public static final int tag_accessibility_actions = 0x7f090564;

  public static final int tag_accessibility_clickable_spans = 0x7f090565;

  public static final int tag_accessibility_heading = 0x7f090566;

  public static final int tag_accessibility_pane_title = 0x7f090567;

  public static final int tag_on_apply_window_listener = 0x7f090568;

  public static final int tag_on_receive_content_listener = 0x7f090569;

  public static final int tag_on_receive_content_mime_types = 0x7f09056a;

  public static final int tag_screen_reader_focusable = 0x7f09056b;

  public static final int tag_state_description = 0x7f09056c;

  public static final int tag_transition_group = 0x7f09056d;

  public static final int tag_unhandled_key_event_manager = 0x7f09056e;

  public static final int tag_unhandled_key_listeners = 0x7f09056f;

  public static final int tag_window_insets_animation_callback = 0x7f090570;

  public static final int template_btn = 0x7f090571;

  public static final int template_capping_et = 0x7f090572;

  public static final int template_credit_D0_et = 0x7f090573;

  public static final int template_credit_et = 0x7f090574;

  public static final int template_debit_D0_et = 0x7f090575;

  public static final int template_debit_cost_D0_et = 0x7f090576;

  public static final int template_debit_et = 0x7f090577;

  public static final int template_head = 0x7f090578;

  public static final int template_limit = 0x7f090579;

  public static final int template_limit_ll = 0x7f09057a;

  public static final int template_olpay_D0_et = 0x7f09057b;

  public static final int template_olpay_et = 0x7f09057c;

  public static final int template_sv = 0x7f09057d;

  public static final int terminal_activate = 0x7f09057e;

  public static final int terminal_activate_money = 0x7f09057f;

  public static final int terminal_activate_time = 0x7f090580;

  public static final int terminal_all = 0x7f090581;

  public static final int terminal_backtransfer = 0x7f090582;

  public static final int terminal_bind_time = 0x7f090583;

  public static final int terminal_brand = 0x7f090584;

  public static final int terminal_et = 0x7f090585;

  public static final int terminal_head = 0x7f090586;

  public static final int terminal_head_right = 0x7f090587;

  public static final int terminal_head_right_tv = 0x7f090588;

  public static final int terminal_head_time_ll = 0x7f090589;

  public static final int terminal_head_time_tv = 0x7f09058a;

  public static final int terminal_isBind = 0x7f09058b;

  public static final int terminal_isactivate = 0x7f09058c;

  public static final int terminal_mch_name = 0x7f09058d;

  public static final int terminal_mch_num = 0x7f09058e;

  public static final int terminal_mch_phone = 0x7f09058f;

  public static final int terminal_mch_phone_ll = 0x7f090590;

  public static final int terminal_model = 0x7f090591;

  public static final int terminal_num = 0x7f090592;

  public static final int terminal_order_acount = 0x7f090593;

  public static final int terminal_order_num = 0x7f090594;

  public static final int terminal_policy = 0x7f090595;

  public static final int terminal_sn_num = 0x7f090596;

  public static final int terminal_standard = 0x7f090597;

  public static final int terminal_status = 0x7f090598;

  public static final int terminal_status_ll = 0x7f090599;

  public static final int terminal_status_tv = 0x7f09059a;

  public static final int terminal_time_ll = 0x7f09059b;

  public static final int terminal_transfer = 0x7f09059c;

  public static final int terminal_type = 0x7f09059d;

  public static final int terminal_unactivate = 0x7f09059e;

  public static final int terminal_unbind = 0x7f09059f;

  public static final int test_checkbox_android_button_tint = 0x7f0905a0;

  public static final int test_checkbox_app_button_tint = 0x7f0905a1;

  public static final int test_radiobutton_android_button_tint = 0x7f0905a2;

  public static final int test_radiobutton_app_button_tint = 0x7f0905a3;

  /**
   * text is a prefix of the names that follow, so it comes first. Then text2 ('2' 0x32) comes
   * before textEnd ('E' 0x45), and the uppercase-suffixed names come before the underscored ones.
   */
  public static final int text = 0x7f0905a4;

  public static final int text2 = 0x7f0905a5;

  public static final int textEnd = 0x7f0905a6;

  public static final int textSpacerNoButtons = 0x7f0905a7;

  public static final int textSpacerNoTitle = 0x7f0905a8;

  public static final int textStart = 0x7f0905a9;

  public static final int textTop = 0x7f0905aa;

  public static final int textWatcher = 0x7f0905ab;

  /**
   * Follows textWatcher because '_' (0x5F) is above 'W' (0x57), and precedes textinput_counter
   * because '_' is below 'i'.
   */
  public static final int text_input_end_icon = 0x7f0905ac;

  public static final int text_input_error_icon = 0x7f0905ad;

  public static final int text_input_start_icon = 0x7f0905ae;

  public static final int textinput_counter = 0x7f0905af;

  public static final int textinput_error = 0x7f0905b0;

  public static final int textinput_helper_text = 0x7f0905b1;

  public static final int textinput_placeholder = 0x7f0905b2;

  public static final int textinput_prefix_text = 0x7f0905b3;

  public static final int textinput_suffix_text = 0x7f0905b4;

  public static final int time = 0x7f0905b5;

  public static final int title = 0x7f0905b6;

  public static final int titleDividerNoCustom = 0x7f0905b7;

  public static final int title_template = 0x7f0905b8;

  public static final int toggle = 0x7f0905b9;

  /**
   * Lowercase twin of TOP (0x7f090018); the two are separate entries with separate values.
   */
  public static final int top = 0x7f0905ba;

  public static final int topPanel = 0x7f0905bb;

  public static final int top_fl = 0x7f0905bc;

  public static final int top_iv = 0x7f0905bd;

  public static final int top_to_bottom = 0x7f0905be;

  public static final int touch_outside = 0x7f0905bf;

  public static final int tradingfail_cancel = 0x7f0905c0;

  public static final int tradingfail_content = 0x7f0905c1;

  public static final int transfer_btn = 0x7f0905c2;

  public static final int transfer_detail_deliver = 0x7f0905c3;

  public static final int transfer_detail_endsn = 0x7f0905c4;

  public static final int transfer_detail_head = 0x7f0905c5;

  public static final int transfer_detail_info = 0x7f0905c6;

  public static final int transfer_detail_lv = 0x7f0905c7;

  public static final int transfer_detail_name = 0x7f0905c8;

  public static final int transfer_detail_name_lab = 0x7f0905c9;

  public static final int transfer_detail_number = 0x7f0905ca;

  public static final int transfer_detail_number_lab = 0x7f0905cb;

  public static final int transfer_detail_startsn = 0x7f0905cc;

  public static final int transfer_detail_status = 0x7f0905cd;

  public static final int transfer_detail_status_lab = 0x7f0905ce;

  public static final int transfer_detail_time = 0x7f0905cf;

  public static final int transfer_detail_time_lab = 0x7f0905d0;

  public static final int transfer_detail_type = 0x7f0905d1;

  public static final int transfer_detail_type_lab = 0x7f0905d2;

  public static final int transfer_end_et = 0x7f0905d3;

  public static final int transfer_end_et_scan = 0x7f0905d4;

  public static final int transfer_head = 0x7f0905d5;

  public static final int transfer_lv = 0x7f0905d6;

  public static final int transfer_preview_btn = 0x7f0905d7;

  public static final int transfer_preview_can_ll = 0x7f0905d8;

  public static final int transfer_preview_can_tv = 0x7f0905d9;

  public static final int transfer_preview_cant_ll = 0x7f0905da;

  public static final int transfer_preview_cant_tv = 0x7f0905db;

  public static final int transfer_preview_endsn = 0x7f0905dc;

  public static final int transfer_preview_head = 0x7f0905dd;

  public static final int transfer_preview_name = 0x7f0905de;

  public static final int transfer_preview_number = 0x7f0905df;

  public static final int transfer_preview_startsn = 0x7f0905e0;

  public static final int transfer_record_btn = 0x7f0905e1;

  public static final int transfer_record_head = 0x7f0905e2;

  public static final int transfer_start_et = 0x7f0905e3;

  public static final int transfer_start_et_scan = 0x7f0905e4;

  public static final int transfer_title = 0x7f0905e5;

  public static final int transfer_touser = 0x7f0905e6;

  public static final int transfer_touser_lab = 0x7f0905e7;

  public static final int transfer_touser_ll = 0x7f0905e8;

  public static final int transfer_touserplat = 0x7f0905e9;

  public static final int transfer_touserplat_lab = 0x7f0905ea;

  public static final int transitionToEnd = 0x7f0905eb;

  public static final int transitionToStart = 0x7f0905ec;

  public static final int transition_current_scene = 0x7f0905ed;

  public static final int transition_layout_save = 0x7f0905ee;

  public static final int transition_position = 0x7f0905ef;

  public static final int transition_scene_layoutid_cache = 0x7f0905f0;

  public static final int transition_transform = 0x7f0905f1;

  public static final int triangle = 0x7f0905f2;

  public static final int tv_apply_agent_name = 0x7f0905f3;

  public static final int tv_apply_agent_status = 0x7f0905f4;

  public static final int tv_apply_agent_time = 0x7f0905f5;

  public static final int tv_backinfo = 0x7f0905f6;

  public static final int tv_cancle = 0x7f0905f7;

  public static final int tv_city_name = 0x7f0905f8;

  public static final int tv_city_normal_name = 0x7f0905f9;

  public static final int tv_date_interval = 0x7f0905fa;

  public static final int tv_indicator = 0x7f0905fb;

  public static final int tv_info = 0x7f0905fc;

  public static final int tv_mch_statistic_activity = 0x7f0905fd;

  public static final int tv_mch_statistic_bind = 0x7f0905fe;

  public static final int tv_mch_statistic_merchant = 0x7f0905ff;

  public static final int tv_mch_statistic_my_name = 0x7f090600;

  public static final int tv_mch_statistic_name = 0x7f090601;

  public static final int tv_mch_statistic_switch = 0x7f090602;

  public static final int tv_mch_statistic_time = 0x7f090603;

  public static final int tv_mch_statistic_total = 0x7f090604;

  public static final int tv_mch_statistic_trading = 0x7f090605;

  public static final int tv_mch_statistic_trading_t = 0x7f090606;

  public static final int tv_message_head_right = 0x7f090607;

  public static final int tv_msg = 0x7f090608;

  public static final int tv_offine = 0x7f090609;

  public static final int tv_progress = 0x7f09060a;

  public static final int tv_prompt = 0x7f09060b;

  public static final int tv_reset = 0x7f09060c;

  public static final int tv_select = 0x7f09060d;

  public static final int tv_server = 0x7f09060e;

  public static final int tv_sub_statistic_switch = 0x7f09060f;

  public static final int tv_sub_statistic_trading_t = 0x7f090610;

  public static final int tv_tab_title = 0x7f090611;

  public static final int tv_tip = 0x7f090612;

  public static final int tv_title = 0x7f090613;

  public static final int tv_toast = 0x7f090614;

  public static final int tv_trading_detail_amount_title = 0x7f090615;

  public static final int tv_trading_detail_arrival_amount = 0x7f090616;

  public static final int tv_trading_detail_arrival_status = 0x7f090617;

  public static final int tv_trading_detail_mch_no = 0x7f090618;

  public static final int tv_trading_detail_no = 0x7f090619;

  public static final int tv_trading_detail_pay_amount = 0x7f09061a;

  public static final int tv_trading_detail_sim = 0x7f09061b;

  public static final int tv_trading_detail_status = 0x7f09061c;

  public static final int tv_trading_detail_terminal_no = 0x7f09061d;

  public static final int tv_trading_detail_time = 0x7f09061e;

  public static final int tv_trading_record_amount = 0x7f09061f;

  public static final int tv_trading_record_mch_no = 0x7f090620;

  public static final int tv_trading_record_sn = 0x7f090621;

  public static final int tv_trading_record_status = 0x7f090622;

  public static final int tv_trading_record_time = 0x7f090623;

  public static final int tv_trading_transition = 0x7f090624;

  public static final int type_circle = 0x7f090625;

  public static final int type_rect = 0x7f090626;

  public static final int unchecked = 0x7f090627;

  public static final int uniform = 0x7f090628;

  public static final int unionpay_collect_acount = 0x7f090629;

  public static final int unionpay_collect_num = 0x7f09062a;

  public static final int unionpay_collect_ql = 0x7f09062b;

  public static final int unionpay_dot = 0x7f09062c;

  public static final int unionpay_num = 0x7f09062d;

  public static final int unlabeled = 0x7f09062e;

  public static final int up = 0x7f09062f;

  public static final int useLogo = 0x7f090630;

  public static final int userinfo_head = 0x7f090631;

  public static final int userinfo_headimg = 0x7f090632;

  public static final int userinfo_headimg_iv = 0x7f090633;

  public static final int userinfo_phone = 0x7f090634;

  public static final int userinfo_phone_tv = 0x7f090635;

  public static final int versionchecklib_failed_dialog_cancel = 0x7f090636;

  public static final int versionchecklib_failed_dialog_retry = 0x7f090637;

  public static final int versionchecklib_failed_msg = 0x7f090638;

  public static final int versionchecklib_failed_setting = 0x7f090639;

  public static final int versionchecklib_loading_dialog_cancel = 0x7f09063a;

  public static final int versionchecklib_version_dialog_cancel = 0x7f09063b;

  public static final int versionchecklib_version_dialog_commit = 0x7f09063c;

  public static final int vertical = 0x7f09063d;

  /**
   * viewPager (0x7f09063e) and viewpager (0x7f090645) are distinct ids. The view_ names between
   * them fit because 'P' < '_' < 'p'.
   */
  public static final int viewPager = 0x7f09063e;

  public static final int view_border = 0x7f09063f;

  public static final int view_offset_helper = 0x7f090640;

  public static final int view_recommend_img = 0x7f090641;

  public static final int view_tree_lifecycle_owner = 0x7f090642;

  public static final int view_tree_saved_state_registry_owner = 0x7f090643;

  public static final int view_tree_view_model_store_owner = 0x7f090644;

  public static final int viewpager = 0x7f090645;

  public static final int visible = 0x7f090646;

  public static final int visible_removing_fragment_view_tag = 0x7f090647;

  public static final int warn_close_btn = 0x7f090648;

  public static final int warn_confirm_btn = 0x7f090649;

  public static final int warn_wv = 0x7f09064a;

  public static final int withText = 0x7f09064b;

  public static final int withdraw_all_btn = 0x7f09064c;

  public static final int withdraw_amount = 0x7f09064d;

  public static final int withdraw_amount_et = 0x7f09064e;

  public static final int withdraw_bank = 0x7f09064f;

  public static final int withdraw_benefit = 0x7f090650;

  public static final int withdraw_btn = 0x7f090651;

  public static final int withdraw_close = 0x7f090652;

  public static final int withdraw_fee = 0x7f090653;

  public static final int withdraw_head = 0x7f090654;

  public static final int withdraw_history_amount = 0x7f090655;

  public static final int withdraw_history_head = 0x7f090656;

  public static final int withdraw_history_time = 0x7f090657;

  public static final int withdraw_history_time_ll = 0x7f090658;

  public static final int withdraw_reality = 0x7f090659;

  public static final int withdraw_result = 0x7f09065a;

  public static final int withdraw_result_amount = 0x7f09065b;

  public static final int withdraw_result_bank = 0x7f09065c;

  public static final int withdraw_result_btn = 0x7f09065d;

  public static final int withinBounds = 0x7f09065e;

  public static final int workbench_add_mch = 0x7f09065f;

  public static final int workbench_audit_mch = 0x7f090660;

  public static final int workbench_banner = 0x7f090661;

  public static final int workbench_chart_vp = 0x7f090662;

  public static final int workbench_facilitator = 0x7f090663;

  public static final int workbench_head_ll = 0x7f090664;

  public static final int workbench_head_tv = 0x7f090665;

  public static final int workbench_manage_mch = 0x7f090666;

  public static final int workbench_manage_recommend = 0x7f090667;

  public static final int workbench_manage_statistics = 0x7f090668;

  public static final int workbench_manage_terminal = 0x7f090669;

  public static final int workbench_manage_trading = 0x7f09066a;

  public static final int workbench_marqueeView = 0x7f09066b;

  public static final int workbench_selfmachine = 0x7f09066c;

  public static final int workbench_status_view = 0x7f09066d;

  public static final int workbench_sv = 0x7f09066e;

  public static final int workbench_tab_day = 0x7f09066f;

  public static final int workbench_tab_day_line = 0x7f090670;

  public static final int workbench_tab_day_tv = 0x7f090671;

  public static final int workbench_tab_month = 0x7f090672;

  public static final int workbench_tab_month_line = 0x7f090673;

  public static final int workbench_tab_month_tv = 0x7f090674;

  public static final int wrap = 0x7f090675;

  public static final int wrap_content = 0x7f090676;

  public static final int wrap_reverse = 0x7f090677;

  public static final int year_pv = 0x7f090678;

  public static final int zero_corner_chip = 0x7f090679;

  /**
   * Last and highest value, 0x7f09067a. Its offset 0x67a is 1658, so together with ALT at offset 0
   * the class defines 1659 constants.
   */
  public static final int zxingview = 0x7f09067a;

  /** Private constructor to block instantiation. */
  private R$id() {}
}
