/*
 * Lazily creates one started handler thread at priority 10 plus a Handler bound to its looper, and
 * hands out that Handler. getHandler guards first use with the class lock.
 */
package newhome;

import android.os.Handler;
import android.os.HandlerThread;

public class SsoHandlerThread extends HandlerThread
{
  // 全局单例对象。
  public static SsoHandlerThread instance;
  // 作为该线程的 Handler。
  public static Handler handler;

  public SsoHandlerThread() {
    super("SSOHandlerThread", 10);
  }

  // 确保线程已启动并初始化 Handler。
  public static void ensureStarted() {
    // 当单例不存在时进行初始化。
    if (instance == null) {
      instance = new SsoHandlerThread();
      // start must come before getLooper, which waits until the thread's looper exists.
      instance.start();
      handler = new Handler(instance.getLooper());
    }
  }

  // 获取 SSO 线程的 Handler。
  public static Handler getHandler() {
    synchronized (SsoHandlerThread.class) {
      ensureStarted();
      return handler;
    }
  }
}
