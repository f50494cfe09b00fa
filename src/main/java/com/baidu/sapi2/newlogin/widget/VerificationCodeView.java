/*
 * An EditText that accepts digits up to a configured length but draws its own row of boxes, digits
 * and blinking cursor in onDraw. A Config holds sizes, colors and backgrounds. ConfigBuilder fills
 * a Config, converting dp values to pixels, then either returns it or applies it to a view, which
 * also resets the text and length filter. A TextWatcher updates state on each edit: it clears the
 * completed flag, runs the cursor animator while boxes remain, and calls the OnCompleteListener
 * once the text reaches the maximum length. showCompletedState switches every box to the completed
 * look until the next edit.
 */
package com.baidu.sapi2.newlogin.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * 自定义验证码输入框控件
 */
public class VerificationCodeView extends EditText {

    /**
     * 配置类，用于存储验证码输入框的各种参数
     */
    public static class Config {

        /**
         * Number of boxes and the length-filter limit; onDraw divides the width by it when no item
         * width is set.
         */
        private int maxLength = 6;
        private float spacing = 0.0F;
        /**
         * Any value of zero or less makes onDraw split the view width across the boxes, and leaves
         * the width unchanged in onMeasure.
         */
        private float itemWidth = -1; // 默认自适应
        /**
         * Zero or less makes each box as tall as the view.
         */
        private float itemHeight = -1;
        /**
         * 0 means no drawable, and onDraw fills empty boxes with a plain fallback color.
         */
        private int emptyBackgroundRes = 0;
        /**
         * One Drawable shared by all filled boxes; onDraw sets its bounds again for each box
         * before drawing it.
         */
        private Drawable filledBackground = null;
        private int completedBackgroundRes = 0;
        private int textColor = Color.BLACK; // 默认黑色
        private int completedTextColor = Color.RED; // 默认红色
        /**
         * In raw pixels here; only ConfigBuilder.setTextSize converts from dp.
         */
        private float textSize = 40.0F;
        private int cursorColor = Color.BLUE; // 默认蓝色光标
        private float cursorWidth = 4.0F;
        private boolean fakeBold = true;

        /**
         * The static accessors take the Config explicitly; the matching setters below return the
         * value they store.
         */
        public static int getCompletedTextColor(Config config) {
            return config.completedTextColor;
        }

        public static int getTextColor(Config config) {
            return config.textColor;
        }

        public static float getTextSize(Config config) {
            return config.textSize;
        }

        public static boolean getFakeBold(Config config) {
            return config.fakeBold;
        }

        public static int getCursorColor(Config config) {
            return config.cursorColor;
        }

        public static float getCursorWidth(Config config) {
            return config.cursorWidth;
        }

        public static int getMaxLength(Config config) {
            return config.maxLength;
        }

        public static float getItemWidth(Config config) {
            return config.itemWidth;
        }

        public static float getSpacing(Config config) {
            return config.spacing;
        }

        public static float getItemHeight(Config config) {
            return config.itemHeight;
        }

        public static int getCompletedBackgroundRes(Config config) {
            return config.completedBackgroundRes;
        }

        public static Drawable getFilledBackground(Config config) {
            return config.filledBackground;
        }

        public static int getEmptyBackgroundRes(Config config) {
            return config.emptyBackgroundRes;
        }

        public static int setCompletedTextColor(Config config, int completedTextColor) {
            config.completedTextColor = completedTextColor;
            return completedTextColor;
        }

        public static int setTextColor(Config config, int textColor) {
            config.textColor = textColor;
            return textColor;
        }

        public static int setCursorColor(Config config, int cursorColor) {
            config.cursorColor = cursorColor;
            return cursorColor;
        }

        public static int setMaxLength(Config config, int maxLength) {
            config.maxLength = maxLength;
            return maxLength;
        }

        public static int setCompletedBackgroundRes(Config config, int completedBackgroundRes) {
            config.completedBackgroundRes = completedBackgroundRes;
            return completedBackgroundRes;
        }

