/*
 * Android input filter that refuses any edit leaving the field's text as an integer above max.
 */
package newhome;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder input = new StringBuilder(dest);
            // Applies the edit to a copy of the current text, so the whole resulting number is
            // checked, not just the typed characters.
            input.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(input.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Non-numeric input is rejected below.
        }
        // Empty replacement discards the edit; e.g. max 100, text "12", typing "3" gives 123 and
        // is refused. Clearing the field also lands here, since an empty string fails to parse.
        return "";
    }
}
