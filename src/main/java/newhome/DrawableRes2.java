/*
 * Holds ten integer values in public static fields, read by name from elsewhere.
 */
package newhome;

public abstract class DrawableRes2 {
    /**
     * These fields are not final, so an assignment anywhere changes the value every later reader
     * sees.
     */
    public static int back = 2131230846;
    public static int backwh = 2131230848;
    public static int b_b = 2131230845;
    public static int n_b_s0 = 2131231388;
    public static int n_b_s1 = 2131231389;
    public static int n_b_s2 = 2131231390;
    public static int n_b_s3 = 2131231391;
    public static int n_gb = 2131231392;
    public static int push_pure_close = 2131231456;
    public static int stat_sys_third_app_notify = 2131231825;
}
