/*
 * Defines a flat table of 2030 public static int fields; each gets its number from its initializer
 * when the class is first initialized, and other code reads it by name. There are no methods, so
 * no control flow, data path or call order lives here. The only shared state is the fields
 * themselves, and because none is final, any code that can see the class can reassign one, and
 * every later reader sees the new number. Several names differ only in letter case, such as NORMAL
 * and normal, and they hold unrelated numbers.
 */
package newhome;

/**
 * Being abstract with no abstract members, the class cannot be created with new ViewIds2(), but it
 * can still be subclassed; with no declared constructor, the compiler supplies a public
 * no-argument one. Every field is static, so callers read ViewIds2.NAME and never need an
 * instance. Because the fields are not final they are not constant expressions: javac does not
 * copy their values into callers, each read fetches the current value at run time, and none of
 * them can be used as a case label in a switch statement.
 */
public abstract class ViewIds2 {
   /**
    * The first field, BOLD, holds 2131296258 and the last, year_month_day, holds 2131299321, a
    * span of 2131299321 - 2131296258 = 3063, so 3064 integers lie in that range. With only 2030
    * fields, not every integer in between can belong to one. Right here, BOLD and BOTTOM_END
    * differ by 3, so 2131296259 and 2131296260 are held by no field in this class.
    */
   public static int BOLD = 2131296258;
   
   /**
    * Values follow the text order of the names, not their meaning, so an END field can sit below
    * its START partner. BOTTOM_END is 2131296261 and BOTTOM_START is 2131296262, and TOP_END
    * (2131296284) likewise sits one below TOP_START (2131296285). Code that assumes a start value
    * is smaller than the matching end value would get the wrong order here.
    */
   public static int BOTTOM_END = 2131296261;
   
   public static int BOTTOM_START = 2131296262;
   
   public static int FixedBehind = 2131296265;
   
   public static int FixedFront = 2131296266;
   
   public static int Ll_loan_line_item_new = 2131296267;
   
   public static int MatchLayout = 2131296269;
   
   /**
    * NORMAL (2131296271) and the lowercase normal further down (2131297815) are separate fields,
    * because Java names are case-sensitive. Typing one spelling for the other still compiles, but
    * it yields a number 2131297815 - 2131296271 = 1544 away, with no error to flag it.
    */
   public static int NORMAL = 2131296271;
   
   public static int NORMALBOLD = 2131296272;
   
   public static int NO_DEBUG = 2131296273;
   
   public static int REGULAR = 2131296274;
   
   public static int Rl_loan_line_item_new_background = 2131296275;
   
   /**
    * SHOW_ALL (2131296278) has a lowercase twin, show_all (2131298618), that is a separate field
    * 2340 higher; only the letter case tells them apart.
    */
   public static int SHOW_ALL = 2131296278;
   
   public static int SHOW_PATH = 2131296279;
   
   public static int SHOW_PROGRESS = 2131296280;
   
   /**
    * Scale (2131296282) and the lowercase scale (2131298576) are distinct fields 2294 apart, so
    * the capitalisation in a reference decides which number it reads.
    */
   public static int Scale = 2131296282;
   
   public static int TOP_END = 2131296284;
   
   public static int TOP_START = 2131296285;
   
   public static int TextView1 = 2131296287;
   
   public static int Translate = 2131296288;
   
   public static int abtest_amount_area_view = 2131296289;
   
   public static int abtest_rate_area_view = 2131296290;
   
   public static int accelerate = 2131296291;
   
   public static int accessibility_action_clickable_span = 2131296292;
   
   /**
    * The 32 accessibility_custom_action_ fields take their numbers in the text order of their
    * names, not their numeric suffix: _0 = 2131296293, _1 = 2131296294, _10 = 2131296295, and so
    * on through _19 = 2131296304, then _2 = 2131296305. Adding 2 to _0 therefore gives the value
    * of _10, not _2, so each action's number must be read from its own field rather than computed
    * from _0.
    */
   public static int accessibility_custom_action_0 = 2131296293;
   
   public static int accessibility_custom_action_1 = 2131296294;
   
   public static int accessibility_custom_action_10 = 2131296295;
   
   public static int accessibility_custom_action_11 = 2131296296;
   
   public static int accessibility_custom_action_12 = 2131296297;
   
   public static int accessibility_custom_action_13 = 2131296298;
   
   public static int accessibility_custom_action_14 = 2131296299;
   
   public static int accessibility_custom_action_15 = 2131296300;
   
   public static int accessibility_custom_action_16 = 2131296301;
   
   public static int accessibility_custom_action_17 = 2131296302;
   
   public static int accessibility_custom_action_18 = 2131296303;
   
   public static int accessibility_custom_action_19 = 2131296304;
   
   /**
    * _2 sits between _19 (2131296304) and _20 (2131296306), and the same holds for each later
    * single digit: _3 (2131296316) follows _29 (2131296315), and _4 (2131296319) follows _31
    * (2131296318).
    */
   public static int accessibility_custom_action_2 = 2131296305;
   
   public static int accessibility_custom_action_20 = 2131296306;
   
   public static int accessibility_custom_action_21 = 2131296307;
   
   public static int accessibility_custom_action_22 = 2131296308;
   
   public static int accessibility_custom_action_23 = 2131296309;
   
   public static int accessibility_custom_action_24 = 2131296310;
   
   public static int accessibility_custom_action_25 = 2131296311;
   
   public static int accessibility_custom_action_26 = 2131296312;
   
   public static int accessibility_custom_action_27 = 2131296313;
   
   public static int accessibility_custom_action_28 = 2131296314;
   
   public static int accessibility_custom_action_29 = 2131296315;
   
   public static int accessibility_custom_action_3 = 2131296316;
   
   public static int accessibility_custom_action_30 = 2131296317;
   
   public static int accessibility_custom_action_31 = 2131296318;
   
   public static int accessibility_custom_action_4 = 2131296319;
   
   public static int accessibility_custom_action_5 = 2131296320;
   
   public static int accessibility_custom_action_6 = 2131296321;
   
   public static int accessibility_custom_action_7 = 2131296322;
   
   public static int accessibility_custom_action_8 = 2131296323;
   
   /**
    * _9 holds the highest of the 32 numbers, 2131296324, and _0 the lowest, 2131296293. Since
    * 2131296324 - 2131296293 = 31, the 32 fields fill that range with no gap. The neighbours
    * outside it are accessibility_action_clickable_span at 2131296292 and account at 2131296325,
    * so within this class a range test between 2131296293 and 2131296324 matches exactly these
    * fields.
    */
   public static int accessibility_custom_action_9 = 2131296324;
   
   public static int account = 2131296325;
   
   public static int action_bar = 2131296327;
   
   public static int action_bar_activity_content = 2131296328;
   
   public static int action_bar_container = 2131296329;
   
   public static int action_bar_left_img = 2131296330;
   
   public static int action_bar_left_txt = 2131296331;
   
   public static int action_bar_new_bind_card = 2131296332;
   
   public static int action_bar_new_bind_card_main = 2131296333;
   
   public static int action_bar_root = 2131296334;
   
   public static int action_bar_spinner = 2131296335;
   
   public static int action_bar_subtitle = 2131296336;
   
   public static int action_bar_title = 2131296337;
   
   public static int action_bar_un_bind_card = 2131296338;
   
   public static int action_container = 2131296339;
   
   public static int action_context_bar = 2131296340;
   
   public static int action_divider = 2131296341;
   
   public static int action_image = 2131296342;
   
   public static int action_menu_divider = 2131296343;
   
   public static int action_menu_presenter = 2131296344;
   
   public static int action_mode_bar = 2131296345;
   
   public static int action_mode_bar_stub = 2131296346;
   
   public static int action_mode_close_button = 2131296347;
   
   public static int action_text = 2131296348;
   
   public static int actionbar_statusbar_top = 2131296349;
   
   public static int actions = 2131296350;
   
   public static int activity_chooser_view_content = 2131296351;
   
   public static int add = 2131296353;
   
   public static int address_area = 2131296354;
   
   public static int alertTitle = 2131296356;
   
   public static int align = 2131296357;
   
   public static int aligned = 2131296358;
   
   public static int all = 2131296359;
   
   public static int amount_and_rate_bg = 2131296364;
   
   public static int amount_area_quota_view = 2131296365;
   
   public static int anchor = 2131296366;
   
   public static int animateToEnd = 2131296370;
   
   public static int animateToStart = 2131296371;
   
   public static int arc = 2131296372;
   
   public static int arrow_icon = 2131296374;
   
   public static int asConfigured = 2131296375;
   
   public static int async = 2131296392;
   
   public static int auth_info_view = 2131296393;
   
   public static int authorize_fee_tip = 2131296394;
   
   public static int authorize_text = 2131296395;
   
   public static int auto = 2131296396;
   
   public static int autoComplete = 2131296397;
   
   public static int autoCompleteToEnd = 2131296398;
   
   public static int autoCompleteToStart = 2131296399;
   
   public static int back = 2131296401;
   
   public static int background = 2131296404;
   
   public static int bank_info_container = 2131296405;
   
   public static int bank_item_layout = 2131296406;
   
   public static int bank_item_title_layout = 2131296407;
   
   public static int bank_logo = 2131296408;
   
   public static int bank_name = 2131296409;
   
   public static int banner = 2131296410;
   
   public static int banner_area = 2131296411;
   
   public static int banner_container = 2131296412;
   
   public static int banner_layout = 2131296414;
   
   public static int banner_view_pager = 2131296416;
   
   public static int barrier = 2131296417;
   
   public static int barrier_bottom_area = 2131296418;
   
   public static int base_parent = 2131296419;
   
   public static int base_scroll = 2131296420;
   
   public static int baseline = 2131296421;
   
   public static int bcd_result_dlg = 2131296422;
   
   public static int bd_ab_ic_close = 2131296424;
   
   public static int bd_wallet_account_arrow_icon = 2131296427;
   
   public static int bd_wallet_bank_listview = 2131296428;
   
   public static int bd_wallet_bind_card_title = 2131296429;
   
   public static int bd_wallet_cashier_loading_view = 2131296430;
   
   public static int bd_wallet_coupon_container = 2131296431;
   
   public static int bd_wallet_coupon_useless = 2131296435;
   
   public static int bd_wallet_credit = 2131296436;
   
   public static int bd_wallet_credit_tab = 2131296437;
   
   public static int bd_wallet_debit = 2131296438;
   
   public static int bd_wallet_debit_tab = 2131296439;
   
   public static int bd_wallet_first_tab = 2131296441;
   
   public static int bd_wallet_id_base_order = 2131296442;
   
   public static int bd_wallet_id_base_order_account = 2131296443;
   
   public static int bd_wallet_id_base_order_account_name = 2131296444;
   
   public static int bd_wallet_id_base_order_account_value = 2131296445;
   
   public static int bd_wallet_id_base_order_back = 2131296446;
   
   public static int bd_wallet_id_base_order_ebpay_account = 2131296447;
   
   public static int bd_wallet_id_base_order_ebpay_account_icon = 2131296448;
   
   public static int bd_wallet_id_base_order_ebpay_account_layout = 2131296449;
   
   public static int bd_wallet_id_base_order_goods = 2131296450;
   
   public static int bd_wallet_id_base_order_goods_discount = 2131296451;
   
   public static int bd_wallet_id_base_order_goods_discount_title = 2131296452;
   
   public static int bd_wallet_id_base_order_goods_discount_type = 2131296453;
   
   public static int bd_wallet_id_base_order_pay_price = 2131296454;
   
   public static int bd_wallet_id_base_order_pay_title = 2131296455;
   
   public static int bd_wallet_id_base_order_pay_yen = 2131296456;
   
   public static int bd_wallet_id_base_order_sp_name = 2131296457;
   
   public static int bd_wallet_id_base_order_sp_name_tx = 2131296458;
   
   public static int bd_wallet_id_base_order_spname_value = 2131296459;
   
   public static int bd_wallet_id_title = 2131296460;
   
   public static int bd_wallet_loadmore_text = 2131296461;
   
   public static int bd_wallet_logo_layout = 2131296462;
   
   public static int bd_wallet_onekeypay_layout = 2131296463;
   
   public static int bd_wallet_pay_amount = 2131296464;
   
   public static int bd_wallet_pay_btn = 2131296465;
   
   public static int bd_wallet_payway_container = 2131296466;
   
   public static int bd_wallet_payway_title = 2131296467;
   
   public static int bd_wallet_progress_bar = 2131296468;
   
   public static int bd_wallet_progress_footer = 2131296469;
   
   public static int bd_wallet_promo = 2131296470;
   
   public static int bd_wallet_pwd_error_layout = 2131296471;
   
   public static int bd_wallet_refresh_bar = 2131296472;
   
   public static int bd_wallet_second_tab = 2131296473;
   
   public static int bd_wallet_sign_btn = 2131296474;
   
   public static int bd_wallet_success_logo = 2131296475;
   
   public static int bd_wallet_tip_img = 2131296476;
   
   public static int bd_wallet_tip_time = 2131296477;
   
   public static int bd_wallet_tip_title = 2131296478;
   
   public static int bd_wallet_viewPager = 2131296479;
   
   public static int bdactionbar = 2131296480;
   
   public static int bg = 2131296483;
   
   public static int bg_layout = 2131296484;
   
   public static int bg_time_title = 2131296486;
   
   public static int bg_view = 2131296487;
   
   public static int bg_year_rate_title = 2131296488;
   
   public static int bind_card_head_block = 2131296489;
   
   public static int bind_card_head_bottom_margin = 2131296490;
   
   public static int bind_card_head_subtitle = 2131296491;
   
   public static int bind_card_head_title = 2131296492;
   
   public static int bind_card_line = 2131296493;
   
   public static int bind_card_subtitle = 2131296494;
   
   public static int bind_card_title = 2131296495;
   
   public static int bindcard_amount = 2131296496;
   
   public static int bindcard_bankinfo_coupon_txt = 2131296497;
   
   public static int bindcard_bankinfo_logo = 2131296498;
   
   public static int bindcard_bankinfo_txt = 2131296499;
   
   public static int bindcard_cardinfo = 2131296500;
   
   public static int bindcard_cvv2info = 2131296501;
   
   public static int bindcard_msginfo = 2131296502;
   
   public static int bindcard_onecentsdecs = 2131296503;
   
   public static int bindcard_pic = 2131296504;
   
   public static int bindcard_root_view = 2131296505;
   
   public static int bindcard_userinfo = 2131296506;
   
   public static int blank_area = 2131296507;
   
   public static int blank_layout = 2131296508;
   
   public static int blocking = 2131296509;
   
   public static int blue = 2131296510;
   
   public static int blue_bottom_icon = 2131296511;
   
   public static int blue_bottom_icon_increase = 2131296512;
   
   public static int blurb_area = 2131296513;
   
   public static int blurb_desc = 2131296514;
   
   public static int blurb_title = 2131296515;
   
   public static int bottom = 2131296517;
   
   public static int bottom_action_area = 2131296519;
   
   public static int bottom_bar = 2131296520;
   
   public static int bottom_view = 2131296522;
   
   public static int bounce = 2131296523;
   
   public static int brand_text = 2131296524;
   
