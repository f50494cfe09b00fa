/*
 * Turns a byte sequence into text in which C-style escapes replace control characters, quotes and
 * backslashes. Any other value outside printable ASCII becomes a backslash followed by three octal
 * digits.
 */
package newhome;

/**
* Escapes a byte sequence for inclusion in a quoted string.
*/
public abstract class ByteStringEscaper {
   /**
    * Builds the result in one pass. The capacity starts at the input size because escapes only
    * make the output longer.
    */
   public static String escapeBytes(com.xingin.xhssharesdk.a.e text) {
      StringBuilder textBuilder = new StringBuilder(text.size());

      for(int i = 0; i < text.size(); ++i) {
         int value = text.a(i);
         String escaped;
         // Named escapes are matched first, so tab, newline and similar values never reach the
         // octal branch.
         switch(value) {
         case 7:
            escaped = "\\a";
            break;
         case 8:
            escaped = "\\b";
            break;
         case 9:
            escaped = "\\t";
            break;
         case 10:
            escaped = "\\n";
            break;
         case 11:
            escaped = "\\v";
            break;
         case 12:
            escaped = "\\f";
            break;
         case 13:
            escaped = "\\r";
            break;
         case 34:
            escaped = "\\\"";
            break;
         case 39:
            escaped = "\\'";
            break;
         case 92:
            escaped = "\\\\";
            break;
         default:
            // Non-printable bytes become three-digit octal escapes.
            if (value < 32 || value > 126) {
               textBuilder.append('\\');
               // The digits come from bits 6-7, 3-5 and 0-2. For value 200 they are 3, 1 and 0,
               // giving \310. Only the low eight bits reach the output.
               textBuilder.append((char)(48 + (value >>> 6 & 3)));
               textBuilder.append((char)(48 + (value >>> 3 & 7)));
               value = (char)(48 + (value & 7));
            }

            // A printable value is appended unchanged; after the octal branch this appends the
            // last digit.
            textBuilder.append((char) value);
            continue;
         }

         textBuilder.append(escaped);
      }

      return textBuilder.toString();
   }
}
