package newhome;

import java.util.Set;

/** Supplies a set (see EmptySetProvider). */
public interface SetProvider {
    Set provide();
}
