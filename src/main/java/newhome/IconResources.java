/*
 * Holds two static, mutable int resource identifiers named for account icons.
 */
package newhome;

public abstract class IconResources {
    public static int icon_account_phone = 2131231163;
    public static int icon_account_wx = 2131231164;
}
