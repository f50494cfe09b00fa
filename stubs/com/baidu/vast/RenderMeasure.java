/*
 * Part of the render-view stand-ins (SurfaceRenderView, TextureRenderView): the measuring both share.
 * Video size, sample aspect ratio and rotation give the picture's display ratio; the aspect-ratio
 * code decides how it meets the space the parent offers.
 */
package com.baidu.vast;

import android.view.View;

final class RenderMeasure {
    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int rotation;
    private int aspectRatio;
    private int measuredWidth;
    private int measuredHeight;

    void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    void setVideoSampleAspectRatio(int num, int den) {
        sarNum = num;
        sarDen = den;
    }

    void setVideoRotation(int degree) {
        rotation = degree;
    }

    void setAspectRatio(int code) {
        aspectRatio = code;
    }

    int getMeasuredWidth() {
        return measuredWidth;
    }

    int getMeasuredHeight() {
        return measuredHeight;
    }

    void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0 || aspectRatio == 3) {
            measuredWidth = width;
            measuredHeight = height;
            return;
        }
        boolean swapped = rotation == 90 || rotation == 270;
        double picture = (double) videoWidth / videoHeight;
        if (sarNum > 0 && sarDen > 0) {
            picture = picture * sarNum / sarDen;
        }
        if (swapped) {
            picture = 1 / picture;
        }
        if (aspectRatio == 4) {
            picture = swapped ? 9.0 / 16.0 : 16.0 / 9.0;
        } else if (aspectRatio == 5) {
            picture = swapped ? 3.0 / 4.0 : 4.0 / 3.0;
        }
        if (aspectRatio == 2) {
            int w = swapped ? videoHeight : videoWidth;
            int h = swapped ? videoWidth : videoHeight;
            if (w <= width && h <= height) {
                measuredWidth = w;
                measuredHeight = h;
                return;
            }
        }
        double space = height > 0 ? (double) width / height : picture;
        boolean wider = picture > space;
        // Fit keeps the whole picture inside; fill covers the whole space.
        if (aspectRatio == 1 ? !wider : wider) {
            measuredWidth = width;
            measuredHeight = (int) Math.round(width / picture);
        } else {
            measuredHeight = height;
            measuredWidth = (int) Math.round(height * picture);
        }
    }
}
