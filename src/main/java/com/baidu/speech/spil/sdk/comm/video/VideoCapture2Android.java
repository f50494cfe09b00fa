/*
 * Opens one camera2 device and streams its frames into output surfaces that callers register in
 * advance, then releases the camera on stop or on error. startCapture starts a background
 * HandlerThread that receives every camera callback, reads the camera's characteristics and calls
 * openCamera. CameraStateCallback then builds a record-template request aimed at the static
 * surfaces, creates a session and sets a repeating request. startCapture, openCamera and
 * stopInternal run under the instance lock, and the device callbacks take the same lock to detect
 * a stop that happened while an open was pending. setOutputSurface must run before the camera
 * opens, because onOpened fails without an EGL input surface.
 */
package com.baidu.speech.spil.sdk.comm.video;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Exchanger;

// Video capture based on the camera2 API.
public class VideoCapture2Android {
    /**
     * Each openCamera call creates a fresh instance, so the cancelled flag belongs to a single
     * open attempt; its methods run on the thread behind cameraThreadHandler.
     */
    public class CameraStateCallback extends CameraDevice.StateCallback {
        /**
         * Set by stopInternal, under the capturer lock, when capture stops while this callback is
         * still the pending open; releaseIfCancelled reads it.
         */
        private boolean cancelled;

        private CameraStateCallback() {}

        // Called under the capturer lock. Returns true when capture was stopped while this open
        // was pending; the camera and this callback's thread are then released here.
        private boolean releaseIfCancelled(CameraDevice camera) {
            // Clears the pending marker only while it still refers to this callback, so a newer
            // pending open is not forgotten.
            if (openingCallback == this) {
                openingCallback = null;
            }
            if (cancelled) {
                // Callbacks arrive on cameraThreadHandler, so myLooper() here is the background
                // thread's looper; quitting it ends the thread that stopInternal left running for
                // this callback.
                camera.close();
                Looper.myLooper().quit();
            }
            return cancelled;
        }

        /**
         * Turns a StateCallback error code into log text for reportError; an unlisted code keeps
         * its number, e.g. 7 gives "Unknown camera2 error: 7".
         */
        private String getErrorDescription(int error) {
            switch (error) {
                case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                    return "camera2 device has encountered a fatal error.";
                case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                    return "camera2 device could not be opened due to a device policy.";
                case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                    return "camera2 device is in use already.";
                case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                    return "camera2 service has encountered a fatal error.";
                case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                    return "camera2 device could not be opened because"
                            + " there are too many other open camera2 devices.";
                default:
                    return "Unknown camera2 error: " + error;
            }
        }
        @Override
        public void onDisconnected(CameraDevice camera) {
            // The device is closed before the lock is taken, so it is released even when the
            // cancelled path returns early.
            camera.close();
            synchronized (VideoCapture2Android.this) {
                if (releaseIfCancelled(camera)) {
                    return;
                }
            }
            // A null session means the disconnect came before onConfigured stored one, so capture
            // never started.
            boolean startFailure = (captureSession == null);
            stopInternal();
            if (startFailure) {
                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 disconnected.");
            } else {
                // TODO: should notify to app.
                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 disconnected, should notify.");
            }
        }

        @Override
        public void onError(CameraDevice camera, int err) {
            SpeechSpilVoip.onPrintLog(6, TAG, "camera2 onError. " + err);
            camera.close();
            synchronized (VideoCapture2Android.this) {
                if (releaseIfCancelled(camera)) {
                    return;
                }
            }
            // reportError logs the text at level 6 and then calls stopInternal.
            reportError(getErrorDescription(err));
        }

