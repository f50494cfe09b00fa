// Stand-in for the vendor SDK's start-up hooks that AppInitAction installs (none are rebuilt).
package newhome;

import android.app.Application;

public final class AppInitHooks {
    public static final AppInitHooks INSTANCE = new AppInitHooks();

    private AppInitHooks() {
    }

    public void install(Application app) {
    }
}
