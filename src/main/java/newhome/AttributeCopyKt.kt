/*
 * Copies every key and value from other into this Attributes, replacing values already stored
 * under the same key.
 */
package newhome

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/**
 * 将 [other] 中的全部属性逐一写入当前 [Attributes]。
 */
fun Attributes.copyAttributes(other: Attributes) {
    for (key in other.allKeys) {
        @Suppress("UNCHECKED_CAST")
        val typedKey = key as AttributeKey<Any>
        put(typedKey, other[typedKey])
    }
}
