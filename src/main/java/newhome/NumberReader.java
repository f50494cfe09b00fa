/*
 * Reads one number from a Gson JsonReader and returns it.
 */
package newhome;

import com.google.gson.stream.JsonReader;

public interface NumberReader {
    Number readNumber(JsonReader reader);
}
