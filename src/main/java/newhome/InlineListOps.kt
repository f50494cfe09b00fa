package newhome

import java.util.ArrayList

// A list held as nothing, a single element, or an ArrayList of the elements.
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public object InlineListOps {
    public inline fun <T> wrap(list: T? = null): Any? = list

    /**
     * Null becomes the element, one element becomes a four-slot ArrayList of both, and an
     * ArrayList is appended in place.
     */
    public inline fun <T> addElement(it: Any?, element: T): Any? =
        if (it == null) wrap(element) else if (it is ArrayList<*>) { (it as ArrayList<T>).add(element); wrap(it) } else wrap(ArrayList<Any?>(4).apply { add(it); add(element) })
}
