/*
 * Two public mutable static strings that start empty and can be changed anywhere in the process.
 */
package newhome;

public abstract class TextHolder {

    public static String pairA = "";

    public static String textB = "";
}
