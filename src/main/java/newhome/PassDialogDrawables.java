/*
 * Holds drawable resource ids for the same pass dialogs and validation screen: button and
 * validation backgrounds, and icons.
 */
package newhome;

public abstract class PassDialogDrawables {
    public static int drawable_btn_bg = 2131230960;
    public static int drawable_btn_bg_dark = 2131230961;
    public static int drawable_text_gray = 2131230962;
    public static int drawable_validation_bg = 2131230963;
    public static int drawable_validation_bg_dark = 2131230964;
    /**
     * The back and close-validation icons have no dark variant; the connection-failed and
     * sweep-light icons each do.
     */
    public static int icon_btn_back = 2131231168;
    public static int icon_close_validation = 2131231171;
    public static int icon_connection_failed = 2131231172;
    public static int icon_connection_failed_dark = 2131231173;
    public static int icon_sweep_light = 2131231188;
    public static int icon_sweep_light_dark = 2131231189;
    public static int icon_sweep_light_logo = 2131231190;
    public static int icon_sweep_light_logo_dark = 2131231191;
    public static int pass_base_ui_common_dialog_bg = 2131231417;
    public static int pass_base_ui_common_dialog_dark_bg = 2131231418;
}
