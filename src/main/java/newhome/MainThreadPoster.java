package newhome;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.SoftReference;

/**
 * Tasks passed to post always run on the main looper; the shared handler is created on the first
 * post.
 */
public abstract class MainThreadPoster {
  public static volatile MainHandler handler;

  public static void post(Runnable r) {
    if (handler == null) {
      handler = new MainHandler();
    }
    // Each task is wrapped and held until its turn, so every posted task runs.
    handler.post(new SoftRunnable(r));
  }

  public static final class MainHandler extends Handler {
    public MainHandler() {
      super(Looper.getMainLooper());
    }
  }

  // Holds the posted task strongly as well, so it cannot be collected before it runs.
  public static final class SoftRunnable implements Runnable {
    public final SoftReference ref;
    private final Runnable task;

    public SoftRunnable(Runnable r) {
      this.ref = new SoftReference(r);
      this.task = r;
    }

    @Override
    public final void run() {
      Runnable r = (Runnable) this.ref.get();
      if (r != null) {
        r.run();
      }
    }
  }
}
