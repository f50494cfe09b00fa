/*
 * Adapts a parsed AndroidSVG document to CanvasDrawable, rendering it with fixed options and
 * reporting preset dimensions.
 */
package newhome;

import android.graphics.Canvas;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;

public final class SvgPainter implements CanvasDrawable {
    public final int height;
    public final RenderOptions renderOptions;
    public final SVG svg;
    public final int width;

    public SvgPainter(SVG svg, RenderOptions renderOptions, int width, int height) {
        this.svg = svg;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally; drawing needs no further loading.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // width and height are not applied here; the drawn size comes from the SVG and
        // renderOptions.
        this.svg.renderToCanvas(canvas, this.renderOptions);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public long getSize() {
        // Fixed size figure, independent of the document and of its dimensions.
        return 2048L;
    }
}
