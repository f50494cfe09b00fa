/*
 * Holds named int values for dialog views and buttons as public static fields that are not final
 * and so can be reassigned.
 */
package newhome;

public abstract class IdResources
{
    public static int negative_btn = 2131297794;
    /**
     * The pass_base_ui_ fields run on consecutive values from 2131297911 to 2131297916.
     */
    public static int pass_base_ui_dialog_content = 2131297911;
    public static int pass_base_ui_dialog_horizontal_split_line = 2131297912;
    public static int pass_base_ui_dialog_root_view = 2131297913;
    public static int pass_base_ui_dialog_title = 2131297914;
    public static int pass_base_ui_dialog_vertical_split_line = 2131297915;
    public static int pass_base_ui_first_btn_layout = 2131297916;
    public static int positive_btn = 2131297997;
}
