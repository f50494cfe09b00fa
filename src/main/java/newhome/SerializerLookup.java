package newhome;

import kotlinx.serialization.KSerializer;

/**
 * 按 [Keyed] 查找 [KSerializer]。
 */
public interface SerializerLookup {
   KSerializer getSerializer(Keyed type);
}
