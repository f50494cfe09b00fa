/*
 * Builds an Android NinePatch or NinePatchDrawable over a bitmap from lists of stretch regions,
 * encoding them into the byte chunk that the NinePatch constructor takes. The add and center
 * methods append start and end offsets in pixels and return the builder for chaining. buildChunk
 * fills each axis that is still empty with one full-length region, then serializes both lists in
 * native byte order.
 */
package newhome;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public class NinePatchBuilder {
    /**
     * Flat list of pixel offsets read in pairs, start then end; yStretches uses the same layout.
     */
    public ArrayList xStretches = new ArrayList();
    public ArrayList yStretches = new ArrayList();
    public Bitmap bitmap;
    public int height;
    public Resources resources;
    public int width;

    public NinePatchBuilder(Resources resources, Bitmap bitmap) {
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
        this.resources = resources;
    }

    public NinePatch buildNinePatch() {
        byte[] chunk = buildChunk();
        if (this.bitmap != null) {
            return new NinePatch(this.bitmap, chunk, null);
        }
        return null;
    }

    public NinePatchDrawable buildDrawable() {
        NinePatch buildNinePatch = buildNinePatch();
        if (buildNinePatch != null) {
            return new NinePatchDrawable(this.resources, buildNinePatch);
        }
        return null;
    }

    public byte[] buildChunk() {
        // The default region is written into the list itself, so after a first build any later
        // addXStretch call appends to the full-width region instead of replacing it; the same
        // holds for yStretches.
        if (this.xStretches.size() == 0) {
            this.xStretches.add(Integer.valueOf(0));
            this.xStretches.add(Integer.valueOf(this.width));
        }
        if (this.yStretches.size() == 0) {
            this.yStretches.add(Integer.valueOf(0));
            this.yStretches.add(Integer.valueOf(this.height));
        }
        // The capacity in ints is eight for the header, since four bytes plus seven ints take
        // exactly 32 bytes, plus both lists plus nine trailing ints. With the default two entries
        // per axis this gives (2 + 8 + 2 + 9) * 4 = 84 bytes, which the puts below fill exactly.
        ByteBuffer order = ByteBuffer.allocate((((this.xStretches.size() + 8) + this.yStretches.size()) + 9) * 4).order(ByteOrder.nativeOrder());
        order.put((byte) 1);
        // The list sizes are stored as single bytes.
        order.put((byte) this.xStretches.size());
        order.put((byte) this.yStretches.size());
        order.put((byte) 9);
        order.putInt(0);
        order.putInt(0);
        order.putInt(0);
        order.putInt(0);
        order.putInt(0);
        order.putInt(0);
        order.putInt(0);
        Iterator it = this.xStretches.iterator();
        while (it.hasNext()) {
            order.putInt(((Integer) it.next()).intValue());
        }
        Iterator it2 = this.yStretches.iterator();
        while (it2.hasNext()) {
            order.putInt(((Integer) it2.next()).intValue());
        }
        for (int i = 0; i < 9; i++) {
            order.putInt(1);
        }
        return order.array();
    }

    /**
     * Stores start and start + length, so addXStretch(10, 5) appends 10 and then 15.
     */
    public NinePatchBuilder addXStretch(int start, int length) {
        this.xStretches.add(Integer.valueOf(start));
        this.xStretches.add(Integer.valueOf(start + length));
        return this;
    }

    public NinePatchBuilder addYStretch(int start, int length) {
        this.yStretches.add(Integer.valueOf(start));
        this.yStretches.add(Integer.valueOf(start + length));
        return this;
    }

    /**
     * Centers a stretch of the given length. For example, height 100 and length 20 gives 40 to 60, and an odd
     * remainder rounds down.
     */
    public NinePatchBuilder centerVertically(int length) {
        int start = (this.height - length) / 2;
        this.yStretches.add(Integer.valueOf(start));
        this.yStretches.add(Integer.valueOf(start + length));
        return this;
    }
}