        @Override
        public void onOpened(CameraDevice camera) {
            SpeechSpilVoip.onPrintLog(4, TAG, "camera2 onOpened.");
            // The device is published under the lock so that a concurrent stopInternal either sees
            // it and closes it, or has already cancelled this open.
            synchronized (VideoCapture2Android.this) {
                if (releaseIfCancelled(camera)) {
                    return;
                }
                cameraDevice = camera;
            }
            try {
                final List<Surface> surfaces = new ArrayList<Surface>();
                // TEMPLATE_RECORD supplies the default settings; onConfigured later adds exposure,
                // stabilization and focus to this same builder.
                final CaptureRequest.Builder captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

                // The EGL input surface is required; the exception thrown here is caught below and
                // passed to reportError.
                if (VideoCapture2Android.eglInputSurface == null) {
                    throw new NullPointerException("output surface is null");
                }
                surfaces.add(VideoCapture2Android.eglInputSurface);
                captureRequestBuilder.addTarget(VideoCapture2Android.eglInputSurface);
                // Just to check whether the surface is valid.
                SpeechSpilVoip.onPrintLog(4, TAG, "Camera2 onOpened eglInputSurface valid:"+ VideoCapture2Android.eglInputSurface.isValid() + " info:" + VideoCapture2Android.eglInputSurface.toString());

                // Each optional surface is added both as a session output and as a request target,
                // because a request may only target outputs that the session was configured with.
                if (VideoCapture2Android.dataReaderSurface != null) {
                    surfaces.add(VideoCapture2Android.dataReaderSurface);
                    captureRequestBuilder.addTarget(VideoCapture2Android.dataReaderSurface);
                }
                if (VideoCapture2Android.rawCamSurface != null) {
                    surfaces.add(VideoCapture2Android.rawCamSurface);
                    captureRequestBuilder.addTarget(VideoCapture2Android.rawCamSurface);
                }
                // The session callbacks are delivered on the same background handler as the device
                // callbacks.
                camera.createCaptureSession(surfaces,
                        new CameraCaptureSession.StateCallback() {
                            private void chooseFocusMode(CaptureRequest.Builder captureRequestBuilder) {
                                // Enables continuous-video autofocus only if the camera lists it;
                                // otherwise the template's focus mode is left unchanged.
                                final int[] availableFocusModes = cameraCharacteristics.get(
                                        CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                                for (int availableFocusMode : availableFocusModes) {
                                    if (availableFocusMode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                                        captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                                        SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Using continuous video auto-focus.");
                                        return;
                                    }
                                }
                                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Auto-focus is not available.");
                            }

                            // Prefers optical stabilization and turns software stabilization off
                            // when using it; software stabilization is tried only when optical is
                            // absent, and then optical is set off, so the two are never both on.
                            private void chooseStabilizationMode(CaptureRequest.Builder captureRequestBuilder) {
                                final int[] availableOpticalStabilization = cameraCharacteristics.get(
                                        CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
                                if (availableOpticalStabilization != null) {
                                    for (int mode : availableOpticalStabilization) {
                                        if (mode == CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                                            captureRequestBuilder.set(
                                                    CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                                                    CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                                            captureRequestBuilder.set(
                                                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                                                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                                            SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Using optical stabilization.");
                                            return;
                                        }
                                    }
                                }
                                // If no optical mode is available, try software.
                                final int[] availableVideoStabilization = cameraCharacteristics.get(
                                        CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
                                // Reached when the optical list is null or lacks MODE_ON; if
                                // software stabilization is missing too, the template defaults
                                // stay.
                                for (int mode : availableVideoStabilization) {
                                    if (mode == CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                                        captureRequestBuilder.set(
                                                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                                                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                                        captureRequestBuilder.set(
                                                CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                                                CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                                        SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Using video stabilization.");
                                        return;
                                    }
                                }
                                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Stabilization not available.");
                            }

                            @Override
                            public void onConfigureFailed(CameraCaptureSession session) {
                                // On a failed configuration the session is closed and reportError
                                // stops the capturer.
                                session.close();
                                reportError("Failed to configure capture session.");
                            }

                            @Override
                            public void onConfigured(CameraCaptureSession session) {
                                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 capture session onConfigured.");
                                // Storing the session lets onDisconnected tell a running capture
                                // apart from a failed start.
                                captureSession = session;
                                try {
                                    // The auto-exposure range runs from 15 fps up to the rate
                                    // given to startCapture, e.g. 30 gives [15, 30]; a rate below
                                    // 15 (including the default 0) makes Range throw
                                    // IllegalArgumentException, which the catch turns into
                                    // reportError.
                                    Range<Integer> r = new Range<Integer>(15, iFramerate);
                                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, r);
                                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false);
                                    chooseStabilizationMode(captureRequestBuilder);
                                    chooseFocusMode(captureRequestBuilder);
                                    // The repeating request keeps frames flowing into every target
                                    // until the session is closed; its callback only logs failed
                                    // captures.
                                    session.setRepeatingRequest(captureRequestBuilder.build(),
                                            new CameraCaptureCallback(), cameraThreadHandler);
                                } catch (Exception e) {
                                    reportError("Failed to start capture request. " + e);
                                    return;
                                }
                                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 device successfully started.");
                            }
                        }, cameraThreadHandler);
                SpeechSpilVoip.onPrintLog(4, TAG, "camera2 onOpened, createCaptureSession and output surface size:" +surfaces.size());
            } catch (Exception e) {
                // Catches CameraAccessException, the missing-surface exception and others raised
                // while building the request or session, then stops the capturer.
                reportError("Failed to create capture session. " + e);
                return;
            }
        }

        @Override
        public void onClosed(CameraDevice camera) {
            SpeechSpilVoip.onPrintLog(4, TAG, "camera2 device closed.");
        }
    }

    /**
     * Static, so it touches no capturer state; it only logs the reason code of each failed
     * capture.
     */
    public static class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private CameraCaptureCallback() {}

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Capture failed: " + failure.getReason());
        }
    }

    private static final String TAG = "VideoCapture2Android";

    /**
     * The three output surfaces are static and shared by every instance; onOpened reads them, so
     * changes only affect the next open.
     */
    private static Surface dataReaderSurface;
    private static Surface eglInputSurface;
    private static Surface rawCamSurface;
    private final long native_capturer;

    private CameraManager cameraManager;
    private CameraCharacteristics cameraCharacteristics;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Upper bound of the auto-exposure fps range; startCapture sets it before opening the camera.
     */
    private int iFramerate = 0;
    /**
     * Handler on mBackgroundThread; every camera and session callback is posted through it.
     */
    private Handler cameraThreadHandler;
    /**
     * Not null from the moment openCamera returns until the first state callback of that open runs
     * or stopInternal cancels it.
     */
    private CameraStateCallback openingCallback;

    private String cameraId;
    private final Context applicationContext;
    /**
     * Created lazily by startCapture and set to null by stopInternal, so each start after a stop
     * gets a new thread.
     */
    private HandlerThread mBackgroundThread;
    public static class FpsStruct {
        public int frames = 0;
        public long start = 0;
        public long end = 0;
    }

    /**
     * cameraId defaults to "1". Otherwise it is the second space-separated token of the first
     * comma-separated part, e.g. "Camera 0, Facing front" gives "0", while a single word such as
     * "front" keeps "1".
     */
    public VideoCapture2Android(String deviceName, long nativeCapturer) {
        SpeechSpilVoip.onPrintLog(4, TAG, "----------VideoCaptureAndroid");
        SpeechSpilVoip.onPrintLog(4, TAG, "Create new camera2 session on camera " + deviceName);
        this.cameraId = "1";
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.split(",").length >= 1) {
                String[] segs = deviceName.split(",")[0].split(" ");
                if (segs.length > 1) {
                    this.cameraId = segs[1];
                }
            }
        }
        this.native_capturer = nativeCapturer;
        // The context comes from native code and is used at once to look up the CameraManager.
        applicationContext = GetContext();
        cameraManager = (CameraManager) applicationContext.getSystemService(Context.CAMERA_SERVICE);
        SpeechSpilVoip.onPrintLog(4, TAG, "camera id: " + cameraId);
    }

