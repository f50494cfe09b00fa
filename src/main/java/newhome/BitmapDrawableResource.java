/*
 * Adapts a RecyclableItem that holds a Bitmap so it is handed out as a BitmapDrawable built with
 * the given Resources. Size queries, recycling and tick callbacks all go straight to the wrapped
 * item.
 */
package newhome;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements RecyclableItem, TickListener {
    public final RecyclableItem bitmapResource;
    public final Resources resources;

    /**
     * Returns null for a null item instead of letting the constructor's null check throw.
     */
    public static RecyclableItem wrapNullable(Resources res, RecyclableItem bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(res, bitmapResource);
    }

    @Override
    public void onTick() {
        // The tick is forwarded only if the wrapped item is itself a TickListener; otherwise it is
        // dropped.
        RecyclableItem recyclableItem = this.bitmapResource;
        if (recyclableItem instanceof TickListener) {
            ((TickListener) recyclableItem).onTick();
        }
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    public BitmapDrawableResource(Resources res, RecyclableItem bitmapResource) {
        this.resources = com.bumptech.glide.util.Preconditions.checkNotNull(res);
        this.bitmapResource = com.bumptech.glide.util.Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public Class getItemClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // Each call builds a new drawable, and the wrapped value is cast to Bitmap, so any other
        // content throws ClassCastException here.
        return new BitmapDrawable(this.resources, (Bitmap) this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }
}
