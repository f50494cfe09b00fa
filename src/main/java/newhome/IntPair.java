/*
 * Holds two mutable int values, both starting at 0, read and written through plain getters and
 * setters.
 */
package newhome;

public class IntPair {
    public int first;
    public int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
