/*
 * Kotlin function type taking four untyped arguments and returning an untyped result.
 */
package newhome;

public interface QuadFunction extends kotlin.Function<Object> {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
