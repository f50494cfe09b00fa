/*
 * Holds integer resource ids as public static fields, one per resource name, for code that refers
 * to these resources through fields instead of a generated R class. The values only identify
 * resources and must match the ids in the resource table of the app that uses them; a value that
 * does not match refers to a different resource or to none. The fields are not final, so any code
 * can reassign them at runtime, and every later reader sees the new value. Reading a field does
 * not check that the resource exists; a lookup with an id absent from the table fails at the
 * resource API, not here.
 */
package newhome;

public abstract class WalletResourceIds {
    public static int dxm_activity_mer_permission = 2131492943;
    public static int dxm_dialog_vertical_two_action = 2131492947;
    public static int dxm_new_standard_dialog = 2131492953;
    public static int dxm_wallet_base_action_bar = 2131492955;
    public static int dxm_wallet_base_bkp_safekeyboard_popupwindow = 2131492956;
    public static int dxm_wallet_base_dialog_logout = 2131492957;
    public static int dxm_wallet_base_empty_layout = 2131492958;
    public static int dxm_wallet_base_layout_common_dialog = 2131492959;
    public static int dxm_wallet_base_layout_common_dialog_btn = 2131492960;
    public static int dxm_wallet_base_layout_common_dialog_multibtn = 2131492961;
    public static int dxm_wallet_base_layout_common_dialog_multibtn_new_style = 2131492962;
    public static int dxm_wallet_base_layout_common_dialog_singlebtn = 2131492963;
    public static int dxm_wallet_base_layout_content_dialog = 2131492964;
    public static int dxm_wallet_base_layout_dialog = 2131492965;
    public static int dxm_wallet_base_layout_image_dialog = 2131492966;
    public static int dxm_wallet_base_layout_loading = 2131492967;
    public static int dxm_wallet_base_layout_multibtn_dialog = 2131492968;
    public static int dxm_wallet_base_layout_multibtn_dialog_new_style = 2131492969;
    public static int dxm_wallet_base_layout_no_title_content_dialog = 2131492970;
    public static int dxm_wallet_base_layout_tip_dialog = 2131492971;
    public static int dxm_wallet_base_new_pay_loading = 2131492972;
    public static int dxm_wallet_base_new_view_six_pwd = 2131492973;
    public static int dxm_wallet_base_new_view_sms = 2131492974;
    public static int dxm_wallet_base_new_view_sms_item = 2131492975;
    public static int dxm_wallet_base_no_net_error_layout = 2131492976;
    public static int dxm_wallet_base_red_fa5050_button = 2131492977;
    public static int dxm_wallet_base_safekeyboard_popupwindow = 2131492978;
    public static int dxm_wallet_base_safekeyboard_popupwindow_mini = 2131492979;
    public static int dxm_wallet_base_safekeyboard_popupwindow_new = 2131492980;
    public static int dxm_wallet_base_safekeyboard_popupwindow_new_mini = 2131492981;
    public static int dxm_wallet_base_toast = 2131492982;
    public static int dxm_wallet_base_webview_layout = 2131492983;

    /**
     * The class is abstract and holds only statics, so it is used through its fields, and this
     * constructor serves only subclasses.
     */
    public WalletResourceIds() {
    }
}
