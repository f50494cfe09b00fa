/*
 * Holds the fixed set of terminal status strings and a shortener that condenses long strings to a
 * six-character prefix plus their length.
 */
package newhome;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class TerminalStatuses {
   public static final Set TERMINAL_STATUSES;

   public static final Set getTERMINAL_STATUSES() {
      return TERMINAL_STATUSES;
   }

   public static final String summarize(String $this$summarize) {
      return truncateText($this$summarize);
   }

   // Keeps the first 6 characters and appends the total length
   public static final String truncateText(String $this$truncateText) {
      if ($this$truncateText == null) {
         // A null input yields the literal text "null" instead of throwing.
         return "null";
      } else if ($this$truncateText.length() <= 6) {
         return $this$truncateText;
      } else {
         // Example: "abcdefgh" has 8 characters and becomes "abcdef" followed by a suffix carrying
         // 8, while strings of 6 characters or fewer return unchanged.
         String prefix = StringsKt.take($this$truncateText, 6);
         return prefix + "…(共" + $this$truncateText.length() + "字)";
      }
   }

   static {
      // setOf keeps insertion order, and membership tests are exact and case-sensitive.
      TERMINAL_STATUSES = SetsKt.setOf(new String[]{"completed", "error", "failed", "aborted"});
   }
}
