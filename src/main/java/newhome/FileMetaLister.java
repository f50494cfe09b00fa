package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Declared in suspend form: the result may be delivered through the continuation.
 */
public interface FileMetaLister {
    Object fileMetas(List transIds, Continuation continuation);
}
