/*
 * Holds integer resource ids for wallet camera description texts as static fields, looked up by
 * these names.
 */
package newhome;

/** String resource ids for the wallet camera texts. */
public abstract class WalletCameraStrings {

    public static int dxm_wallet_camera_auth_desc = 0x7f110151;

    public static int dxm_wallet_camera_credit_auth_desc = 0x7f110153;

    public static int dxm_wallet_camera_credit_setting_desc = 0x7f110154;

    public static int dxm_wallet_camera_setting_desc = 0x7f110156;

    public static int dxm_wallet_camera_setting_retry_desc = 0x7f110157;
}
