/*
 * Base serializer for Collection-backed types: the library's collection-like serializer asks for
 * each encoded object's iterator and size, and this class casts the object to Collection and
 * forwards to overridable helpers.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public abstract class CollectionAdapter extends kotlinx.serialization.internal.CollectionLikeSerializer {
    public CollectionAdapter(KSerializer element) {
        super(element, null);
        Intrinsics.checkNotNullParameter(element, "element");
    }

    @Override
    public Iterator iterator(Object obj) {
        // A value that is not a Collection fails here with ClassCastException.
        return collectionIterator((Collection) obj);
    }

    @Override
    public int size(Object obj) {
        return collectionSize((Collection) obj);
    }

    public Iterator collectionIterator(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }

    public int collectionSize(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }
}
