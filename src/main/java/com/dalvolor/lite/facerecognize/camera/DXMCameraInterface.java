/*
 * Wraps the legacy android.hardware.Camera for a liveness capture screen. openCamera picks the
 * front or back lens and opens it, and configureCamera sets preview and picture sizes,
 * orientation, focus and flash in one setParameters call. The preview size chosen on the first
 * open is cached in previewSize and reused by later opens, by the video size choice, by the frame
 * buffer sizing and by the VideoRecorder callbacks. Frames go to a plain or buffered preview
 * callback, and feedVideoFrame forwards them to the VideoRecorder's frame sink once that sink is
 * ready. A separate MediaRecorder path unlocks the camera for MP4 recording; stopRecording,
 * stopCamera and releaseVideoRecorder tear these down, and stopCamera also restores the front-lens
 * default.
 */
package com.dalvolor.lite.facerecognize.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.face.FaceDetectConfig;
import com.dalvolor.lite.facerecognize.util.DXMDisplayUtil;
import com.dalvolor.lite.facerecognize.util.DXMFileUtils;
import com.dalvolor.lite.facerecognize.video.VideoRecorder;
import com.dalvolor.lite.facerecognize.video.api.VideoFrameSink;
import com.dalvolor.lite.facerecognize.video.api.VideoRecordCallback;
import com.dxmpay.wallet.core.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * <p>相机管理类</p>
 */
public class DXMCameraInterface {
    /**
     * The opened camera; it is set to null whenever it is released, and most methods here return
     * quietly while it is null.
     */
    public Camera camera;
    public VideoRecorder videoRecorder;
    /**
     * Frame sink that VideoRecorder hands over through onFrameSinkReady and clears through
     * onFrameSinkReleased; feedVideoFrame drops frames while it is null.
     */
    public VideoFrameSink videoCallback;
    /**
     * Kept so that the delayed retry in stopRecording can reattach it to the camera.
     */
    public Camera.PreviewCallback previewCallback;
    /**
     * Current flash mode; configureCamera forces it to off for the front lens or when the camera
     * lists no flash modes, and otherwise applies it unchanged to the back lens.
     */
    public String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    /**
     * Static, so the lens id picked by the last openCamera is shared by every instance and read
     * again by configureCamera and startRecording when they query CameraInfo.
     */
    public static int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;  //默认开前置
    public SurfaceHolder surfaceHolder;
    /**
     * Cached preview size: both size finders return it unchanged once it is set, and nothing in
     * this class clears it, so the first choice holds for the object's lifetime.
     */
    public PreviewSize previewSize;
    /**
     * Wall-clock start of the MediaRecorder session; stopRecording uses it to hold off stopping a
     * recording shorter than one second.
     */
    public long recordStartTime;
    public boolean useFrontCamera = true; //是否开前置
    /**
     * Gates mediaRecorder.stop in stopRecording; startRecording sets it to true only after start
     * succeeds and to false on any failure.
     */
    public boolean recordReady = true;

    /**
     * Runs the delayed stopRecording retry on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the camera side, the maximum picture size and the chosen preview size while
     * configuration runs; each write is skipped when it is null.
     */
    public DXMLivenessRecogEntity livenessEntity;

    //打开相机的错误信息
    public class OpenCameraInfo {
        public String openCameraErrorMsg = "";//打开相机失败的原因
        /**
         * Set to true only on the final success path of openCamera.
         */
        public boolean isOpenCamera = false;

        @Override
        public String toString() {
            return "OpenCameraInfo{"
                    + "openCameraErrorMsg='" + openCameraErrorMsg + '\''
                    + ", isOpenCamera=" + isOpenCamera + '}';
        }
    }

