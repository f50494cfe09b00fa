package newhome;

/** A handler registered for a type in TypeHandlerRegistry. */
public interface TypeHandler {
}
