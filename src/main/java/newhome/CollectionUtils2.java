/*
 * Wraps one element in a one-item list using the Kotlin standard library's listOf.
 */
package newhome;

import java.util.List;

public abstract class CollectionUtils2 {

    public static List asList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
