package newhome;

public interface CloudDeserializer {

  StructureDescriptor getDescriptor();

  /**
   * Reads one object with getDescriptor's structure from the decoder.
   */
  Object deserialize(Decoder2 decoder);
}
