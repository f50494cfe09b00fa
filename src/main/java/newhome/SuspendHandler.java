/*
 * Single-method handler taking an input and ImageRequestOptions and returning an untyped result.
 */
package newhome;

public interface SuspendHandler {
    Object run(Object input, ImageRequestOptions options);
}
