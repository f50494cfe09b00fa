/*
 * Draws the face-scan overlay: a progress ring, a circular window inside it, and a scan band that
 * sweeps through that window. The whole overlay is shifted vertically so the ring's top sits a
 * fixed distance below the view's top. onLayout fixes the radius and view size, once unless a
 * redraw is requested. onDraw then renders into an offscreen layer in this order: ring, mask,
 * optional upload icon, and finally either the scan band or a translucent fill. The animators feed
 * progress and scanProgress back through setters that invalidate, while the scanStopped,
 * needTranslucentBg and drawGrayTranslucent flags choose the branch each frame takes.
 */
package com.dalvolor.lite.facerecognize.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.dalvolor.lite.facerecognize.FaceRecognizeColorIds;
import com.dalvolor.lite.facerecognize.FaceRecognizeDrawableIds;
import com.dalvolor.lite.facerecognize.StyleableRes;

import java.lang.ref.WeakReference;

/**
 * 带进度圆环、扫描线和圆形遮罩的人脸扫描视图
 */

public class DXMFaceScanView extends View {

    public static final String TAG = "DXMFaceScanView";
    public static final float HEIGHT_RATIO = 0.1f;
    public static final float HEIGHT_EXT_RATIO = 0.2f;
    public static final float WIDTH_SPACE_RATIO = 0.33f;
    public static final int DEST_DIFF_IN_DP = 80;

    /**
     * STEP_FOUR marks a full ring: smoothToProgress compares its target against it exactly, so
     * only a target of exactly 1.0 sets reachedFullProgress.
     */
    public static float STEP_ZERO = 0.00f;
    public static float STEP_ONE = 0.25f;
    public static float STEP_TWO = 0.50f;
    public static float STEP_THREE = 0.75f;
    public static float STEP_FOUR = 1.00f;

    /**
     * Zero means no fill; any other value is painted over the whole layer before the ring in
     * onDraw.
     */
    public int bgPaintColor = 0;
    /**
     * DEST_DIFF_IN_DP in pixels; onDraw shifts the canvas so the ring's top lands this far below
     * the view's top.
     */
    public int destDiffInPixel;
    /**
     * 背景色
     */
    public int backgroundColor;
    /**
     * 前景色
     */
    public int foregroundColor;
    /**
     * 圆环宽度
     */
    public float ringWidth;
    /**
     * 圆的半径
     */
    public float circleRadius;
    /**
     * 当前进度
     */
    public float progress;
    /**
     * 外切矩形
     */
    public RectF ringRect;
    /**
     * 画笔
     */
    public Paint basePaint;
    /**
     * Position of the scan band, animated between 0 and 1: at 1 the band covers the whole inner
     * circle, at 0 it sits entirely above it.
     */
    public float scanProgress;
    /**
     * 扫描线颜色
     */
    public int scanColor;
    public ValueAnimator videoProgressAnimator;
    private ValueAnimator smoothAnimator;
    /**
     * When true, setScanProgress stores the value without invalidating, and drawCircleMask clears
     * the inner circle instead of filling it while scanning has not started.
     */
    public boolean suppressInvalidate = false;
    public RectF clipRect;
    /**
     * Fraction of circleRadius used for the inner circle that is cleared, clipped and filled.
     */
    public float usedArea;
    public boolean needTranslucentBg;
    /**
     * 扫描线循环动画
     */
    public ObjectAnimator scanAnimator;
    public Xfermode clearXfermode;
    /**
     * Progress used by the last drawn scan band; -1 until drawScanLine first runs, and 0 lets
     * drawCircleMask clear the inner circle before scanning starts.
     */
    public float lastScanProgress = -1f;
    public Path clipPath;
    public Paint bitmapPaint;
    public RectF bitmapRect;
    /**
     * Vertical shift applied in the last onDraw; setBitmapForShow copies it into the shown
     * bitmap's y position.
     */
    public int uiTweakOffset;
    /**
     * Bitmap shown inside the circle after scanning stops; drawCircleMask skips it once the
     * referent is gone.
     */
    public WeakReference bitmapRef;
    /**
     * x and y of the shown bitmap on the shifted canvas; used only when it has exactly two
     * entries.
     */
    public int[] bitmapPosition;
    public boolean reachedFullProgress;
    public boolean drawGrayTranslucent = true;
    public Rect previewRect;
    public boolean uploadVideoing = false;
    public int fillColor = Color.BLACK;
    public boolean scanStopped = false;
    public Paint debugPaint;
    public boolean isDebugFaceScanView = false;
    public Paint fillPaint;
    /**
     * Distance from the view's top to the ring's top, viewHeight / 2 - circleRadius.
     */
    public int innerCircleTopOffset;
    public Rect faceDetectRect;
    public int marginX, marginY;
    public int viewWidth, viewHeight;
    /**
     * Set through setNeedDraw; makes onLayout re-read the size and drawScanLine rebuild its clip
     * shapes.
     */
    public boolean needRedraw = false;

