package newhome;

import kotlin.random.Random;
import kotlin.time.Clock;

/** Supplies the random source and the clock that callers use (see SdkAwareProvider, ServiceLocator). */
public class BaseProvider {
    public Random createRandom() {
        return Random.Default;
    }

    public Clock createClock() {
        return Clock.System.INSTANCE;
    }
}
