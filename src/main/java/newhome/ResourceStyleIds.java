/*
 * Holds int IDs for style resources, one public static field per style name. The class is abstract
 * and declares no instance members, so it serves only as a namespace for these fields. The fields
 * are not final, so any code can overwrite them. Readers see whatever value is current, not a
 * compile-time constant.
 */
package newhome;

public abstract class ResourceStyleIds {
    /**
     * The entries are sorted by name, not by value, so the IDs are not ascending; the Welcome
     * variants show this. Because the fields are not constant, none of them can be used as a
     * switch case label.
     */
    public static int BKPNoShadeDialog = 2131886095;
    public static int BKPShadeDialog = 2131886096;
    public static int BKPThemeActivitTranslucentwithoutAnim = 2131886097;
    public static int BKPThemeActivitTranslucentwithoutAnimForSystem26 = 2131886098;
    public static int DXMMerShadeDialog = 2131886385;
    public static int DxmCameraMist = 2131886388;
    public static int DxmCameraMistForSystem26 = 2131886389;
    public static int DxmDialogWindowAnim = 2131886390;
    public static int DxmEbpayActivityAnim = 2131886391;
    public static int DxmEbpayActivityAnim2 = 2131886392;
    public static int DxmEbpayPromptDialog = 2131886393;
    public static int DxmEbpayThemeActivit = 2131886394;
    public static int DxmEbpayThemeActivitTranslucent = 2131886395;
    public static int DxmEbpayThemeActivitTranslucentForSystem26 = 2131886396;
    public static int DxmEbpayThemeActivityWelcome = 2131886397;
    public static int DxmEbpayThemeActivityWelcomeDialogForSystem26 = 2131886400;
    public static int DxmEbpayThemeActivityWelcomeForSystem26 = 2131886401;
    public static int DxmEbpayThemeActivityWelcome_CustomAnimation = 2131886398;
    public static int DxmEbpayThemeActivityWelcome_Dialog = 2131886399;
    public static int DxmEbpayTranslucentActivityAnim = 2131886402;
    public static int DxmEditCommonStyle = 2131886403;
    /**
     * The lower-case names follow the capitalized ones because the list is sorted case-sensitively
     * by name.
     */
    public static int dxmFreeAmount = 2131887309;
    public static int dxmItemLineStyle = 2131887310;
    public static int dxmTranslucentTheme = 2131887311;
    public static int dxm_title_center_safe_icon = 2131887312;
    public static int dxm_wallet_base_bottom_dialog_anim = 2131887313;
    public static int dxm_wallet_divier_long = 2131887314;
    public static int dxm_wallet_safekeyboard_popwindown_anim = 2131887315;
    public static int dxm_wallet_style_base_dialog = 2131887316;
    public static int dxm_wallet_style_dialog_content = 2131887317;
    public static int dxm_wallet_style_dialog_no_title_content = 2131887318;
    public static int dxm_wallet_style_dialog_title = 2131887319;
    public static int dxm_wallet_title = 2131887320;
    public static int dxm_wallet_titlebar_bottom_seperator = 2131887321;
    public static int dxm_wallet_titlebar_center_safe_tip = 2131887322;
    public static int dxm_wallet_titlebar_center_text = 2131887323;
    public static int dxm_wallet_titlebar_left_close_img = 2131887324;
    public static int dxm_wallet_titlebar_left_imgzone2 = 2131887325;
    public static int dxm_wallet_titlebar_left_imgzone2_img = 2131887326;
    public static int dxm_wallet_titlebar_left_imgzone2_notify = 2131887327;
    public static int dxm_wallet_titlebar_right_imgzone2 = 2131887328;
    public static int dxm_wallet_titlebar_right_imgzone2_notify = 2131887329;
    public static int merTranslucentTheme = 2131887342;
    public static int translucentSDK_Transparent_For_System_26 = 2131887379;
}
