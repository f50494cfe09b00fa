package newhome;

/**
 * A home session host's base: its default state, with the default Kotlin compiles to DefaultImpls
 * (a new, empty HomeSessionState).
 */
public interface HomeSessionBase {
    HomeSessionState getDefaultState();

    abstract class DefaultImpls {
        public static HomeSessionState getDefaultState(HomeSessionBase homeSessionBase) {
            return new HomeSessionState();
        }
    }
}