   /**
    * btn0 through btn9 hold the unbroken run 2131296526 to 2131296535 in suffix order, so, unlike
    * the accessibility actions, btn0 + k equals btnk for k from 0 to 9; for example, btn0 + 7 =
    * 2131296533, which is btn7. This rests only on these ten initializers, and reassigning any one
    * of them breaks it.
    */
   public static int btn0 = 2131296526;
   
   public static int btn1 = 2131296527;
   
   public static int btn2 = 2131296528;
   
   public static int btn3 = 2131296529;
   
   public static int btn4 = 2131296530;
   
   public static int btn5 = 2131296531;
   
   public static int btn6 = 2131296532;
   
   public static int btn7 = 2131296533;
   
   public static int btn8 = 2131296534;
   
   /**
    * btn9 ends the run at 2131296535, and the next field, btn_compliance_wheel_submit, holds
    * 2131296537, so btn9 + 1 = 2131296536 belongs to no field here.
    */
   public static int btn9 = 2131296535;
   
   public static int btn_compliance_wheel_submit = 2131296537;
   
   public static int btn_confim = 2131296538;
   
   public static int btn_continue_load = 2131296539;
   
   public static int btn_del = 2131296540;
   
   public static int btn_detail_address_submit = 2131296541;
   
   public static int btn_detain_exit = 2131296542;
   
   public static int btn_detain_goon = 2131296543;
   
   public static int btn_dialog_know = 2131296544;
   
   public static int btn_guide = 2131296545;
   
   public static int btn_guide_view = 2131296546;
   
   public static int btn_inclue = 2131296547;
   
   public static int btn_inclue1 = 2131296548;
   
   public static int btn_line = 2131296549;
   
   public static int btn_new_bank_card_submit = 2131296550;
   
   public static int btn_not_open_fingerprint = 2131296551;
   
   public static int btn_retry = 2131296552;
   
   public static int btn_unbind_card = 2131296555;
   
   public static int btn_unbind_card_submit = 2131296556;
   
   public static int btn_x = 2131296557;
   
   public static int bubble = 2131296558;
   
   public static int bubble_image = 2131296559;
   
   public static int bubble_text = 2131296560;
   
   public static int button = 2131296561;
   
   public static int buttonPanel = 2131296562;
   
   public static int button_ok = 2131296563;
   
   public static int cancel_button = 2131296574;
   
   public static int cancel_clip_btn = 2131296575;
   
   public static int card_area = 2131296577;
   
   /**
    * card_area_line_bankcard1 (2131296578) and card_area_line_bankcard2 (2131296579) are adjacent,
    * so their suffixes and numbers both step by one.
    */
   public static int card_area_line_bankcard1 = 2131296578;
   
   public static int card_area_line_bankcard2 = 2131296579;
   
   public static int card_area_top_margin = 2131296580;
   
   public static int card_clear = 2131296581;
   
   public static int card_name_tip_img = 2131296582;
   
   public static int card_num_img = 2131296583;
   
   public static int card_num_sections = 2131296584;
   
   public static int card_true_name = 2131296585;
   
   public static int card_true_name_area = 2131296586;
   
   public static int cashdesk_logo = 2131296587;
   
   public static int cashdesk_paymethod_entry = 2131296588;
   
   public static int cb_id_card_long_date = 2131296589;
   
   public static int cb_new_bind_card_protocol = 2131296590;
   
   public static int cb_new_protocol = 2131296591;
   
   public static int cb_protocol = 2131296592;
   
   public static int center = 2131296593;
   
   public static int centerCrop = 2131296594;
   
   public static int centerInside = 2131296595;
   
   public static int certi_text = 2131296598;
   
   /**
    * chain holds 2131296678 while the field before it, certi_text, holds 2131296598, a jump of 80
    * between neighbours. Declaration order therefore says nothing about how close two numbers are.
    */
   public static int chain = 2131296678;
   
   public static int check_code = 2131296681;
   
   public static int checkbox = 2131296682;
   
   public static int checked = 2131296683;
   
   public static int chronometer = 2131296684;
   
   public static int circle_center = 2131296686;
   
   public static int cl_credit_reflow_title = 2131296687;
   
   public static int cl_graphic_text_container = 2131296688;
   
   public static int cl_high_value_quota_desc = 2131296689;
   
   public static int cl_life_loan_old_customer_sme_text = 2131296690;
   
   public static int cl_loan_platform_banner_area = 2131296691;
   
   public static int cl_loan_sme_label_container = 2131296692;
   
   public static int cl_new_layout = 2131296693;
   
   public static int cl_old_customer_layout = 2131296694;
   
   public static int cl_old_layout = 2131296695;
   
   public static int cl_quota_count_down = 2131296696;
   
   public static int cl_root = 2131296697;
   
   public static int clear_text = 2131296698;
   
   public static int click_tag = 2131296699;
   
   public static int clockwise = 2131296702;
   
   public static int close = 2131296703;
   
   public static int code_container = 2131296704;
   
   public static int common_card_view_container = 2131296707;
   
   public static int common_used_card_desc_container = 2131296708;
   
   public static int common_used_card_name = 2131296709;
   
   public static int compliance_line = 2131296711;
   
   public static int conTopRecyclerView = 2131296715;
   
   public static int con_round_shadow = 2131296716;
   
   public static int confirm_button = 2131296717;
   
   public static int constraint_root = 2131296719;
   
   public static int constrastLoadingView = 2131296721;
   
   public static int container = 2131296723;
   
   public static int container_card_title = 2131296724;
   
   public static int content = 2131296725;
   
   public static int contentPanel = 2131296726;
   
   public static int content_container = 2131296727;
   
   public static int content_frame_layout = 2131296728;
   
   public static int content_layout = 2131296729;
   
   public static int contiguous = 2131296731;
   
   public static int coordinator = 2131296732;
   
   public static int cos = 2131296734;
   
   public static int counterclockwise = 2131296735;
   
   public static int coupon_area = 2131296738;
   
   public static int coupon_bg = 2131296739;
   
   public static int coupon_bottom_group = 2131296740;
   
   public static int coupon_button = 2131296741;
   
   public static int coupon_container = 2131296742;
   
   public static int coupon_desc = 2131296743;
   
   public static int coupon_desc_container = 2131296744;
   
   public static int coupon_dicount_name = 2131296754;
   
   public static int coupon_dicount_tip = 2131296755;
   
   public static int coupon_disable_reason = 2131296756;
   
   public static int coupon_icon = 2131296758;
   
   public static int coupon_main_desc = 2131296762;
   
   public static int coupon_select = 2131296764;
   
   public static int coupon_sub_desc = 2131296765;
   
   public static int coupon_title = 2131296770;
   
   public static int coupon_top_projection = 2131296773;
   
   public static int couponlist_scrollview = 2131296774;
   
   public static int couponlist_title = 2131296775;
   
   public static int credit = 2131296777;
   
   public static int credit_step_image_view = 2131296794;
   
   public static int cust_webview = 2131296795;
   
   public static int custom = 2131296796;
   
   public static int customPanel = 2131296797;
   
   public static int custom_action_bar = 2131296798;
   
   public static int cut = 2131296801;
   
   public static int cvv2_area = 2131296802;
   
   public static int cvv_tip_img = 2131296803;
   
   public static int date_picker_actions = 2131296805;
   
   public static int date_tip_img = 2131296807;
   
   public static int de_background = 2131296809;
   
   public static int de_button = 2131296810;
   
   public static int de_close = 2131296811;
   
   public static int decelerate = 2131296812;
   
   public static int decelerateAndComplete = 2131296813;
   
   public static int decor_content_parent = 2131296814;
   
   public static int default_activity_button = 2131296815;
   
   public static int default_mode = 2131296816;
   
   public static int default_open_coupon = 2131296817;
   
   public static int deltaRelative = 2131296818;
   
   public static int desc = 2131296819;
   
   public static int desc_area = 2131296820;
   
   public static int desc_hint = 2131296821;
   
   public static int desc_icon = 2131296822;
   
   public static int design_bottom_sheet = 2131296823;
   
   public static int design_menu_item_action_area = 2131296824;
   
   public static int design_menu_item_action_area_stub = 2131296825;
   
   public static int design_menu_item_text = 2131296826;
   
   public static int design_navigation_view = 2131296827;
   
   public static int dialog_btns = 2131296835;
   
   public static int dialog_button = 2131296836;
   
   public static int dialog_button_background = 2131296837;
   
   public static int dialog_button_layout = 2131296838;
   
   public static int dialog_close = 2131296839;
   
   public static int dialog_content_layout = 2131296841;
   
   public static int dialog_desc = 2131296842;
   
   public static int dialog_image = 2131296843;
   
   public static int dialog_image_tip = 2131296844;
   
   public static int dialog_image_tip_1 = 2131296845;
   
   public static int dialog_img = 2131296846;
   
   public static int dialog_layout_background = 2131296847;
   
   public static int dialog_left_money_msg = 2131296848;
   
   public static int dialog_left_tip_title = 2131296849;
   
   public static int dialog_line = 2131296850;
   
   public static int dialog_list_view = 2131296851;
   
   /**
    * dialog_mask_layout_1 (2131296852) and dialog_mask_layout_2 (2131296853) sit next to each
    * other, one apart.
    */
   public static int dialog_mask_layout_1 = 2131296852;
   
   public static int dialog_mask_layout_2 = 2131296853;
   
   public static int dialog_mid_layout_background = 2131296854;
   
   public static int dialog_msg = 2131296855;
   
   public static int dialog_name = 2131296856;
   
   public static int dialog_one_money_msg = 2131296857;
   
   public static int dialog_one_tip_title = 2131296858;
   
   public static int dialog_right_money_msg = 2131296859;
   
   public static int dialog_right_tip_title = 2131296860;
   
   public static int dialog_text_content = 2131296861;
   
   public static int dialog_text_msg = 2131296862;
   
   public static int dialog_title = 2131296863;
   
   public static int dialog_title_close = 2131296864;
   
   public static int dialog_top_layout_background = 2131296865;
   
   public static int disabled = 2131296871;
   
   public static int discount_arrow = 2131296872;
   
   public static int discount_details_container = 2131296873;
   
   public static int discount_details_label_text = 2131296874;
   
   public static int discount_details_right_background = 2131296875;
   
   public static int discount_details_top_background = 2131296876;
   
   public static int discount_text = 2131296877;
   
   public static int disjoint = 2131296878;
   
   public static int divide_line = 2131296879;
   
   public static int divider = 2131296880;
   
   public static int divider_line = 2131296881;
   
   public static int dot = 2131296883;
   
   /**
    * The six drag fields run 2131296884 to 2131296889 in the alphabetical order of their names
    * (Down, End, Left, Right, Start, Up), not in any pairing of opposite directions. dragLeft is
    * 2131296886 and dragRight is 2131296887, but dragStart (2131296888) is three above dragEnd
    * (2131296885).
    */
   public static int dragDown = 2131296884;
   
   public static int dragEnd = 2131296885;
   
   public static int dragLeft = 2131296886;
   
   public static int dragRight = 2131296887;
   
   public static int dragStart = 2131296888;
   
   public static int dragUp = 2131296889;
   
   public static int dropdown_menu = 2131296891;
   
   public static int dxm_cust_webview = 2131296892;
   
   public static int dxm_liveness_video_dot = 2131296893;
   
   public static int dxm_liveness_video_result_layout = 2131296894;
   
   public static int dxm_liveness_video_retry_record = 2131296895;
   
   public static int dxm_liveness_video_time_count = 2131296896;
   
   public static int dxm_liveness_video_time_count_wrap = 2131296897;
   
   public static int dxm_liveness_video_upload_process_bar = 2131296898;
   
   public static int dxm_liveness_video_upload_process_text = 2131296899;
   
   public static int dxm_liveness_video_upload_process_wrap = 2131296900;
   
   public static int dxm_new_pay_loading = 2131296901;
   
   public static int dxm_nonet_view = 2131296902;
   
   public static int dxm_tv_reslut_main = 2131296903;
   
   public static int dxm_video_iv_reslut_robot = 2131296904;
   
   public static int dxm_wallet_auto_focus = 2131296905;
   
   public static int dxm_wallet_iv_loading = 2131296906;
   
   public static int dxm_wallet_licai_balance_loading = 2131296907;
   
   public static int easeIn = 2131296909;
   
   public static int easeInOut = 2131296910;
   
   public static int easeOut = 2131296911;
   
   public static int ebpay_account = 2131296912;
   
   public static int ebpay_account_layout = 2131296913;
   
   public static int ebpay_bankcard_item_layout = 2131296915;
   
   public static int ebpay_cancel = 2131296917;
   
   public static int ebpay_card_no_id = 2131296918;
   
   public static int ebpay_card_no_tip = 2131296919;
   
   public static int ebpay_coupon_container_layout = 2131296921;
   
   public static int ebpay_coupon_item_layout = 2131296922;
   
   public static int ebpay_coupon_logo = 2131296923;
   
   public static int ebpay_cvv2_id = 2131296924;
   
   public static int ebpay_cvv2_tip = 2131296925;
   
   public static int ebpay_dialog_content_layout = 2131296926;
   
   public static int ebpay_dialog_title = 2131296927;
   
   public static int ebpay_dialog_title_close = 2131296928;
   
   public static int ebpay_discount_amount = 2131296929;
   
   public static int ebpay_discount_desc = 2131296930;
   
   public static int ebpay_discount_desc_type = 2131296931;
   
   public static int ebpay_discount_layout = 2131296932;
   
   public static int ebpay_error_tip = 2131296933;
   
   public static int ebpay_gender_tip = 2131296934;
   
   public static int ebpay_goods_layout = 2131296935;
   
   public static int ebpay_goodsname = 2131296936;
   
   public static int ebpay_half_screen_container = 2131296937;
   
   public static int ebpay_half_screen_page = 2131296938;
   
   public static int ebpay_halfscreen_action_bar = 2131296939;
   
   public static int ebpay_id_card_start_date_tip = 2131296940;
   
   public static int ebpay_id_card_tip = 2131296941;
   
   public static int ebpay_logout = 2131296944;
   
   public static int ebpay_message_vcode_area = 2131296945;
   
   public static int ebpay_message_vcode_id = 2131296946;
   
   public static int ebpay_mini_progress_bar = 2131296947;
   
   public static int ebpay_mobile_phone_id = 2131296948;
   
   public static int ebpay_nationality_tip = 2131296949;
   
   public static int ebpay_next_btn = 2131296951;
   
   public static int ebpay_order_info = 2131296952;
   
   public static int ebpay_orderprice = 2131296953;
   
   public static int ebpay_parent_bindcard = 2131296954;
   
   public static int ebpay_paytype_item_layout = 2131296956;
   
   public static int ebpay_paytype_logo = 2131296957;
   
   public static int ebpay_payway_container_layout = 2131296958;
   
   public static int ebpay_payway_layout = 2131296959;
   
   public static int ebpay_phone_tip = 2131296960;
   
   public static int ebpay_protocol = 2131296961;
   
   public static int ebpay_protocol_msg = 2131296962;
   
   public static int ebpay_protocol_text = 2131296963;
   
   public static int ebpay_pwd_title = 2131296964;
   
   public static int ebpay_pwdpay_layout = 2131296965;
   
   public static int ebpay_sms_line_info = 2131296967;
   
   public static int ebpay_sms_moblie = 2131296968;
   
   public static int ebpay_sms_sendsms = 2131296969;
   
