/*
 * Functional boolean check, with a shared constant whose check always returns true.
 */
package newhome;

public interface ConditionCheck {
    Companion COMPANION = Companion.INSTANCE;
    ConditionCheck ALWAYS_TRUE = () -> alwaysTrue();

    static boolean alwaysTrue() {
        return true;
    }

    boolean check();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
