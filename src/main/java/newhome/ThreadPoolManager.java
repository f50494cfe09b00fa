/*
 * Lazily creates one shared scheduled thread pool, sized from poolSize at the moment it is first
 * created.
 */
package newhome;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPoolManager {
  public static ExecutorService scheduler;

  public static int poolSize = 2;

  public static ExecutorService getScheduler() {
    synchronized (ThreadPoolManager.class) {
      if (scheduler == null)
        scheduler = Executors.newScheduledThreadPool(poolSize); 
    } 
    return scheduler;
  }

  /**
   * This only matters before the first getScheduler call; once the pool exists, changing the size
   * leaves it as it is.
   */
  public static void setPoolSize(int size) {
    poolSize = size;
  }
}
