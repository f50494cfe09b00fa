/*
 * Holds three mutable int ids for the input editor's hint, text and skill foreground.
 */
package newhome;

public abstract class InputEditorIds {
    public static int input_editor_skill_foreground = 2131100116;

    public static int input_editor_hint = 2131100115;

    public static int input_editor_text = 2131100117;
}
