/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): turns an NV21 camera frame into a
 * bitmap, cut from (left, top) and turned by 0, 90, 180 or 270 degrees (in Java; the native one is
 * not rebuilt). */
package com.baidu.wallet.base.camera.internal;

import android.graphics.Bitmap;

public class Yuv {
    public static void rotateCropBmp(byte[] nv21, int width, int height, int left, int top, int rotation, Bitmap out) {
        int outW = out.getWidth();
        int outH = out.getHeight();
        int[] pixels = new int[outW * outH];
        int frame = width * height;
        for (int oy = 0; oy < outH; oy++) {
            for (int ox = 0; ox < outW; ox++) {
                int x;
                int y;
                switch (rotation) {
                    case 90:
                        x = left + oy;
                        y = top + outW - 1 - ox;
                        break;
                    case 180:
                        x = left + outW - 1 - ox;
                        y = top + outH - 1 - oy;
                        break;
                    case 270:
                        x = left + outH - 1 - oy;
                        y = top + ox;
                        break;
                    default:
                        x = left + ox;
                        y = top + oy;
                }
                if (x < 0 || y < 0 || x >= width || y >= height) {
                    continue;
                }
                int luma = (nv21[y * width + x] & 0xFF) - 16;
                int uv = frame + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xFF) - 128;
                int u = (nv21[uv + 1] & 0xFF) - 128;
                float c = 1.164f * Math.max(luma, 0);
                int r = clamp(c + 1.596f * v);
                int g = clamp(c - 0.813f * v - 0.391f * u);
                int b = clamp(c + 2.018f * u);
                pixels[oy * outW + ox] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        out.setPixels(pixels, 0, outW, 0, 0, outW, outH);
    }

    private static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }
}
