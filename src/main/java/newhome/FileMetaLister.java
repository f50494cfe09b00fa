package newhome;

import java.util.List;

/**
 * Declared in suspend form: the result may be delivered through the continuation.
 */
public interface FileMetaLister {
    Object fileMetas(List transIds, Continuation continuation);
}
