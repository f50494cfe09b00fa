/*
 * Declares one method that fills part of a char buffer and returns an int.
 */
package newhome;

public interface CharReader {

    int read(char[] buf, int offset, int length);
}
