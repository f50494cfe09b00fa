/*
 * Static logging facade that forwards v/d/i/w/e calls to a logger obtained by reflection, with a
 * no-op logger as fallback. The first log call or init runs one-time setup under a class lock.
 * Setup looks for a static getLogger(String) on each listed manager class and wraps the first
 * non-null result in ReflectYalogLogger. If none is found, sLogger stays a NullLogger and setup is
 * not retried. ReflectYalogLogger caches one method per level and calls it with three or two
 * arguments, swallowing every failure.
 */
package com.baidu.sapi2.yalog;

import android.content.Context;

import com.baidu.sapi2.NoProguard;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PassLogger implements NoProguard {

  public static final String TAG = "PassYaLogger";

  private static final String DEFAULT_SPACE = "pass_sdk";

  private static final String[] YALOG_MANAGER_CLASSES = { "com.baidu.yalog.LoggerManager" };

  /**
   * Volatile so that threads taking the sInit fast path, without the lock, see the logger set
   * during setup.
   */
  private static volatile Logger sLogger = new NullLogger();

  /**
   * Set after createLoggerSafely returns even when nothing was found, so a missing library is
   * never looked up again.
   */
  private static volatile boolean sInit = false;

  private static Context sAppContext;

  private PassLogger() {
  }

  /**
   * A null context is ignored, but later log calls still run setup through getLogger.
   */
  public static void init(Context context) {
    if (context == null) {
      return;
    }
    sAppContext = context.getApplicationContext();
    ensureInit();
  }
  private static void ensureInit() {
    if (sInit) {
      return;
    }

    // Double-checked: the second test stops a thread that was waiting on the lock from repeating
    // setup.
    synchronized (PassLogger.class) {
      if (sInit) {
        return;
      }
      createLoggerSafely();
      sInit = true;
    }
  }

  private static void createLoggerSafely() {
    try {
      Logger logger = tryCreateYalogLogger();
      if (logger != null) {
        sLogger = logger;
      }
    } catch (Throwable ignored) {
    }
  }

  private static Logger tryCreateYalogLogger() {
    for (String yalogManagerClass : YALOG_MANAGER_CLASSES) {
      try {
        Class<?> managerClass = Class.forName(yalogManagerClass);
        Method getLogger = managerClass.getMethod("getLogger", String.class);

        // A null receiver is used because getLogger is invoked as a static method, with
        // DEFAULT_SPACE as its argument.
        Object logger = getLogger.invoke(null, DEFAULT_SPACE);
        if (logger != null) {
          return new ReflectYalogLogger(logger);
        }
      } catch (Throwable ignored) {
      }
    }

    return null;
  }

  private static Logger getLogger() {
    ensureInit();
    return sLogger;
  }

  public static void v(String key, String tag, String value) {
    getLogger().v(key, tag, value);
  }

  public static void d(String key, String tag, String value) {
    getLogger().d(key, tag, value);
  }

  public static void i(String key, String tag, String value) {
    getLogger().i(key, tag, value);
  }

  public static void w(String key, String tag, String value) {
    getLogger().w(key, tag, value);
  }

  public static void e(String key, String tag, String value) {
    getLogger().e(key, tag, value);
  }

  public interface Logger {
    void v(String key, String tag, String value);
    void d(String key, String tag, String value);
    void i(String key, String tag, String value);
    void w(String key, String tag, String value);
    void e(String key, String tag, String value);
  }

  public static class NullLogger implements Logger {
    private NullLogger() {
    }
    @Override public void v(String key, String tag, String value) {
    }
    @Override public void d(String key, String tag, String value) {
    }
    @Override public void i(String key, String tag, String value) {
    }
    @Override public void w(String key, String tag, String value) {
    }
    @Override public void e(String key, String tag, String value) {
    }
  }

  public static class ReflectYalogLogger implements Logger, NoProguard {
    private final Object target;
    private final Map<String, Method> methodMap = new HashMap<String, Method>();

    public ReflectYalogLogger(Object target) {
      this.target = target;
      cacheMethods();
    }

    private void cacheMethods() {
      cache("v");
      cache("d");
      cache("i");
      cache("w");
      cache("e");
    }

    private void cache(String name) {
      try {
        Method method = findBestLogMethod(target.getClass(), name);
        if (method != null) {
          methodMap.put(name, method);
        }
      } catch (Throwable ignored) {
      }
    }

    /**
     * Takes the first public method with this name and 3 or 2 parameters, without checking
     * parameter types. When both overloads exist, the pick depends on getMethods order, which is
     * unspecified.
     */
    private Method findBestLogMethod(Class<?> cls, String name) {
      Method[] methods = cls.getMethods();
      for (Method m : methods) {
        if (!m.getName().equals(name)) {
          continue;
        }

        Class<?>[] p = m.getParameterTypes();
        if (p.length == 3) {
          return m;
        }
        if (p.length == 2) {
          return m;
        }
      }
      return null;
    }

    /**
     * Levels with no cached method are dropped. A 2-parameter method receives tag and value and
     * loses key, so d(key, tag, value) becomes d(tag, value). Invocation errors are swallowed.
     */
    private void invoke(String method, String key, String tag, String value) {
      Method m = methodMap.get(method);
      if (m == null) {
        return;
      }
      try {
        Class<?>[] p = m.getParameterTypes();
        if (p.length == 3) {
          m.invoke(target, key, tag, value);
        } else {
          m.invoke(target, tag, value);
        }
      } catch (Throwable ignored) {
      }
    }

    @Override
    public void v(String key, String tag, String value) {
      invoke("v", key, tag, value);
    }

    @Override
    public void d(String key, String tag, String value) {
      invoke("d", key, tag, value);
    }

    @Override
    public void i(String key, String tag, String value) {
      invoke("i", key, tag, value);
    }

    @Override
    public void w(String key, String tag, String value) {
      invoke("w", key, tag, value);
    }

    @Override
    public void e(String key, String tag, String value) {
      invoke("e", key, tag, value);
    }
  }
}