    public DXMFaceScanView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DXMFaceScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DXMFaceScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 关于 TypeArray 是 Android中的 一个容器，存储着 通过 obtainStyledAttributes() 获得的 属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Each attribute falls back to the default given here when the XML leaves it out; the
        // array is recycled once all values are read.
        final TypedArray globalTypedArray = context.obtainStyledAttributes(attrs, StyleableRes.DXMFaceScanView);
        //设置背景色
        backgroundColor = globalTypedArray.getColor(StyleableRes.DXMFaceScanView_fs_background_color, 0xFF888888);
        foregroundColor = globalTypedArray.getColor(StyleableRes.DXMFaceScanView_fs_foreground_color, 0xFF0000FF);
        //由于是圆环，所以这就是线宽
        ringWidth = globalTypedArray.getDimension(StyleableRes.DXMFaceScanView_fs_circle_thin, 20F);
        //扫描线颜色
        scanColor = globalTypedArray.getColor(StyleableRes.DXMFaceScanView_fs_scan_color, Color.WHITE);
        //扫描线时间
        final long scanDuration = globalTypedArray.getInt(StyleableRes.DXMFaceScanView_fs_scan_duration, 1200);
        //需要半透明背景
        needTranslucentBg = globalTypedArray.getBoolean(StyleableRes.DXMFaceScanView_is_need_translucent_bg, false);
        //画区域的范围
        usedArea = globalTypedArray.getFloat(StyleableRes.DXMFaceScanView_fs_used_area, 0.95f);
        globalTypedArray.recycle();

        /**
         * 初始化画笔
         * Style有三种，FILL(内部填充)、FILL_AND_STROKE(内部填充并且有外边线)、STROKE(外边线)
         */
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(scanColor);

