/*
 * Mutable holder for request settings: an insertion-ordered header map, an insertion-ordered
 * header-name set, a default charset that starts as UTF-8, and an explicit charset that stays null
 * until assigned. The getters return the live collections, so any change a caller makes is seen by
 * every other holder of this object.
 */
package newhome;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.text.Charsets;

public final class ConnectionSettings {
    public Charset explicitCharset;
    public final Set headerNames = new LinkedHashSet();
    public final Map headers = new LinkedHashMap();
    public Charset defaultCharset = Charsets.UTF_8;

    public final Map getHeaders() {
        return this.headers;
    }

    public final Set getHeaderNames() {
        return this.headerNames;
    }

    public final Charset getDefaultCharset() {
        return this.defaultCharset;
    }

    public final Charset getExplicitCharset() {
        return this.explicitCharset;
    }
}
