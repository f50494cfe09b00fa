/*
 * Contract pairing a serial descriptor with a decoder that returns an untyped object.
 */
package newhome;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CloudDeserializer {

  SerialDescriptor getDescriptor();

  Object deserialize(Decoder decoder);
}
