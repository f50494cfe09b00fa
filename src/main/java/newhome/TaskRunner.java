package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface TaskRunner {
	/**
	 * The trailing Continuation is how a Kotlin suspend function looks from Java.
	 */
	Object run(String str, String str2, Function1 block1, Function1 block2, Continuation continuation);
}
