/*
 * A horizontally paging image carousel that wraps around: children sit side by side, one
 * view-width each, and scrollX selects the visible page. setFocusConfigInfo resets all state, and
 * populateImages builds one cell per bean with a URL, loads its image and starts a handler chain
 * that calls moveToNext every 5 seconds. Dragging moves a target x that computeScroll eases
 * toward. A release or an auto-advance hands off to the Scroller through smoothScrollToPage, which
 * records targetPage. When the animation ends, computeScroll jumps from the wrap targets -1 and
 * childCount back to the real last or first page, and setPotDot reports the bean index to
 * CurrPosListener.
 */
package com.sylara.wallet.newhome.middleground.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import com.baidu.wallet.base.widget.banner.FocusImageCellLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.ViewIds2;

public class FocusImageViewGroup extends ViewGroup implements FocusImageCellLayout.FocusImageEvent {

    /**
     * One slide: imgUrl is loaded into its cell, clickListener runs on tap, and originObj becomes
     * the cell's plain tag.
     */
    public static final class FocusImageBean implements Serializable {

        public String imgUrl;

        public View.OnClickListener clickListener;

        public Object originObj;

    }

    /**
     * Negative, because ln 0.75 < 0. In computeScroll, exp(elapsed / SCROLL_DECAY) equals
     * 0.75^(elapsed / 0.016), so the fraction of the gap covered falls to 0.75 after 16 ms and to
     * about 0.56 after 32 ms.
     */
    public static final float SCROLL_DECAY = (float) (0.016 / Math.log(0.75));

    /**
     * Holds the group weakly, so queued delayed messages do not keep a discarded view reachable.
     * Message 1 reschedules itself every 5000 ms, and senders check hasMessages(1) first so that
     * only one chain runs.
     */
    public static class ImageHandler extends Handler {
        public WeakReference groupRef;

        public ImageHandler(FocusImageViewGroup fromAct) {
            groupRef = new WeakReference(fromAct);
        }

        @Override
        public void handleMessage(Message msg) {
            FocusImageViewGroup parent = (FocusImageViewGroup) groupRef.get();
            // Once the group is gone nothing is rescheduled, so the chain ends.
            if (msg == null || parent == null) {
                return;
            }
            if (msg.what == 1) {
                parent.moveToNext();
                sendMessageDelayed(this.obtainMessage(1), 5000L);
            }
        }
    }

    /**
     * 图片最大数为10张
     */
    public static final int FOCUS_IMAGE_MAX = 10;

    /**
     * 当前第一个可见的屏幕点
     */
    public int currentPage;

    /**
     * 滚动辅助工具类
     */
    public Scroller scroller;

    /**
     * touch事件处理要使用的参数
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Obtained lazily by trackVelocity and recycled on up or cancel.
     */
    public VelocityTracker velocityTracker;

    /**
     * The intercept logic starts a drag at a quarter of this distance.
     */
    public int touchSlop;

    /**
     * Caps the release velocity passed to computeCurrentVelocity.
     */
    public int maxFlingVelocity;

    /**
     * 要滚动的目的页
     */
    public int targetPage = -999;

    /**
     * scrollStatus == 0 静止中， == 1 滚动中
     */
    public int scrollState = 0;

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Fling <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public float flingStartX;

    /**
     * flingStartX is the scroll x that a drag is heading toward; flingStartTime is when it last
     * changed, in seconds from System.nanoTime. computeScroll eases toward flingStartX, measuring
     * elapsed time from flingStartTime.
     */
    public float flingStartTime;

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Touch <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    public float lastTouchX;

    public Context context;

    public AttributeSet attrs;

    /**
     * Child index whose tag_pos is reported. It can differ from the bean index when beans were
     * skipped.
     */
    public int dotPosition = 0;

    /**
     * Raw list; populateImages casts each entry to FocusImageBean.
     */
    public List imageBeans;

    /**
     * The first measure scrolls to currentPage once the width is known, then clears this flag.
     */
    public boolean needsInitialScroll = true;

    /**
     * Size of the bean list, skipped entries included. Auto-advance restarts and scroller-driven
     * scrolling require pageCount > 1, and onTouchEvent ignores touches when it is exactly 1.
     */
    public int pageCount = 1;

    public CurrPosListener currPosListener;

    public ImageHandler messageHandler;


    @Override
    public void submitPage(int changePage) {

    }

    public final void setCellOrigin(FocusImageCellLayout cellLayout, Object origin) {
    }

