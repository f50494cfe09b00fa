/*
 * Formats a tag and a flat list of alternating keys and values into one line such as "[net]
 * a:1,b:2". A null tag prints as "-", and a null key or value prints as empty text. The static
 * debugEnabled flag controls logIfEnabled.
 */
package newhome;

public abstract class KeyValueLogFormatter {
    public static boolean debugEnabled;

    public static String formatPair(Object key, Object value) {
        return String.format("%s:%s", key == null ? "" : key, value == null ? "" : value);
    }

    public static String formatMessage(String tag, Object... args) {
        if (tag == null && args == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("[%s] ", tag != null ? tag : "-"));
        if (args != null) {
            int length = args.length;
            int i = 0;
            // Pairs advance two at a time. With ("a",1,"b",2,"x") the loop writes "a:1,b:2," and
            // exits at i = 4; the comma is written because an element still follows. The check
            // below then appends the odd trailing x.
            for (; i + 1 < args.length; i += 2) {
                builder.append(formatPair(args[i], args[i + 1]));
                if (i + 1 < length - 1) {
                    builder.append(",");
                }
            }
            // An odd trailing argument is appended on its own.
            if (i == args.length - 1) {
                builder.append(args[i]);
            }
        }
        return builder.toString();
    }

    public static void logIfEnabled(String tag, Object... args) {
        if (debugEnabled) {
            formatMessage(tag, args);
        }
    }
}
