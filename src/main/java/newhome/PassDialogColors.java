/*
 * Holds Android color resource ids for the pass dialogs and the validation screen. Most come in
 * pairs, where the _dark name is the dark-theme variant.
 */
package newhome;

public abstract class PassDialogColors {
    /**
     * The fields are public and not final, so any code can reassign them, and readers see the last
     * value stored.
     */
    public static int color_text_gray = 2131099848;
    public static int color_text_white = 2131099849;
    public static int pass_base_ui_dialog_bg_color = 2131100821;
    public static int pass_base_ui_dialog_bg_dark_color = 2131100822;
    public static int pass_base_ui_dialog_content_text_color = 2131100823;
    public static int pass_base_ui_dialog_content_text_dark_color = 2131100824;
    public static int pass_base_ui_dialog_negative_btn_text_color = 2131100825;
    public static int pass_base_ui_dialog_negative_btn_text_dark_color = 2131100826;
    public static int pass_base_ui_dialog_positive_btn_text_color = 2131100827;
    public static int pass_base_ui_dialog_positive_btn_text_dark_color = 2131100828;
    public static int pass_base_ui_dialog_split_line_color = 2131100829;
    public static int pass_base_ui_dialog_split_line_dark_color = 2131100830;
    public static int pass_base_ui_dialog_title_dark_text_color = 2131100831;
    public static int pass_base_ui_dialog_title_text_color = 2131100832;
    /**
     * This is the one id outside the dialog set, and it has no dark variant.
     */
    public static int sapi_sdk_validation_background_color = 2131101277;
}
