package newhome;

public abstract class RegexPatterns {
    public static final RegexPattern digitRegex() {
        return new RegexPattern("\\d");
    }

    public static final PatternRule digits() {
        return PatternRules.oneOrMore(digitRegex());
    }

    /**
     * Accepts 0-9 plus upper- and lower-case A-F.
     */
    public static final PatternRule hexDigits() {
        return PatternRules.either(PatternRules.either(digitRegex(), PatternRules.range('A', 'F')), PatternRules.range('a', 'f'));
    }
}
