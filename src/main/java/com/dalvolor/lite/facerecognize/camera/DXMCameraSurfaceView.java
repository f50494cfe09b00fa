/*
 * Shows the camera preview on a transparent push-buffer surface and drives a DXMCameraInterface
 * from the surface lifecycle. Each surfaceChanged starts the preview on this view's holder, and
 * surfaceDestroyed stops any recording and then the camera. setDXMCameraInterface must be called
 * before the surface appears, because these callbacks use it without a null check.
 */
package com.dalvolor.lite.facerecognize.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class DXMCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public SurfaceHolder holder;

    public CameraSurfaceSizeChanger sizeChanger;

    public DXMCameraInterface cameraInterface;

    public interface CameraSurfaceSizeChanger {
        void onSurfaceSized();
    }

    public void setCameraSurfaceSizeChanger(CameraSurfaceSizeChanger sizeChanger) {
        this.sizeChanger = sizeChanger;
    }

    public void setDXMCameraInterface(DXMCameraInterface cameraInterface) {
        this.cameraInterface = cameraInterface;
    }

    public DXMCameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);  //surfaceview不维护自己的缓冲区，等待屏幕的渲染引擎将内容推送到用户面前
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (getContext() instanceof Activity) {
            // The view's own holder is passed, not the callback argument, and the preview starts
            // only when the view's context is an Activity.
            cameraInterface.startPreviewDisplay((Activity) getContext(), this.holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Recording is stopped before the camera is released.
        cameraInterface.stopRecording();
        cameraInterface.stopCamera();
    }

    public void startPreview() {
        if (getContext() instanceof Activity) {
            cameraInterface.startPreviewDisplay((Activity) getContext(), holder);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Fires only on a real resize, not on the first layout, where the old sizes are 0.
        if (oldw > 0 && oldh > 0 && w > 0 && h > 0) {
            if (sizeChanger != null) {
                sizeChanger.onSurfaceSized();
            }
        }
    }
}