    /**
     * Receives the bean index and page count from setPotDot, or currentPage and pageCount from
     * setCurrFocusImagePos.
     */
    public static interface CurrPosListener {
        /**
         * @param currentPage 当前页
         * @param pageCount   总页数
         */
        public void setCurrPos(int currentPage, int pageCount);
    }

    // Constructor
    public FocusImageViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusImageViewGroup(Context context) {
        this(context, null);
    }

    public FocusImageViewGroup(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        this.attrs = attrs;
    }

    /**
     * Reads the scaled touch slop and maximum fling velocity, and leaves the scroller in its
     * finished state so that moveToNext can start right away.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        currentPage = 0;

        final ViewConfiguration configuration = ViewConfiguration
                .get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new Scroller(getContext());
        scroller.abortAnimation();

        // The handler uses the Looper of the thread that constructs the view.
        messageHandler = new ImageHandler(this);
        resetCurrPos();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-advance after reattachment, unless a tick is already queued or there is a
        // single page.
        if (messageHandler != null && !messageHandler.hasMessages(1) && pageCount > 1)
            messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1),
                    5000L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain so that no page change runs while the view is detached.
        messageHandler.removeMessages(1);
    }

    /**
     * @param realDots 根据图片数量设置总页数,即总的圆点数
     */
    public void setPotDot(int realDots) {
        // Mirrors the wrap mapping in computeScroll. With 3 children, a targetPage of 3 gives dot
        // 0, -1 gives dot 2, and anything else is clamped to 0..2.
        if (targetPage == -1)
            dotPosition = getChildCount() - 1;
        else if (targetPage == getChildCount())
            dotPosition = 0;
        else
            dotPosition = Math.max(0, Math.min(targetPage, getChildCount() - 1));

        if (currPosListener != null) {

            if (getChildAt(dotPosition) != null){
                if ((getChildAt(dotPosition).getTag(ViewIds2.tag_pos)) != null) {
                    // tag_pos holds the bean index, not the child index, so indicators line up
                    // with the bean list.
                    int index = (Integer) getChildAt(dotPosition).getTag(ViewIds2.tag_pos);
                    currPosListener.setCurrPos(index, realDots);
                }
            }
        }

    }

    public void moveToNext() {
        // A tick that arrives mid-animation is skipped; the next one comes 5 s later.
        if (this.scroller.isFinished()) {
            snapToNearestPage();
            invalidate();
        }
    }

