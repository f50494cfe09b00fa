package newhome;

/** The seconds a card's count-down still has, as the server sends them; 0 when the text is no number. */
public final class CountdownTimeUtils {
    private CountdownTimeUtils() {
    }

    public static long getRemainingSeconds(String countdownTime) {
        return NumberUtils.parseInt(countdownTime);
    }
}
