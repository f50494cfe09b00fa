package newhome;

import java.util.concurrent.Executors;

public abstract class BackgroundTasks {
  // The executor is created on class load but not retained.
  static {
    Executors.newSingleThreadExecutor();
  }

  public static void warmUp() {
    RuntimeConfig.isDebug();
  }

  /**
   * Returns an empty string whatever FeatureFlags.isDebugBuild reports.
   */
  public static String fetchPlaceholder() {
    RuntimeConfig.isDebug();
    return "";
  }

  public static void release() {
  }
}