    /**
     * Releases any camera already held, then chooses the lens, opens it and configures it,
     * reporting failure in the returned OpenCameraInfo instead of throwing; videoWidth is not
     * read.
     */
    public OpenCameraInfo openCamera(Activity activity, int videoWidth, boolean isOpenOverlay, DXMLivenessRecogEntity entity) {
        long start = System.currentTimeMillis();
        // Stored before configureCamera runs, because configuration writes the camera side and
        // sizes into it.
        livenessEntity = entity;
        Objects.toString(Thread.currentThread());

        OpenCameraInfo openCameraInfo = new OpenCameraInfo();
        // The earlier instance is released before Camera.open is called; errors from stopping or
        // releasing it are ignored, and the field is cleared either way.
        if (camera != null) {
            camera.setPreviewCallback(null);
            try {
                camera.stopPreview();
                camera.release();
            } catch (RuntimeException e) {

            } finally {
                camera = null;
            }
        }

        if (getCameraCount() == 1) {  //只有一个相机，启用后置
            // The flag stays false after this until stopCamera sets it back to true.
            useFrontCamera = false;
        }

        if (useFrontCamera) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }

        // Any Throwable from opening or configuring is turned into a failed OpenCameraInfo
        // carrying the exception text, including a RuntimeException thrown when setParameters
        // rejects a value. A half-opened camera is released so it is not kept.
        try {
            camera = Camera.open(cameraId);
            configureCamera(activity, isOpenOverlay, camera);
        } catch (Throwable e) {
            LogUtil.e("DXMCameraInterface", e.getMessage(), e);
            openCameraInfo.openCameraErrorMsg = "调起相机失败:" + e.getMessage();
            openCameraInfo.isOpenCamera = false;
            if (camera != null) {
                camera.release();
                camera = null;
            }
            long useTime = System.currentTimeMillis() - start;

            return openCameraInfo;
        }

        // Reached only if Camera.open returned null without throwing.
        if (camera == null) {
            openCameraInfo.openCameraErrorMsg = "调起相机失败:" + StringRes.dxm_liveness_liveness_camera_errormsg;
            openCameraInfo.isOpenCamera = false;

            return openCameraInfo;
        }

        openCameraInfo.isOpenCamera = true;

