package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Loads from the given list and string; completion goes through the Continuation.
 */
public interface ResourceLoader {
    Object load(List list, String str, Continuation continuation);
}
