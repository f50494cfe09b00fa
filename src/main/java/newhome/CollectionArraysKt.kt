/*
 * Copies a collection's elements into a new array or into an array the caller supplies. The first
 * size comes from collection.size, but the loop is driven by the iterator, so a collection that
 * yields more or fewer elements than it reports still gives a result of the right length. If the
 * iterator outruns the array, the array grows by about one and a half times. If the iterator ends
 * early, the result is trimmed or null-terminated.
 */
@file:JvmName("CollectionArraysKt")

package newhome

/**
 * One shared zero-length result for empty input, so an empty collection allocates nothing.
 */
private val EMPTY: Array<Any?> = emptyArray()

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val it = collection.iterator()

    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i] = it.next()
        val i1 = i + 1
        if (i1 >= result.size) {
            if (!it.hasNext()) return result
            val oldCapacity = i1
            // Grows by half again, rounding up: capacity 4 gives (4 * 3 + 1) ushr 1 = 13 ushr 1 =
            // 6.
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            // the grown size overflowed: fall back to the largest allowed size
            if (newCapacity <= oldCapacity) {
                newCapacity = 0x7ffffffd
                if (oldCapacity >= 0x7ffffffd) throw OutOfMemoryError()
            }
            result = result.copyOf(newCapacity)
        } else {
            // The iterator ran out before the array filled, so the result is trimmed to the i1
            // elements actually written.
            if (!it.hasNext()) return result.copyOf(i1)
        }
        i = i1
    }
}


public fun toArray(collection: Collection<*>, other: Array<Any?>): Array<Any?> {
    val thisSize: Int = collection.size
    when {
        thisSize == 0 -> if (other.isNotEmpty()) other[0] = null
        else -> {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (other.size > 0) other[0] = null
            } else {

                var result: Array<Any?> = when {
                    // Reuses the caller's array when it is large enough. Otherwise it allocates
                    // one with the same component type and the reported size.
                    thisSize <= other.size -> other
                    else -> @Suppress("UNCHECKED_CAST") (java.lang.reflect.Array.newInstance(
                        other.javaClass.componentType,
                        thisSize
                    ) as Array<Any?>)
                }
                var i = 0
                while (true) {
                    result[i] = it.next()
                    val i1 = i + 1
                    if (i1 >= result.size) {
                        if (!it.hasNext()) return result
                        val oldCapacity = i1
                        var newCapacity = (oldCapacity * 3 + 1) ushr 1
                        // the grown size overflowed: fall back to the largest allowed size
                        if (newCapacity <= oldCapacity) {
                            newCapacity = 0x7ffffffd
                            if (oldCapacity >= 0x7ffffffd) throw OutOfMemoryError()
                        }
                        result = result.copyOf(newCapacity)
                    } else {
                        // If the caller's array was reused and has room left, the slot after the
                        // last element is set to null to mark the end. An array allocated here is
                        // trimmed instead.
                        if (!it.hasNext()) return if (result === other) {
                            other[i1] = null
                            other
                        } else result.copyOf(i1)
                    }
                    i = i1
                }
            }
        }
    }
    return other
}
