package newhome;

/** Tells whether an input string matches (see RegexInputMatcher). */
public interface InputMatcher {
    boolean matches(String input);
}