   public static int ebpay_sp_info = 2131296970;
   
   public static int ebpay_sp_layout = 2131296971;
   
   public static int ebpay_spname = 2131296972;
   
   public static int ebpay_tip_bottom_right = 2131296973;
   
   public static int ebpay_tip_top = 2131296974;
   
   public static int ebpay_top_half = 2131296976;
   
   public static int ebpay_top_tip = 2131296977;
   
   public static int ebpay_true_name_id = 2131296978;
   
   public static int ebpay_true_name_tip = 2131296979;
   
   public static int ebpay_valid_data_tip = 2131296981;
   
   public static int ebpay_vcode_tip = 2131296982;
   
   public static int edit_query = 2131296985;
   
   public static int elastic = 2131296987;
   
   public static int empty_image = 2131296989;
   
   /**
    * empty_tip_1 (2131296990) and empty_tip_2 (2131296991) are consecutive, so the second is the
    * first plus one.
    */
   public static int empty_tip_1 = 2131296990;
   
   public static int empty_tip_2 = 2131296991;
   
   public static int end = 2131296993;
   
   public static int endToStart = 2131296994;
   
   public static int end_icon = 2131296995;
   
   public static int error_area_confirm = 2131296998;
   
   public static int error_tip = 2131296999;
   
   public static int error_tip_confirm = 2131297000;
   
   public static int et_detail_address = 2131297001;
   
   public static int et_new_bank_card_no = 2131297002;
   
   public static int et_new_bank_card_phone = 2131297003;
   
   public static int et_new_bind_card_cvv2 = 2131297004;
   
   public static int et_new_bind_card_date = 2131297005;
   
   public static int et_new_bind_card_user_id_card = 2131297006;
   
   public static int et_new_bind_card_user_name = 2131297007;
   
   public static int et_unbind_card_phone = 2131297008;
   
   public static int ev_icon = 2131297009;
   
   public static int ev_text = 2131297010;
   
   public static int exception_text_view = 2131297011;
   
   public static int exception_try_again = 2131297012;
   
   public static int expand = 2131297020;
   
   public static int expand_activities_button = 2131297021;
   
   public static int expanded_menu = 2131297022;
   
   public static int eye_close = 2131297023;
   
   public static int eye_open = 2131297024;
   
   public static int fade = 2131297025;
   
   public static int failure_cause = 2131297026;
   
   public static int failure_cause_errcode = 2131297027;
   
   public static int feedback_close = 2131297028;
   
   public static int feedback_gap = 2131297029;
   
   public static int feedback_link = 2131297031;
   
   public static int feedback_panel = 2131297032;
   
   public static int feedback_ratingbar = 2131297033;
   
   public static int feedback_ratingtxt = 2131297034;
   
   public static int feedback_submit = 2131297035;
   
   public static int feedback_tags = 2131297036;
   
   public static int feedback_title = 2131297037;
   
   public static int fill = 2131297038;
   
   public static int fill_view = 2131297044;
   
   public static int filled = 2131297045;
   
   public static int finance = 2131297046;
   
   public static int finance_holder_linear = 2131297048;
   
   public static int finance_tab = 2131297049;
   
   public static int finger_imgage = 2131297051;
   
   public static int fingerprint_open_btn = 2131297052;
   
   public static int fingerprint_protocol_prefix = 2131297053;
   
   public static int fingerprint_subtitle = 2131297054;
   
   public static int fingerprint_title = 2131297055;
   
   public static int first_btn = 2131297056;
   
   public static int first_btn_rela = 2131297057;
   
   public static int fitCenter = 2131297058;
   
   public static int fitEnd = 2131297059;
   
   public static int fitStart = 2131297060;
   
   public static int fitXY = 2131297062;
   
   public static int fixed = 2131297063;
   
   public static int fl_back_ground = 2131297064;
   
   public static int fl_brand = 2131297065;
   
   public static int fl_gif_view = 2131297067;
   
   public static int fl_icon_container = 2131297068;
   
   public static int fl_layout_abtest = 2131297069;
   
   public static int fl_liveness_rootview = 2131297070;
   
   public static int fl_new_bind_card_phone_action = 2131297071;
   
   public static int fl_rate_layout_fixed = 2131297072;
   
   public static int fl_rate_layout_free = 2131297073;
   
   public static int flash_light_switch = 2131297074;
   
   public static int flip = 2131297075;
   
   public static int floatLayout = 2131297076;
   
   public static int float_icon = 2131297077;
   
   public static int float_icon_close = 2131297078;
   
   public static int float_window_button = 2131297079;
   
   public static int float_window_container = 2131297080;
   
   public static int float_window_icon = 2131297081;
   
   public static int float_window_sub_title = 2131297082;
   
   public static int float_window_title = 2131297083;
   
   public static int float_window_title_container = 2131297084;
   
   public static int float_window_view = 2131297085;
   
   public static int floating = 2131297086;
   
   public static int focus_frame = 2131297087;
   
   public static int focus_view = 2131297088;
   
   public static int forever = 2131297091;
   
   public static int forget_pwd = 2131297092;
   
   public static int fp_layout_tips = 2131297093;
   
   public static int fp_logo = 2131297094;
   
   public static int fr_recycle_content = 2131297095;
   
   public static int fragment_container_view_tag = 2131297096;
   
   public static int frame_const_loading = 2131297098;
   
   public static int frame_for_tweak = 2131297099;
   
   public static int front = 2131297101;
   
   public static int gb_subsidy_container = 2131297103;
   
   public static int gb_subsidy_left_text = 2131297104;
   
   public static int gb_subsidy_plus_text = 2131297105;
   
   public static int gb_subsidy_right_text = 2131297106;
   
   public static int get_code = 2131297107;
   
   public static int ghost_view = 2131297108;
   
   public static int ghost_view_holder = 2131297109;
   
   public static int gimg_loan_line_item_new = 2131297110;
   
   public static int glide_custom_view_target_tag = 2131297111;
   
   public static int gone = 2131297113;
   
   public static int goodsName = 2131297114;
   
   public static int gridview = 2131297118;
   
   public static int group_desc = 2131297120;
   
   public static int group_divider = 2131297121;
   
   public static int group_notice_arrow = 2131297122;
   
   public static int group_notice_container = 2131297123;
   
   public static int group_notice_tv = 2131297124;
   
   public static int guide_signed_subtitle = 2131297135;
   
   public static int guide_signed_title = 2131297136;
   
   public static int head_view = 2131297146;
   
   public static int header_title = 2131297147;
   
   public static int home = 2131297159;
   
   public static int home_full_content = 2131297165;
   
   public static int home_tab_content = 2131297178;
   
   public static int home_tab_item_imageview = 2131297179;
   
   public static int home_tab_item_textview = 2131297180;
   
   public static int honorRequest = 2131297185;
   
   public static int horizontal_scroll_view = 2131297187;
   
   public static int hot_active_background = 2131297188;
   
   public static int hot_active_content = 2131297189;
   
   /**
    * The four hour_ fields fill 2131297190 to 2131297193. Text order puts both hour_12 names
    * before both hour_24 names, and has_second before no_second within each pair.
    */
   public static int hour_12_has_second = 2131297190;
   
   public static int hour_12_no_second = 2131297191;
   
   public static int hour_24_has_second = 2131297192;
   
   public static int hour_24_no_second = 2131297193;
   
   public static int i_konw_btn = 2131297194;
   
   public static int ic_close = 2131297195;
   
   public static int icon = 2131297197;
   
   public static int icon_add = 2131297198;
   
   public static int icon_group = 2131297199;
   
   public static int id_card = 2131297200;
   
   public static int id_card_area = 2131297201;
   
   public static int id_tip_img = 2131297202;
   
   public static int idcard_red_dot = 2131297204;
   
   public static int ignore = 2131297217;
   
   public static int ignoreRequest = 2131297218;
   
   public static int image = 2131297219;
   
   public static int imageView2 = 2131297221;
   
   public static int image_shadow = 2131297223;
   
   public static int img_anim = 2131297226;
   
   public static int img_face_recognizing_anim = 2131297229;
   
   public static int img_group = 2131297231;
   
   public static int img_logo = 2131297233;
   
   public static int img_new_rate_bg = 2131297234;
   
   public static int img_title = 2131297236;
   
   public static int indicator = 2131297238;
   
   public static int info = 2131297239;
   
   public static int insurance_tab = 2131297242;
   
   public static int interception_back_btn = 2131297243;
   
   public static int interception_detail = 2131297244;
   
   public static int interception_image = 2131297245;
   
   public static int interception_title = 2131297246;
   
   public static int interest_advanced_style_bg = 2131297247;
   
   public static int interest_advanced_style_desc = 2131297248;
   
   public static int interest_advanced_style_holder = 2131297249;
   
   public static int interest_advanced_style_title = 2131297250;
   
   public static int interest_base_style_desc = 2131297251;
   
   public static int interest_base_style_holder = 2131297252;
   
   public static int interest_holder = 2131297253;
   
   public static int invisible = 2131297254;
   
   public static int inward = 2131297255;
   
   public static int italic = 2131297257;
   
   public static int item_button = 2131297258;
   
   public static int item_desc = 2131297259;
   
   public static int item_desc_name = 2131297260;
   
   public static int item_detail = 2131297261;
   
   public static int item_icon = 2131297262;
   
   public static int item_name = 2131297264;
   
   public static int item_parent = 2131297265;
   
   public static int item_recyclerview = 2131297266;
   
   /**
    * item_step_0, item_step_1 and item_step_2 hold 2131297267, 2131297268 and 2131297269, so
    * item_step_0 + n equals item_step_n for n from 0 to 2.
    */
   public static int item_step_0 = 2131297267;
   
   public static int item_step_1 = 2131297268;
   
   public static int item_step_2 = 2131297269;
   
   public static int item_touch_helper_previous_elevation = 2131297271;
   
   public static int item_value = 2131297272;
   
   public static int item_value_name = 2131297273;
   
   public static int iv_agree_button = 2131297275;
   
   public static int iv_arrow_down = 2131297276;
   
   public static int iv_arrow_right = 2131297277;
   
   public static int iv_arrow_up = 2131297278;
   
   public static int iv_avatar = 2131297279;
   
   public static int iv_avatar_background = 2131297280;
   
   public static int iv_avatar_container = 2131297281;
   
   public static int iv_back = 2131297282;
   
   public static int iv_background = 2131297283;
   
   public static int iv_banner_bg = 2131297284;
   
   public static int iv_banner_button_right_icon = 2131297285;
   
   public static int iv_banner_icon = 2131297286;
   
   public static int iv_bg = 2131297287;
   
   public static int iv_bottom_icon = 2131297288;
   
   public static int iv_button_icon = 2131297289;
   
   public static int iv_certificate_type_close = 2131297290;
   
   public static int iv_circle_red = 2131297291;
   
   public static int iv_close = 2131297292;
   
   public static int iv_count_down_clock = 2131297293;
   
   public static int iv_credit_reflow_bg = 2131297294;
   
   public static int iv_down = 2131297295;
   
   public static int iv_fingerprint_icon = 2131297296;
   
   public static int iv_fixed = 2131297297;
   
   public static int iv_free = 2131297298;
   
   public static int iv_gb_desc_bg = 2131297299;
   
   public static int iv_gb_desc_gradient_bg = 2131297300;
   
   public static int iv_graphic_icon = 2131297301;
   
   public static int iv_guide_or_result_robot = 2131297302;
   
   public static int iv_half_back = 2131297303;
   
   public static int iv_half_close = 2131297304;
   
   public static int iv_high_value_top_triangle = 2131297305;
   
   public static int iv_icon = 2131297306;
   
   public static int iv_idcardicon = 2131297307;
   
   public static int iv_image = 2131297308;
   
   public static int iv_img_guide = 2131297309;
   
   public static int iv_inner = 2131297310;
   
   public static int iv_left = 2131297311;
   
   public static int iv_left_background = 2131297312;
   
   /**
    * The loading1 and loading2 fields step by one (2131297313, 2131297314), and the
    * normal_loading1 and normal_loading2 fields continue the run at 2131297315 and 2131297316, so
    * each normal field is two above its plain counterpart.
    */
   public static int iv_licai_balance_loading1 = 2131297313;
   
   public static int iv_licai_balance_loading2 = 2131297314;
   
   public static int iv_licai_balance_normal_loading1 = 2131297315;
   
   public static int iv_licai_balance_normal_loading2 = 2131297316;
   
   public static int iv_life_loan_old_customer_sme_text_bg = 2131297317;
   
   public static int iv_life_loan_sme_desc_hint = 2131297318;
   
   public static int iv_loan_sme_desc_hint = 2131297319;
   
   public static int iv_loan_sme_label_icon = 2131297320;
   
   public static int iv_marketing_bind_card_icon = 2131297321;
   
   public static int iv_middle_icon = 2131297322;
   
   public static int iv_new_bankinfo_logo = 2131297323;
   
   public static int iv_new_bind_card_cvv2_icon = 2131297324;
   
   public static int iv_new_bind_card_date_icon = 2131297325;
   
   public static int iv_new_bind_card_icon = 2131297326;
   
   public static int iv_new_bind_card_name_tip_icon = 2131297327;
   
   public static int iv_new_bind_card_phone_clear_icon = 2131297328;
   
   public static int iv_new_bind_card_phone_icon = 2131297329;
   
   public static int iv_new_bind_card_user_clear_icon = 2131297330;
   
   public static int iv_new_close_dialog = 2131297331;
   
   public static int iv_new_quick_support_bank_icon = 2131297332;
   
   public static int iv_overdue_bg = 2131297333;
   
   public static int iv_permission_frames = 2131297334;
   
   public static int iv_permission_sub_image = 2131297335;
   
   public static int iv_pick_up_arrow = 2131297336;
   
   public static int iv_pose_warning_bg = 2131297337;
   
   public static int iv_pose_warning_tip = 2131297338;
   
   public static int iv_promotion_bg_icon = 2131297339;
   
   public static int iv_recog_circle = 2131297340;
   
   public static int iv_recog_logo = 2131297341;
   
   public static int iv_reslut_robot = 2131297342;
   
   public static int iv_right = 2131297343;
   
   public static int iv_right_background = 2131297344;
   
   public static int iv_right_row = 2131297345;
   
   public static int iv_right_triangle = 2131297346;
   
   public static int iv_still_up_icon = 2131297347;
   
   public static int iv_switch = 2131297348;
   
   public static int iv_top_bg = 2131297350;
   
   public static int iv_top_triangle = 2131297351;
   
   /**
    * iv_unbind_card_icon1 to iv_unbind_card_icon3 take the consecutive numbers 2131297352,
    * 2131297353 and 2131297354.
    */
   public static int iv_unbind_card_icon1 = 2131297352;
   
   public static int iv_unbind_card_icon2 = 2131297353;
   
   public static int iv_unbind_card_icon3 = 2131297354;
   
   public static int iv_unbind_card_phone = 2131297355;
   
   public static int iv_unbind_card_phone_clear = 2131297356;
   
   public static int iv_unbind_card_right = 2131297357;
   
   public static int iv_unbindcard_bank_logo = 2131297358;
   
   public static int iv_up = 2131297359;
   
   public static int iv_up_icon = 2131297360;
   
   public static int iv_user_type_icon = 2131297361;
   
   public static int iv_value_bg = 2131297362;
   
