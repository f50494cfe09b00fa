/*
 * Declares a byte consumer that takes a buffer with a count and can be closed.
 */
package newhome;

public interface ByteSink {
    void close();

    void write(byte[] data, int count);
}
