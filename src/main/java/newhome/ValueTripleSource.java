package newhome;

import kotlin.jvm.functions.Function3;

/** The first and second composable slots of a ValueTriple. */
public interface ValueTripleSource {
    Function3 getFirst();

    Function3 getSecond();
}
