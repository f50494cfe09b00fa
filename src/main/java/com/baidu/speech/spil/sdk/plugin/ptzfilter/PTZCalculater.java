/*
 * Turns pan, tilt and zoom into a rectangle in normalised output coordinates, and scales that
 * rectangle to pixel bounds on request. Each pan, tilt or zoom change builds a candidate rectangle
 * through transformPtzNormalCoorToViewportCoor and stores it. Pan and tilt changes report
 * "limited" when edge clamping leaves the rectangle unchanged, while zoom changes report it when
 * zoom is clamped. calculateViewportInfo only scales the stored rectangle by the pixel size it is
 * given. The class has no locking of its own, and the adaptor synchronises on the instance.
 */
package com.baidu.speech.spil.sdk.plugin.ptzfilter;

import java.util.Objects;

import newhome.BoundsTracker;

public class PTZCalculater {

    public static final float PTZ_ZOOM_MIN = 1.0f;
    public static final float PTZ_ZOOM_MAX = 2.0f;

    private static String TAG = "PTZCalculater";
    /**
     * Current pan, tilt and zoom, with pan and tilt at 0.5 for centre.
     */
    private final PTZParam mPTZParam = new PTZParam();
    /**
     * Current rectangle, where 0 to 1 spans the full output. It is the frame's placement, so it
     * extends past 0 and 1 when zoomed.
     */
    private final NormalCoor mNormalCoor = new NormalCoor(0.0f,0.0f,1.0f,1.0f);
    private final BoundsTracker mNormalizedViewportInfo = new BoundsTracker();

    private float mTopRec = 0.f;
    private float mBottonRec = 1.f;

    private float mLeftRec = 0.f;
    private float mRightRec = 1.f;

    private int mViewportRealWidth;
    private int mViewportRealHeight;

    /**
     * Scales by the last pixel size. Left and top become offsets, and the right and bottom edges
     * are passed as the width and height.
     */
    private BoundsTracker transformPtzCoorToViewportCoor(NormalCoor ptzNormalCoor) {
        float top = ptzNormalCoor.top;
        float left = ptzNormalCoor.left;
        float height = ptzNormalCoor.bottom;
        float width = ptzNormalCoor.right;

        width *= mViewportRealWidth;
        height *= mViewportRealHeight;
        top *= mViewportRealHeight;
        left *= mViewportRealWidth;

        BoundsTracker bounds = new BoundsTracker();
        bounds.setBounds(left, top, width, height);
        bounds.resize(mViewportRealWidth, mViewportRealHeight);
        return bounds;
    }

