/*
 * Overrides ThreadPoolDispatcher's createReadyQueue and createRunningQueue so that each call
 * returns a new, empty ArrayDeque.
 */
package newhome;

import java.util.ArrayDeque;
import java.util.Deque;

public class DequeFactory extends ThreadPoolDispatcher {
    @Override
    public Deque createReadyQueue() {
        return new ArrayDeque();
    }

    @Override
    public Deque createRunningQueue() {
        return new ArrayDeque();
    }
}
