package newhome;

/** A handler registered for a type in HandlerRegistry2. */
public interface TypeHandler {
}
