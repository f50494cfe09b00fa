/*
 * Holds named integer values as public static fields of an abstract class, read through the class
 * rather than an instance. The fields are not final, so any code can reassign them and later
 * readers see the new value. Because they are not compile-time constants, other classes read them
 * at run time instead of copying them in.
 */
package newhome;

public abstract class PassDrawableIds {
    /**
     * The only value outside the block 2131231417 to 2131231444; the other 28 fields use each
     * value in that block once.
     */
    public static int icon_face_back_alert = 2131231174;
    public static int pass_liveness_face_wireframe = 2131231441;
    public static int pass_liveness_face_yy_default = 2131231442;
    public static int pass_liveness_loading_dialog_bg = 2131231443;
    public static int pass_liveness_bio_dialog_negative_btn_bg = 2131231428;
    public static int pass_liveness_bio_dialog_negative_btn_bg_night = 2131231429;
    public static int pass_liveness_bio_dialog_positive_btn_bg = 2131231430;
    public static int pass_liveness_bio_dialog_positive_btn_bg_night = 2131231431;
    /**
     * These three fields hold the consecutive values 2131231423 to 2131231425.
     */
    public static int pass_face_timeout_reason1 = 2131231423;
    public static int pass_face_timeout_reason2 = 2131231424;
    public static int pass_face_timeout_reason3 = 2131231425;
    public static int pass_liveness_dialog_bg = 2131231434;
    public static int pass_liveness_dialog_bg_night = 2131231435;
    public static int pass_liveness_agree_btn_bg_disable = 2131231427;
    public static int pass_liveness_agree_btn_bg = 2131231426;
    public static int pass_bio_liveness_selector_narmol = 2131231421;
    public static int pass_bio_liveness_selector_checked = 2131231420;
    public static int pass_liveness_face_recognizing_waring = 2131231440;
    public static int pass_liveness_face_recognizing_close = 2131231439;
    public static int pass_liveness_bio_loading = 2131231433;
    public static int pass_liveness_bio_face_loading_mask_layer = 2131231432;
    public static int pass_liveness_dialog_loading = 2131231436;
    public static int pass_liveness_dialog_loading_img = 2131231437;
    public static int pass_liveness_face_icon_loading = 2131231438;
    public static int pass_base_ui_common_dialog_dark_bg = 2131231418;
    public static int pass_base_ui_common_dialog_bg = 2131231417;
    public static int pass_liveness_toast_bg = 2131231444;
    public static int pass_bio_toast_bg = 2131231422;
    public static int pass_bio_face_name_notice = 2131231419;
}
