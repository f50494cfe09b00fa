/*
 * Formatter contract that produces text from one label or from a pair of strings.
 */
package newhome;

public interface TextFormatter extends FormatterBase {
    String formatOne(String label);

    String formatPair(String primary, String secondary);
}
