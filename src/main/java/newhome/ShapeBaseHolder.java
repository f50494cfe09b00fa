/*
 * Declares an abstract subclass of com.google.android.material.shape.a that adds no members.
 */
package newhome;

public abstract class ShapeBaseHolder extends com.google.android.material.shape.a {
}
