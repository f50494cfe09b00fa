/*
 * Wraps a string and prints it in angle brackets, so "abc" prints as <abc>.
 */
package newhome;

public final class BracketedText {
    public final String text;

    public BracketedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return '<' + this.text + '>';
    }
}
