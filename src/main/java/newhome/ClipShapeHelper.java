/*
 * Manages shape clipping for a view. create picks one of two subclasses by SDK level, with API 33
 * and up getting one and older levels the other. setBounds and setShapeAppearance store their
 * value, rebuild clipPath through applyShape, then have the subclass invalidate the view, while
 * the flag setters only invalidate. draw clips the canvas only when the subclass's shouldClip
 * agrees and the path is non-empty.
 */
package newhome;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

public abstract class ClipShapeHelper {
  public boolean clipEnabled = false;
  public boolean elevationShadowEnabled = false;

  public RectF bounds = new RectF();
  public final Path clipPath = new Path();
  public com.google.android.material.shape.ShapeAppearanceModel shapeAppearance;

  public static ClipShapeHelper create(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return new RoundedOutlineHelper(view);
    } else {
      return new OutlineClipHelper(view);
    }
  }

  public abstract void invalidateView(View view);

  public abstract boolean shouldClip();

  public boolean isClipEnabled() {
    return clipEnabled;
  }

  public void draw(Canvas canvas, com.google.android.material.canvas.CanvasCompat.CanvasOperation drawCallback) {
    // An empty path means no clip, so drawing falls through unclipped rather than clipping
    // everything away.
    if (shouldClip() && !clipPath.isEmpty()) {
      // save and restore keep the clip from leaking into later drawing on the same canvas.
      canvas.save();
      canvas.clipPath(clipPath);
      drawCallback.run(canvas);
      canvas.restore();
    } else {
      drawCallback.run(canvas);
    }
  }

  public void setBounds(View view, RectF bounds) {
    this.bounds = bounds;
    applyShape();
    invalidateView(view);
  }

  public void setShapeAppearance(
      View view,
      com.google.android.material.shape.ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    applyShape();
    invalidateView(view);
  }

  public void setClipEnabled(View view, boolean clipEnabled) {
    if (clipEnabled != this.clipEnabled) {
      this.clipEnabled = clipEnabled;
      invalidateView(view);
    }
  }

  public void setElevationShadowEnabled(View view, boolean elevationShadowEnabled) {
    this.elevationShadowEnabled = elevationShadowEnabled;
    invalidateView(view);
  }

  public final void applyShape() {
    // With empty bounds or no shape the previous path stays as it was, so draw keeps clipping to
    // the old outline.
    if (!bounds.isEmpty() && shapeAppearance != null) {
      com.google.android.material.shape.ShapeAppearancePathProvider.getInstance()
          .calculatePath(shapeAppearance, 1.0f, bounds, clipPath);
    }
  }
}
