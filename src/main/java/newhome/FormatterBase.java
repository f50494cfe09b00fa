package newhome;

/** Base of the label formatters (TextFormatter). */
public interface FormatterBase {
}
