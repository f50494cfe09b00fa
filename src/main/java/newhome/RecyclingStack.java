package newhome;

import java.util.ArrayDeque;

/**
 * Last-in first-out store of recycled objects; pop gives null when it is empty.
 */
public class RecyclingStack {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public synchronized Object pop() {
        return items.pollFirst();
    }
}