   public static int iv_wallet_home_head_title = 2131297364;
   
   public static int iv_wx_image = 2131297365;
   
   public static int job_and_address = 2131297366;
   
   public static int job_area = 2131297367;
   
   public static int jumpToEnd = 2131297369;
   
   public static int jumpToStart = 2131297370;
   
   public static int label = 2131297371;
   
   public static int labeled = 2131297372;
   
   public static int layout = 2131297374;
   
   public static int layout_confirm = 2131297377;
   
   public static int layout_entity = 2131297378;
   
   public static int layout_padding = 2131297379;
   
   public static int layout_pose_tip = 2131297380;
   
   public static int layout_pose_warning = 2131297381;
   
   public static int lbspay_cashier_wap = 2131297387;
   
   public static int lbspay_channel_foot_layout = 2131297388;
   
   public static int lbspay_desc = 2131297389;
   
   public static int lbspay_pay = 2131297390;
   
   public static int lbspay_pay_warp = 2131297391;
   
   public static int lbspay_powerby_tx = 2131297392;
   
   public static int lbspay_promotion_array = 2131297393;
   
   public static int lbspay_promotion_notice = 2131297394;
   
   public static int lbspay_promotion_text = 2131297395;
   
   public static int left = 2131297396;
   
   public static int leftToRight = 2131297397;
   
   public static int left_btn_container = 2131297398;
   
   public static int left_desc = 2131297399;
   
   public static int lender_pop_root = 2131297402;
   
   public static int life_brand_skin_view = 2131297403;
   
   public static int life_card_container = 2131297404;
   
   public static int life_card_more = 2131297405;
   
   public static int life_coupon_anim = 2131297406;
   
   public static int life_coupon_background = 2131297407;
   
   public static int life_coupon_background_img = 2131297408;
   
   public static int life_coupon_button = 2131297409;
   
   public static int life_coupon_desc = 2131297410;
   
   public static int life_coupon_icon = 2131297411;
   
   public static int life_coupon_more = 2131297412;
   
   public static int life_coupon_name = 2131297413;
   
   public static int life_coupon_tag = 2131297414;
   
   public static int life_coupon_title = 2131297415;
   
   public static int life_coupon_value = 2131297416;
   
   public static int life_finance_asset_and_profit_layout = 2131297417;
   
   public static int life_finance_asset_background = 2131297418;
   
   public static int life_finance_asset_divider = 2131297419;
   
   public static int life_finance_desc = 2131297420;
   
   public static int life_finance_detail = 2131297421;
   
   public static int life_finance_entire_asset = 2131297422;
   
   public static int life_finance_entire_asset_title = 2131297423;
   
   public static int life_finance_entire_asset_value = 2131297424;
   
   public static int life_finance_entire_profit = 2131297425;
   
   public static int life_finance_entire_profit_title = 2131297426;
   
   public static int life_finance_entire_profit_value = 2131297427;
   
   public static int life_finance_label = 2131297428;
   
   public static int life_finance_name = 2131297429;
   
   public static int life_finance_panel = 2131297430;
   
   public static int life_finance_recommend_st_click = 2131297431;
   
   public static int life_finance_si_button = 2131297432;
   
   public static int life_finance_si_coupon_panel = 2131297433;
   
   public static int life_finance_si_coupon_tag = 2131297434;
   
   /**
    * life_finance_si_desc is 2131297435 and its numbered forms desc1 to desc3 follow at 2131297436
    * to 2131297438, so desc + n equals descn for n from 1 to 3. The next field,
    * life_finance_si_desc_panel, at 2131297439, continues the run.
    */
   public static int life_finance_si_desc = 2131297435;
   
   public static int life_finance_si_desc1 = 2131297436;
   
   public static int life_finance_si_desc2 = 2131297437;
   
   public static int life_finance_si_desc3 = 2131297438;
   
   public static int life_finance_si_desc_panel = 2131297439;
   
   public static int life_finance_si_detail = 2131297440;
   
   public static int life_finance_si_image = 2131297441;
   
   public static int life_finance_si_info = 2131297442;
   
   public static int life_finance_si_labels = 2131297443;
   
   public static int life_finance_si_name = 2131297444;
   
   public static int life_finance_si_plus = 2131297445;
   
   public static int life_finance_si_value = 2131297446;
   
   public static int life_finance_si_value_panel = 2131297447;
   
   public static int life_finance_title = 2131297448;
   
   public static int life_finance_value = 2131297449;
   
   public static int life_fr_background = 2131297450;
   
   public static int life_fr_group = 2131297451;
   
   public static int life_fr_item_panel = 2131297452;
   
   public static int life_fr_single_top = 2131297453;
   
   public static int life_fr_universal = 2131297454;
   
   public static int life_insurance_asset_background = 2131297456;
   
   public static int life_insurance_asset_divider = 2131297457;
   
   public static int life_insurance_asset_round_layout = 2131297458;
   
   public static int life_insurance_entire_asset = 2131297459;
   
   public static int life_insurance_entire_asset_title = 2131297460;
   
   public static int life_insurance_entire_asset_value = 2131297461;
   
   public static int life_insurance_entire_profit = 2131297462;
   
   public static int life_insurance_entire_profit_title = 2131297463;
   
   public static int life_insurance_entire_profit_value = 2131297464;
   
   public static int life_insurance_fr_background = 2131297465;
   
   public static int life_insurance_title = 2131297466;
   
   public static int life_insurance_universal = 2131297467;
   
   public static int life_loan_company = 2131297469;
   
   public static int life_loan_company_overdue = 2131297470;
   
   public static int life_loan_increase_limit_left_new = 2131297471;
   
   public static int life_loan_increase_limit_right_new = 2131297472;
   
   public static int life_loan_old_customer_sme_text = 2131297473;
   
   public static int life_loan_overdue = 2131297474;
   
   public static int life_loan_promotion = 2131297475;
   
   public static int life_loan_repay = 2131297476;
   
   public static int life_loan_sme_background = 2131297477;
   
   public static int life_loan_sme_bank_card = 2131297478;
   
   public static int life_loan_sme_btn_left = 2131297479;
   
   public static int life_loan_sme_btn_new = 2131297480;
   
   public static int life_loan_sme_btn_right = 2131297481;
   
   public static int life_loan_sme_btn_to_loan = 2131297482;
   
   public static int life_loan_sme_btn_to_repay_root = 2131297483;
   
   public static int life_loan_sme_desc = 2131297484;
   
   public static int life_loan_sme_desc_icon = 2131297485;
   
   public static int life_loan_sme_desc_new = 2131297486;
   
   public static int life_loan_sme_desc_root = 2131297487;
   
   public static int life_loan_sme_dot = 2131297488;
   
   public static int life_loan_sme_enc_content = 2131297489;
   
   public static int life_loan_sme_enc_icon = 2131297490;
   
   public static int life_loan_sme_enc_label = 2131297491;
   
   public static int life_loan_sme_increase_vs = 2131297492;
   
   public static int life_loan_sme_loan_normal_button_root = 2131297493;
   
   public static int life_loan_sme_loan_normal_button_vs = 2131297494;
   
   public static int life_loan_sme_overdue_vs = 2131297495;
   
   public static int life_loan_sme_protocol_check = 2131297496;
   
   public static int life_loan_sme_protocol_root = 2131297497;
   
   public static int life_loan_sme_protocol_text = 2131297498;
   
   public static int life_loan_sme_repay_desc = 2131297499;
   
   public static int life_loan_sme_repay_root = 2131297500;
   
   public static int life_loan_sme_repay_title = 2131297501;
   
   public static int life_loan_sme_tag = 2131297502;
   
   public static int life_loan_sme_text = 2131297503;
   
   public static int life_loan_sme_text1 = 2131297504;
   
   public static int life_loan_sme_text2 = 2131297505;
   
   public static int life_loan_sme_text3 = 2131297506;
   
   public static int life_loan_sme_title = 2131297507;
   
   public static int life_loan_sme_to_repay_vs = 2131297508;
   
   public static int life_loan_sme_value = 2131297509;
   
   public static int life_loan_tag = 2131297510;
   
   public static int life_loan_title = 2131297511;
   
   public static int life_loan_top_layout = 2131297512;
   
   public static int life_loan_user_edu_divider = 2131297513;
   
   public static int life_loan_user_edu_left = 2131297514;
   
   public static int life_loan_user_edu_right = 2131297515;
   
   public static int life_loan_user_edu_stub = 2131297516;
   
   public static int life_promotion_desc = 2131297517;
   
   public static int life_promotion_label = 2131297518;
   
   public static int life_promotion_text = 2131297519;
   
   public static int life_promotion_title = 2131297520;
   
   public static int life_repay_desc = 2131297521;
   
   public static int life_repay_label = 2131297522;
   
   public static int life_repay_tag = 2131297523;
   
   public static int life_repay_title = 2131297524;
   
   public static int life_safe_activity = 2131297525;
   
   public static int life_safe_activity_layout = 2131297526;
   
   public static int life_safe_desc = 2131297527;
   
   public static int life_safe_name = 2131297528;
   
   public static int life_safe_value = 2131297529;
   
   public static int life_safe_value_desc = 2131297530;
   
   public static int life_sub_title = 2131297531;
   
   public static int life_sub_title_arrow = 2131297532;
   
   public static int life_sub_title_logo = 2131297533;
   
   public static int life_subtitle = 2131297534;
   
   public static int life_title = 2131297535;
   
   public static int life_title_layout = 2131297536;
   
   public static int life_title_logo = 2131297537;
   
   public static int life_title_right = 2131297538;
   
   public static int life_title_tag = 2131297539;
   
   public static int life_topbar = 2131297540;
   
   public static int life_umoney_background_img = 2131297541;
   
   public static int life_umoney_button = 2131297542;
   
   public static int life_umoney_content = 2131297543;
   
   public static int life_umoney_desc = 2131297544;
   
   public static int life_umoney_enc_divider = 2131297545;
   
   public static int life_umoney_enc_img = 2131297546;
   
   public static int life_umoney_enc_line = 2131297547;
   
   public static int life_umoney_enc_list = 2131297548;
   
   public static int life_umoney_enc_node = 2131297549;
   
   public static int life_umoney_enc_notice = 2131297550;
   
   public static int life_umoney_enc_progress = 2131297551;
   
   public static int life_umoney_enc_right = 2131297552;
   
   public static int life_umoney_enc_title = 2131297553;
   
   public static int life_umoney_enc_top = 2131297554;
   
   public static int life_umoney_enc_value = 2131297555;
   
   public static int life_umoney_encourage = 2131297556;
   
   public static int life_umoney_promotion = 2131297557;
   
   public static int life_umoney_subtitle = 2131297558;
   
   public static int life_umoney_tip = 2131297559;
   
   public static int life_umoney_title = 2131297560;
   
   public static int life_umoney_value = 2131297561;
   
   public static int life_universal_icon = 2131297562;
   
   public static int life_universal_star = 2131297563;
   
   public static int life_universal_text = 2131297564;
   
   public static int lin_address = 2131297565;
   
   public static int lin_address_view = 2131297566;
   
   public static int lin_bind_card_cvv2 = 2131297567;
   
   public static int lin_bind_card_date = 2131297568;
   
   public static int lin_bind_card_phone_tip = 2131297569;
   
   public static int lin_bind_card_protocol = 2131297570;
   
   public static int lin_bind_card_safe_tip = 2131297571;
   
   public static int lin_certificate_type_content = 2131297572;
   
   public static int lin_compliance_wheel = 2131297573;
   
   public static int lin_content = 2131297574;
   
   public static int lin_customer_service = 2131297575;
   
   public static int lin_end_date = 2131297576;
   
   public static int lin_gender_area = 2131297577;
   
   public static int lin_id_card_end_date_area = 2131297578;
   
   public static int lin_id_card_long_date_area = 2131297579;
   
   public static int lin_id_card_start_date_area = 2131297580;
   
   public static int lin_job = 2131297581;
   
   public static int lin_job_and_address = 2131297582;
   
   public static int lin_licai_balance_bank_card = 2131297583;
   
   public static int lin_licai_balance_pay = 2131297584;
   
   public static int lin_licai_balance_repayment = 2131297585;
   
   public static int lin_marketing_bind_card = 2131297586;
   
   public static int lin_nationality_area = 2131297587;
   
   public static int lin_new_bank_card_info = 2131297588;
   
   public static int lin_new_bind_card_safe = 2131297589;
   
   public static int lin_one_tip = 2131297590;
   
   public static int lin_price = 2131297591;
   
   public static int lin_red_button_view = 2131297592;
   
   public static int lin_set_pwd_tip = 2131297593;
   
   public static int lin_sms = 2131297594;
   
   public static int lin_sms_dialog = 2131297595;
   
   public static int lin_start_date = 2131297596;
   
   public static int lin_support_bank_list = 2131297597;
   
   public static int lin_tip = 2131297598;
   
   public static int lin_un_bind_card_list = 2131297599;
   
   public static int lin_unbind_card_view = 2131297600;
   
   public static int lin_user_id_card = 2131297601;
   
   public static int lin_user_name = 2131297602;
   
   public static int lin_user_type = 2131297603;
   
   /**
    * line1 (2131297605) and line3 (2131297606) are adjacent, and there is no line2 field. line1 +
    * 2 is 2131297607, which is line_container, not line3.
    */
   public static int line1 = 2131297605;
   
   public static int line3 = 2131297606;
   
   public static int line_container = 2131297607;
   
   public static int line_container_1 = 2131297608;
   
   public static int line_container_2 = 2131297609;
   
   public static int linear = 2131297610;
   
   public static int linear_bottom = 2131297611;
   
   public static int linear_image_text = 2131297612;
   
   public static int linear_protocol = 2131297613;
   
   public static int linear_root = 2131297614;
   
   public static int listMode = 2131297616;
   
   public static int list_bindcard_protocol = 2131297617;
   
   public static int list_category = 2131297618;
   
   public static int list_item = 2131297619;
   
   public static int list_products = 2131297620;
   
   public static int ll_auth_desc_panel = 2131297623;
   
   public static int ll_bank_info = 2131297624;
   
   public static int ll_banner_title = 2131297625;
   
   public static int ll_bottom_fixed = 2131297626;
   
   public static int ll_bottom_free = 2131297627;
   
   public static int ll_buttom = 2131297628;
   
   public static int ll_button_left = 2131297629;
   
   public static int ll_button_right = 2131297630;
   
   public static int ll_constraint_root1 = 2131297632;
   
   public static int ll_content = 2131297633;
   
   public static int ll_coupons = 2131297634;
   
   public static int ll_day_rate = 2131297635;
   
   public static int ll_desc = 2131297636;
   
   public static int ll_discount_panel = 2131297637;
   
   public static int ll_double_select = 2131297638;
   
   public static int ll_dxm_copyright = 2131297639;
   
   public static int ll_guide_or_result_wrap_three = 2131297640;
   
   public static int ll_guide_or_result_wrap_two = 2131297641;
   
   public static int ll_idcard = 2131297642;
   
   public static int ll_include_dxm_copyright = 2131297643;
   
   public static int ll_interest_advanced_style_container = 2131297644;
   
   public static int ll_layout = 2131297645;
   
   public static int ll_lower_rate_content = 2131297646;
   
   public static int ll_new_rate = 2131297647;
   
   public static int ll_normal_button_root = 2131297648;
   
