/*
 * Abstract class declaring a single static, parameterless method named runOnMainThread with no
 * return value.
 */
package newhome;

public abstract class ThreadUtils3 {

    public static void runOnMainThread() {

    }
}
