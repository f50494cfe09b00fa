/*
 * A SerialFormat that encodes a value to a String with a serialization strategy and decodes a
 * String back with a deserialization strategy.
 */
package newhome;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public interface ValueConverter extends kotlinx.serialization.SerialFormat {
    Object decode(DeserializationStrategy cloudDeserializer, String str);

    String encode(SerializationStrategy serializationStrategy, Object obj);
}
