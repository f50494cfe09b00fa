package newhome;

/**
 * Hands out an object on each get.
 */
public interface Provider {
    Object get();
}
