/*
 * Works out a drawing rectangle for a surface. resize uses the whole w by h size when no
 * sub-rectangle wider and taller than one unit is set. Once setBounds has given such bounds,
 * resize takes width, height and offsets from them.
 */
package newhome;

public class BoundsTracker {

    public float top;
    public float left;
    public float right;
    public float bottom;
    public float offsetY = 0f;
    public float offsetX = 0f;
    public float width = 0f;
    public float height = 0f;
    public boolean ready = false;

    public void resize(int w, int h) {

        if (!hasArea()) {
            offsetX = 0;
            offsetY = 0;

            width = w;
            height = h;
        } else if (!ready) {
            width = w;
            height = h;
        } else {
            offsetX = left;
            width = right - left;
            height = bottom - top;
            // Turns top into an offset from the bottom edge: with h = 100, top = 10 and bottom =
            // 40, height is 30 and offsetY is 100 - 40 = 60.
            offsetY = (float) h - (height + top);
        }
    }

    public void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.ready = true;
    }

    public boolean hasArea() {
        return right - left > 1.0f && bottom - top > 1.0f;
    }
}