    /**
     * Stores the new pan only if it moves the rectangle, and returns true when clamping left the
     * rectangle unchanged. At zoom 1 every pan yields (0, 0, 1, 1), so each pan is reported as
     * limited and the stored pan stays.
     */
    private boolean updatePTZParam_pan(float dx) {
        // update pan
        float value = mPTZParam.pan + dx;
        NormalCoor coor = transformPtzNormalCoorToViewportCoor(value, mPTZParam.tilt, mPTZParam.zoom);
        if (!mNormalCoor.equals(coor)) {
            // update if different
            // update param
            mPTZParam.pan = value;
            mNormalCoor.update(coor);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Same rule as for pan, applied to tilt.
     */
    private boolean updatePTZParam_titl(float dy) {
        // update tilt
        float value = mPTZParam.tilt + dy;
        NormalCoor coor = transformPtzNormalCoorToViewportCoor(mPTZParam.pan, value, mPTZParam.zoom);
        if (!mNormalCoor.equals(coor)) {
            // update if different
            // update param
            mPTZParam.tilt = value;
            mNormalCoor.update(coor);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Remembers the pixel size for the scaling and converts the stored rectangle; it does not
     * recompute the rectangle from pan, tilt and zoom.
     */
    public BoundsTracker calculateViewportInfo(int viewportPixelWidth, int viewportPixelHeight) {
        mViewportRealWidth = viewportPixelWidth;
        mViewportRealHeight = viewportPixelHeight;
        return transformPtzCoorToViewportCoor(mNormalCoor);
    }

    public PTZParam getPTZParam() {
        return mPTZParam;
    }

    /**
     * Accepts the values as given, with no clamp on zoom, and replaces the rectangle with the one
     * they produce.
     */
    public void initPTZ(float pan, float tilt, float zoom) {
        mPTZParam.pan = pan;
        mPTZParam.tilt = tilt;
        mPTZParam.zoom = zoom;
        NormalCoor coor = transformPtzNormalCoorToViewportCoor(mPTZParam.pan, mPTZParam.tilt, mPTZParam.zoom);
        mNormalCoor.update(coor);
    }

    /**
     * Places a frame zoom units wide and high that always covers 0 to 1, so left runs from 1 -
     * zoom up to 0. Zoom 2 at pan 0.5 and tilt 0.5 gives (-0.5, -0.5, 1.5, 1.5). Pan 1 gives left
     * 0 and right 2, and pan 1.5 gives the same because left is clamped at 0. A higher tilt moves
     * top further negative: tilt 1 gives top -1 and bottom 1.
     */
    public NormalCoor transformPtzNormalCoorToViewportCoor(float pan, float tilt, float zoom) {
        float deltaZoom = zoom - PTZ_ZOOM_MIN;
        float halfDeltaZoom = deltaZoom / 2.0f;
        float halfPan = pan - 0.5f;
        float plusDeltaTilt =  -halfDeltaZoom - (tilt - 0.5f);

        float left = -halfDeltaZoom + halfPan;

        // from -xxx to 0
        float top = plusDeltaTilt >= 0 ? 0 : plusDeltaTilt;
        left = left >= 0 ? 0 : left;

        float right = left + zoom;
        float bottom = top + zoom;

        // from 1.0f to +xxx
        right = right <= 1.0f ? 1.0f : right;
        bottom = bottom <= 1.0f ? 1.0f : bottom;

        // restrict, shift only transorm view range
        if (Math.abs(bottom -top) > zoom) {
            top = bottom - zoom;
        }

        if (Math.abs(right - left) > zoom) {
            left = right - zoom;
        }

        if (mTopRec != top || mRightRec != right
                || mLeftRec != left || mBottonRec != bottom) {
            mTopRec = top;
            mRightRec = right;
            mLeftRec = left;
            mBottonRec = bottom;
        }

        NormalCoor coor = new NormalCoor(left, top, right, bottom);
        return coor;
    }

    /**
     * Sets the rectangle directly and leaves pan, tilt and zoom untouched. Returns true when the
     * new rectangle equals the current one.
     */
    public boolean update(float left, float top, float right, float bottom) {
        NormalCoor normalCoor = new NormalCoor(left, top, right, bottom);
        if (!mNormalCoor.equals(normalCoor)) {
            mNormalCoor.update(normalCoor);
        } else {
            return true;
        }
        return false;
    }

    public boolean updatePan(float dx) {
        return updatePTZParam_pan(dx);
    }

    /**
     * Leaves the same state that initPTZ(0.5, 0.5, 1) would produce.
     */
    public void updateReset() {
        mPTZParam.pan = 0.5f;
        mPTZParam.tilt = 0.5f;
        mPTZParam.zoom = 1.0f;
        mNormalCoor.top = 0.0f;
        mNormalCoor.left = 0.0f;
        mNormalCoor.bottom = 1.0f;
        mNormalCoor.right = 1.0f;
    }

    public boolean updateTilt(float dy) {
        return updatePTZParam_titl(dy);
    }

    /**
     * Clamps zoom to 1..2 and builds the rectangle with the current pan and tilt. It then
     * re-derives pan and tilt from the rectangle's centre, which drops any excess the clamps cut
     * off: zoom 2 with pan 1.5 gives left 0 and right 2, so pan becomes 1. The result is always
     * stored.
     */
    public boolean updateZoom(float ds) {
        // update zoom
        boolean isLimited = false;
        float value = mPTZParam.zoom + ds;
        if (value < PTZ_ZOOM_MIN) {
            value = PTZ_ZOOM_MIN;
            isLimited = true;
        }  else if (value > PTZ_ZOOM_MAX) {
            value = PTZ_ZOOM_MAX;
            isLimited = true;
        }
        NormalCoor coor = transformPtzNormalCoorToViewportCoor(mPTZParam.pan, mPTZParam.tilt, value);

        // update param
        mPTZParam.zoom = value;
        mPTZParam.pan = (coor.left + coor.right) / 2.0f;
        mPTZParam.tilt = 1.0f - (coor.top + coor.bottom) / 2.0f;
        mNormalCoor.update(coor);
        return isLimited;
    }

    /**
     * Edges in normalised output coordinates. equals compares all four exactly, so any float
     * difference counts as a change.
     */
    public static class NormalCoor {
        float top;
        float left;
        float bottom;
        float right;

        public NormalCoor() {
        }

        public NormalCoor(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            NormalCoor that = (NormalCoor) o;
            return Float.compare(that.top, top) == 0 && Float.compare(that.left, left) == 0 && Float.compare(that.bottom, bottom) == 0 && Float.compare(that.right, right) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(left, top, right, bottom);
        }

        public void update(NormalCoor normalCoor) {
            this.top = normalCoor.top;
            this.left = normalCoor.left;
            this.bottom = normalCoor.bottom;
            this.right = normalCoor.right;
        }
    }

    /**
     * Callers can only read these values; only the enclosing calculator writes the fields.
     */
    public static class PTZParam {
        private float pan;
        private float tilt;
        private float zoom;

        public PTZParam() {
            this.pan = 0.5f;
            this.tilt = 0.5f;
            this.zoom = 1.0f;
        }

        public PTZParam(float pan, float tilt, float zoom) {
            this.pan = pan;
            this.tilt = tilt;
            this.zoom = zoom;
        }

        public float getPan() {
            return pan;
        }

        public float getTilt() {
            return tilt;
        }

        public float getZoom() {
            return zoom;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            } else if (!(obj instanceof PTZParam)) {
                return false;
            }
            PTZParam param = (PTZParam) obj;
            return pan == param.pan && tilt == param.tilt && zoom == param.zoom;
        }
    }
}
