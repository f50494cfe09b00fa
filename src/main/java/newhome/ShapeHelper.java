/*
 * Reports itself as non-empty and draws a corner as a straight line to (topLeftCorner, 0).
 */
package newhome;

public class ShapeHelper {
  public boolean isEmpty() {
    return false;
  }

  public void applyCorner(float topLeftCorner, float topRightCorner, float bottomRightCorner, com.google.android.material.shape.ShapePath shapePath) {
    shapePath.lineTo(topLeftCorner, 0.0F);
  }
}