   public static int ll_perm = 2131297649;
   
   public static int ll_protocol_panel = 2131297650;
   
   public static int ll_rate1 = 2131297651;
   
   public static int ll_rate_layout = 2131297652;
   
   public static int ll_recommend_card_added = 2131297653;
   
   public static int ll_root = 2131297654;
   
   public static int ll_second_line = 2131297655;
   
   public static int ll_tabs = 2131297656;
   
   public static int ll_title = 2131297658;
   
   public static int ll_unbindcard = 2131297659;
   
   public static int ll_unbindcard_kefu = 2131297660;
   
   public static int ll_user_guide_hint_layout = 2131297661;
   
   public static int ll_whole_fixed = 2131297663;
   
   public static int ll_whole_free = 2131297664;
   
   public static int ll_wrap_faceliving_complicance = 2131297665;
   
   public static int ll_year_rate = 2131297666;
   
   public static int loadView = 2131297667;
   
   public static int loading_container = 2131297668;
   
   public static int loan_line_group = 2131297669;
   
   public static int loan_line_item_button = 2131297670;
   
   public static int loan_line_item_button_logo = 2131297671;
   
   public static int loan_line_item_desc = 2131297672;
   
   public static int loan_line_item_dot = 2131297673;
   
   public static int loan_line_item_icon = 2131297674;
   
   public static int loan_line_item_label = 2131297675;
   
   public static int loan_line_item_label_img = 2131297676;
   
   public static int loan_line_item_new_bubble = 2131297677;
   
   public static int loan_line_item_new_button = 2131297678;
   
   public static int loan_line_item_new_desc = 2131297679;
   
   public static int loan_line_item_new_time_desc = 2131297680;
   
   public static int loan_line_item_new_title = 2131297681;
   
   public static int loan_line_item_press = 2131297682;
   
   public static int loan_line_item_title = 2131297683;
   
   public static int loan_line_title = 2131297684;
   
   public static int loan_node_area_view = 2131297685;
   
   public static int loan_platform_banner_indicator = 2131297686;
   
   public static int loan_promotional_view = 2131297687;
   
   public static int loan_repay_area_view = 2131297688;
   
   public static int loan_sme_desc = 2131297689;
   
   public static int loan_sme_title = 2131297690;
   
   public static int loan_sme_title_container = 2131297691;
   
   public static int loan_sme_value = 2131297692;
   
   public static int logo = 2131297694;
   
   public static int lspay_empty_view = 2131297696;
   
   public static int lv_bond_card_list = 2131297698;
   
   public static int lv_skip_text_view = 2131297699;
   
   public static int main = 2131297701;
   
   public static int main_area = 2131297702;
   
   public static int main_area_holder = 2131297703;
   
   public static int main_title_area = 2131297704;
   
   public static int management_area_view = 2131297705;
   
   public static int manal_input_prompt = 2131297706;
   
   public static int margin_space = 2131297707;
   
   public static int masked = 2131297710;
   
   public static int material_clock_display = 2131297712;
   
   public static int material_clock_face = 2131297714;
   
   public static int material_clock_hand = 2131297715;
   
   public static int material_clock_period_am_button = 2131297717;
   
   public static int material_clock_period_pm_button = 2131297718;
   
   public static int material_clock_period_toggle = 2131297719;
   
   public static int material_hour_text_input = 2131297720;
   
   public static int material_hour_tv = 2131297721;
   
   public static int material_label = 2131297722;
   
   public static int material_minute_text_input = 2131297723;
   
   public static int material_minute_tv = 2131297724;
   
   public static int material_textinput_timepicker = 2131297725;
   
   public static int material_timepicker_cancel_button = 2131297726;
   
   public static int material_timepicker_container = 2131297727;
   
   public static int material_timepicker_mode_button = 2131297728;
   
   public static int material_timepicker_ok_button = 2131297729;
   
   public static int material_timepicker_view = 2131297730;
   
   public static int material_value_index = 2131297731;
   
   public static int message = 2131297737;
   
   public static int middle = 2131297738;
   
   public static int middle_line = 2131297739;
   
   public static int mini = 2131297740;
   
   public static int miv_second_floor = 2131297742;
   
   public static int mobile_phone_action = 2131297743;
   
   public static int mobile_phone_area = 2131297744;
   
   public static int mobile_phone_clear_icon = 2131297745;
   
   public static int mobile_phone_modify = 2131297746;
   
   public static int money = 2131297747;
   
   public static int month_day = 2131297748;
   
   public static int month_grid = 2131297749;
   
   public static int month_navigation_bar = 2131297750;
   
   public static int month_navigation_fragment_toggle = 2131297751;
   
   public static int month_navigation_next = 2131297752;
   
   public static int month_navigation_previous = 2131297753;
   
   public static int month_title = 2131297754;
   
   public static int more = 2131297755;
   
   public static int motion_base = 2131297756;
   
   public static int msg_text = 2131297757;
   
   public static int mtrl_anchor_parent = 2131297758;
   
   public static int mtrl_calendar_day_selector_frame = 2131297759;
   
   public static int mtrl_calendar_days_of_week = 2131297760;
   
   public static int mtrl_calendar_frame = 2131297761;
   
   public static int mtrl_calendar_main_pane = 2131297762;
   
   public static int mtrl_calendar_months = 2131297763;
   
   public static int mtrl_calendar_selection_frame = 2131297764;
   
   public static int mtrl_calendar_text_input_frame = 2131297765;
   
   public static int mtrl_calendar_year_selector_frame = 2131297766;
   
   public static int mtrl_card_checked_layer_id = 2131297767;
   
   public static int mtrl_child_content_container = 2131297768;
   
   /**
    * Field names here are used as they stand; nothing in this class ties a name to its number
    * except the initializer on the same line.
    */
   public static int mtrl_internal_children_alpha_tag = 2131297769;
   
   public static int mtrl_motion_snapshot_view = 2131297770;
   
   public static int mtrl_picker_fullscreen = 2131297771;
   
   public static int mtrl_picker_header = 2131297772;
   
   public static int mtrl_picker_header_selection_text = 2131297773;
   
   public static int mtrl_picker_header_title_and_selection = 2131297774;
   
   public static int mtrl_picker_header_toggle = 2131297775;
   
   public static int mtrl_picker_text_input_date = 2131297776;
   
   /**
    * mtrl_picker_text_input_range_end (2131297777) is one below mtrl_picker_text_input_range_start
    * (2131297778), again because end sorts before start. month_navigation_next (2131297752)
    * likewise sits below month_navigation_previous (2131297753).
    */
   public static int mtrl_picker_text_input_range_end = 2131297777;
   
   public static int mtrl_picker_text_input_range_start = 2131297778;
   
   public static int mtrl_picker_title_text = 2131297779;
   
   public static int mtrl_view_tag_bottom_padding = 2131297780;
   
   public static int multiply = 2131297781;
   
   public static int my_view_pager = 2131297783;
   
   public static int name = 2131297784;
   
   public static int name_tip_img = 2131297785;
   
   public static int navigation_bar_item_icon_view = 2131297789;
   
   public static int navigation_bar_item_labels_group = 2131297790;
   
   public static int navigation_bar_item_large_label_view = 2131297791;
   
   public static int navigation_bar_item_small_label_view = 2131297792;
   
   public static int navigation_header_container = 2131297793;
   
   public static int negative_btn = 2131297794;
   
   public static int neutral_btn = 2131297797;
   
   public static int new_bind_card_check_pwd_layout = 2131297799;
   
   public static int new_bind_card_enter_activity = 2131297800;
   
   public static int new_bind_card_main_activity = 2131297801;
   
   public static int new_bind_card_set_pwd_layout = 2131297802;
   
   public static int new_check_pwd_scrollview = 2131297803;
   
   public static int new_check_sms_input_box = 2131297804;
   
   public static int new_error_tip = 2131297805;
   
   public static int new_forget_pwd = 2131297806;
   
   public static int new_pwd_input_box = 2131297807;
   
   public static int new_set_pwd_scrollview = 2131297808;
   
   public static int next_btn = 2131297809;
   
   public static int ni_sp_logo = 2131297810;
   
   public static int night_mode_view = 2131297811;
   
   public static int none = 2131297813;
   
   public static int normal = 2131297815;
   
   public static int notice = 2131297816;
   
   public static int notice_area_view = 2131297817;
   
   public static int notice_arrow = 2131297818;
   
   public static int notice_content = 2131297819;
   
   public static int notice_icon = 2131297820;
   
   public static int notice_label = 2131297821;
   
   public static int notice_overdue_content = 2131297822;
   
   public static int notice_prefix = 2131297823;
   
   public static int notice_tag = 2131297824;
   
   public static int notice_triangle = 2131297825;
   
   public static int notice_txt = 2131297826;
   
   public static int notification_background = 2131297827;
   
   public static int notification_main_column = 2131297830;
   
   public static int notification_main_column_container = 2131297831;
   
   public static int num = 2131297856;
   
   public static int off = 2131297857;
   
   public static int official_layout_tv_desc = 2131297858;
   
   public static int official_paysdk_channelview_main_layout = 2131297859;
   
   public static int official_paysdk_coupon_desc = 2131297860;
   
   public static int official_paysdk_id_cb = 2131297861;
   
   public static int official_paysdk_id_imageview = 2131297862;
   
   public static int official_paysdk_id_tuijian_imageview = 2131297863;
   
   public static int official_paysdk_id_tv_name = 2131297864;
   
   public static int old_customer_amount_area_view = 2131297866;
   
   public static int old_customer_rate_area_view = 2131297867;
   
   public static int old_year_rate = 2131297868;
   
   public static int on = 2131297869;
   
   public static int one_button_top_constraint = 2131297870;
   
   public static int one_button_top_interest_area = 2131297871;
   
   public static int one_button_top_no_interest_area = 2131297872;
   
   public static int open_coupon_bottom = 2131297874;
   
   public static int open_coupon_frameLayout = 2131297875;
   
   public static int open_coupon_parent = 2131297876;
   
   public static int open_coupon_top = 2131297877;
   
   public static int operation_prompt = 2131297893;
   
   public static int outline = 2131297896;
   
   public static int outmost_container = 2131297897;
   
   public static int outward = 2131297898;
   
   public static int overdue_button = 2131297899;
   
   public static int overdue_name = 2131297900;
   
   public static int overdue_value = 2131297901;
   
   public static int packed = 2131297902;
   
   public static int padding_view = 2131297903;
   
   public static int parallax = 2131297904;
   
   public static int parent = 2131297905;
   
   public static int parentPanel = 2131297906;
   
   public static int parentRelative = 2131297907;
   
   public static int parent_matrix = 2131297909;
   
   public static int pasdk_id_vg_more_channels = 2131297910;
   
   public static int pass_base_ui_dialog_content = 2131297911;
   
   public static int pass_base_ui_dialog_horizontal_split_line = 2131297912;
   
   public static int pass_base_ui_dialog_root_view = 2131297913;
   
   public static int pass_base_ui_dialog_title = 2131297914;
   
   public static int pass_base_ui_dialog_vertical_split_line = 2131297915;
   
   public static int pass_base_ui_first_btn_layout = 2131297916;
   
   public static int pass_bio_camera_pre_view = 2131297917;
   
   public static int pass_bio_check_user_tip_text = 2131297918;
   
   public static int pass_bio_circle_hide_view = 2131297919;
   
   public static int pass_bio_circle_image_view = 2131297920;
   
   public static int pass_bio_circle_image_yy_view = 2131297921;
   
   public static int pass_bio_dialog_alert_ll_content = 2131297922;
   
   public static int pass_bio_dialog_ll_content = 2131297923;
   
   /**
    * The three pass_bio_dialog_time_ fields take 2131297924 (center), 2131297925 (left) and
    * 2131297926 (right), following the text order of the suffixes, not a left-to-right layout.
    */
   public static int pass_bio_dialog_time_center = 2131297924;
   
   public static int pass_bio_dialog_time_left = 2131297925;
   
   public static int pass_bio_dialog_time_right = 2131297926;
   
   public static int pass_bio_liveness_recog_argee_btn = 2131297928;
   
   public static int pass_bio_liveness_recog_close = 2131297929;
   
   public static int pass_bio_liveness_recog_cpv = 2131297930;
   
   public static int pass_bio_liveness_recog_tip_text = 2131297931;
   
   public static int pass_bio_liveness_recog_tv_href = 2131297932;
   
   public static int pass_bio_liveness_recog_yy_bottom = 2131297933;
   
   public static int pass_bio_loading_view = 2131297934;
   
   public static int pass_liveness_face_wireframe = 2131297935;
   
   public static int password_toggle = 2131297936;
   
   public static int path = 2131297937;
   
   public static int pathRelative = 2131297938;
   
   public static int pay_layout = 2131297939;
   
   public static int pay_result_content_info = 2131297940;
   
   public static int pay_result_content_info_foot_wave = 2131297941;
   
   public static int pay_result_content_info_head_graw = 2131297942;
   
   public static int pay_result_content_info_white = 2131297943;
   
   public static int pay_success_bt = 2131297944;
   
   public static int payresult_discount_amount = 2131297945;
   
   public static int payresult_discount_amount_group = 2131297946;
   
   public static int payresult_discount_amount_tip = 2131297947;
   
   public static int payresult_discount_info = 2131297948;
   
   public static int payresult_discount_info_group = 2131297949;
   
   public static int payresult_discount_info_tip = 2131297950;
   
   public static int payresult_discount_type = 2131297951;
   
   public static int payresult_discount_type_amount = 2131297952;
   
   public static int payresult_maininfo_icon = 2131297953;
   
   public static int payresult_maininfo_icon_empty = 2131297954;
   
   public static int payresult_maininfo_main_tip = 2131297955;
   
   public static int payresult_maininfo_sub_tip = 2131297956;
   
   public static int payresult_order_amount = 2131297957;
   
   public static int payresult_order_amount_group = 2131297958;
   
   public static int payresult_order_amount_prefix = 2131297959;
   
   public static int payresult_pay_info = 2131297960;
   
   public static int payresult_pay_info_group = 2131297961;
   
   public static int payresult_pay_type_group = 2131297962;
   
   public static int payresult_pay_type_info = 2131297963;
   
   public static int payresult_pay_type_pfefix = 2131297964;
   
   public static int payresult_title = 2131297965;
   
   public static int paysdk_channelview_main_layout = 2131297966;
   
   public static int paysdk_coupon_desc = 2131297967;
   
   public static int paysdk_id_cb = 2131297968;
   
   public static int paysdk_id_channellistview = 2131297969;
   
   public static int paysdk_id_devider = 2131297970;
   
   public static int paysdk_id_imageview = 2131297971;
   
   public static int paysdk_id_radiogroup = 2131297972;
   
   public static int paysdk_id_tuijian_imageview = 2131297973;
   
   public static int paysdk_id_tv_desc = 2131297974;
   
   public static int paysdk_id_tv_name = 2131297975;
   
   public static int paytype_desc = 2131297976;
   
   public static int paytype_free_amount = 2131297977;
   
   public static int paytype_hint = 2131297978;
   
   public static int paytype_name = 2131297979;
   
   public static int paytype_recommended = 2131297980;
   
   public static int paytype_select = 2131297981;
   
   public static int paytype_tip = 2131297982;
   
   public static int payway_arrow = 2131297983;
   
