/*
 * AbstractCollection base whose final size() returns getSize(), so subclasses supply getSize and
 * the iterator.
 */
package newhome;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<T> extends AbstractCollection<T> implements Collection<T>, kotlin.jvm.internal.markers.KMappedMarker {

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
