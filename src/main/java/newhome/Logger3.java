package newhome;

public abstract class Logger3 {
    public static void log(String tag, String message) {
    }
}
