package newhome;

import kotlin.coroutines.Continuation;

/**
 * Takes a Continuation, the Java form of a Kotlin suspend function.
 */
public interface VipRemainApi {
    Object  vipRemain(Continuation continuation);
}
