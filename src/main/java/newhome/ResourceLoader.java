package newhome;

import java.util.List;

/**
 * Loads from the given list and string; completion goes through the Continuation.
 */
public interface ResourceLoader {
    Object load(List list, String str, Continuation continuation);
}
