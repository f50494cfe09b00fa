package newhome;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

/**
 * 按 [Keyed] 查找 [KSerializer]。
 */
public interface SerializerLookup {
   KSerializer getSerializer(KClass type);
}
