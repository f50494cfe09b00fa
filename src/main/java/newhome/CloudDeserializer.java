package newhome;

import kotlinx.serialization.encoding.Decoder;

public interface CloudDeserializer {

  StructureDescriptor getDescriptor();

  /**
   * Reads one object with getDescriptor's structure from the decoder.
   */
  Object deserialize(Decoder decoder);
}
