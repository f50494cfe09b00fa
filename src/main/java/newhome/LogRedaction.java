/*
 * Formats secrets and tokens for log output without exposing them in full. It also adds the device
 * brand to a map when one is known. The public entry points delegate to these describe and put
 * helpers.
 */
package newhome;

import java.util.Map;
import kotlin.text.StringsKt;

public abstract class LogRedaction {
    public static final void addBrand(Map map) {
        putBrand(map);
    }

    public static final String describeToken(String token) {
        return describeTokenPresence(token);
    }

    public static final String describeSecret(String secret) {
        return describeSecretPreview(secret);
    }

    public static final void putBrand(Map map) {
        String brand = new PlatformParams().getBrand();
        // A blank brand counts as missing, so the map keeps any brand entry it already has.
        if (StringsKt.isBlank(brand)) {
            brand = null;
        }
        if (brand != null) {
            String previousBrand = (String) map.put("brand", brand);
        }
    }

    public static final String describeTokenPresence(String token) {
        if (token == null) {
            return "omitted";
        }
        if (StringsKt.isBlank(token)) {
            return "empty";
        }
        return "present " + describeSecretPreview(token);
    }

    public static final String describeSecretPreview(String secret) {
        String preview;
        // Secrets of eight characters or fewer are hidden entirely. A 12-character secret shows
        // only its first four and last four characters, after length=12.
        if (secret.length() <= 8) {
            preview = "<redacted>";
        } else {
            String prefix = StringsKt.take(secret, 4);
            String suffix = StringsKt.takeLast(secret, 4);
            preview = prefix + "..." + suffix;
        }
        return "length=" + secret.length() + " preview=" + preview;
    }
}
