package newhome;

import java.util.List;

/**
 * A List combined with the read-only iterator marker; it declares nothing further.
 */
public interface ObservableMessageList extends List, ReadOnlyIteratorMarker {
}
