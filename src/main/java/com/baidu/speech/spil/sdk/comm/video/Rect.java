/*
 * A mutable integer rectangle with public fields, where y grows upward so top() is y+height. It
 * can test containment and score how far two rectangles differ, either as one ratio in diff or per
 * side pair in borderDiff. equals and hashCode use all four fields, so two rectangles with the
 * same values are equal.
 */
package com.baidu.speech.spil.sdk.comm.video;

import java.util.Objects;

public class Rect {
    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;

    public Rect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

    public int top() {
        return this.y + this.height;
    }

    public int right() {
        return this.x + this.width;
    }

    /**
     * Check current rectangle covered the other rect
     */
    public boolean covered(final Rect r) {
        // Compares origin and far edges.
        return this.x <= r.x && this.y <= r.y && this.right() >= r.right() && this.top() >= r.top();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.x, this.y, this.width, this.height);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Rect rect = (Rect) obj;
        return this.x == rect.x && this.y == rect.y && this.width == rect.width && this.height == rect.height;
    }

    @Override
    public String toString() {
        return String.format("Rect[(%d,%d),(%d,%d) -> (%d, %d)]",
                x, y, x + width, y + height, width, height);
    }

    /**
     * 计算两个矩形的差异性
     *
     * @return 0表示完全相同，值越大差异越大；r为null时返回1
     */
    public float diff(final Rect r) {
        if (r == null) {
            return 1f;
        }
        // Each edge offset is taken separately, and the larger of the two per axis is kept, so a
        // shift and a resize count alike.
        int dx_left = Math.abs(r.x - this.x);
        int dx_right = Math.abs(r.x + r.width - this.x - this.width);
        int dy_top = Math.abs(r.y - this.y);
        int dy_bottom = Math.abs(r.y + r.height - this.y - this.height);

        int dx = Math.max(dx_left, dx_right);
        int dy = Math.max(dy_top, dy_bottom);

        // Offsets are scaled by the smaller of the two sizes. this (0,0,100,100) against r
        // (10,0,100,120): dx is 10 and dy is 20, so diffx 0.1, diffy 0.2, result 0.2.
        float diffx = (float) dx / (Math.min(r.width, width));
        float diffy = (float) dy / (Math.min(r.height, height));

        return Math.max(diffx, diffy);
    }

    /**
     * Its defaults (min 1, max 0) are what borderDiff returns for a null rect.
     */
    public static class RectDiff {
        float minDiffX = 1f;
        float maxDiffX = 0;
        float minDiffY = 1f;
        float maxDiffY = 0;

        @Override
        public String toString() {
            return String.format("RectDiff[%f~%f,%f~%f]",
                    minDiffX, maxDiffX, minDiffY, maxDiffY);
        }
    }
    /**
     * 计算内矩形(当前Rect)和外矩形(r)，四条边的差异性(左右，上下)
     *
     * @param r 外边框
     */
    public RectDiff borderDiff(final Rect r) {
        RectDiff rectDiff = new RectDiff();
        if (r == null) {
            return rectDiff;
        }

        // Each side is positive when r's edge lies inside this one, scaled by this rect's size.
        // this (0,0,100,100) with r (10,20,80,60) gives left 0.1, right 0.1, top 0.2, bottom 0.2.
        float diffx_left = (float)(r.x - this.x) / this.width;
        float diffx_right = (float) (this.x + this.width - r.x - r.width) / this.width;
        float diffy_top = (float) (r.y - this.y) / this.height;
        float diffy_bottom = (float) (this.y + this.height - r.y - r.height) / this.height;

        rectDiff.minDiffX = Math.min(diffx_left, diffx_right);
        rectDiff.maxDiffX = Math.max(diffx_left, diffx_right);

        rectDiff.minDiffY = Math.min(diffy_top, diffy_bottom);
        rectDiff.maxDiffY = Math.max(diffy_top, diffy_bottom);

        return rectDiff;
    }
}