        return openCameraInfo;
    }

    /**
     * Releases the preview surface and drops the holder, so stopCamera will not release it a
     * second time.
     */
    public void releaseSurface() {
        if (surfaceHolder != null) {
            surfaceHolder.getSurface().release();
            surfaceHolder.addCallback(null);
            surfaceHolder = null;
        }
    }

    /**
     * Does nothing until openCamera has succeeded. The holder is kept for later release, failures
     * from attaching the surface or starting the preview are only logged, and activity is not
     * read.
     */
    public void startPreviewDisplay(Activity activity, SurfaceHolder holder) {
        if (null == camera) {
            return;
        }
        try {
            this.surfaceHolder = holder;
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Throwable e) {
            LogUtil.e("DXMCameraInterface", e.getMessage(), e);
        }
    }

    /**
     * Fills one Parameters object and applies it with a single setParameters at the end, so a size
     * or mode chosen here takes effect only if every value is accepted together.
     */
    public void configureCamera(
            Activity activity, boolean isOpenOverlay, Camera cameraInstance) {
        this.camera = cameraInstance;
        if (this.camera != null) {
            Camera.Parameters cPara = camera.getParameters();
            cPara.setPictureFormat(ImageFormat.JPEG);
            cPara.setPreviewFormat(ImageFormat.NV21);

            // The preview size is chosen before the picture size because setPictureSize matches
            // the preview's aspect ratio; the finders also store the choice in previewSize.
            PreviewSize optimalSize = selectPreviewSize(activity, cPara, false, isOpenOverlay);
            setPictureSize(cPara, optimalSize);

            int degrees = 0;
            // The display rotation in degrees is combined with the sensor orientation below so
            // that the preview appears upright.
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            switch (rotation) { //获取角度
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            if (livenessEntity != null) {
                livenessEntity.setCameraSide(info.facing + "");
            }
            // For the front lens the sum is negated. Example: sensor 270 and rotation 0 give
            // (270+0)%360=270, then (360-270)%360=90. For a back lens, sensor 90 and rotation 90
            // give (90-90+360)%360=0.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayOrientation = (info.orientation + degrees) % 360;  //计算得出预览的角度
                displayOrientation = (360 - displayOrientation) % 360;
            } else {
                displayOrientation = (info.orientation - degrees + 360) % 360;
            }

            this.camera.setDisplayOrientation(displayOrientation);  //设置角度

            // "continuous-video" is the value of FOCUS_MODE_CONTINUOUS_VIDEO; when it is not
            // listed, focus stays at the camera default.
            List<String> focusModes = cPara.getSupportedFocusModes();
            if (focusModes.contains("continuous-video")) { //持续对焦
                cPara.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            // A null flash list means no flash; flashMode is then reset to off without touching
            // the parameters.
            if (cPara.getSupportedFlashModes() != null) {
                if (useFrontCamera) {
                    flashMode = Camera.Parameters.FLASH_MODE_OFF;
                    cPara.setFlashMode(flashMode);
                } else {
                    cPara.setFlashMode(flashMode);
                }
            } else {
                flashMode = Camera.Parameters.FLASH_MODE_OFF;
            }
            this.camera.setParameters(cPara);
        }
    }


    /**
     * Degrees last passed to setDisplayOrientation by configureCamera, one of 0, 90, 180 or 270.
     */
    public int displayOrientation;

    /**
     * 初始化视频录制
     */
    public void initVideoRecorder(final Context context) {
        // Does anything only when a camera is open.
        if (camera != null) {
            // The recorder asks this callback for frame dimensions and rotation and hands back a
            // frame sink. The dimensions are read through getPreviewSize at call time, so
            // previewSize must be set before the recorder asks for them.
            final VideoRecordCallback videoRecordCallback = new VideoRecordCallback() {
                @Override
                public int getVideoHeight() {
                    return getPreviewSize().height;
                }

                @Override
                public int getVideoWidth() {
                    return getPreviewSize().width;
                }

                @Override
                public int getVideoRotation() {
                    // Fixed at 270 whatever the lens or displayOrientation.
                    return 270;
                }

                @Override
                public void onFrameSinkReady(VideoFrameSink callback) {
                    // Once this is set, feedVideoFrame starts forwarding frames.
                    videoCallback = callback;
                }

                @Override
                public void onFrameSinkReleased(VideoFrameSink callback) {
                    videoCallback = null;
                }

                @Override
                public void onRecordFinished() {

                }
            };

            // Any earlier file at this path is deleted and an empty one is created; if creation
            // throws, the error is logged and the recorder is still started on the same path.
            String path = DXMFileUtils.getLivenessActionVideoFilePath(context);
            final File file = new File(path);
            try {
                DXMFileUtils.deleteFile(file);
                if (!file.exists()) {
                    file.createNewFile();  //创建保存视频的路径
                }
            } catch (IOException e) {
                LogUtil.e("CameraInterface-video", "创建保存视频路径失败:", e);
            }
            videoRecorder = new VideoRecorder(path, videoRecordCallback);
            videoRecorder.start();
        }
    }

    /**
     * Chooses the JPEG size from the supported list: the largest size close to the preview's
     * aspect ratio, or else a fallback. The list must not be empty, because its first entry seeds
     * both scans.
     */
    public void setPictureSize(Camera.Parameters params, PreviewSize optimalSize) {
        float previewRatio = 0.0f;
        // With no preview size the ratio stays 0 and the ratio branch below is skipped, so the
        // fallback is always used.
        if (optimalSize != null) {
            previewRatio = (float) (optimalSize.width) / (optimalSize.height);
        }
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        if (pictureSizes == null) {
            return;
        }
        // The largest size by pixel count is only reported to the entity; it is not applied.
        Camera.Size maxPictureSize = pictureSizes.get(0);
        for (Camera.Size pictureSize : pictureSizes) {
            if (pictureSize.width * pictureSize.height > maxPictureSize.width * maxPictureSize.height) {
                maxPictureSize = pictureSize;
            }
        }
        if (livenessEntity != null) {
            livenessEntity.setCameraMaxSize(maxPictureSize.width + "x" + maxPictureSize.height);
        }

        // minPictureSize starts at the first entry and is replaced by any later size that is at
        // least as wide and as tall and has under 5,000,000 pixels, so it grows in list order.
        Camera.Size stdPictureSize = null, minPictureSize = null;
        for (Camera.Size ps : pictureSizes) {
            if (minPictureSize != null) {
                if (ps.width >= minPictureSize.width
                        && ps.height >= minPictureSize.height
                        && ps.width * ps.height < 5000000) {
                    minPictureSize = ps;
                }
            } else {
                minPictureSize = ps;
            }
            // Example: a 640x480 preview has ratio 1.333. A 1600x1200 picture (1.333, 1,920,000
            // pixels) qualifies, while 1920x1080 (1.778) differs by more than 0.15 and is
            // rejected. A later size replaces the current pick only if it is strictly wider and
            // strictly taller.
            if (previewRatio > 0.0f && Math.abs((float) (ps.width) / (ps.height) - previewRatio) < 0.15f) {
                // 像素总数需小于700万，比例接近时取分辨率更大的
                if (ps.width * ps.height < 7000000
                        && (stdPictureSize == null
                        || ps.width > stdPictureSize.width && ps.height > stdPictureSize.height)) {
                    stdPictureSize = ps;
                }
            }
        }
        // Used when no size matched the ratio.
        if (stdPictureSize == null) {
            stdPictureSize = minPictureSize;
        }
        params.setPictureSize(stdPictureSize.width, stdPictureSize.height);
    }

    /**
     * The callback is stored as well as applied, so it can be reattached after a recording; with
     * no camera it is only stored.
     */
    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        if (camera != null) {
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Frames are forwarded only while both a frame sink and a camera exist; the timestamp is
     * System.nanoTime converted to microseconds.
     */
    public void feedVideoFrame(byte[] data) {
        if (videoCallback != null && camera != null) {
            long timeStamp = System.nanoTime() / 1000L;
            videoCallback.onFrame(data, timeStamp);
        }
    }

    /**
     * Records MP4 through MediaRecorder using the camera directly, opening the camera first if
     * needed with overlay off. Returns false on any failure after calling stopRecording, and
     * recordReady mirrors the result.
     */
    public boolean startRecording(Activity activity, DXMLivenessRecogEntity entity) {
        try {
            if (camera == null) {
                openCamera(activity, 1, false, entity);
            }
            if (camera == null) {
                recordReady = false;

                return false;
            }
            // An existing recorder is reset to its idle state rather than recreated.
            if (mediaRecorder == null) {
                mediaRecorder = new MediaRecorder();
            } else {
                mediaRecorder.reset();
            }
            Camera.Parameters parameters = camera.getParameters();
            // chooseVideoSize reads previewSize, which is set when openCamera configures the
            // camera.
            PreviewSize videoSize = chooseVideoSize(activity, parameters, previewSize);
            // Camera.Size equality compares width and height, so contains matches by dimensions;
            // the preview is resized only when the video size is also a supported preview size.
            Camera.Size s = camera.new Size(videoSize.width, videoSize.height);
            List<Camera.Size> mSupportedPreviewSizes =
                    parameters.getSupportedPreviewSizes();
            if (mSupportedPreviewSizes != null && mSupportedPreviewSizes.contains(s)) {
                parameters.setPreviewSize(videoSize.width, videoSize.height);
            }

            camera.setParameters(parameters);
            // Unlocking lets MediaRecorder take the camera, so setCamera must come after it. The
            // setters below follow MediaRecorder's required order: sources, then output format,
            // then encoders and size, then output file, prepare and start. Any other order throws
            // IllegalStateException, which the catch below handles.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA); // 视频源
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 录音源为麦克风
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4); // 录制完成后视频的封装格式THREE_GPP为3gp.MPEG_4为mp4

            // 1 * 1024 * 1024 is 1,048,576 bits per second.
            mediaRecorder.setVideoEncodingBitRate(1 * 1024 * 1024); // 设置视频码率
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264); // 视频录制格式VideoEncoder.H264和VideoEncoder.MPEG_4
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC); // 音频录制格式AudioEncoder.AMR_NB为amr格式

            mediaRecorder.setVideoSize(videoSize.width, videoSize.height); // 录制的视频长宽

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // The raw sensor orientation is used as the playback rotation hint, without the
            // display rotation used in configureCamera.
            mediaRecorder.setOrientationHint(info.orientation);

            // The folder is created first so that the output file can be written inside it.
            String path = DXMFileUtils.getFolderPath(activity);
            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
            path = DXMFileUtils.getRecordPass(activity);
            f = new File(path);
            mediaRecorder.setOutputFile(f.getAbsolutePath()); // 设置视频文件输出的路径
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Lets stopRecording tell how long the recording has run.
            recordStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            LogUtil.e("WL", e.getMessage(), e);

            stopRecording(); // 释放录像资源
            recordReady = false;

            return false;
        }

        recordReady = true;

        return true;
    }

    /**
     * Preview finder for overlay mode. It keeps sizes whose width/height ratio is 4:3 or up to 0.1
     * above it, returns 640x480 at once when that size is present, and otherwise returns the
     * largest kept size. 640x480 is also the default when nothing qualifies.
     */
    public final PreviewSize findBestPreviewSize(Activity activity, Camera.Parameters param) {
        if (previewSize != null) {
            return previewSize;
        }
        List<PreviewSize> sizeList = filterPreviewSizes(activity, param);

        // 默认选择640,480
        previewSize = new PreviewSize(640, 480);

        if (sizeList == null || sizeList.size() == 0) {
            return previewSize;
        }
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            PreviewSize temp = sizeList.get(i);
            int width = temp.width;
            int height = temp.height;
            float ratio = (float) width / (float) height;
            float ratioDiff = ratio - 4.f / 3.f;
            // Example: 800x600 (ratio 1.333, difference 0) qualifies, and 720x480 (1.5, difference
            // 0.167) does not; 1280x960 would replace 800x600 because both of its dimensions are
            // at least as large.
            if (ratioDiff >= 0 && ratioDiff <= 0.1) {
                if (width == 640 && height == 480) {
                    LogUtil.errord("WX", "--------使用指定分辨率640*480-----------");

                    previewSize = temp;

                    return previewSize;
                }
                if (width >= maxWidth && height >= maxHeight) {
                    maxWidth = width;
                    maxHeight = height;
                    previewSize = temp;
                }
            }
        }

        return previewSize;
    }

    /**
     * 选择合适的预览尺寸
     */
    public PreviewSize selectPreviewSize(Activity activity, Camera.Parameters param, boolean isDebug, boolean isOpenOverlay) {
        // Overlay mode prefers 4:3 sizes; otherwise the size closest to the screen's shape is
        // used. Either way the result is written into the parameters, and because the finders
        // cache it, also into previewSize.
        PreviewSize bestSize;
        if (isOpenOverlay) {
            bestSize = findBestPreviewSize(activity, param);
        } else {
            bestSize = findPreviewSizeByDisplay(activity, param);
        }

        param.setPreviewSize(bestSize.width, bestSize.height);
        if (livenessEntity != null) {
            livenessEntity.setCameraSize(bestSize.width + "x" + bestSize.height);
        }
        return bestSize;
    }

    /**
     * Picks the filtered size whose width/height ratio is closest to the screen's height/width
     * ratio, within 0.2, and falls back to 640x480.
     */
    public final PreviewSize findPreviewSizeByDisplay(Activity activity, Camera.Parameters param) {
        if (previewSize != null) {
            return previewSize;
        }
        List<PreviewSize> sizeList = filterPreviewSizes(activity, param);

        // 默认选择640,480
        previewSize = new PreviewSize(640, 480);

        if (sizeList == null || sizeList.size() == 0) {
            return previewSize;
        }

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // The navigation bar height is added to the display height before the ratio is taken.
        PreviewSize displaySize = new PreviewSize(display.getWidth(), display.getHeight()
                + DXMDisplayUtil.getNavigationBarHeight((activity)));
        // Example: a display 1080 wide and 1920 tall gives 1.778, so 1280x720 (1.778) is chosen,
        // while 640x480 (1.333) differs by 0.444, beyond 0.2, and is skipped.
        float dispRatio = (float) displaySize.height / displaySize.width;
        float diff = Integer.MAX_VALUE;
        for (int i = 0; i < sizeList.size(); i++) {
            PreviewSize temp = sizeList.get(i);
            float ratio = (float) temp.width / (float) temp.height;
            float ratioDiff = Math.abs(ratio - dispRatio);
            // 取比例最接近的
            if (ratioDiff <= 0.2f && ratioDiff < diff) {
                previewSize = temp;
                diff = ratioDiff;
            }
        }
        return previewSize;
    }

    // 过滤黑名单中的尺寸及像素过小或过大的尺寸
    public final List<PreviewSize> filterPreviewSizes(Activity activity, Camera.Parameters param) {
        // Returns null when the camera lists no sizes, and an empty list when every size is
        // filtered out; both callers then use 640x480.
        List<Camera.Size> sizeList = param.getSupportedPreviewSizes();
        if (sizeList == null || sizeList.size() == 0) {
            return null;
        }

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();  //当前屏幕

        List<PreviewSize> filteredSizeList = new ArrayList<>();
        HashMap<Integer, Integer> pixelMap = getSizeOverrides();
        Camera.Size tempSize;
        for (int i = 0; i < sizeList.size(); i++) {
            tempSize = sizeList.get(i);
            // The map pairs one side with the other, so each size is checked in both orientations.
            if (pixelMap.containsKey(tempSize.height) && pixelMap.get(tempSize.height) == tempSize.width) {
                LogUtil.errord("getSupportedPreviewSizes", "" + tempSize.height + "//" + tempSize.width);
                continue;
            } else if (pixelMap.containsKey(tempSize.width) && pixelMap.get(tempSize.width) == tempSize.height) {
                LogUtil.errord("getSupportedPreviewSizes", "" + tempSize.height + "//" + tempSize.width);
                continue;
            } else {
                int pixelSize = tempSize.width * tempSize.height;
                // Kept sizes span 153,600 to 1,228,800 pixels inclusive: 1280x720 (921,600) stays,
                // while 320x240 (76,800) and 1920x1080 (2,073,600) are dropped.
                if (pixelSize >= 480 * 320 && pixelSize <= 1280 * 960) {
                    filteredSizeList.add(new PreviewSize(tempSize.width, tempSize.height));
                }
            }
        }
        return filteredSizeList;
    }

    /**
     * Built fresh on each call from the configured comma-separated "WxH" list plus a built-in 1280
     * to 738 entry; malformed or non-numeric entries are skipped. Keys are the first number, so a
     * configured "1280x720" replaces the built-in entry, and when two entries share a first number
     * only the last is kept.
     */
    public final HashMap<Integer, Integer> getSizeOverrides() {
        String blackPixel = FaceDetectConfig.getInstance().getPixelBlackList();
        HashMap<Integer, Integer> pixelMap = new HashMap<>();
        pixelMap.put(1280, 738);
        if (!TextUtils.isEmpty(blackPixel)) {
            String[] tempSplit = blackPixel.split(",");
            for (int i = 0; i < tempSplit.length; i++) {
                String sizeString = tempSplit[i];
                String[] blackSize = sizeString.split("x");
                if (blackSize.length == 2) {
                    try {
                        pixelMap.put(Integer.valueOf(blackSize[0]), Integer.valueOf(blackSize[1]));
                    } catch (NumberFormatException ne) {

                    }
                }
            }
        }

        return pixelMap;
    }

    /**
     * 选择录制视频的尺寸
     */
    public final PreviewSize chooseVideoSize(
            Context ctx, Camera.Parameters param, PreviewSize previewSize) {
        // Priority order: a video size equal to previewSize, returned as soon as it is found; else
        // the largest size supported for both video and preview, up to 921,600 pixels; else the
        // largest video size within 0.01 of the preview's ratio, under the same cap; else the last
        // preview entry. previewSize must be non-null whenever both lists are present.
        List<Camera.Size> mSupportedVideoSizes = param.getSupportedVideoSizes();
        List<Camera.Size> mSupportedPreviewSizes = param.getSupportedPreviewSizes();

        // Without both lists there is nothing to match, so the preview size is used for the video.
        if (mSupportedVideoSizes == null
                || mSupportedVideoSizes.size() == 0
                || mSupportedPreviewSizes == null
                || mSupportedPreviewSizes.size() == 0) {
            return previewSize;
        }

        float previewRatio = 1.0f * previewSize.width / previewSize.height;
        PreviewSize fullRatioSize = new PreviewSize(0, 0);
        PreviewSize videoSize = new PreviewSize(0, 0);
        // Reused holder for each preview entry; after the loops it holds the last entry of the
        // preview list, which is the final fallback.
        PreviewSize previewSize1 = new PreviewSize(0, 0);
        PreviewSize commargin = new PreviewSize(0, 0);
        for (int i = 0; i < mSupportedVideoSizes.size(); i++) {
            Camera.Size s = mSupportedVideoSizes.get(i);
            videoSize.width = s.width;
            videoSize.height = s.height;
            if (videoSize.width == previewSize.width && videoSize.height == previewSize.height) {
                fullRatioSize.width = videoSize.width;
                fullRatioSize.height = videoSize.height;

                return fullRatioSize;
            }
            for (int j = 0; j < mSupportedPreviewSizes.size(); j++) {
                s = mSupportedPreviewSizes.get(j);
                previewSize1.width = s.width;
                previewSize1.height = s.height;
                // 视频与预览都支持的尺寸，像素上限为1280*720，防止录制的数据过大
                if (videoSize.width == previewSize1.width && videoSize.height == previewSize1.height) {
                    // Because the test is >=, a later size with the same pixel count replaces an
                    // earlier one. Example: with an 800x600 preview, and 1280x720 and 640x480 in
                    // both lists, 1280x720 is chosen.
                    if (videoSize.width * videoSize.height >= commargin.width * commargin.height
                            && videoSize.width * videoSize.height <= 1280 * 720) {
                        commargin.width = videoSize.width;
                        commargin.height = videoSize.height;
                    }
                }
            }
            float ratio = (float) videoSize.width / (float) videoSize.height;
            // Example: an 800x600 preview (1.333) matches a 640x480 video size, while a 1440x1080
            // video size is skipped because its 1,555,200 pixels exceed 921,600.
            if (Math.abs(ratio - previewRatio) < 0.01f) {
                if (videoSize.width >= fullRatioSize.width
                        && videoSize.height >= fullRatioSize.height
                        && videoSize.width * videoSize.height <= 1280 * 720) {
                    fullRatioSize = new PreviewSize(videoSize.width, videoSize.height);
                }
            }
        }
        if (commargin.width > 0) {
            return commargin;
        }
        if (fullRatioSize.width > 0) {
            return fullRatioSize;
        }

        return previewSize1;
    }

    /**
     * May be null before openCamera has configured a camera.
     */
    public PreviewSize getPreviewSize() {
        return previewSize;
    }

    /**
     * Like openCamera, this also clears useFrontCamera on a device with one camera.
     */
    public boolean isFrontCameraEnabled() {
        if (getCameraCount() == 1) {
            useFrontCamera = false;
        }

        return useFrontCamera;
    }

    /**
     * Also releases the VideoRecorder, but only when a camera is open.
     */
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            releaseVideoRecorder();
        }
    }

    /**
     * Registers the callback in buffered mode with one buffer sized for a preview frame;
     * previewSize must already be set. In this mode a frame is delivered only while a buffer is
     * queued, so the callback has to return the buffer with addCallbackBuffer to keep frames
     * coming.
     */
    public void setPreviewCallbackWithBuffers(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        // 默认支持nv21
        if (camera != null) {
            int bufferSize = previewSize.width * previewSize.height;
            int format = camera.getParameters().getPreviewFormat();
            int bits_per_pixel = ImageFormat.getBitsPerPixel(format);
            // NV21 uses 12 bits per pixel, so a 640x480 preview needs 307,200 * 12 / 8 = 460,800
            // bytes.
            bufferSize = bufferSize * bits_per_pixel / 8;
            camera.setPreviewCallbackWithBuffer(previewCallback);
            byte[] buffer = new byte[bufferSize];
            camera.addCallbackBuffer(buffer);
        }
    }

    public int getCameraCount() {
        int num = Camera.getNumberOfCameras();

        return num;
    }

    /**
     * Synchronized, as stopCamera is. A recording less than a second old is not stopped now: a
     * retry is posted to the main thread, and when it runs it stops the recorder and reattaches
     * previewCallback.
     */
    public synchronized void stopRecording() {
        long recordTime = System.currentTimeMillis() - recordStartTime;
        // The time is in whole seconds, so anything under 1000 ms becomes 0, and the posted delay
        // is then 1000 ms.
        recordTime /= 1000;
        // 录像时间未到1s时延迟停止
        if (recordTime < 1) {
            mainHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    stopRecording();
                    if (camera != null && previewCallback != null) {
                        camera.setPreviewCallback(previewCallback);
                    }
                }
            }, 1000L - recordTime);

            return;
        }
        try {
            // Stops the recorder only when startRecording reported it as started; any exception
            // from stop, reset or release is ignored.
            if (mediaRecorder != null && recordReady) {
                mediaRecorder.stop(); // 停止录像
                mediaRecorder.reset(); // 重设录像
                mediaRecorder.release(); // 释放录像资源
                mediaRecorder = null;
            }
        } catch (Exception e) {

            e.getMessage();
        }

    }

    /**
     * Releases the surface, the camera and the VideoRecorder, and restores the front-lens default.
     * Any exception ends the method quietly, so the steps after the failing one are skipped.
     */
    public synchronized void stopCamera() {
        try {
            if (surfaceHolder != null) {
                surfaceHolder.getSurface().release();
            }

            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();

                camera = null;
            }

            useFrontCamera = true;

            releaseVideoRecorder();
        } catch (Exception e) {
        }
    }

    /**
     * 释放视频录制
     */
    public void releaseVideoRecorder() {
        long start = System.currentTimeMillis();
        // Only the VideoRecorder is released here; the MediaRecorder is handled by stopRecording.
        if (videoRecorder != null) {// 视频释放
            videoRecorder.release();
            videoRecorder = null;
        }
        long userTime = System.currentTimeMillis() - start;
    }

    /**
     * Mutable width and height pair; sizes are compared field by field throughout, never by
     * identity.
     */
    public static class PreviewSize {
        public int width;
        public int height;

        public PreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Created and reused by startRecording, then released and cleared by stopRecording.
     */
    public MediaRecorder mediaRecorder;

}
