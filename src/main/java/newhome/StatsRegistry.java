/*
 * Process-wide store of named values, an event list and named counters. They are held in static
 * collections that reset replaces with fresh, empty ones.
 */
package newhome;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class StatsRegistry {
    public static HashMap values;
    public static ArrayList events;
    public static HashMap counters;

    static {
        StatsRegistry.values = new HashMap();
        StatsRegistry.events = new ArrayList();
        StatsRegistry.counters = new HashMap();
    }

    /**
     * Does nothing; the collections already exist once the class has loaded.
     */
    public static void initialize() {
    }

    public static void incrementCounter(String s) {
        // A first increment stores 1 and later ones add one to the stored Integer, so three calls
        // with the same name leave 3.
        if(StatsRegistry.counters != null && !StatsRegistry.counters.containsKey(s)) {
            StatsRegistry.counters.put(s, 1);
        }
        else if(StatsRegistry.counters != null && StatsRegistry.counters.containsKey(s)) {
            StatsRegistry.counters.put(s, Integer.valueOf(1 + (((int)(((Integer)StatsRegistry.counters.get(s)))))));
        }
    }

    public static void putValueIfAbsent(String s, Object value) {
        // Keeps the first value given for a name; later calls with that name change nothing,
        // unlike putValue, which overwrites.
        if(StatsRegistry.values != null && !StatsRegistry.values.containsKey(s)) {
            StatsRegistry.values.put(s, value);
        }
    }

    public static void reset() {
        StatsRegistry.values = new HashMap();
        StatsRegistry.events = new ArrayList();
        StatsRegistry.counters = new HashMap();
    }

    public static void putValue(String s, Object value) {
        if(StatsRegistry.values != null) {
            StatsRegistry.values.put(s, value);
        }
    }
}