    public void computeScroll() {
        // While the scroller runs, its x is copied into flingStartX, so a drag that starts
        // mid-animation begins from the current position.
        if (this.scroller.computeScrollOffset() && pageCount > 1) {
            this.flingStartX = this.scroller.getCurrX();
            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidate();
        } else if (targetPage != -999 && pageCount > 1) {
            // Wrap targets finish on a copy of a real page. With 3 children of width 1000, a
            // target of 3 ends at scrollX 3000, where dispatchDraw shows page 0, and then jumps to
            // scrollX 0; a target of -1 jumps to 2000.
            if (targetPage == -1) {
                currentPage = getChildCount() - 1;
                scrollTo(currentPage * getWidth(), getScrollY());
            } else if (targetPage == getChildCount()) {
                currentPage = 0;
                scrollTo(0, getScrollY());
            } else {
                currentPage = Math.max(0,
                        Math.min(targetPage, getChildCount() - 1));
            }
            // Clearing the target makes dispatchDraw go back to drawing the single current page.
            targetPage = -999;
        } else if (scrollState == 1 && pageCount > 1) {
            float t = System.nanoTime() / 1e9f;
            // Right after flingStartX changes, e is 1 and the whole gap is covered. 16 ms later e
            // is 0.75, so a remaining gap of 100 px moves 75 px.
            float e = (float) Math.exp((t - flingStartTime) / SCROLL_DECAY);
            float dx = flingStartX - getScrollX();
            super.scrollTo(getScrollX() + (int) (e * dx), getScrollY());
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // This local counts children and shadows the bean-based field.
        int pageCount = getChildCount();
        if (pageCount == 0) {
            return;
        }

        // When nothing is moving, only the current page's child is drawn.
        if (scrollState != 1
                && targetPage == -999) {
            drawChild(canvas, this.getChildAt(currentPage),
                    getDrawingTime());
            return;
        }

        final long drawingTime = getDrawingTime();

        final int width = getWidth();
        final float scrollPos = (float) getScrollX() / width;

        int leftScreen;
        int rightScreen;
        boolean del;
        // Left of page 0, the last page is shifted by -pageCount * width so it appears just before
        // page 0. With 3 pages of width 1000 at scrollX -300, page 2, laid out at 2000, draws at
        // -1000..0.
        if (scrollPos < 0) {
            leftScreen = pageCount - 1;
            rightScreen = 0;
            del = false;
        } else {
            // Past the last page the right neighbour wraps to 0. At scrollX 2300 with 3 pages,
            // page 2 draws normally and page 0 is shifted +3000 to 3000..4000.
            leftScreen = Math.min((int) scrollPos, pageCount - 1);
            rightScreen = (leftScreen + 1) % pageCount;
            del = true;
        }
        if (isValidIndex(leftScreen)) {
            if (rightScreen == 0 && !del) {
                canvas.translate(-pageCount * width, 0);
                drawChild(canvas, getChildAt(leftScreen), drawingTime);
                canvas.translate(pageCount * width, 0);
            } else {
                drawChild(canvas, getChildAt(leftScreen), drawingTime);
            }
        }

        // At an exact page position the right neighbour is not visible, so it is skipped.
        if (!isSamePosition(scrollPos, leftScreen)
                && isValidIndex(rightScreen)) {
            if (rightScreen == 0 && del) {
                canvas.translate(pageCount * width, 0);
                drawChild(canvas, getChildAt(rightScreen), drawingTime);
                canvas.translate(-pageCount * width, 0);
            } else {
                drawChild(canvas, getChildAt(rightScreen), drawingTime);
            }
        }
    }

    /**
     * 忽略为空的canvas或子View
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (null == canvas || null == child) {
            return false;
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }
    }

    /**
     * Tolerance for a float scroll position that sits exactly on an integer page.
     */
    public final boolean isSamePosition(float x1, int x2) {
        return Math.abs(x1 - x2) < 1e-7f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        trackVelocity(event);
        // A down event pauses auto-advance, and up or cancel resumes it. With more than one page, a
        // move of touchSlop / 4 starts a drag and claims the stream; for example, a slop of 16 px
        // gives 4 px.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                activePointerId = event.getPointerId(0);
                if (pageCount == 1) {
                    scrollState = 0;
                } else {
                    // A down during an animation sets scrollState to 1, so the gesture is
                    // intercepted and the moving carousel can be caught.
                    scrollState = !scroller.isFinished() ? 1 : 0;
                }
                if (messageHandler.hasMessages(1)) {
                    messageHandler.removeMessages(1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // -1 when the tracked pointer is not in this event.
                final int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1)
                    break;
                final float x = event.getX(pointerIndex);
                // 移动超过touchSlop的四分之一即开始拖动
                if (pageCount > 1 && (int) Math.abs(x - lastTouchX) >= touchSlop >> 2) {
                    requestDisallowInterceptTouchEvent(true);
                    scrollState = 1;
                    lastTouchX = x;
                    flingStartX = getScrollX();
                    // Starts the easing from the current scroll position, so the first frame does
                    // not jump.
                    flingStartTime = System.nanoTime() / 1e9f;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollState = 0;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                recycleVelocityTracker();
                if (!messageHandler.hasMessages(1) && pageCount > 1)
                    messageHandler.sendMessageDelayed(
                            messageHandler.obtainMessage(1), 5000L);
                break;
        }
        // Returning true while dragging takes the stream away from child cells, so their click
        // listeners do not fire.
        return scrollState != 0;
    }

    /**
     * Places children left to right, each at its measured width and top 0. With children matching
     * the parent, page i occupies i * width; GONE children are skipped and later ones shift left.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                child.layout(childLeft, 0, childLeft + childWidth, childHeight);
                childLeft += childWidth;
            }
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are taken as this view's size regardless of spec mode.
        final int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int screenHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(screenWidth, screenHeight);

        // Measure children
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            final LayoutParams layoutParams = child.getLayoutParams();

            int childWidthSpec;
            if (layoutParams.width > 0) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(layoutParams.width,
                        MeasureSpec.EXACTLY);
            } else if (layoutParams.width == LayoutParams.MATCH_PARENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(screenWidth,
                        MeasureSpec.EXACTLY);
            } else if (layoutParams.width == LayoutParams.WRAP_CONTENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(screenWidth,
                        MeasureSpec.AT_MOST);
            } else {
                // Other negative layout values give spec 0, which is UNSPECIFIED with size 0.
                childWidthSpec = 0;
            }

            int childHeightSpec;
            if (layoutParams.height > 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(
                        layoutParams.height, MeasureSpec.EXACTLY);
            } else if (layoutParams.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(screenHeight,
                        MeasureSpec.EXACTLY);
            } else if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(screenHeight,
                        MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = 0;
            }
            child.measure(childWidthSpec, childHeightSpec);
        }

        if (needsInitialScroll) {
            // The first measure scrolls to the current page, because the width is unknown before
            // this point.
            scrollTo(currentPage * screenWidth, 0);
            needsInitialScroll = false;
        }

    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A single page leaves the touch unconsumed for the parent and other handlers.
        if (pageCount == 1) {
            return false;
        }
        // Keeps ancestor scroll containers from taking the horizontal drag.
        requestDisallowInterceptTouchEvent(true);

        trackVelocity(event);
        final int action = event.getAction();
        float deltaX = 0;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                /*
                 * Remember where the motion event started
                 */
                lastTouchX = event.getX();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollState = 1;
                flingStartX = getScrollX();

                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1)
                    break;

                final float curX = event.getX();
                // deltaX is positive when the finger moves left, which scrolls toward later pages.
                deltaX = lastTouchX - curX;
                lastTouchX = curX;
                if (deltaX < 0) {
                    // While flingStartX is positive, it is clamped at 0: from 30 with deltaX -50,
                    // it adds -30 and stops at 0. From 0 or below it is unclamped, entering the
                    // region where dispatchDraw shows the last page before page 0.
                    if (flingStartX > 0) {
                        flingStartX += Math.max(-flingStartX, deltaX);
                        flingStartTime = System.nanoTime() / 1e9f;
                        invalidate();
                        return true;
                    }
                    flingStartX += deltaX;
                    flingStartTime = System.nanoTime() / 1e9f;

                    invalidate();
                    return true;
                } else if (deltaX > 0 && getChildCount() > 0) {
                    // The limit is the last child's right edge: 3000 for 3 pages of width 1000,
                    // where page 0 is drawn by wrap.
                    final float availableToScroll = getChildAt(
                            getChildCount() - 1).getRight()
                            - flingStartX;
                    if (availableToScroll > 0) {
                        flingStartX += Math.min(availableToScroll, deltaX);
                        flingStartTime = System.nanoTime() / 1e9f;

                        invalidate();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in px/s; positive means the finger moved right, toward earlier
                // pages. startScreen rounds scroll to the nearest page. Example: currentPage 1,
                // width 1000, scrollX 800, velocity 900 gives startScreen 1, position 0.8 < 1, so
                // the target is min(1, 0) = 0. Speeds within ±200 snap to the nearest page.
                if (scrollState == 1) {
                    velocityTracker
                            .computeCurrentVelocity(1000, maxFlingVelocity);
                    int initialVelocity = (int) velocityTracker
                            .getXVelocity(activePointerId);
                    final int mq = getWidth();
                    final int startScreen = (int) Math
                            .floor((getScrollX() + (mq >> 1))
                                    / (float) mq);
                    final float position = (float) getScrollX()
                            / mq;
                    if (initialVelocity > 200 && currentPage > -1) {
                        smoothScrollToPage(
                                Math.min(startScreen, position < startScreen ? currentPage - 1 : currentPage), initialVelocity);
                    } else if (initialVelocity < -200
                            && currentPage < getChildCount()) {
                        smoothScrollToPage(Math.max(startScreen, position > startScreen ? currentPage + 1 : currentPage), initialVelocity);
                    } else {
                        smoothScrollToPage(startScreen, 0);
                    }
                }
                scrollState = 0;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                recycleVelocityTracker();
                // Resumes auto-advance once the gesture ends.
                if (!messageHandler.hasMessages(1) && pageCount > 1)
                    messageHandler.sendMessageDelayed(
                            messageHandler.obtainMessage(1), 5000L);
        }
        return true;
    }

    /**
     * Used by auto-advance. The target is at least currentPage + 1, so the carousel moves forward;
     * on page 2 of 3 at scrollX 2000, max(2, 3) = 3 is the wrap target.
     */
    public final void snapToNearestPage() {
        final int mq = getWidth();
        if (mq == 0)
            return;
        final int startScreen = Math
                .max((int) Math.floor((getScrollX() + (mq >> 1)) / mq), currentPage + 1);
        smoothScrollToPage(startScreen, 100);
    }

    public final void smoothScrollToPage(int whichScreen, int velocity) {
        // -1 and childCount are the two wrap slots on either side of the real pages.
        whichScreen = Math.max(-1, Math.min(whichScreen, getChildCount()));

        targetPage = whichScreen;
        final View focusedChild = getFocusedChild();
        if (focusedChild != null && whichScreen != currentPage
                && focusedChild == getChildAt(this.currentPage))
            focusedChild.clearFocus();

        final int mScreenCount = Math.max(1, Math.abs(whichScreen
                - currentPage));

        final int delta = whichScreen * getWidth() - getScrollX();

        // For one page, the base duration is 120 ms; velocity 2500 adds 120 / 1 * 0.23, giving 147
        // ms. The 100 from snapToNearestPage adds 120 / 0.04 * 0.23 = 690, giving 810 ms, and zero
        // velocity gives 220 ms.
        int duration = (mScreenCount + 1) * 60;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        velocity = Math.abs(velocity);
        if (velocity > 0)
            duration = (int) (duration + duration / (velocity / 2500.0f) * 0.23f);
        else
            duration += 100;

        scroller.startScroll(getScrollX(), 0, delta, 0, duration);

        invalidate();

        // The page is reported when the animation starts, so indicators change before the scroll
        // ends.
        setPotDot(pageCount);
    }

    /**
     * Releases the tracker on up or cancel; trackVelocity obtains a new one on the next event.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public final boolean isValidIndex(int idx) {
        return idx >= 0 && idx < getChildCount();
    }

    /**
     * True unless some cell's focus view has no drawable yet. Children of other types are ignored,
     * and an empty group counts as ready.
     */
    public boolean isImageAllReady() {
        boolean allReady = true;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof FocusImageCellLayout) {
                if (((FocusImageCellLayout) v).getFocusView().getDrawable() == null) {
                    allReady = false;
                    break;
                }
            }
        }
        return allReady;
    }

    public void setCurrFocusImagePos(CurrPosListener currPosListener) {
        this.currPosListener = currPosListener;
        // The listener gets the current state immediately, before any scroll.
        if (currPosListener != null) {
            currPosListener.setCurrPos(currentPage, pageCount);
        }
    }

    /**
     * Stops the auto-advance chain and any animation, returns to page 0 with no target, and
     * replaces the scroller before repopulating; populateImages then restarts the chain.
     */
    public void setFocusConfigInfo(List<FocusImageBean> imageList) {
        if (imageList == null) {
            //避免NPE
            imageList = new ArrayList<FocusImageBean>();
        }
        messageHandler.removeMessages(1);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scrollTo(0, 0);

        currentPage = 0;
        targetPage = -999;

        dotPosition = 0;

        scroller = new Scroller(context);
        scroller.abortAnimation();

        invalidate();

        this.imageBeans = imageList;

        populateImages();
    }

    public final void resetCurrPos() {
        if (currPosListener != null)
            currPosListener.setCurrPos(0, 0);
    }

    public final void populateImages() {
        removeAllViews();
        // pageCount counts every bean, while children are capped at FOCUS_IMAGE_MAX. Beans that
        // are null or have no URL add no child but keep their index, so [a, null, c] gives 2
        // children tagged 0 and 2, with pageCount 3.
        pageCount = imageBeans.size();
        ViewGroup.LayoutParams fllp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        for (int i = 0; i < Math.min(pageCount, FOCUS_IMAGE_MAX); i++) {
            final FocusImageBean mFocusImageBean = (FocusImageBean) imageBeans.get(i);
            if (mFocusImageBean == null || TextUtils.isEmpty(mFocusImageBean.imgUrl)) {
                continue;
            }

            final FocusImageCellLayout iampView = new FocusImageCellLayout(context, null);
            iampView.getFocusView()
                    .setScaleType(ImageView.ScaleType.FIT_XY);
            setCellOrigin(iampView,
                    mFocusImageBean.originObj);
            addView(iampView, fllp);

            //load image
            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                    .setContext(context)
                    .setUrl(mFocusImageBean.imgUrl)
                    .setImageView(iampView.getFocusView())
                    .build());

            iampView.setTag(ViewIds2.tag_pos, i);
            iampView.setTag(mFocusImageBean.originObj);
            iampView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // A tap stops any running animation. The cell is then unclickable for 600 ms,
                    // so repeated taps in that window do not reach the bean's listener again.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    v.setClickable(false);
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            v.setClickable(true);
                        }
                    }, 600L);

                    View.OnClickListener clickListener = mFocusImageBean.clickListener;
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }
        // Starts the 5-second chain unless a tick is already queued.
        if ((!messageHandler.hasMessages(1))) {
            messageHandler.sendMessageDelayed(
                    messageHandler.obtainMessage(1), 5000L);
        }

    }
}
