/*
 * Map descriptor for LinkedHashMap that passes the key and value descriptors to MapLikeDescriptor
 * under a fixed serial name.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * LinkedHashMap 类型描述符
 *
 * 继承自 BaseMapDescriptor，为 LinkedHashMap<K,V> 类型提供序列化描述符。
 */
public final class LinkedHashMapDescriptor extends kotlinx.serialization.internal.MapLikeDescriptor {

    public LinkedHashMapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(
            "kotlin.collections.LinkedHashMap",
            keyDescriptor,
            valueDescriptor,
            null
        );
        // Because the super call must come first, a null descriptor reaches the base constructor
        // before these checks reject it.
        Intrinsics.checkNotNullParameter(keyDescriptor, "keyDesc");
        Intrinsics.checkNotNullParameter(valueDescriptor, "valueDesc");
    }
}
