/*
 * Lazily creates one shared tracker and registers it with the application for activity lifecycle
 * callbacks before publishing it through the volatile field.
 */
package newhome;

public class AppLifecycleTracker extends BaseAppComponent {
  public static volatile AppLifecycleTracker instance;

  public static AppLifecycleTracker getInstance() {
    if (instance == null) {
      synchronized (AppLifecycleTracker.class) {
        if (instance == null) {
          AppLifecycleTracker created = new AppLifecycleTracker();
          AppContextHolder3.getApplication().registerActivityLifecycleCallbacks(created);
          // Assigned only after registration, so a thread that sees a non-null instance never gets
          // one that is not yet registered.
          instance = created;
        }
      }
    }
    return instance;
  }

}
