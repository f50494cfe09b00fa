package newhome;

/**
 * Receives any number of arguments as one array.
 */
public interface VarargInvocable extends Invocable, FunctionObject {
    Object invoke(Object... objArr);
}