        // With one target value, ObjectAnimator takes its start value from getScanProgress when
        // started, so the band runs from the current position to 1 and back, forever, scanDuration
        // ms each way.
        scanAnimator = ObjectAnimator.ofFloat(this, "scanProgress", 1f);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setDuration(scanDuration);
        scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // For example, on a screen with density 3, 80 dp gives 240 px.
        destDiffInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEST_DIFF_IN_DP, getResources().getDisplayMetrics());

        // drawDebugRects draws nothing unless debugPaint is created here.
        if (isDebugFaceScanView) {
            debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            debugPaint.setColor(Color.RED);
            debugPaint.setStrokeWidth(2f);
            debugPaint.setStyle(Paint.Style.STROKE);
        }

        // fillPaint draws the translucent inner circle; it starts as fillColor and
        // startDrawGrayTranslucent changes its color.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Decodes the upload icon on every call, scales it into the inner circle's bounding square and
     * recycles it at once, so no decoded copy stays between frames. bitmapRect is built on first
     * use from the size and radius at that time and reused afterwards.
     */
    public final void drawUploadIcon(Canvas canvas) {
        if (null == canvas) {
            return;
        }
        int allWidth = viewWidth;
        int allHeight = viewHeight;
        if (bitmapRect == null) {
            bitmapRect = new RectF();
            bitmapRect.left = allWidth / 2 - circleRadius * usedArea;
            bitmapRect.top = allHeight / 2 - circleRadius * usedArea;
            bitmapRect.right = allWidth / 2 + circleRadius * usedArea;
            bitmapRect.bottom = allHeight / 2 + circleRadius * usedArea;

        }
        canvas.save();
        Bitmap image = BitmapFactory.decodeResource(getResources(), FaceRecognizeDrawableIds.dxm_ic_upload_ocu_default);
        canvas.drawBitmap(image, null, bitmapRect, bitmapPaint);

        image.recycle();
        canvas.restore();
    }

    /**
     * Outlines the face rectangle in red and the preview rectangle in yellow, shifted by yOffset
     * to undo the translation onDraw applied.
     */
    public final void drawDebugRects(Canvas canvas, int yOffset) {
        if (debugPaint != null && isDebugFaceScanView) {
            canvas.translate(0, yOffset);
            if (faceDetectRect != null) {
                debugPaint.setColor(Color.RED);
                canvas.drawRect(faceDetectRect, debugPaint);
            }
            if (previewRect != null) {
                debugPaint.setColor(Color.YELLOW);
                debugPaint.setStrokeWidth(10f);
                canvas.drawRect(previewRect, debugPaint);
            }
        }
    }

    /**
     * 遮罩是背景层叠加出来的效果，其实就是⼀个canvas，对⼀个Bitmap（背景图，其他形状），去挖⼀个形状，再填充再Canvas上就可以达到遮罩的效果了
     */
    public final void drawCircleMask(Canvas canvas) {
        // Before scanning starts, and while no translucent background is wanted, the inner circle
        // is either cleared or filled with fillColor; every other state takes the clearing path
        // below.
        if (!scanAnimator.isStarted() && !scanStopped && !needTranslucentBg) {
            // Clears when scanning is idle and either invalidation is suppressed or the last band
            // was at 0, or whenever the gray overlay is off; otherwise, as on first frames while
            // lastScanProgress is -1, the circle is filled opaque.
            if (!scanAnimator.isStarted() && (suppressInvalidate || lastScanProgress == 0f) || !drawGrayTranslucent) {
                if (clearXfermode == null) {
                    clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
                }
                // CLEAR erases the layer's pixels inside the circle, which is why onDraw draws
                // into a saved layer; the xfermode is removed afterwards so later draws with
                // basePaint blend normally.
                basePaint.setXfermode(clearXfermode);
                basePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, basePaint);
                basePaint.setXfermode(null);
                return;
            }
            basePaint.setColor(fillColor);
            basePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, basePaint);
            return;
        }
        // Removing the view background lets the cleared circle show whatever lies behind this
        // view.
        setBackgroundResource(0);
        if (clearXfermode == null) {
            clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        }
        basePaint.setXfermode(clearXfermode);
        basePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, basePaint);
        basePaint.setXfermode(null);
        // 扫描停止后在圆形区域内展示图片
        if (scanStopped && bitmapRef != null && bitmapRef.get() != null && null != bitmapPosition && bitmapPosition.length == 2) {
            // Built here only if drawScanLine has not built it first; both share the same path.
            if (clipPath == null) {
                clipPath = new Path();
                clipPath.addCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, Path.Direction.CW);
            }
            canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawBitmap((Bitmap) bitmapRef.get(), bitmapPosition[0], bitmapPosition[1], basePaint);
            int left = bitmapPosition[0];
            int top = bitmapPosition[1];
            int right = left + ((Bitmap) bitmapRef.get()).getWidth();
            int bottom = top + ((Bitmap) bitmapRef.get()).getHeight();
            canvas.restore();
        }
        // 进度已满时在顶层覆盖加载色
        if (scanStopped && reachedFullProgress) {
            // Drawn last, so with a full ring after stopping, the loading color covers any shown
            // image.
            basePaint.setColor(getResources().getColor((FaceRecognizeColorIds.dxm_liveness_recog_loading_color)));
            basePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, basePaint);
        }
    }

    /**
     * Fills the inner circle with fillPaint, opaque black at first or half-transparent black after
     * startDrawGrayTranslucent.
     */
    public final void drawTranslucentCircle(Canvas canvas) {
        canvas.save();
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, fillPaint);
        canvas.restore();
    }

    /**
     * 先画背景色圆环，再按进度叠加前景色圆弧
     */
    public final void drawProgressRing(Canvas canvas) {
        // Circle and arc both use circleRadius as the stroke's centre line, so the stroke extends
        // ringWidth / 2 to either side of it.
        canvas.save();
        basePaint.setColor(backgroundColor);
        basePaint.setStrokeWidth(ringWidth);
        basePaint.setStrokeCap(Paint.Cap.ROUND);//定义线的握笔样式:把线段分割成n段时，利用 setStrokeCap() 来改变头尾的形状

        basePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius, basePaint);
        // Built once from the size at the first draw and reused afterwards.
        if (ringRect == null) {
            ringRect = new RectF(viewWidth / 2 - circleRadius, viewHeight / 2 - circleRadius, viewWidth / 2 + circleRadius, viewHeight / 2 + circleRadius);
        }

        // Progress 0..1 maps to 0..360 degrees; starting at -90 puts zero at twelve o'clock, so
        // 0.25 sweeps clockwise to three o'clock.
        float sweepAnglePro = progress * 360;
        basePaint.setColor(foregroundColor);
        /**
         * 限制在矩形内圆形的一部分
         * 第一个参数是矩形边界
         * 第2个参数是圆弧开启的角度
         * 第3个参数是圆弧扫过的角度
         * 第4个参数,画弧线
         */
        canvas.drawArc(ringRect, -90, sweepAnglePro, false, basePaint);
        canvas.restore();
    }

    /**
     * 扫描线是利用裁剪的方法实现的带裁剪通道的Canvas的绘制。利用只看得见的效果，来达成预期的效果
     */
    public final void drawScanLine(Canvas canvas) {
        canvas.save();
        int allWidth = viewWidth;
        int allHeight = viewHeight;
        // Starts as the inner circle's bounding square; after the first frame only its horizontal
        // position is kept, since the end of this method moves it vertically.
        if (clipRect == null || needRedraw) {
            clipRect = new RectF();
            clipRect.left = allWidth / 2 - circleRadius * usedArea;
            clipRect.top = allHeight / 2 - circleRadius * usedArea;
            clipRect.right = allWidth / 2 + circleRadius * usedArea;
            clipRect.bottom = allHeight / 2 + circleRadius * usedArea;
        }

        if (clipPath == null || needRedraw) {
            clipPath = new Path();
            clipPath.addCircle(viewWidth / 2, viewHeight / 2, circleRadius * usedArea, Path.Direction.CW);

        }
        // Everything after this is clipped to the inner circle, so the band shows only where it
        // overlaps the circle.
        canvas.clipPath(clipPath);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(scanColor);
        // Alpha 45 of 255 makes the band a faint tint of scanColor.
        basePaint.setAlpha(45);
        canvas.drawRect(clipRect, basePaint);

        //绘制扫描线
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(2);
        basePaint.setAlpha(0);
        basePaint.setColor(Color.WHITE);
        canvas.drawLine(clipRect.left, clipRect.bottom, clipRect.left + clipRect.width(), clipRect.bottom, basePaint);

        // clipRect位置随扫描进度变化
        final float offsetYTo = allHeight / 2 - circleRadius * usedArea + clipRect.height() * (scanProgress - 1);
        clipRect.offsetTo(clipRect.left, offsetYTo);
        lastScanProgress = scanProgress;
        canvas.restore();
        // Clearing the flag here means a setNeedDraw(true) request rebuilds the clip shapes for
        // one frame only.
        needRedraw = false;
    }

    /**
     * Width available to the ring: 72% of the screen width, for example 777 px on a 1080 px
     * screen.
     */
    public int getAvailableW() {
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int screenH = getResources().getDisplayMetrics().heightPixels;
        return (int) (0.72f * screenW);
    }

    /**
     * Returns a square centred at width / 2 and at height / 2 shifted by src * height / wRatio,
     * with a side of 0.8 * width * usedArea. For width 1000 and usedArea 0.95 the side is 760, so
     * it spans x 120 to 880.
     */
    public Rect getPreviewDetectRect(int src, float hRatio, float wRatio, int width, int height) {
        float x = width / 2, y = height / 2 + src * (height / wRatio);
        float diameter = width * usedArea;
        float halfBox = diameter * 0.8f / 2f;
        Rect rect = new Rect((int) (x - halfBox), (int) (y - halfBox), (int) (x + halfBox), (int) (y + halfBox));
        rect.toString();
        return rect;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Set once: half the available width minus the stroke, for example (777 - 20) / 2 = 378.5
        // px, so the stroke's outer edge fits that width.
        if (circleRadius == 0) {
            circleRadius = (getAvailableW() - ringWidth) / 2;
        }

        // Taken on the first layout or after a redraw request; with viewHeight 1920 and the radius
        // above, innerCircleTopOffset is 581.
        if ((viewWidth == 0 && viewHeight == 0) || needRedraw) {
            // 已经占位区域宽度
            viewWidth = getWidth();
            viewHeight = getHeight();
            innerCircleTopOffset = (int) (viewHeight / 2 - circleRadius);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifts the canvas up so the ring's top sits destDiffInPixel below the view's top: an
        // offset of 581 and 240 px give a shift of 341.
        int offsetY = innerCircleTopOffset - destDiffInPixel;
        uiTweakOffset = offsetY;
        canvas.translate(0, -offsetY);
        // Nothing is drawn until onLayout has recorded a size.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        /*
         * save() 和 restore() 方法, 可以保留 Canvas 的一些状态, 也可以回滚一些操作
         */
        int layerId = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        if (0 != bgPaintColor) {
            canvas.drawColor(bgPaintColor);
        }

        drawProgressRing(canvas);
        drawCircleMask(canvas);
        if (uploadVideoing) {
            drawUploadIcon(canvas);
        }
        // The scan band is drawn only while scanning runs and no translucent background is wanted.
        if (!scanStopped && !needTranslucentBg && scanAnimator.isStarted()) {
            drawScanLine(canvas);
        } else {
            // Returns right after the translucent fill, so debug rectangles are not drawn in this
            // state.
            if (needTranslucentBg && drawGrayTranslucent) {
                drawTranslucentCircle(canvas);
                canvas.restoreToCount(layerId);
                return;
            }
            if (scanProgress != 0 && null != clipRect) {
                clipRect.offsetTo(clipRect.left, clipRect.top);
            }
        }
        canvas.restoreToCount(layerId);
        drawDebugRects(canvas, offsetY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(null);
        // Stops all three animators so none keeps calling into a detached view, then recycles the
        // shown bitmap.
        stopScanning();
        if (videoProgressAnimator != null) {
            videoProgressAnimator.cancel();
        }
        if (smoothAnimator != null) {
            smoothAnimator.cancel();
        }
        releaseBitmap();
    }

    public void releaseBitmap() {
        // Recycles the caller's own bitmap, so it must not be drawn again after this view is
        // detached.
        if (bitmapRef != null && bitmapRef.get() != null && !((Bitmap) bitmapRef.get()).isRecycled()) {
            ((Bitmap) bitmapRef.get()).recycle();
        }
    }

    public void setBgPaintColor(int bgPaintColor) {
        // Ignored while isDebugFaceScanView is true.
        if (!isDebugFaceScanView) {
            this.bgPaintColor = bgPaintColor;
        }
    }

    public void setBitmapForShow(Bitmap bitmap, int[] position) {
        // Only a weak reference is kept, so the caller must hold the bitmap for it to stay on
        // screen. The caller's array gets its y entry overwritten with uiTweakOffset and is kept
        // as is, so later changes to it move the image.
        bitmapRef = new WeakReference(bitmap);
        position[1] = uiTweakOffset;
        bitmapPosition = position;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getInnerCicleTopOffset() {
        return innerCircleTopOffset;
    }

    /**
     * 当前进度
     */
    public void setCurrentProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Kept because scanAnimator reaches this setter by property name through reflection; with
     * suppressInvalidate set the value still changes but no frame is requested.
     */
    @Keep
    public void setScanProgress(float scanProgress) {
        this.scanProgress = scanProgress;
        if (suppressInvalidate) return;
        invalidate();
    }

    @Keep
    public float getCurrentProgress() {
        return progress;
    }

    public void setFaceDetectRect(Rect faceDetectRect) {
        this.faceDetectRect = faceDetectRect;
    }

    public int getDestDiffInPixel() {
        return destDiffInPixel;
    }

    public int getOffSetForUITweak() {
        return uiTweakOffset;
    }

    public void setMarginParams(int marginX, int marginY) {
        this.marginX = marginX;
        this.marginY = marginY;
    }

    public void setNeedDraw(boolean needDraw) {
        this.needRedraw = needDraw;
    }

    public void setPreviewRect(Rect previewRect) {
        this.previewRect = previewRect;
    }

    public void setUploadVideoing(boolean isUploadVideoing) {
        this.uploadVideoing = isUploadVideoing;
        invalidate();
    }

    /**
     * Read by scanAnimator on start to find its start value.
     */
    @Keep
    public float getScanProgress() {
        return scanProgress;
    }

    public void startScanning() {
        // Clearing the flag first makes drawCircleMask stop showing the stopped-state image; an
        // animator already started is left running.
        scanStopped = false;
        if (scanAnimator != null && !scanAnimator.isStarted()) {
            scanAnimator.start();
        }
    }

    /**
     * 停止显示遮罩蒙层
     */
    public void stopDrawGrayTranslucent() {
        // With the flag off, drawCircleMask clears the inner circle and onDraw skips the
        // translucent fill.
        drawGrayTranslucent = false;
        invalidate();
    }

    /**
     * 显示遮罩蒙层
     */
    public void startDrawGrayTranslucent() {
        drawGrayTranslucent = true;
        if (fillPaint != null) {
            // Alpha 0x7F is 127 of 255, so drawTranslucentCircle fills at about half opacity.
            fillPaint.setColor(Color.parseColor("#7F000000"));
        }
        invalidate();
    }

    public void smoothToProgress(float progress) {
        // Decided by the target, not the current ring, so it is set as soon as a move to exactly
        // 1.0 begins.
        reachedFullProgress = progress == STEP_FOUR;
        // Cancelling first keeps two animations from writing progress at once; the new one starts
        // wherever the ring stopped.
        if (smoothAnimator != null) {
            smoothAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progress, progress);
        smoothAnimator = valueAnimator;
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currentProgress = (float) valueAnimator.getAnimatedValue();
                setCurrentProgress(currentProgress);
            }
        });
    }

    public void videoRecordProcessAnimator(boolean reset, int duration, int progress) {
        if (videoProgressAnimator == null) {
            videoProgressAnimator = ValueAnimator.ofFloat(0, 1);
        }
        // A running or started animation is cancelled and the ring returns to 0; an idle animator
        // is left as it is.
        if (reset) {
            if (videoProgressAnimator.isRunning() || videoProgressAnimator.isStarted()) {
                videoProgressAnimator.cancel();
                setCurrentProgress(0);
            }
        } else {
            // A running animation is left alone; otherwise it runs linearly from 0 to 1.
            if (!videoProgressAnimator.isRunning()) {
                videoProgressAnimator.setInterpolator(new LinearInterpolator());
                if (duration < 0) {
                    duration = 10;
                }
                // Duration is seconds times progress in milliseconds: duration 5 with progress 2
                // gives 10000 ms, a negative duration becomes 10 seconds, and progress 0 gives a
                // zero-length run.
                videoProgressAnimator.setDuration(duration * 1000 * progress);
                // Old listeners are dropped first so each start has exactly one listener driving
                // setCurrentProgress.
                videoProgressAnimator.removeAllUpdateListeners();
                videoProgressAnimator.start();
                videoProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float currentProgress = (float) animation.getAnimatedValue();
                        setCurrentProgress(currentProgress);
                    }
                });
            }
        }
    }

    public void stopScanning() {
        // The flag is set before cancelling, so the next frame takes drawCircleMask's stopped
        // path; cancelling leaves scanProgress where it was.
        scanStopped = true;
        invalidate();
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
    }
}
