/*
 * Exposes two mutable static int resource identifiers for dialog backgrounds.
 */
package newhome;

public abstract class DialogResourceIds {
    public static int pass_base_ui_common_dialog_bg = 2131231417;
    public static int pass_base_ui_common_dialog_dark_bg = 2131231418;
}
