/*
 * Returns a random UUID as 32 lowercase hex characters with the hyphens removed.
 */
package newhome;

import java.util.UUID;

public abstract class UuidUtils {

    public static String randomId() {
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }
}