   public static int payway_discount = 2131297984;
   
   public static int payway_txt = 2131297985;
   
   public static int payway_txt_for_complete_bankcard = 2131297986;
   
   public static int paywaylist_scrollview = 2131297987;
   
   public static int percent = 2131297989;
   
   public static int phone = 2131297991;
   
   public static int phone_tip_img = 2131297992;
   
   public static int pin = 2131297993;
   
   public static int position = 2131297996;
   
   public static int positive_btn = 2131297997;
   
   public static int postLayout = 2131297998;
   
   public static int price = 2131298000;
   
   public static int progress = 2131298001;
   
   public static int progressBar = 2131298002;
   
   public static int progress_bar = 2131298003;
   
   public static int progress_circular = 2131298004;
   
   public static int progress_horizontal = 2131298005;
   
   public static int progress_icon = 2131298006;
   
   public static int progress_layout = 2131298007;
   
   public static int progress_line = 2131298008;
   
   public static int promotion_bg_left = 2131298011;
   
   public static int promotion_bg_right = 2131298012;
   
   public static int promotional_amount_and_rate_bg = 2131298013;
   
   public static int promotional_rl_amount_and_rate_bg = 2131298014;
   
   public static int promotional_view_bg = 2131298015;
   
   public static int promotional_view_bg_constraint = 2131298016;
   
   public static int prompt = 2131298017;
   
   public static int protocol_display_area = 2131298018;
   
   public static int protocol_top_interest_area = 2131298019;
   
   public static int protocol_top_no_interest_area = 2131298020;
   
   public static int pwd_fp_layout = 2131298037;
   
   /**
    * pwd_input and pwd_input_box are distinct fields (2131298038 and 2131298039), one apart; a
    * longer name is never a suffix-based offset of a shorter one.
    */
   public static int pwd_input = 2131298038;
   
   public static int pwd_input_box = 2131298039;
   
   public static int pwd_input_box_confirm = 2131298040;
   
   /**
    * The plain pwd_iv holds 2131298041, one below pwd_iv_1, while pwd_iv_line (2131298060) and
    * pwd_iv_line_view (2131298061) come only after all the numbered groups. The unsuffixed names
    * do not sit next to their suffixed partners.
    */
   public static int pwd_iv = 2131298041;
   
   /**
    * Each numbered pwd_iv_ group has three fields (the digit, _line, _line_view), so the plain
    * digit fields step by 3: pwd_iv_k = 2131298042 + 3 × (k − 1). Traced: k = 1 gives 2131298042,
    * k = 4 gives 2131298051, and k = 6 gives 2131298057, matching the initializers. Adding 1 to
    * pwd_iv_1 gives pwd_iv_1_line, not pwd_iv_2.
    */
   public static int pwd_iv_1 = 2131298042;
   
   public static int pwd_iv_1_line = 2131298043;
   
   public static int pwd_iv_1_line_view = 2131298044;
   
   public static int pwd_iv_2 = 2131298045;
   
   public static int pwd_iv_2_line = 2131298046;
   
   public static int pwd_iv_2_line_view = 2131298047;
   
   public static int pwd_iv_3 = 2131298048;
   
   public static int pwd_iv_3_line = 2131298049;
   
   public static int pwd_iv_3_line_view = 2131298050;
   
   public static int pwd_iv_4 = 2131298051;
   
   public static int pwd_iv_4_line = 2131298052;
   
   public static int pwd_iv_4_line_view = 2131298053;
   
   public static int pwd_iv_5 = 2131298054;
   
   public static int pwd_iv_5_line = 2131298055;
   
   public static int pwd_iv_5_line_view = 2131298056;
   
   public static int pwd_iv_6 = 2131298057;
   
   public static int pwd_iv_6_line = 2131298058;
   
   public static int pwd_iv_6_line_view = 2131298059;
   
   public static int pwd_iv_line = 2131298060;
   
   public static int pwd_iv_line_view = 2131298061;
   
   public static int pwd_left_img_goback = 2131298062;
   
   public static int pwd_right_tip = 2131298063;
   
   public static int pwd_sub_tip = 2131298064;
   
   public static int pwd_sub_tip_wrap = 2131298065;
   
   public static int pwd_tip = 2131298066;
   
   public static int pwd_tip_confirm = 2131298067;
   
   public static int pwd_tip_sub = 2131298068;
   
   /**
    * pwd_warp1 to pwd_warp6 fill 2131298069 to 2131298074 one apart, so, unlike the pwd_iv_
    * fields, pwd_warp1 + (k − 1) equals pwd_warpk for k from 1 to 6.
    */
   public static int pwd_warp1 = 2131298069;
   
   public static int pwd_warp2 = 2131298070;
   
   public static int pwd_warp3 = 2131298071;
   
   public static int pwd_warp4 = 2131298072;
   
   public static int pwd_warp5 = 2131298073;
   
   public static int pwd_warp6 = 2131298074;
   
   public static int quota = 2131298076;
   
   public static int quota_area_min_size = 2131298077;
   
   public static int quota_barrier = 2131298078;
   
   public static int quota_desc = 2131298079;
   
   public static int radial = 2131298080;
   
   public static int radio = 2131298081;
   
   public static int rate = 2131298082;
   
   public static int rate_barrier = 2131298083;
   
   public static int rate_content_root = 2131298084;
   
   public static int rate_coupon_holder = 2131298085;
   
   public static int rate_desc = 2131298086;
   
   public static int rate_discount_area = 2131298087;
   
   public static int rate_discount_desc = 2131298088;
   
   public static int rate_discount_money = 2131298089;
   
   public static int rectangles = 2131298093;
   
   public static int recycler_view = 2131298094;
   
   public static int red_desc_container = 2131298095;
   
   public static int red_indicator = 2131298097;
   
   public static int refreshLayout = 2131298098;
   
   public static int refresh_recycler_view = 2131298099;
   
   public static int refresh_text = 2131298100;
   
   public static int rel_for_background = 2131298101;
   
   public static int rela_coupon_top = 2131298103;
   
   public static int rela_placeholder = 2131298106;
   
   public static int relative = 2131298111;
   
   public static int relative_bank = 2131298112;
   
   public static int relative_bind_card_phone = 2131298113;
   
   public static int relative_check_sms = 2131298114;
   
   public static int relative_quick_bind = 2131298115;
   
   public static int relative_root = 2131298116;
   
   public static int relative_two_tip = 2131298117;
   
   public static int reload_btn = 2131298118;
   
   public static int reload_layout = 2131298119;
   
   public static int remote_splash_logo = 2131298120;
   
   public static int repay_top_interest_area = 2131298121;
   
   public static int repay_top_no_interest_area = 2131298122;
   
   public static int restart = 2131298124;
   
   public static int result_check_prompt = 2131298125;
   
   public static int reverse = 2131298126;
   
   public static int reverseSawtooth = 2131298127;
   
   public static int rfl_bitmap_container = 2131298128;
   
   public static int right = 2131298129;
   
   public static int rightToLeft = 2131298130;
   
   public static int right_desc = 2131298131;
   
   public static int right_icon = 2131298132;
   
   public static int right_side = 2131298133;
   
   public static int right_view = 2131298135;
   
   public static int rim_base_toast_icon = 2131298137;
   
   public static int rim_base_toast_message = 2131298138;
   
   public static int rl_amount_and_rate_bg = 2131298164;
   
   public static int rl_auth_pay_button = 2131298165;
   
   public static int rl_close = 2131298166;
   
   public static int rl_fixed = 2131298170;
   
   public static int rl_free = 2131298171;
   
   public static int rl_high_light = 2131298172;
   
   public static int rl_idcard = 2131298173;
   
   public static int rl_index_bottom_login = 2131298174;
   
   public static int rl_life_loan_sme = 2131298175;
   
   public static int rl_life_loan_sme_desc = 2131298176;
   
   public static int rl_loan_platform_first_banner = 2131298177;
   
   public static int rl_loan_platform_second_banner = 2131298178;
   
   public static int rl_loan_sme_desc_root = 2131298179;
   
   public static int rl_new_protocol = 2131298180;
   
   public static int rl_try_resend = 2131298181;
   
   public static int rll_icon_layout = 2131298182;
   
   public static int rmb_symbol = 2131298183;
   
   public static int root = 2131298188;
   
   public static int root_layout = 2131298189;
   
   public static int root_scrollview = 2131298190;
   
   public static int root_view = 2131298191;
   
   public static int rounded = 2131298194;
   
   public static int row_index_key = 2131298195;
   
   public static int rr_mask = 2131298196;
   
   public static int rr_pay_page = 2131298197;
   
   public static int rr_window = 2131298198;
   
   public static int rv_banner_button = 2131298200;
   
   public static int rv_banner_sub_title = 2131298201;
   
   public static int rv_banner_title = 2131298202;
   
   public static int rv_btn_tip = 2131298203;
   
   public static int rv_rate_list = 2131298206;
   
   public static int rv_resource_location = 2131298207;
   
   public static int safe_icon = 2131298208;
   
   public static int sapi_background_picture = 2131298209;
   
   public static int sapi_bottom_back = 2131298213;
   
   public static int sapi_bottom_back_single_btn = 2131298214;
   
   public static int sapi_clip_box = 2131298215;
   
   public static int sapi_layout_bottom_back = 2131298216;
   
   public static int sapi_layout_bottom_back_single_btn = 2131298217;
   
   public static int sapi_sdk_back_view = 2131298291;
   
   public static int sapi_sdk_bottom_divider_line = 2131298294;
   
   public static int sapi_sdk_civ_history_displayname = 2131298298;
   
   public static int sapi_sdk_civ_history_portrait = 2131298299;
   
   public static int sapi_sdk_civ_history_subtitle = 2131298300;
   
   public static int sapi_sdk_civ_share_displayname = 2131298301;
   
   public static int sapi_sdk_civ_share_portrait = 2131298302;
   
   public static int sapi_sdk_civ_share_subtitle = 2131298303;
   
   public static int sapi_sdk_close_view = 2131298306;
   
   public static int sapi_sdk_et_login_dialog_phone_input = 2131298324;
   
   public static int sapi_sdk_fingerprint_icon = 2131298325;
   
   public static int sapi_sdk_fingerprint_negative_btn = 2131298326;
   
   public static int sapi_sdk_fingerprint_positive_btn = 2131298327;
   
   public static int sapi_sdk_fingerprint_sub_title = 2131298328;
   
   public static int sapi_sdk_fingerprint_title = 2131298329;
   
   public static int sapi_sdk_fl_history_portrait = 2131298330;
   
   public static int sapi_sdk_fl_input_box = 2131298331;
   
   public static int sapi_sdk_fl_ocr_camera_border = 2131298332;
   
   public static int sapi_sdk_fl_share_portrait = 2131298333;
   
   public static int sapi_sdk_fl_take_photo = 2131298334;
   
   public static int sapi_sdk_iv_login_dialog_agreement_selector = 2131298346;
   
   public static int sapi_sdk_iv_login_dialog_phone_clear = 2131298347;
   
   public static int sapi_sdk_iv_ocr_id_card_emblem = 2131298349;
   
   public static int sapi_sdk_iv_ocr_id_card_people = 2131298350;
   
   /**
    * Inside the sapi_sdk_iv_third_party_ group, the numbers 2131298352 and 2131298357 are skipped:
    * the field before the first gap is 2131298351, the next is 2131298353, and later 2131298356 is
    * followed by 2131298358. Stepping through the group by adding one would land on numbers no
    * field here holds.
    */
   public static int sapi_sdk_iv_third_party_dingding = 2131298351;
   
   public static int sapi_sdk_iv_third_party_honor = 2131298353;
   
   public static int sapi_sdk_iv_third_party_huawei = 2131298354;
   
   public static int sapi_sdk_iv_third_party_meizu = 2131298355;
   
   public static int sapi_sdk_iv_third_party_more = 2131298356;
   
   public static int sapi_sdk_iv_third_party_oppo = 2131298358;
   
   public static int sapi_sdk_iv_third_party_qq = 2131298359;
   
   public static int sapi_sdk_iv_third_party_sina = 2131298360;
   
   public static int sapi_sdk_iv_third_party_wechat = 2131298361;
   
   public static int sapi_sdk_iv_third_party_xiaomi = 2131298362;
   
   public static int sapi_sdk_iv_third_party_yy = 2131298363;
   
   public static int sapi_sdk_ll_dialog_content = 2131298366;
   
   public static int sapi_sdk_ll_other_login_type_tip = 2131298368;
   
   public static int sapi_sdk_loading_timeout_bg_layout = 2131298373;
   
   public static int sapi_sdk_loading_timeout_iv = 2131298374;
   
   public static int sapi_sdk_loading_timeout_tv = 2131298375;
   
   public static int sapi_sdk_loading_view = 2131298376;
   
   public static int sapi_sdk_login_dialog_agreementview = 2131298378;
   
   public static int sapi_sdk_login_dialog_historyloginview = 2131298379;
   
   public static int sapi_sdk_login_dialog_loadingview = 2131298381;
   
   public static int sapi_sdk_login_dialog_onekeyloginview = 2131298382;
   
   public static int sapi_sdk_login_dialog_sendsmsview = 2131298383;
   
   public static int sapi_sdk_login_dialog_shareloginview = 2131298384;
   
   public static int sapi_sdk_login_dialog_thirdpartyview = 2131298385;
   
   public static int sapi_sdk_login_dialog_viewpager = 2131298386;
   
   public static int sapi_sdk_ocr_frame_layout = 2131298509;
   
   public static int sapi_sdk_sweep_light_loading_bg_layout = 2131298531;
   
   public static int sapi_sdk_titlebar_title_tv = 2131298539;
   
   public static int sapi_sdk_toast_msg_icon = 2131298540;
   
   public static int sapi_sdk_toast_msg_tv = 2131298541;
   
   public static int sapi_sdk_tv_change_phone_number = 2131298547;
   
   public static int sapi_sdk_tv_error_tip = 2131298549;
   
   public static int sapi_sdk_tv_history_button = 2131298550;
   
   public static int sapi_sdk_tv_input_code_tip = 2131298551;
   
   public static int sapi_sdk_tv_light_tip = 2131298552;
   
   public static int sapi_sdk_tv_login_dialog_agreement = 2131298553;
   
   public static int sapi_sdk_tv_login_dialog_send_sms = 2131298554;
   
   public static int sapi_sdk_tv_onekey_button = 2131298555;
   
   public static int sapi_sdk_tv_onekey_number = 2131298556;
   
   public static int sapi_sdk_tv_resend_code = 2131298557;
   
   public static int sapi_sdk_tv_share_button = 2131298558;
   
   public static int sapi_sdk_tv_title_view = 2131298559;
   
   public static int sapi_sdk_tv_type_tip = 2131298560;
   
   public static int sapi_sdk_view_history_login_shade = 2131298562;
   
   public static int sapi_sdk_view_share_login_shade = 2131298563;
   
   public static int sapi_textview_back = 2131298566;
   
   public static int sapi_title_bg_layout = 2131298567;
   
   public static int sapi_title_layout = 2131298568;
   
   public static int sapi_tv_loading_tip = 2131298569;
   
   public static int sapi_webview = 2131298570;
   
   public static int save_non_transition_alpha = 2131298571;
   
   public static int save_overlay_view = 2131298572;
   
