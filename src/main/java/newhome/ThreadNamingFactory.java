/*
 * ThreadFactory that takes each thread from a delegate and then applies whichever optional
 * settings are non-null: a name built from nameFormat and a shared counter, a priority, daemon
 * status, and an uncaught-exception handler.
 */
package newhome;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class ThreadNamingFactory implements ThreadFactory {

  public final ThreadFactory delegate;
  public final String nameFormat;
  public final AtomicLong counter;
  public final Integer priority;
  public final Boolean daemon;
  public final Thread.UncaughtExceptionHandler handler;

  public ThreadNamingFactory(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler handler) {
    this.delegate = delegate;
    this.nameFormat = nameFormat;
    this.counter = counter;
    this.priority = priority;
    this.daemon = daemon;
    this.handler = handler;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = delegate.newThread(runnable);
    if (nameFormat != null) {
      // getAndIncrement gives successive threads successive numbers; for example, "worker-%d" with
      // the counter at 0 yields worker-0, then worker-1. A non-null nameFormat needs a non-null
      // counter.
      thread.setName(String.format(nameFormat, counter.getAndIncrement()));
    }

    if (priority != null) {
      // Thread.setPriority throws IllegalArgumentException for a value outside the allowed thread
      // priority range.
      thread.setPriority(priority);
    }

    if (daemon != null) {
      thread.setDaemon(daemon);
    }

    if (handler != null) {
      thread.setUncaughtExceptionHandler(handler);
    }

    return thread;
  }
}
