/*
 * Holds one public static int that is not final and can be reassigned.
 */
package newhome;

public abstract class DialogResources {
	public static int pass_sdk_base_ui_common_dialog = 2131493232;
}