   public static int sawtooth = 2131298573;
   
   public static int sb_auth_switch = 2131298574;
   
   public static int sbl_root_view = 2131298575;
   
   /**
    * Lowercase scale (2131298576) is the twin of Scale near the top (2131296282); the two are
    * separate, and assigning to one leaves the other unchanged.
    */
   public static int scale = 2131298576;
   
   public static int scale_view = 2131298577;
   
   public static int screen = 2131298580;
   
   public static int scrollIndicatorDown = 2131298582;
   
   public static int scrollIndicatorUp = 2131298583;
   
   /**
    * scrollView (2131298584) and scrollview (2131298590) are distinct fields 6 apart, separated by
    * the scroll_ and scrollable and scrollbars fields. The capital V sorts before the underscore
    * and the lowercase letters, which places scrollView first.
    */
   public static int scrollView = 2131298584;
   
   public static int scroll_bindcard_enter = 2131298585;
   
   public static int scroll_bindcard_main = 2131298586;
   
   public static int scroll_un_bind_card = 2131298587;
   
   public static int scrollable = 2131298588;
   
   public static int scrollbars = 2131298589;
   
   public static int scrollview = 2131298590;
   
   public static int search_badge = 2131298591;
   
   public static int search_bar = 2131298592;
   
   public static int search_button = 2131298593;
   
   public static int search_close_btn = 2131298594;
   
   public static int search_edit_frame = 2131298595;
   
   public static int search_go_btn = 2131298596;
   
   public static int search_mag_icon = 2131298597;
   
   public static int search_plate = 2131298598;
   
   public static int search_src_text = 2131298599;
   
   public static int search_voice_btn = 2131298600;
   
   public static int second_btn = 2131298601;
   
   public static int second_btn_rela = 2131298602;
   
   public static int select_card_bank_info = 2131298603;
   
   public static int select_card_bank_logo = 2131298604;
   
   public static int select_card_need_detail = 2131298605;
   
   public static int select_card_panel = 2131298606;
   
   public static int select_card_txt = 2131298607;
   
   public static int select_dialog_listview = 2131298608;
   
   public static int select_pay_card = 2131298609;
   
   public static int selected = 2131298610;
   
   public static int selection_type = 2131298611;
   
   public static int separate_line = 2131298612;
   
   public static int shadow = 2131298613;
   
   public static int shortcut = 2131298614;
   
   public static int show_all = 2131298618;
   
   public static int show_date_layout = 2131298619;
   
   public static int shrink = 2131298620;
   
   public static int sign_hint_panel = 2131298621;
   
   public static int sign_hint_txt = 2131298622;
   
   public static int sign_info_view = 2131298623;
   
   public static int sign_main_panel = 2131298624;
   
   public static int sign_next_btn = 2131298625;
   
   public static int sign_order_view = 2131298626;
   
   public static int sign_protocol_cb = 2131298627;
   
   public static int sign_protocol_panel = 2131298628;
   
   public static int sign_protocol_txt = 2131298629;
   
   public static int sin = 2131298630;
   
   public static int six_circle = 2131298631;
   
   public static int skin_tag_id = 2131298632;
   
   public static int slide = 2131298634;
   
   public static int smart_selection_view = 2131298635;
   
   public static int sms_input = 2131298636;
   
   public static int snackbar_action = 2131298637;
   
   public static int snackbar_text = 2131298638;
   
   public static int spacer = 2131298641;
   
   public static int special_effects_controller_view_tag = 2131298642;
   
   public static int spline = 2131298643;
   
   public static int split_action_bar = 2131298644;
   
   public static int spread = 2131298645;
   
   public static int spread_inside = 2131298646;
   
   public static int square = 2131298647;
   
   public static int src_atop = 2131298648;
   
   public static int src_in = 2131298649;
   
   public static int src_over = 2131298650;
   
   public static int srl_classics_arrow = 2131298651;
   
   public static int srl_classics_center = 2131298652;
   
   public static int srl_classics_progress = 2131298653;
   
   public static int srl_classics_title = 2131298654;
   
   public static int srl_tag = 2131298655;
   
   public static int standard = 2131298657;
   
   public static int start = 2131298658;
   
   public static int startHorizontal = 2131298659;
   
   public static int startToEnd = 2131298660;
   
   public static int startVertical = 2131298661;
   
   public static int staticLayout = 2131298663;
   
   public static int staticPostLayout = 2131298664;
   
   public static int status_bar = 2131298665;
   
   public static int statusbar_top = 2131298666;
   
   public static int stop = 2131298667;
   
   public static int stretch = 2131298668;
   
   public static int stub_bottom_back = 2131298669;
   
   public static int stub_bottom_back_single_btn = 2131298670;
   
   public static int sub_desc = 2131298679;
   
   public static int sub_life_loan_sme_desc = 2131298680;
   
   public static int sub_loan_sme_desc = 2131298681;
   
   public static int sub_loan_sme_desc1 = 2131298682;
   
   public static int sub_title = 2131298683;
   
   public static int submenuarrow = 2131298690;
   
   public static int submit_area = 2131298691;
   
   public static int sure_clip_btn = 2131298692;
   
   public static int surfaceview = 2131298694;
   
   public static int surprise_layout = 2131298695;
   
   public static int surprise_text = 2131298696;
   
   public static int sv_protocol_content = 2131298697;
   
   public static int sv_white_succ = 2131298698;
   
   public static int tabMode = 2131298700;
   
   public static int tab_indicator = 2131298701;
   
   public static int tab_line = 2131298702;
   
   public static int tab_name = 2131298703;
   
   public static int table_layout = 2131298704;
   
   public static int tag_accessibility_actions = 2131298705;
   
   public static int tag_accessibility_clickable_spans = 2131298706;
   
   public static int tag_accessibility_heading = 2131298707;
   
   public static int tag_accessibility_pane_title = 2131298708;
   
   public static int tag_dxm_pay_fast_click_last_click_time = 2131298710;
   
   public static int tag_on_apply_window_listener = 2131298711;
   
   public static int tag_on_receive_content_listener = 2131298712;
   
   public static int tag_on_receive_content_mime_types = 2131298713;
   
   public static int tag_pos = 2131298714;
   
   public static int tag_screen_reader_focusable = 2131298715;
   
   public static int tag_state_description = 2131298716;
   
   public static int tag_transition_group = 2131298718;
   
   public static int tag_unhandled_key_event_manager = 2131298719;
   
   public static int tag_unhandled_key_listeners = 2131298720;
   
   public static int tag_window_insets_animation_callback = 2131298721;
   
   public static int temp_rate_desc = 2131298722;
   
   public static int temp_rate_desc_container = 2131298723;
   
   public static int temp_rate_icon = 2131298724;
   
   public static int temp_rate_icon_container = 2131298725;
   
   public static int temp_year_rate = 2131298726;
   
   /**
    * text is 2131298727 and text1 to text5 follow at 2131298728 to 2131298732, so text + n equals
    * textn for n from 1 to 5; for example, text + 3 = 2131298730, which is text3.
    */
   public static int text = 2131298727;
   
   public static int text1 = 2131298728;
   
   public static int text2 = 2131298729;
   
   public static int text3 = 2131298730;
   
   public static int text4 = 2131298731;
   
   public static int text5 = 2131298732;
   
   public static int textSpacerNoButtons = 2131298734;
   
   public static int textSpacerNoTitle = 2131298735;
   
   public static int text_float = 2131298738;
   
   public static int text_input_end_icon = 2131298739;
   
   public static int text_input_error_icon = 2131298740;
   
   public static int text_input_start_icon = 2131298741;
   
   public static int textinput_counter = 2131298742;
   
   public static int textinput_error = 2131298743;
   
   public static int textinput_helper_text = 2131298744;
   
   public static int textinput_placeholder = 2131298745;
   
   public static int textinput_prefix_text = 2131298746;
   
   public static int textinput_suffix_text = 2131298747;
   
   public static int third_btn = 2131298748;
   
   public static int third_btn_rela = 2131298749;
   
   public static int time = 2131298751;
   
   public static int time_out_dialog_msg = 2131298752;
   
   public static int tip = 2131298753;
   
   public static int tipTextView = 2131298754;
   
   public static int title = 2131298757;
   
   public static int titleDividerNoCustom = 2131298758;
   
   public static int title_back = 2131298759;
   
   public static int title_bar = 2131298760;
   
   public static int title_bar_content = 2131298761;
   
   public static int title_bar_margin = 2131298762;
   
   public static int title_bottom_seperator = 2131298765;
   
   public static int title_btn_left_iv = 2131298766;
   
   public static int title_btn_left_tv = 2131298767;
   
   public static int title_btn_right = 2131298768;
   
   public static int title_center_safe_layout = 2131298769;
   
   public static int title_center_safe_tip = 2131298770;
   
   public static int title_center_text = 2131298771;
   
   public static int title_center_zone = 2131298772;
   
   public static int title_close = 2131298773;
   
   public static int title_desc = 2131298774;
   
   public static int title_divider_line = 2131298775;
   
   public static int title_explain_view = 2131298776;
   
   public static int title_holder = 2131298777;
   
   public static int title_label = 2131298778;
   
   public static int title_label_container = 2131298779;
   
   public static int title_left_btn = 2131298780;
   
   public static int title_left_btn_layout = 2131298781;
   
   public static int title_left_imgzone2 = 2131298782;
   
   public static int title_left_imgzone2_img = 2131298783;
   
   public static int title_left_imgzone2_notify = 2131298784;
   
   public static int title_right_btn = 2131298786;
   
   public static int title_right_close = 2131298787;
   
   public static int title_right_imgzone1 = 2131298788;
   
   public static int title_right_imgzone2 = 2131298789;
   
   /**
    * Within the title_right_imgzone2_ names, the dot, img and notify fields each have a 1 variant
    * right after them: dot 2131298790, dot1 2131298791, img 2131298792, img1 2131298793, notify
    * 2131298794, notify1 2131298795. Each variant is its base plus one, but moving from dot to img
    * or from img to notify adds two.
    */
   public static int title_right_imgzone2_dot = 2131298790;
   
   public static int title_right_imgzone2_dot1 = 2131298791;
   
   public static int title_right_imgzone2_img = 2131298792;
   
   public static int title_right_imgzone2_img1 = 2131298793;
   
   public static int title_right_imgzone2_notify = 2131298794;
   
   public static int title_right_imgzone2_notify1 = 2131298795;
   
   public static int title_right_imgzone2_notify_triangle = 2131298796;
   
   public static int title_right_imgzone2_notify_zone = 2131298797;
   
   public static int title_template = 2131298798;
   
   public static int title_text = 2131298799;
   
   public static int title_top_img = 2131298801;
   
   public static int title_tv = 2131298802;
   
   public static int titlebar_divider = 2131298804;
   
   public static int titlebar_statusbar_top = 2131298805;
   
   public static int top = 2131298813;
   
   public static int topPanel = 2131298815;
   
   public static int top_bar_back = 2131298817;
   
   public static int top_divider = 2131298819;
   
   public static int top_image = 2131298820;
   
   public static int top_right_subscript = 2131298821;
   
   public static int top_view = 2131298824;
   
   public static int touch_outside = 2131298825;
   
   public static int tracking = 2131298826;
   
   public static int transition_current_scene = 2131298831;
   
   public static int transition_layout_save = 2131298833;
   
   public static int transition_position = 2131298835;
   
   public static int transition_scene_layoutid_cache = 2131298836;
   
   public static int transition_transform = 2131298837;
   
   public static int triangle = 2131298838;
   
   public static int true_name_area = 2131298839;
   
   public static int tv_address = 2131298840;
   
   public static int tv_agreement_text = 2131298841;
   
   public static int tv_amount_phone = 2131298843;
   
   public static int tv_amount_tips = 2131298844;
   
   public static int tv_answer = 2131298845;
   
   public static int tv_auth_desc = 2131298846;
   
   public static int tv_auth_pay_txt = 2131298847;
   
   public static int tv_avatar_text = 2131298848;
   
   public static int tv_base_quota_desc = 2131298849;
   
   public static int tv_bind_card_phone_tip = 2131298850;
   
   public static int tv_bindcard_protocol_main_title = 2131298851;
   
   public static int tv_bindcard_protocol_subtitle = 2131298852;
   
   public static int tv_bindcard_protocol_tip = 2131298853;
   
   public static int tv_bottom_des = 2131298854;
   
   public static int tv_bottom_item_content = 2131298855;
   
   public static int tv_bottom_tag = 2131298856;
   
   public static int tv_button = 2131298857;
   
   public static int tv_button_name = 2131298858;
   
   public static int tv_card_cvv2_err = 2131298859;
   
   public static int tv_card_date_err = 2131298860;
   
   public static int tv_certificate_type = 2131298862;
   
   public static int tv_check_phone_tip = 2131298863;
   
   public static int tv_check_pwd_tip = 2131298864;
   
   public static int tv_compliance_wheel_tip = 2131298866;
   
   public static int tv_complicance_desc = 2131298867;
   
   public static int tv_content = 2131298868;
   
   public static int tv_count_down_desc = 2131298869;
   
   public static int tv_coupon_label = 2131298870;
   
   public static int tv_coupon_subtitle = 2131298871;
   
   public static int tv_coupon_title = 2131298872;
   
   public static int tv_datain_dialog_content = 2131298873;
   
   public static int tv_datain_dialog_title = 2131298874;
   
   public static int tv_day_rate = 2131298875;
   
   public static int tv_day_rate_title = 2131298876;
   
   public static int tv_desc = 2131298877;
   
   public static int tv_desc_item = 2131298878;
   
   public static int tv_detail_address_err = 2131298879;
   
   public static int tv_detail_address_tip = 2131298880;
   
   public static int tv_detail_address_tip2 = 2131298881;
   
   public static int tv_discount = 2131298882;
   
   public static int tv_discount_tips = 2131298883;
   
   public static int tv_dxm_count_down = 2131298885;
   
   public static int tv_dxm_count_down_desc = 2131298886;
   
   public static int tv_entry_exception_reslut_main = 2131298887;
   
   public static int tv_exception_reslut_main = 2131298888;
   
   public static int tv_exception_reslut_sub = 2131298889;
   
   public static int tv_exit = 2131298890;
   
   public static int tv_fingerprint_cancel = 2131298891;
   
   public static int tv_fingerprint_confirm = 2131298892;
   
   public static int tv_fingerprint_error_tip = 2131298893;
   
   public static int tv_first_tip = 2131298894;
   
   public static int tv_first_txt = 2131298895;
   
   public static int tv_fixed = 2131298896;
   
   public static int tv_fixed_float = 2131298897;
   
   public static int tv_float = 2131298898;
   
   public static int tv_free = 2131298899;
   
   public static int tv_front_title = 2131298900;
   
   public static int tv_front_title_detail = 2131298901;
   
   public static int tv_gender = 2131298902;
   
   public static int tv_guide_main = 2131298904;
   
   public static int tv_guide_or_result_hint_one = 2131298905;
   
   public static int tv_guide_or_result_hint_three = 2131298906;
   
   public static int tv_guide_or_result_hint_two = 2131298907;
   
   public static int tv_guide_or_result_middle_hint = 2131298908;
   
   public static int tv_guide_or_result_sub = 2131298909;
   
   public static int tv_guide_sub = 2131298910;
   
   public static int tv_high_value_count_down_desc = 2131298911;
   
