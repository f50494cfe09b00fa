package newhome;

import android.os.SystemClock;

//  A simple clock that is used to measure the amount of time elapsed between events.
public abstract class MonotonicClock {

  //  @return The number of nanoseconds since an arbitrary event.
  public abstract long nanoTime();

  public static MonotonicClock getInstance() {
    return SYSTEM_CLOCK;
  }
  public static final MonotonicClock SYSTEM_CLOCK =
          new MonotonicClock() {
            @Override
            public long nanoTime() {
              // elapsedRealtimeNanos keeps counting through deep sleep and ignores wall-clock
              // changes. Only differences between readings are meaningful.
              return SystemClock.elapsedRealtimeNanos();
            }
          };

}
