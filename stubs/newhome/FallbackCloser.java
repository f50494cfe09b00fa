// Stand-in for a vendor SDK's reflective closer (the SDK can't be had).
package newhome;

import java.lang.reflect.Method;

/**
 * Closes a resource of a type the caller does not know by calling its public no-argument close()
 * or release(); an object with neither is left as it is.
 */
public abstract class FallbackCloser {
    public static void closeReflectively(Object resource) throws Exception {
        if (resource == null) {
            return;
        }
        for (String name : new String[]{"close", "release"}) {
            Method method;
            try {
                method = resource.getClass().getMethod(name);
            } catch (NoSuchMethodException e) {
                continue;
            }
            method.invoke(resource);
            return;
        }
    }
}
