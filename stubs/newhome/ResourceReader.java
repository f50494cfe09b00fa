// Stand-in for the Meizu push SDK's resource lookup: a resource of the app by name and type (0 when
// the app has none of that name).
package newhome;

import android.content.Context;

public final class ResourceReader {
    private static final ResourceReader INSTANCE = new ResourceReader();

    private ResourceReader() {
    }

    public static ResourceReader getInstance(Context context) {
        return INSTANCE;
    }

    public int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
