package newhome;

/**
 * Single-method contract that returns a CreatedSession for each call.
 */
public interface SessionCreator {
    CreatedSession create(String str, CreatorInput input, int i, String str2, String str3);
}
