/*
 * Holds fourteen integer values in public static fields, looked up by name from elsewhere.
 */
package newhome;

public abstract class LayoutRes2 {
    /**
     * Without final these are not compile-time constants, so they cannot serve as switch case
     * labels, and every read goes through the field at run time.
     */
    public static int a_a = 2131492864;
    public static int activity_endisable_service = 2131492893;
    public static int back_title = 2131492900;
    public static int hwpush_trans_activity = 2131493000;
    public static int n_g = 2131493217;
    public static int push_expandable_big_image_notification = 2131493237;
    public static int push_expandable_big_text_notification = 2131493238;
    public static int push_pure_pic_notification_f6 = 2131493239;
    public static int push_pure_pic_notification_f7 = 2131493240;
    public static int push_pure_pic_notification_f8 = 2131493241;
    public static int push_pure_pic_notification_f9 = 2131493242;
    public static int push_pure_pic_notification_f9_275 = 2131493243;
    public static int push_pure_pic_notification_f9_337 = 2131493244;
    public static int wb_notify = 2131493555;
}