        public static int setEmptyBackgroundRes(Config config, int emptyBackgroundRes) {
            config.emptyBackgroundRes = emptyBackgroundRes;
            return emptyBackgroundRes;
        }

        public static float setTextSize(Config config, float textSize) {
            config.textSize = textSize;
            return textSize;
        }

        public static float setItemWidth(Config config, float itemWidth) {
            config.itemWidth = itemWidth;
            return itemWidth;
        }

        public static float setSpacing(Config config, float spacing) {
            config.spacing = spacing;
            return spacing;
        }

        public static float setItemHeight(Config config, float itemHeight) {
            config.itemHeight = itemHeight;
            return itemHeight;
        }

        public static boolean setFakeBold(Config config, boolean fakeBold) {
            config.fakeBold = fakeBold;
            return fakeBold;
        }

        public static Drawable setFilledBackground(Config config, Drawable filledBackground) {
            config.filledBackground = filledBackground;
            return filledBackground;
        }
    }

    // 完成回调接口
    public interface OnCompleteListener {
        void onComplete(String code);
    }

    /**
     * One Paint is reused for boxes, digits and cursor; each drawing step sets its own color and
     * style because earlier steps leave theirs behind.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Config config;
    /**
     * Set by showCompletedState or setCompleted; cleared again by any text change.
     */
    private boolean completed = false;
    /**
     * Flipped by the cursor animator and read by onDraw to decide whether to draw the cursor.
     */
    private boolean cursorVisible = true;
    private ValueAnimator cursorAnimator;
    private OnCompleteListener onCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The config is built before init because applyLengthFilter inside init reads maxLength
        // from it; reversing the order would hit a null config.
        config = new ConfigBuilder(context).build();
        init();
    }

    /**
     * 初始化方法，设置各种属性并添加监听器
     */
    private void init() {
        // 设置基本属性
        setBackground(null);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT); // 文字透明，内容由 onDraw 自行绘制
        setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setTextIsSelectable(false);
        setLongClickable(false);
        setPadding(0, 0, 0, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Turns off state saving, so the entered digits are not restored after the view's state is
        // saved and restored.
        setSaveEnabled(false);
        // Installs a LengthFilter of maxLength, so input cannot exceed the number of boxes.
        applyLengthFilter();

        // 添加文本变化监听器
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当文本改变时重置完成状态
                if (completed) {
                    completed = false;
                }

                final int len = s == null ? 0 : s.length();
                // For example, with maxLength 6, five digits keep the cursor blinking; the sixth
                // stops it and fires onComplete with the six-digit string.
                if (len < Config.getMaxLength(config)) {
                    // 还有位置，继续闪烁光标
                    startCursorBlink();
                } else {
                    // 输入完成，停止光标闪烁并回调
                    stopCursorBlink();
                    // With no listener set, reaching full length only stops the cursor.
                    if (VerificationCodeView.getOnCompleteListener(VerificationCodeView.this) != null && s != null) {
                        VerificationCodeView.getOnCompleteListener(VerificationCodeView.this).onComplete(s.toString());
                    }
                }
                // Redraws on every change because the digits are painted by onDraw, not by
                // EditText.
                invalidate();
            }
        });

        // 创建光标动画器
        setupCursorAnimator();
    }

    /**
     * 设置光标动画
     */
    private void setupCursorAnimator() {
        if (cursorAnimator != null) {
            cursorAnimator.cancel();
        }
        // The value runs from 0 to 1 in 500 ms and back again with REVERSE, forever. The cursor
        // shows below 0.5, so after an initial 250 ms visible it alternates 500 ms hidden and 500
        // ms visible.
        cursorAnimator = ValueAnimator.ofFloat(0f, 1f);
        cursorAnimator.setDuration(500); // 500ms 闪烁周期
        cursorAnimator.setInterpolator(new LinearInterpolator());
        cursorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        cursorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        cursorAnimator.addUpdateListener(this::onCursorAnimationUpdate);
    }

    /**
     * 光标动画更新回调
     */
    private void onCursorAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        boolean shouldBeVisible = value < 0.5f;
        // Invalidates only when visibility flips, not on every animation frame.
        if (cursorVisible != shouldBeVisible) {
            cursorVisible = shouldBeVisible;
            invalidate();
        }
    }

    /**
     * 进入完成状态：停止光标闪烁并给出震动反馈
     */
    public void showCompletedState() {
        // Stays set until the next text change, because afterTextChanged clears it; meanwhile
        // onDraw uses the completed backgrounds and text color and draws no cursor.
        completed = true;
        stopCursorBlink();
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        invalidate();
    }

    /**
     * 开始光标闪烁
     */
    public void startCursorBlink() {
        // The isRunning check keeps the repeated calls from each edit from restarting the blink
        // phase.
        if (cursorAnimator != null && !cursorAnimator.isRunning()) {
            cursorAnimator.start();
        }
    }

    /**
     * 停止光标闪烁
     */
    public void stopCursorBlink() {
        if (cursorAnimator != null) {
            cursorAnimator.cancel();
        }
    }

    // 生命周期方法，控制动画
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 如果正在输入中（未达到最大长度），开始光标闪烁
        final CharSequence text = getText();
        // Full input shows no cursor, so the animator is left stopped.
        if (text == null || text.length() < Config.getMaxLength(config)) {
            startCursorBlink();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // After super, the infinite animator is cancelled so it no longer invalidates a view that
        // is off screen.
        super.onDetachedFromWindow();
        // 停止动画
        stopCursorBlink();
    }

    /**
     * 自定义绘制逻辑
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (config == null) return;

        // 获取当前文本内容
        final CharSequence text = getText();
        final int len = text == null ? 0 : text.length();
        final float w = getWidth();
        final float h = getHeight();

        // 计算每个输入框的宽度和高度
        float itemW = (Config.getItemWidth(config) > 0) ? Config.getItemWidth(config) : (w - Config.getSpacing(config) * (Config.getMaxLength(config) - 1)) / Config.getMaxLength(config);
        float itemH = (Config.getItemHeight(config) > 0) ? Config.getItemHeight(config) : h;
        float totalWidth = itemW * Config.getMaxLength(config) + Config.getSpacing(config) * (Config.getMaxLength(config) - 1);
        // Centers the row: a fixed width of 80 with spacing 20 and six boxes makes a 580 px row,
        // which starts at x = 10 in a 600 px view.
        float startX = (w - totalWidth) / 2;
        float startY = (h - itemH) / 2;

        // 逐个绘制每个数字框
        for (int i = 0; i < Config.getMaxLength(config); i++) {
            float left = startX + i * (itemW + Config.getSpacing(config));
            Rect rect = new Rect((int) left, (int) startY, (int) (left + itemW), (int) (startY + itemH));

            // 根据当前状态设置不同的背景
            Drawable bg = null;
            // The completed state uses the completed background for every box, filled or not;
            // otherwise filled boxes use the shared drawable and empty boxes the empty resource.
            if (completed) {
                if (Config.getCompletedBackgroundRes(config) != 0) {
                    bg = ContextCompat.getDrawable(getContext(), Config.getCompletedBackgroundRes(config));
                }
            } else {
                if (i < len) {
                    if (Config.getFilledBackground(config) != null) {
                        bg = Config.getFilledBackground(config);
                    }
                } else {
                    if (Config.getEmptyBackgroundRes(config) != 0) {
                        bg = ContextCompat.getDrawable(getContext(), Config.getEmptyBackgroundRes(config));
                    }
                }
            }
            if (bg != null) {
                bg.setBounds(rect);
                bg.draw(canvas);
            } else {
                // Used whenever no drawable applies; the fill color depends only on completed.
                paint.setColor(Color.parseColor(completed ? "#0DFF3333" : "#F5F6FA"));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
            }

            // 绘制数字文本
            if (i < len) {
                paint.setColor(completed ? Config.getCompletedTextColor(config) : Config.getTextColor(config));
                paint.setTextSize(Config.getTextSize(config));
                paint.setFakeBoldText(Config.getFakeBold(config));
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.CENTER);
                final Paint.FontMetrics fm = paint.getFontMetrics();
                // Centers the font box vertically. For a rect from 0 to 100 with metrics top −40
                // and bottom 10, the baseline is (100 − 10 + 40) / 2 = 65, so the text spans 25 to
                // 75.
                final float textY = (rect.top + rect.bottom - fm.bottom - fm.top) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), textY, paint);
            }

            // 绘制光标（当前输入位置且未输入完成且光标可见且输入框获得焦点或为空）
            if (!completed && i == len && cursorVisible && (isFocused() || len == 0)) {
                paint.setColor(Config.getCursorColor(config));
                paint.setStrokeWidth(Config.getCursorWidth(config));
                paint.setStyle(Paint.Style.STROKE);
                // For example, 100 px boxes give a 45 px line centered in the box.
                final float cursorHeight = itemH * 0.45f; // 光标高度为数字框高度的45%
                final float cursorX = rect.centerX();
                final float cursorTop = rect.centerY() - cursorHeight / 2;
                final float cursorBottom = rect.centerY() + cursorHeight / 2;
                canvas.drawLine(cursorX, cursorTop, rect.centerX(), cursorBottom, paint);
            }
        }
    }

    /**
     * 应用输入长度限制
     */
    private void applyLengthFilter() {
        // Replaces every existing filter with this single LengthFilter; it must run again after
        // maxLength changes, which ConfigBuilder.apply does through refreshLengthFilter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(Config.getMaxLength(config))});
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Makes an implicit show request, and does nothing if the service is unavailable.
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 测量视图尺寸
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 非 EXACTLY 模式下，按配置的尺寸限制测量结果
        final int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        final int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // 计算视图宽度和高度
        if (Config.getItemWidth(config) > 0) {
            final int neededW = (int) (Config.getItemWidth(config) * Config.getMaxLength(config) + Config.getSpacing(config) * (Config.getMaxLength(config) - 1))
                    + getPaddingLeft() + getPaddingRight();
            // EXACTLY keeps the parent's size and UNSPECIFIED takes the needed size. AT_MOST caps
            // it: needed 580 with at most 500 gives 500.
            if (wMode != MeasureSpec.EXACTLY) wSize = wMode == MeasureSpec.UNSPECIFIED ? neededW : Math.min(neededW, wSize);
        }

        if (Config.getItemHeight(config) > 0) {
            final int neededH = (int) Config.getItemHeight(config) + getPaddingTop() + getPaddingBottom();
            if (hMode != MeasureSpec.EXACTLY) hSize = hMode == MeasureSpec.UNSPECIFIED ? neededH : Math.min(neededH, hSize);
        }
        // super.onMeasure is not called, so this call alone sets the measured size.
        setMeasuredDimension(wSize, hSize);
    }

    /**
     * 始终将光标保持在文本末尾
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        final Editable editable = getEditableText();
        final int len = editable == null ? 0 : editable.length();
        // Moves any caret or selection back to the end; the nested setSelection call re-enters
        // with len,len and stops there, so digits cannot be inserted mid-code.
        if (selStart != len || selEnd != len) setSelection(len);
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * 窗口焦点变化回调
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The cursor blinks only while both the window and this view have focus.
        if (!hasWindowFocus || !isFocused()) {
            stopCursorBlink();
        } else {
            startCursorBlink();
        }
    }

    /**
     * 重置状态
     */
    public void clear() {
        // setText("") already fires afterTextChanged, which clears completed and starts the blink;
        // the lines below repeat those steps.
        setText("");
        completed = false;
        startCursorBlink();
        invalidate();
    }

    /**
     * 获取焦点并显示键盘
     */
    public void focusWithKeyboard() {
        requestFocus();
        startCursorBlink();
        // The keyboard request is posted 100 ms later instead of running at once, so it follows
        // the focus request.
        postDelayed(this::showSoftInput, 100);
    }

    /**
     * 设置完成回调接口
     */
    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * 配置构建器
     */
    public static class ConfigBuilder {
        /**
         * build returns and apply installs this same instance, so later setter calls on the
         * builder also change any view already using it.
         */
        private final Config config;
        private final Context context;

        public ConfigBuilder(Context context) {
            this.context = context;
            this.config = new Config();
        }

        // 设置输入框最大长度
        public ConfigBuilder setMaxLength(int max) {
            Config.setMaxLength(config, max);
            return this;
        }

        // 设置输入框高度（dp转px）
        public ConfigBuilder setItemHeight(float dp) {
            Config.setItemHeight(config, dpToPx(dp));
            return this;
        }

        // 设置输入框宽度（dp转px）
        public ConfigBuilder setItemWidth(float dp) {
            Config.setItemWidth(config, dpToPx(dp));
            return this;
        }

        // 设置输入框间距（dp转px）
        public ConfigBuilder setSpacing(float dp) {
            Config.setSpacing(config, dpToPx(dp));
            return this;
        }

        // 设置文字大小（dp转px）
        public ConfigBuilder setTextSize(float dp) {
            // Converted with the DIP unit, so it follows screen density but not the user's font
            // scale.
            Config.setTextSize(config, dpToPx(dp));
            return this;
        }

        // 设置文字颜色
        public ConfigBuilder setTextColor(int color) {
            Config.setTextColor(config, color);
            return this;
        }

        // 设置填充背景
        public ConfigBuilder setFilledBackground(Drawable drawable) {
            Config.setFilledBackground(config, drawable);
            return this;
        }

        // 设置光标颜色
        public ConfigBuilder setCursorColor(int color) {
            Config.setCursorColor(config, color);
            return this;
        }

        // 设置空背景资源
        public ConfigBuilder setEmptyBackgroundRes(int res) {
            Config.setEmptyBackgroundRes(config, res);
            return this;
        }

        // 设置完成状态背景资源
        public ConfigBuilder setCompletedBackgroundRes(int res) {
            Config.setCompletedBackgroundRes(config, res);
            return this;
        }

        // 设置完成状态文字颜色
        public ConfigBuilder setCompletedTextColor(int color) {
            Config.setCompletedTextColor(config, color);
            return this;
        }

        public ConfigBuilder setFakeBold(boolean fakeBold) {
            Config.setFakeBold(config, fakeBold);
            return this;
        }

        /**
         * 构建最终的配置对象
         */
        public Config build() {
            return config;
        }

        /**
         * 应用配置到视图，并重置视图状态
         */
        public void apply(VerificationCodeView view) {
            // The config is swapped first so that the setText below runs the TextWatcher against
            // the new maxLength.
            VerificationCodeView.setConfig(view, config);
            view.setText("");
            refreshLengthFilter(view);
            // A fixed item size can change the measured size, so a new layout pass is needed.
            view.requestLayout(); // 请求重新布局
            view.invalidate(); // 请求重绘
            final CharSequence text = view.getText();
            if (text == null || text.length() < Config.getMaxLength(config)) {
                view.startCursorBlink();
            }
        }

        // DP转PX
        private float dpToPx(float dp) {
            // For example, at density 3.0, 40 dp becomes 120 px.
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    context.getResources().getDisplayMetrics()
            );
        }
    }

    // 访问器方法
    public static boolean isCompleted(VerificationCodeView view) {
        return view.completed;
    }

    /**
     * Only the flag changes: no redraw is requested, and the next edit clears it again.
     */
    public static boolean setCompleted(VerificationCodeView view, boolean completed) {
        view.completed = completed;
        return completed;
    }

    public static void refreshLengthFilter(VerificationCodeView view) {
        view.applyLengthFilter();
    }

    public static Config getConfig(VerificationCodeView view) {
        return view.config;
    }

    /**
     * Replaces the config without refreshing the length filter or layout; ConfigBuilder.apply
     * performs those steps.
     */
    public static Config setConfig(VerificationCodeView view, Config config) {
        view.config = config;
        return config;
    }

    public static OnCompleteListener getOnCompleteListener(VerificationCodeView view) {
        return view.onCompleteListener;
    }

}
