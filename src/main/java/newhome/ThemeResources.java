/*
 * Holds two mutable static int identifiers for theme resources.
 */
package newhome;

public abstract class ThemeResources {
    public static int Theme_Kuku_Launcher = 2131886720;
    public static int Theme_Kuku_Main = 2131886721;
}
