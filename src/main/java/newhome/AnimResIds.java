package newhome;

/**
 * Animation resource ids. The fields are not final, so callers read them at run time rather than
 * inlining them. The values must match the packaged resource table and are not contiguous, so no
 * id can be computed from another by offset. Keep the names and numbers exactly as they are.
 */
public abstract class AnimResIds {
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
    public static int anim_back_validation_activity = 2130771980;
    public static int anim_open_validation_activity = 2130771981;
    public static int anim_sweep_light_trans = 2130771982;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    public static int pass_liveness_tip_warning = 2130772051;
    public static int sapi_sdk_newlogin_banner_indicator_scale_down = 2130772074;
    public static int sapi_sdk_newlogin_banner_indicator_scale_up = 2130772075;
    public static int sapi_sdk_newlogin_half_slide_in_bottom = 2130772076;
    public static int sapi_sdk_newlogin_half_slide_out_bottom = 2130772077;
    public static int sapi_sdk_newlogin_push_bottom_in = 2130772078;
    public static int sapi_sdk_newlogin_push_bottom_out = 2130772079;
    public static int sapi_sdk_push_bottom_in = 2130772080;
    public static int sapi_sdk_push_bottom_out = 2130772081;
    public static int sapi_sdk_shake = 2130772082;
    public static int sapi_sdk_slide_left_in = 2130772083;
    public static int sapi_sdk_slide_left_out = 2130772084;
    public static int sapi_sdk_slide_right_in = 2130772085;
    public static int sapi_sdk_slide_right_out = 2130772086;
}
