package newhome;

/**
 * The field is not final, so callers read its current value at run time.
 */
public abstract class LayoutIds2 {
    // Resource id of the tnconfig resource.
    public static int tnconfig = 2131755024;
}
