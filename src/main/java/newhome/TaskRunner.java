package newhome;

public interface TaskRunner {
	/**
	 * The trailing Continuation is how a Kotlin suspend function looks from Java.
	 */
	Object run(String str, String str2, ErrorMapper block1, ErrorMapper block2, Continuation continuation);
}
