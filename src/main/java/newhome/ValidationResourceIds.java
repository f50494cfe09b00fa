/*
 * Holds int resource ids for a validation screen's views, a shared dialog layout and title bar
 * controls. The fields are public, static and not final, so any code can overwrite an id at
 * runtime and later reads see the new value.
 */
package newhome;

public abstract class ValidationResourceIds {
    public static int negative_btn = 2131297794;

    public static int positive_btn = 2131297997;

    public static int sapi_sdk_sweep_bg_view = 2131298530;

    /**
     * The six pass_base_ui ids take consecutive values, 2131297911 through 2131297916.
     */
    public static int pass_base_ui_dialog_content = 2131297911;

    public static int pass_base_ui_dialog_horizontal_split_line = 2131297912;

    public static int pass_base_ui_dialog_root_view = 2131297913;

    public static int pass_base_ui_dialog_title = 2131297914;

    public static int pass_base_ui_dialog_vertical_split_line = 2131297915;

    public static int pass_base_ui_first_btn_layout = 2131297916;

    public static int title_btn_left_iv = 2131298766;

    public static int tv_title = 2131298997;

    public static int title_right_close = 2131298787;

    public static int title_divider_line = 2131298775;

    /**
     * The validation_ ids run from 2131299083 to 2131299096 in the names' alphabetical order, not
     * their declaration order.
     */
    public static int validation_btn_retry = 2131299083;

    public static int validation_fl_content = 2131299084;

    public static int validation_root_view = 2131299092;

    public static int validation_iv_close_pass = 2131299085;

    public static int validation_ll_timeout_view = 2131299086;

    public static int validation_loading_logo = 2131299087;

    public static int validation_loading_timeout_iv = 2131299088;

    public static int validation_loading_timeout_tv = 2131299089;

    public static int validation_loading_view = 2131299090;

    public static int validation_loading_view_content = 2131299091;

    public static int validation_sweep_iv = 2131299093;

    public static int validation_timeout_view = 2131299094;

    public static int validation_title_layout = 2131299095;

    public static int validation_webview = 2131299096;
}