   public static int tv_high_value_quota_desc = 2131298912;
   
   public static int tv_icon = 2131298913;
   
   public static int tv_id_card_end_date = 2131298914;
   
   public static int tv_id_card_start_date = 2131298915;
   
   public static int tv_idcard_new = 2131298916;
   
   public static int tv_image_text = 2131298917;
   
   public static int tv_job = 2131298918;
   
   public static int tv_know = 2131298919;
   
   public static int tv_label = 2131298920;
   
   public static int tv_lender_content = 2131298921;
   
   public static int tv_line = 2131298922;
   
   public static int tv_load_company = 2131298923;
   
   public static int tv_loan_sme_label = 2131298924;
   
   public static int tv_login = 2131298925;
   
   public static int tv_login_user_phone_tip = 2131298926;
   
   public static int tv_lower_rate = 2131298927;
   
   public static int tv_main_title = 2131298928;
   
   public static int tv_marketing_bind_card_tip_txt = 2131298929;
   
   public static int tv_marketing_bind_card_txt = 2131298930;
   
   public static int tv_name = 2131298932;
   
   public static int tv_nationality = 2131298933;
   
   public static int tv_new_bankinfo_name = 2131298934;
   
   public static int tv_new_bind_card_phone_modify = 2131298935;
   
   public static int tv_new_bind_card_protocol = 2131298936;
   
   public static int tv_new_check_resend_sms_time = 2131298937;
   
   public static int tv_new_check_sms_error = 2131298938;
   
   public static int tv_new_check_sms_main_title = 2131298939;
   
   public static int tv_new_check_sms_subtitle = 2131298940;
   
   public static int tv_new_check_sms_time = 2131298941;
   
   public static int tv_new_check_sms_tip = 2131298942;
   
   public static int tv_new_dialog_content = 2131298943;
   
   public static int tv_new_dialog_first = 2131298944;
   
   public static int tv_new_dialog_second = 2131298945;
   
   public static int tv_new_dialog_title = 2131298946;
   
   public static int tv_new_protocol = 2131298947;
   
   public static int tv_new_quick_support_bank_name = 2131298948;
   
   public static int tv_old_day_rate = 2131298949;
   
   public static int tv_old_year_rate = 2131298950;
   
   public static int tv_one_action = 2131298951;
   
   public static int tv_order_amount = 2131298952;
   
   public static int tv_order_amount_tips = 2131298953;
   
   public static int tv_pay_amount = 2131298954;
   
   public static int tv_permission_description_message = 2131298955;
   
   public static int tv_permission_sub_title = 2131298956;
   
   public static int tv_phone_err = 2131298957;
   
   public static int tv_pop_title = 2131298958;
   
   public static int tv_pose_tip = 2131298959;
   
   public static int tv_pose_tip_left = 2131298960;
   
   public static int tv_pose_tip_sub = 2131298961;
   
   public static int tv_pose_tip_wrap = 2131298962;
   
   public static int tv_pose_warning_tip = 2131298963;
   
   public static int tv_protocol = 2131298964;
   
   public static int tv_protocol_content = 2131298965;
   
   public static int tv_protocol_count = 2131298966;
   
   public static int tv_protocol_name = 2131298967;
   
   public static int tv_protocol_txt = 2131298968;
   
   public static int tv_question = 2131298969;
   
   public static int tv_quick_support_bank_marketing_tip = 2131298972;
   
   public static int tv_recycle_line = 2131298975;
   
   public static int tv_red_button_txt = 2131298976;
   
   public static int tv_reslut_ll = 2131298977;
   
   public static int tv_second_tip = 2131298978;
   
   public static int tv_second_txt = 2131298979;
   
   public static int tv_send_sms_tips = 2131298980;
   
   public static int tv_sp_action = 2131298982;
   
   public static int tv_sp_name = 2131298983;
   
   public static int tv_sub_desc = 2131298984;
   
   public static int tv_sub_title = 2131298985;
   
   public static int tv_sub_title_fixed = 2131298986;
   
   public static int tv_sub_title_free = 2131298987;
   
   public static int tv_subtitle = 2131298988;
   
   public static int tv_support_bank = 2131298989;
   
   public static int tv_text_desc = 2131298991;
   
   public static int tv_third_tip = 2131298992;
   
   public static int tv_third_txt = 2131298993;
   
   public static int tv_time = 2131298994;
   
   public static int tv_time_title = 2131298996;
   
   public static int tv_title = 2131298997;
   
   public static int tv_top_desc = 2131299000;
   
   public static int tv_top_title = 2131299001;
   
   public static int tv_total_increase_count_down_timer = 2131299002;
   
   public static int tv_total_increase_quota_desc = 2131299003;
   
   public static int tv_two_action = 2131299004;
   
   public static int tv_unbind_card_bank_name = 2131299005;
   
   public static int tv_unbind_card_manage = 2131299006;
   
   public static int tv_unbind_card_modify = 2131299007;
   
   public static int tv_unbind_card_num = 2131299008;
   
   public static int tv_unbind_card_phone_tip = 2131299009;
   
   public static int tv_unbind_card_protocol = 2131299010;
   
   public static int tv_unbind_card_tip = 2131299011;
   
   public static int tv_user_type = 2131299013;
   
   public static int tv_user_type_err = 2131299014;
   
   public static int tv_vertical_left_shadow = 2131299018;
   
   public static int tv_vertical_right_shadow = 2131299019;
   
   public static int tv_video_exception_reslut_sub = 2131299020;
   
   public static int tv_year_rate = 2131299022;
   
   public static int tv_year_rate_title = 2131299023;
   
   public static int two_button_top_interest_area = 2131299024;
   
   public static int two_button_top_no_interest_area = 2131299025;
   
   public static int two_level_header = 2131299026;
   
   public static int unbind_card_check_phone_layout = 2131299058;
   
   public static int unbind_card_check_phone_scrollview = 2131299059;
   
   public static int unbind_card_line = 2131299060;
   
   public static int unbind_card_view = 2131299061;
   
   public static int unchecked = 2131299062;
   
   public static int uniform = 2131299063;
   
   public static int unlabeled = 2131299064;
   
   public static int unv_background = 2131299066;
   
   public static int unv_content = 2131299067;
   
   public static int up = 2131299068;
   
   public static int v_fixed_line = 2131299079;
   
   public static int v_free_line = 2131299080;
   
   public static int valid_data = 2131299081;
   
   public static int valid_date_area = 2131299082;
   
   public static int value = 2131299097;
   
   public static int verify_code_input_container = 2131299099;
   
   public static int view_bind_card_phone_line = 2131299101;
   
   public static int view_bottom = 2131299102;
   
   public static int view_certificate_type_line = 2131299103;
   
   public static int view_click_able = 2131299104;
   
   public static int view_fingerprint_line = 2131299105;
   
   public static int view_line = 2131299107;
   
   public static int view_line_bank_card = 2131299108;
   
   public static int view_line_card_cvv2 = 2131299109;
   
   public static int view_line_card_date = 2131299110;
   
   public static int view_line_end_date = 2131299111;
   
   public static int view_line_job = 2131299112;
   
   public static int view_line_nationality = 2131299113;
   
   public static int view_line_start_date = 2131299114;
   
   public static int view_line_user_idcard = 2131299115;
   
   public static int view_line_user_name = 2131299116;
   
   public static int view_mina_bottom = 2131299117;
   
   public static int view_offset_helper = 2131299118;
   
   public static int view_resource = 2131299120;
   
   public static int view_root = 2131299122;
   
   public static int view_round_shadow = 2131299123;
   
   public static int view_scroll_pager = 2131299124;
   
   public static int view_sms_blank = 2131299125;
   
   public static int view_solid_safe = 2131299126;
   
   public static int view_switch_bg = 2131299129;
   
   public static int view_switcher = 2131299130;
   
   public static int view_top = 2131299131;
   
   public static int view_tree_lifecycle_owner = 2131299133;
   
   public static int view_tree_saved_state_registry_owner = 2131299135;
   
   public static int view_tree_view_model_store_owner = 2131299136;
   
   public static int vip_layout_click_view = 2131299137;
   
   public static int visible = 2131299138;
   
   public static int visible_removing_fragment_view_tag = 2131299139;
   
   public static int wallet_auto_focus = 2131299142;
   
   public static int wallet_banner_gallery = 2131299143;
   
   public static int wallet_banner_indicators = 2131299144;
   
   public static int wallet_base_bindcard_item_image = 2131299145;
   
   public static int wallet_base_bindcard_item_separator = 2131299146;
   
   public static int wallet_base_bindcard_item_title = 2131299147;
   
   public static int wallet_base_bindcard_item_value = 2131299148;
   
   public static int wallet_base_bindcard_item_value_block = 2131299149;
   
   public static int wallet_base_btn_image = 2131299150;
   
   public static int wallet_base_cashdesk_result_dialog_market_close = 2131299151;
   
   public static int wallet_base_cashdesk_result_dialog_market_imageview = 2131299152;
   
   public static int wallet_base_red_dot = 2131299157;
   
   public static int wallet_base_safekeyboard_confirm = 2131299158;
   
   public static int wallet_base_safekeyboard_hide = 2131299159;
   
   public static int wallet_base_toast_icon = 2131299160;
   
   public static int wallet_base_toast_message = 2131299161;
   
   /**
    * wallet_bind_card_subtitle is 2131299163 and its sec1 to sec3 forms follow at 2131299164 to
    * 2131299166, so subtitle + n equals secn for n from 1 to 3.
    */
   public static int wallet_bind_card_subtitle = 2131299163;
   
   public static int wallet_bind_card_subtitle_sec1 = 2131299164;
   
   public static int wallet_bind_card_subtitle_sec2 = 2131299165;
   
   public static int wallet_bind_card_subtitle_sec3 = 2131299166;
   
   public static int wallet_bindcard_cardinfo_error_card_no = 2131299167;
   
   public static int wallet_bindcard_credit_error_cvv2 = 2131299168;
   
   public static int wallet_bindcard_credit_error_date = 2131299169;
   
   public static int wallet_bindcard_errormsg_tip_name = 2131299170;
   
   public static int wallet_bindcard_errormsg_tip_value = 2131299171;
   
   public static int wallet_bindcard_item_error = 2131299172;
   
   public static int wallet_bindcard_tip = 2131299173;
   
   public static int wallet_bindcard_userinfo_error_idcard = 2131299174;
   
   public static int wallet_bindcard_userinfo_error_mobile = 2131299175;
   
   public static int wallet_bindcard_userinfo_error_name = 2131299176;
   
   public static int wallet_cashdesk_card_info_check_content = 2131299184;
   
   public static int wallet_charge_promotion_image_del = 2131299186;
   
   public static int wallet_charge_promotion_img = 2131299187;
   
   public static int wallet_head_banner = 2131299211;
   
   public static int wallet_home_head_background = 2131299219;
   
   public static int wallet_home_head_desc_banner_txt = 2131299220;
   
   public static int wallet_home_head_desc_txt = 2131299221;
   
   public static int wallet_home_head_eye = 2131299222;
   
   public static int wallet_home_head_idcard = 2131299223;
   
   public static int wallet_home_head_title = 2131299224;
   
   public static int wallet_image_no_net = 2131299226;
   
   public static int wallet_lbs_pay_textview = 2131299227;
   
   public static int wallet_lbs_titlebar = 2131299228;
   
   public static int wallet_light_app_menu_item = 2131299229;
   
   public static int wallet_mobile_divide_line1 = 2131299234;
   
   public static int wallet_mobile_divide_line2 = 2131299235;
   
   public static int wallet_mobile_fix_layout = 2131299238;
   
   public static int wallet_mobile_fix_line1 = 2131299239;
   
   public static int wallet_mobile_fix_list = 2131299240;
   
   public static int wallet_mobile_fix_msg = 2131299241;
   
   public static int wallet_mobile_fix_select = 2131299242;
   
   public static int wallet_mobile_layout = 2131299243;
   
   public static int wallet_name = 2131299250;
   
   public static int wallet_name_fix = 2131299251;
   
   public static int wallet_phone = 2131299264;
   
   public static int wallet_phone_fix = 2131299265;
   
   public static int wallet_promotion_all = 2131299267;
   
   public static int wallet_promotion_big_image = 2131299268;
   
   public static int wallet_promotion_image_del = 2131299269;
   
   public static int wallet_promotion_img = 2131299270;
   
   public static int wallet_promotion_txt = 2131299271;
   
   public static int wallet_recycler_view = 2131299272;
   
   public static int wallet_sms_clear = 2131299273;
   
   public static int wallet_text_no_net = 2131299274;
   
   public static int wallet_titlebar_left_imgzone2_close = 2131299275;
   
   public static int wallet_toast_container = 2131299277;
   
   public static int wallet_tool_center = 2131299278;
   
   public static int wallet_tool_linear_background = 2131299279;
   
   public static int wallet_tool_logo = 2131299280;
   
   public static int wallet_tool_name = 2131299281;
   
   public static int wallet_tool_new = 2131299282;
   
   public static int wallet_tool_parent = 2131299283;
   
   public static int wallet_tool_red_dot = 2131299284;
   
   public static int warning_tips = 2131299297;
   
   /**
    * webView (2131299298) and webview (2131299299) are adjacent but distinct, so a slip in letter
    * case gives a neighbouring number with no compile error. Because neither is final, an
    * assignment such as ViewIds2.webView = ViewIds2.webview would leave both holding 2131299299,
    * and nothing in this class prevents it.
    */
   public static int webView = 2131299298;
   
   public static int webview = 2131299299;
   
   public static int welcome_page = 2131299300;
   
   public static int what_is_pay_password = 2131299301;
   
   /**
    * The wheel_picker_date_ fields pair a label with a wheel, and each wheel is its label plus
    * one: day 2131299302 and 2131299303, month 2131299304 and 2131299305, year 2131299306 and
    * 2131299307.
    */
   public static int wheel_picker_date_day_label = 2131299302;
   
   public static int wheel_picker_date_day_wheel = 2131299303;
   
   public static int wheel_picker_date_month_label = 2131299304;
   
   public static int wheel_picker_date_month_wheel = 2131299305;
   
   public static int wheel_picker_date_year_label = 2131299306;
   
   public static int wheel_picker_date_year_wheel = 2131299307;
   
   /**
    * The three wheel_picker_linkage_ fields hold 2131299308, 2131299309 and 2131299310, in first,
    * second, third order, directly after the date wheels.
    */
   public static int wheel_picker_linkage_first_wheel = 2131299308;
   
   public static int wheel_picker_linkage_second_wheel = 2131299309;
   
   public static int wheel_picker_linkage_third_wheel = 2131299310;
   
   public static int white = 2131299311;
   
   public static int white_place_holder = 2131299312;
   
   public static int withinBounds = 2131299315;
   
   public static int wrap = 2131299316;
   
   public static int wrap_content = 2131299317;
   
   public static int xfordview = 2131299319;
   
   public static int year_month = 2131299320;
   
   /**
    * year_month_day is the last field, and its value leaves 2147483647 − 2131299321 = 16184326
    * before Integer.MAX_VALUE. Adding any offset larger than that to it wraps to a negative int:
    * for instance, 2131299321 + 16184327 gives −2147483648, Integer.MIN_VALUE.
    */
   public static int year_month_day = 2131299321;
   
}
