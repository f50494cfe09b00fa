/*
 * Measures a rectangle by adding a fixed offset to another measurer's result and clamping at zero;
 * nested offsets are merged so measure calls the innermost base once.
 */
package newhome;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdge implements RectMeasurer {
    public final RectMeasurer base;
    public final float offset;

    public OffsetEdge(float offset, RectMeasurer base) {
        // 扁平化处理，去除递归。
        while (base instanceof OffsetEdge) {
            // For example OffsetEdge(3, OffsetEdge(2, m)) ends with base m and offset 5.
            final OffsetEdge unmove = (OffsetEdge) base;
            offset += unmove.offset;
            base = unmove.base;
        }
        this.base = base;
        this.offset = offset;
    }

    @Override
    public float measure(RectF rectF) {
        // With base 4 and offset -6 the result is 0, not -2.
        return Math.max(0f, this.base.measure(rectF) + this.offset);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof OffsetEdge)){
            return false;
        }
        OffsetEdge that = (OffsetEdge) obj;
        return this.base.equals(that.base) && this.offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{base, offset});
    }
}
