/*
 * Static pass-throughs that hand an object array unchanged to ThrowableHelper's toArray and
 * toThrowable.
 */
package newhome;

public abstract class ThrowableArrays {
    public static Object[] toArray(Object[] objects) {
        return ThrowableHelper.toArray(objects);
    }

    public static Throwable toThrowable(Object[] objects) {
        return ThrowableHelper.toThrowable(objects);
    }
}
