package newhome;

/**
 * Maps animation names to resource ids. Each value must equal the id the resource table assigns to
 * that name, otherwise loading by field gets a different animation.
 */
public abstract class AnimResIds {

    /**
     * These fields are not final, so they are not compile-time constants. Callers read the current
     * value at run time, and a reassignment changes what every caller loads.
     */
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771987;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;


    /**
     * Ids here mostly rise by one per line, but field order is not value order. Find an entry by
     * name, never by position.
     */
    public static int cycle_interpolator_2 = 2130772000;

    public static int design_bottom_sheet_slide_in = 2130772001;

    public static int design_bottom_sheet_slide_out = 2130772002;

    public static int design_snackbar_in = 2130772003;

    public static int design_snackbar_out = 2130772004;

    public static int dialog_enter_anim = 2130772005;

    public static int dialog_exit_anim = 2130772006;

    public static int dxm_ebpay_slide_from_down = 2130772007;

    public static int dxm_ebpay_slide_from_up = 2130772008;

    public static int dxm_liveness_slide_from_left = 2130772009;

    public static int dxm_liveness_slide_from_right = 2130772010;

    public static int dxm_liveness_tip_alpha = 2130772011;


    public static int dxm_liveness_video_scale_count_down = 2130772013;

    public static int dxm_liveness_video_tip_move_up = 2130772014;

    public static int dxm_pickerview_slide_in_bottom = 2130772015;

    public static int dxm_pickerview_slide_out_bottom = 2130772016;

    public static int dxm_wallet_base_bottom_dialog_from_down = 2130772017;

    public static int dxm_wallet_base_bottom_dialog_to_down = 2130772018;

    public static int dxm_wallet_base_dismiss_dialog_anim = 2130772019;

    public static int dxm_wallet_base_new_six_number_pwd_view_line = 2130772020;

    public static int dxm_wallet_base_safekeyboard_slide_from_down = 2130772021;

    public static int dxm_wallet_base_safekeyboard_slide_to_down = 2130772022;

    public static int dxm_wallet_base_show_dialog_anim = 2130772023;

    public static int dxm_wallet_base_six_number_pwd_view_circle = 2130772024;

    public static int dxm_wallet_base_slide_from_left = 2130772025;

    public static int dxm_wallet_base_slide_from_right = 2130772026;

    public static int dxm_wallet_base_slide_to_left = 2130772027;

    public static int dxm_wallet_base_slide_to_right = 2130772028;

    public static int ebpay_slide_from_down = 2130772029;

    public static int ebpay_slide_from_up = 2130772030;

    public static int fast_fade_in = 2130772031;

    public static int fast_fade_out = 2130772032;

    public static int fragment_fast_out_extra_slow_in = 2130772033;


    public static int life_anim_notice_out = 2130772035;

    public static int mtrl_card_lowers_interpolator = 2130772050;

    public static int pass_liveness_tip_warning = 2130772051;

    public static int refrsh_anim_rotate = 2130772052;

    public static int sapi_sdk_push_bottom_in = 2130772080;

    public static int sapi_sdk_push_bottom_out = 2130772081;

    public static int sapi_sdk_shake = 2130772082;

    public static int sapi_sdk_slide_left_in = 2130772083;

    public static int sapi_sdk_slide_left_out = 2130772084;

    public static int sapi_sdk_slide_right_in = 2130772085;

    public static int sapi_sdk_slide_right_out = 2130772086;

    public static int slide_in_from_left = 2130772087;

    public static int slide_in_from_right = 2130772088;

    public static int slide_out_to_left = 2130772089;

    public static int slide_out_to_right = 2130772090;


    public static int translate_checkbox_shake = 2130772093;

    public static int wallet_base_bottom_dialog_from_down = 2130772094;

    public static int wallet_base_bottom_dialog_to_down = 2130772095;

    public static int wallet_base_dismiss_dialog_anim = 2130772096;

    public static int wallet_base_new_six_number_pwd_view_line = 2130772097;

    public static int wallet_base_rotate_down = 2130772098;

    public static int wallet_base_rotate_up = 2130772099;

    public static int wallet_base_safekeyboard_slide_from_down = 2130772100;

    public static int wallet_base_safekeyboard_slide_to_down = 2130772101;

    public static int wallet_base_show_dialog_anim = 2130772102;

    public static int wallet_base_six_number_pwd_view_circle = 2130772103;

    public static int wallet_base_slide_from_bottom = 2130772104;

    public static int wallet_base_slide_from_left = 2130772105;

    public static int wallet_base_slide_from_right = 2130772106;

    public static int wallet_base_slide_to_left = 2130772107;

    public static int wallet_base_slide_to_right = 2130772108;

    public static int wallet_base_slide_to_up = 2130772109;

    public static int wallet_dialog_slide_to_left = 2130772110;

    public static int wallet_dialog_slide_to_right = 2130772111;


    /**
     * This entry's value is lower than the first field's. Keep every id unique when adding fields,
     * since two names sharing an id would load the same animation.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;


    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;


    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;


    public static int common_universal_in = 2130771997;

    public static int common_universal_out = 2130771998;

    public static int coupon_rotate = 2130771999;

    public static int dxm_liveness_video_pose_tip_move_up = 2130772012;

    public static int mtrl_bottom_sheet_slide_in = 2130772048;

    /**
     * The abc_ entries hold the lowest values in this class, 2130771968 through 2130771979, one
     * apart.
     */
    public static int abc_fade_in = 2130771968;

    public static int abc_fade_out = 2130771969;

    public static int abc_grow_fade_in_from_bottom = 2130771970;

    public static int abc_popup_enter = 2130771971;

    public static int abc_popup_exit = 2130771972;

    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    public static int abc_slide_in_bottom = 2130771974;

    public static int abc_slide_in_top = 2130771975;

    public static int abc_slide_out_bottom = 2130771976;

    public static int abc_slide_out_top = 2130771977;

    public static int abc_tooltip_enter = 2130771978;

    public static int abc_tooltip_exit = 2130771979;


    public static int life_anim_notice_in = 2130772034;


    public static int mtrl_bottom_sheet_slide_out = 2130772049;
}