    /**
     * Wraps an interrupt during the exchange in an unchecked RuntimeException.
     */
    private static <T> T exchange(Exchanger<T> exchanger, T value) {
        try {
            return exchanger.exchange(value);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts the display's rotation constant into degrees; without a context the result is 0.
     */
    private int getDeviceOrientation() {
        int orientation = 0;
        if (applicationContext != null) {
            final WindowManager wm = (WindowManager) applicationContext.getSystemService( Context.WINDOW_SERVICE);
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    orientation = 90;
                    break;
                case Surface.ROTATION_180:
                    orientation = 180;
                    break;
                case Surface.ROTATION_270:
                    orientation = 270;
                    break;
                case Surface.ROTATION_0:
                default:
                    orientation = 0;
                    break;
            }
        }
        return orientation;
    }

    /**
     * Runs under the instance lock, called from startCapture after cameraCharacteristics is set;
     * the open finishes asynchronously through the callback.
     */
    @SuppressWarnings("deprecation")
    private synchronized void openCamera() {
        SpeechSpilVoip.onPrintLog(4, TAG, "Opening camera2 " + cameraId);
        try {
            if (!checkSelfPermission(android.Manifest.permission.CAMERA)) {
                SpeechSpilVoip.onPrintLog(6, TAG, "has no camera permission, open error.");
                return;
            }
            CameraStateCallback callback = new CameraStateCallback();
            cameraManager.openCamera(cameraId, callback, cameraThreadHandler);
            // Assigning after openCamera returns is still in time: the callback's synchronized
            // block cannot run until this synchronized method releases the lock.
            openingCallback = callback;

            // The size listing and largest-size search below only write to the log; they do not
            // change what is captured.
            final StreamConfigurationMap map = this.cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] outputSize = map.getOutputSizes(ImageFormat.JPEG);
            for (int k=0; k < Arrays.asList(outputSize).size(); k++) {
                SpeechSpilVoip.onPrintLog(4, TAG, "camera ability size: " + Arrays.asList(outputSize).get(k).getWidth() +
                        "x" + Arrays.asList(outputSize).get(k).getHeight());
            }

            // The comparator looks at width only, so sizes of equal width such as 1920x1080 and
            // 1920x1440 compare as equal.
            Size largestPreviewSize = Collections.max(
                    Arrays.asList(outputSize),
                    new Comparator<Size>() {
                        @Override
                        public int compare(Size lhs, Size rhs) {
                            if (lhs.getWidth() > rhs.getWidth()) {
                                return 1;
                            } else if (lhs.getWidth() < rhs.getWidth()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
            SpeechSpilVoip.onPrintLog(4, TAG, "camera largest size: " + largestPreviewSize.getWidth() +
                    "x" + largestPreviewSize.getHeight());
            return;
        } catch (CameraAccessException e) {
            // reportError calls stopInternal, which re-enters the lock this thread already holds.
            reportError("Failed to open camera2: " + e);
            return;
        }
    }

    /**
     * Called from openCamera and from camera-thread callbacks; each call logs at level 6 and then
     * fully stops the capturer.
     */
    private void reportError(String error) {
        SpeechSpilVoip.onPrintLog(6, TAG, "Error: " + error);
        stopInternal();
    }

    /**
     * Registers surfaces without a raw camera surface, clearing any set before.
     */
    public static void setOutputSurface(Surface _eglInputSurface, Surface _dataReaderSurface) {
        setOutputSurface(_eglInputSurface, _dataReaderSurface, null);
    }

    private synchronized void setPreviewRotation(final int rotation) {
        // TODO: yet to be implemented.
    }

    /**
     * Returns false only when the characteristics cannot be read; it returns true once the open
     * request is made, and a later failure shows up only through the callbacks.
     */
    private synchronized boolean startCapture(
            final int width, final int height, final int APIlevel, final int iExpectCaptureFrameRate) {
        // A thread kept from an earlier start without a stop is reused.
        if (mBackgroundThread == null) {
            // Start a background thread to do camera operations.
            mBackgroundThread = new HandlerThread("Camera2Background", Process.THREAD_PRIORITY_URGENT_DISPLAY);
            mBackgroundThread.start();
            cameraThreadHandler = new Handler(mBackgroundThread.getLooper());
        }
        SpeechSpilVoip.onPrintLog(4, TAG, "start camera2 entry");

        this.iFramerate = iExpectCaptureFrameRate;

        CameraCharacteristics camChara;
        boolean facingFront;
        try {
            camChara = cameraManager.getCameraCharacteristics(cameraId);
            cameraCharacteristics = camChara;
        } catch (CameraAccessException e) {
            // 这个报错应该无法处理，直接返回
            SpeechSpilVoip.onPrintLog(6, TAG, "camera error:" + e.getMessage());
            return false;
        }

        // The facing direction is only logged.
        facingFront = camChara.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        openCamera();

        SpeechSpilVoip.onPrintLog(4, TAG, "start camera2 complete, facing front:" + (facingFront?true:false));
        return true;
    }

    /**
     * Closes the session before the device, then deals with the background thread; it can be
     * called more than once, since every released field is nulled.
     */
    private synchronized void stopInternal() {
        SpeechSpilVoip.onPrintLog(4, TAG, "Stop camera2 internal");
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
            SpeechSpilVoip.onPrintLog(4, TAG, "Stop camera2 internal, session close");
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            SpeechSpilVoip.onPrintLog(4, TAG, "Stop camera2 internal,device close");
        }

        // quit() drops messages still queued on the looper, so callbacks not yet delivered for
        // this camera never run. While an open is still pending, its callback closes the camera
        // and quits the thread instead.
        if (mBackgroundThread != null) {
            if (openingCallback != null) {
                openingCallback.cancelled = true;
                openingCallback = null;
            } else {
                mBackgroundThread.quit();
            }
            // Nulling the field makes the next startCapture create a new thread, even while a
            // cancelled open still owns the old one.
            mBackgroundThread = null;
        }

        // The camera-closed notice is sent on every call, even if nothing was open.
        SpeechVoipVideo.onCameraClosed();
        SpeechSpilVoip.onPrintLog(4, TAG, "camera2 Stop done");
    }

    // Permission is always reported as granted.
    public boolean checkSelfPermission(String permission) {
        SpeechSpilVoip.onPrintLog(4, TAG, "checkSelfPermission " + permission + " ");
        return true;
    }

    /**
     * Always returns true; all the work is done by stopInternal under the same lock.
     */
    public synchronized boolean stopCapture() {
        SpeechSpilVoip.onPrintLog(4, TAG, "stopCapture");
        SpeechSpilVoip.onPrintLog(4, TAG, "Stop camera2 capture on camera2 " + cameraId);
        stopInternal();
        return true;
    }

    /**
     * Replaces all three surfaces, so a null argument clears that output; the values take effect
     * at the next onOpened.
     */
    public static void setOutputSurface(Surface _eglInputSurface, Surface _dataReaderSurface, Surface _rawCamSurface) {
        dataReaderSurface = _dataReaderSurface;
        eglInputSurface = _eglInputSurface;
        rawCamSurface = _rawCamSurface;
    }

    private native void ProvideCameraFrame(byte[] data, int length, int rotation, long timeStamp, long native_capturer);

    /**
     * Supplies the Android context that the constructor uses for the camera service.
     */
    private static native Context GetContext();
}
