/*
 * Holds five distinct EmptyHolder2 instances created once at class initialization, each behind its
 * own static getter. A given getter always returns the same object, and no two getters share an
 * instance.
 */
package newhome;

public abstract class PresetHolder {
    public static final EmptyHolder2 primary = new EmptyHolder2();
    public static final EmptyHolder2 secondary = new EmptyHolder2();
    public static final EmptyHolder2 tertiary = new EmptyHolder2();
    public static final EmptyHolder2 quaternary = new EmptyHolder2();
    public static final EmptyHolder2 quinary = new EmptyHolder2();

    public static final EmptyHolder2 getPrimary() {
        return primary;
    }

    public static final EmptyHolder2 getQuinary() {
        return quinary;
    }

    public static final EmptyHolder2 getQuaternary() {
        return quaternary;
    }

    public static final EmptyHolder2 getSecondary() {
        return secondary;
    }

    public static final EmptyHolder2 getTertiary() {
        return tertiary;
    }
}
