/*
 * Holds a header value as its main content plus an ordered list of HeaderValueParam name/value
 * pairs. getParameter finds parameters by name without regard to case, and toString renders the
 * value back to header text as "content; name=value". Each value goes through HttpHeaderUtil,
 * which decides whether it needs quoting. Both fields are set once in the constructor and never
 * reassigned.
 */
package newhome;

import io.ktor.http.HeaderValueParam;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HeaderValue {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public final String content;
    /**
     * A raw List that must hold only HeaderValueParam items, because getParameter and toString
     * cast each element and any other type fails there with ClassCastException.
     */
    public final List parameters;

    public HeaderValue(String content, List parameters) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.content = content;
        // Keeps the caller's list reference as given, so later changes to that list show up in
        // getParameter and toString.
        this.parameters = parameters;
    }

    public final String getContent() {
        return this.content;
    }

    public final List getParameters() {
        return this.parameters;
    }

    /**
     * Returns the value of the first parameter whose name matches ignoring case, or null when
     * nothing matches or the list is empty. For example, with "Charset=utf-8" followed by
     * "charset=ascii", asking for "CHARSET" yields "utf-8".
     */
    public final String getParameter(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        int index = 0;
        // getLastIndex is size minus one, so an empty list gives -1 and the scan below is skipped.
        int lastIndex = CollectionsKt.getLastIndex(this.parameters);
        if (lastIndex >= 0) {
            while(true) {
                HeaderValueParam it = (HeaderValueParam)this.parameters.get(index);
                if (StringsKt.equals(it.getName(), name, true)) {
                    return it.getValue();
                }

                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        // With no parameters the content comes back unchanged, with no trailing separator.
        if (this.parameters.isEmpty()) {
            return this.content;
        } else {
            int contentLength = this.content.length();
            int index = 0;
            // Each parameter adds "; " + name + "=" + value
            int parametersLength = 0;
            for (HeaderValueParam it : (List<HeaderValueParam>)this.parameters) {
                parametersLength += it.getName().length() + it.getValue().length() + 3;
            }

            // The capacity is exact when no value is quoted: "text/plain" with charset=utf-8
            // reserves 10 + (7 + 5 + 3) = 25, the length of "text/plain; charset=utf-8". Quoting
            // adds characters, and the builder then grows.
            StringBuilder builder = new StringBuilder(contentLength + parametersLength);
            builder.append(this.content);
            int lastIndex = CollectionsKt.getLastIndex(this.parameters);
            if (lastIndex >= 0) {
                while(true) {
                    HeaderValueParam param = (HeaderValueParam)this.parameters.get(index);
                    builder.append("; ");
                    builder.append(param.getName());
                    builder.append("=");
                    String value = param.getValue();
                    if (HttpHeaderUtil.needsQuoting(value)) {
                        builder.append(HttpHeaderUtil.quote(value));
                    } else {
                        builder.append(value);
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

            String result = builder.toString();
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
