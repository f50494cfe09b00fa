/*
 * Registry of integer identifiers named after layout elements, grouped as generic dialog parts,
 * pass_base_ui dialog parts, pass_bio screen parts, and id card and wallet home head parts. Each
 * field is a public static int, so any class can read it.
 */
package newhome;

public abstract class ViewIds {
    /**
     * The fields are static but not final, so their values are not compile-time constants. They
     * cannot be used as switch case labels, every read sees the current value, and any code can
     * reassign them.
     */
    public static int dialog_msg = 2131296855;
    public static int dialog_title = 2131296863;
    public static int iv_back = 2131297282;
    public static int iv_pose_warning_tip = 2131297338;
    public static int layout_pose_warning = 2131297381;
    public static int tipTextView = 2131298754;
    public static int tv_pose_warning_tip = 2131298963;
    public static int webView = 2131299298;
    /**
     * The six pass_base_ui fields take each value from 2131297911 to 2131297916 exactly once, but
     * not in declaration order.
     */
    public static int pass_base_ui_dialog_root_view = 2131297913;
    public static int pass_base_ui_dialog_vertical_split_line = 2131297915;
    public static int pass_base_ui_dialog_horizontal_split_line = 2131297912;
    public static int pass_base_ui_dialog_title = 2131297914;
    public static int pass_base_ui_dialog_content = 2131297911;
    public static int pass_base_ui_first_btn_layout = 2131297916;
    public static int negative_btn = 2131297794;
    public static int positive_btn = 2131297997;
    public static int neutral_btn = 2131297797;
    public static int time_out_dialog_msg = 2131298752;
    public static int msg_text = 2131297757;
    public static int title_text = 2131298799;
    public static int title_top_img = 2131298801;
    public static int rim_base_toast_icon = 2131298137;
    public static int rim_base_toast_message = 2131298138;
    public static int sapi_sdk_titlebar_title_tv = 2131298539;
    /**
     * The nineteen pass_bio fields take each value from 2131297917 to 2131297935 exactly once, but
     * not in declaration order.
     */
    public static int pass_bio_dialog_ll_content = 2131297923;
    public static int pass_bio_liveness_recog_cpv = 2131297930;
    public static int pass_bio_circle_hide_view = 2131297919;
    public static int pass_bio_circle_image_view = 2131297920;
    public static int pass_bio_camera_pre_view = 2131297917;
    public static int pass_bio_check_user_tip_text = 2131297918;
    public static int pass_liveness_face_wireframe = 2131297935;
    public static int pass_bio_loading_view = 2131297934;
    public static int pass_bio_liveness_recog_yy_bottom = 2131297933;
    public static int pass_bio_circle_image_yy_view = 2131297921;
    public static int pass_bio_liveness_recog_tip_text = 2131297931;
    public static int pass_bio_liveness_recog_tv_href = 2131297932;
    public static int pass_bio_liveness_agreement_selector = 2131297927;
    public static int pass_bio_liveness_recog_close = 2131297929;
    public static int pass_bio_liveness_recog_argee_btn = 2131297928;
    public static int pass_bio_dialog_alert_ll_content = 2131297922;
    public static int pass_bio_dialog_time_left = 2131297925;
    public static int pass_bio_dialog_time_center = 2131297924;
    public static int pass_bio_dialog_time_right = 2131297926;
    public static int view_switcher = 2131299130;
    public static int title_left_imgzone2 = 2131298782;
    public static int tv_red_button_txt = 2131298976;

    /**
     * The remaining fields, separated by blank lines, are named for id card, brand skin and wallet
     * home head elements; like the rest, they can be reassigned.
     */
    public static int idcard_red_dot = 2131297204;

    public static int iv_idcardicon = 2131297307;

    public static int life_brand_skin_view = 2131297403;

    public static int ll_idcard = 2131297642;

    public static int tv_idcard_new = 2131298916;

    public static int wallet_home_head_background = 2131299219;

    public static int wallet_home_head_desc_banner_txt = 2131299220;

    public static int wallet_home_head_eye = 2131299222;

    public static int wallet_home_head_idcard = 2131299223;

    public static int wallet_home_head_title = 2131299224;
}
