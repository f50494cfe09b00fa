package newhome;

/** A runnable task that orders itself by priority (see PriorityTask). */
public interface Prioritized extends Comparable, Runnable {
}
