/*
 * Builds a rounded button from an inflated layout holding an icon and a bold label, and paints its
 * background as a two-color linear gradient. Every background path ends in createGradientDrawable,
 * which checks the two color strings and returns null to leave the previous background in place.
 * The apply*Style methods read the current UI config from the NALoginRouter singleton. For each of
 * background colors, text color and icon, they fall back to built-in defaults when the config or
 * that value is missing. Because the constructors run updateGradientColor, a new button already
 * shows the configured or default colors.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.dto.config.NewNaLoginUiConfig;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import newhome.DrawableResourceIds;
import newhome.LayoutRes;
import newhome.IdRes;

/**
 * 渐变按钮控件,可以动态渐变,也可以更改文本和ico
 */
public class NewLoginGradientButton extends FrameLayout {

    /**
     * Target of every background drawable this class sets.
     */
    private RelativeLayout rootView;
    private ImageView iconView;
    private TextView textView;
    private boolean enabled;

    public NewLoginGradientButton(Context context) {
        super(context);
        initView();
    }

    public NewLoginGradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginGradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. It inflates the layout into this frame, caches the child
     * views and applies a background right away. Text and icon stay as the layout defines them
     * until a setter or apply*Style runs.
     */
    private void initView() {
        inflate(getContext(), LayoutRes.sapi_sdk_newlogin_gradient_button, this);
        rootView = (RelativeLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_gradient_root_view);
        iconView = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_gradient_button_icon);
        textView = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_gradient_button_text);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        updateGradientColor();
    }

    /**
     * 根据颜色列表设置背景渐变
     */
    private void setColorByGradient(List<String> colors) {
        // A null or empty list leaves the current background unchanged.
        if (colors != null && colors.size() > 0) {//非空且至少有一个颜色
            // Passing the single color as both start and end gives a solid fill with the same
            // rounded shape.
            if (colors.size() == 1) {//说明只有一个颜色,需要展示纯色样式
                GradientDrawable gradientDrawable = createGradientDrawable(colors.get(0), colors.get(0));
                // Null means a color string was empty or lacked a leading '#', so the previous
                // background stays.
                if (gradientDrawable != null) {
                    rootView.setBackground(gradientDrawable);
                }
            } else if (colors.size() > 1) {//说明有两种颜色,展示渐变样式
                GradientDrawable gradientDrawable = createGradientDrawable(colors.get(0), colors.get(1));
                if (gradientDrawable != null) {
                    rootView.setBackground(gradientDrawable);
                }
            }
        }
    }

    /**
     * 按UI配置设置渐变背景
     */
    public void updateGradientColor() {
        // The shared login DTO is read at call time, so calling this again after the config
        // changes repaints the button.
        SapiNALoginDTO loginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        // Any non-empty configured list wins over the defaults. If all its entries are invalid
        // (empty or without '#'), the background is left unchanged rather than defaulted.
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getLoginBtnColor() != null
                && loginDTO.uiConfig.getLoginBtnColor().size() != 0) {//使用UI配置的颜色
            setColorByGradient(loginDTO.uiConfig.getLoginBtnColor());
        } else {// 否则使用默认渐变色
            List<String> colors = new ArrayList<>();
            colors.add("#957BFF");
            colors.add("#4E6EF2");
            setColorByGradient(colors);
        }
    }

    /**
     * Applies the phone-login look: the background by the same rule as updateGradientColor, then
     * the text color, then the icon. Each is checked against the config on its own, so a config
     * may override any subset of the three.
     */
    public void applyLoginStyle() {
        SapiNALoginDTO loginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getLoginBtnColor() != null
                && loginDTO.uiConfig.getLoginBtnColor().size() != 0) {//使用UI配置的颜色
            setColorByGradient(loginDTO.uiConfig.getLoginBtnColor());
        } else {// 否则使用默认渐变色
            List<String> colors = new ArrayList<>();
            colors.add("#957BFF");
            colors.add("#4E6EF2");
            setColorByGradient(colors);
        }
        // A non-empty configured value must be a color Color.parseColor accepts, or this throws
        // IllegalArgumentException.
        if (loginDTO != null && loginDTO.uiConfig != null && !TextUtils.isEmpty(loginDTO.uiConfig.getLoginBtnTextColor())) {//如果UI配置中包含了textColor的值,应用之.
            setTextColor(loginDTO.uiConfig.getLoginBtnTextColor());
        } else { //否则使用默认的白色
            setTextColor("#FFFFFF");
        }
        // An icon id of 0 or below counts as unset.
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getLoginBtnIconRes() > 0) { //如果UI配置有图标,使用之
            setIcon(loginDTO.uiConfig.getLoginBtnIconRes());
        } else {// 否则使用默认的手机图标
            setIcon(DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_phone);
        }
    }

    /**
     * qq登录按钮样式配置
     */
    public void applyQqLoginStyle() {
        // Same three-step pattern as applyLoginStyle, reading the Qq fields of the config and
        // falling back to the Qq defaults.
        SapiNALoginDTO loginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getQqLoginBtnColor() != null
                && loginDTO.uiConfig.getQqLoginBtnColor().size() != 0) {//使用UI配置的颜色
            setColorByGradient(loginDTO.uiConfig.getQqLoginBtnColor());
        } else {
            List<String> colors = new ArrayList<>();
            colors.add("#36C6FE");
            colors.add("#00B8FF");
            setColorByGradient(colors);
        }
        if (loginDTO != null && loginDTO.uiConfig != null && !TextUtils.isEmpty(loginDTO.uiConfig.getQqLoginBtnTextColor())) {
            setTextColor(loginDTO.uiConfig.getQqLoginBtnTextColor());
        } else {
            setTextColor("#FFFFFF");
        }
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getQqLoginBtnIconRes() > 0) {
            setIcon(loginDTO.uiConfig.getQqLoginBtnIconRes());
        } else {
            setIcon(DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_third_qq);
        }
    }

    /**
     * 微信登录按钮样式配置
     */
    public void applyWxLoginStyle() {
        // Same three-step pattern again, using the Wx config fields and Wx defaults.
        SapiNALoginDTO loginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getWxLoginBtnColor() != null
                && loginDTO.uiConfig.getWxLoginBtnColor().size() != 0) {//使用UI配置的颜色
            setColorByGradient(loginDTO.uiConfig.getWxLoginBtnColor());
        } else {
            List<String> colors = new ArrayList<>();
            colors.add("#35D27E");
            colors.add("#37DF47");
            setColorByGradient(colors);
        }
        if (loginDTO != null && loginDTO.uiConfig != null && !TextUtils.isEmpty(loginDTO.uiConfig.getWxLoginBtnTextColor())) {
            setTextColor(loginDTO.uiConfig.getWxLoginBtnTextColor());
        } else {
            setTextColor("#FFFFFF");
        }
        if (loginDTO != null && loginDTO.uiConfig != null && loginDTO.uiConfig.getWxLoginBtnIconRes() > 0) {
            setIcon(loginDTO.uiConfig.getWxLoginBtnIconRes());
        } else {
            setIcon(DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_third_wx);
        }
    }

    /**
     * 修改可点击状态
     */
    public void setEnabledStatus(boolean isEnabled) {
        this.enabled = isEnabled;
        // Only opacity changes, to full or 40 percent. setEnabled is not called, so click handling
        // is left to the caller.
        if (isEnabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.4f);
        }
    }

    /**
     * 添加图标
     */
    public void setIcon(@DrawableRes int resId) {
        // Forces the icon visible before loading the resource, so one call is enough to reveal it.
        if (iconView != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(resId);
        }
    }

    /**
     * 添加文本
     */
    public void setText(String text) {
        // Like setIcon, this makes the label visible every time text is set.
        if (textView != null) {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * 设置字体颜色
     * @param textColorValue 字体颜色值 #FFFFFF
     */
    public void setTextColor(String textColorValue) {
        if (textView != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a misspelled hex value.
            textView.setTextColor(Color.parseColor(textColorValue));
        }
    }

    /**
     * 动态修改背景
     */
    public void setGradientBackground(String colorStart, String colorEnd) {
        // Takes the two colors directly and bypasses the UI config. Empty or '#'-less input leaves
        // the background unchanged.
        GradientDrawable gradientDrawable = createGradientDrawable(colorStart, colorEnd);
        if (gradientDrawable != null) {
            rootView.setBackground(gradientDrawable);
        }
    }

    /**
     * 创建渐变色
     */
    public GradientDrawable createGradientDrawable(String colorStart, String colorEnd) {
        // Returns null instead of throwing for empty values or values without a leading '#'. A
        // value that starts with '#' but is not a valid color still makes Color.parseColor throw.
        if (TextUtils.isEmpty(colorStart) || TextUtils.isEmpty(colorEnd)) {
            return null;
        }
        if (!colorStart.startsWith("#") || !colorEnd.startsWith("#")) {
            return null;
        }
        // TR_BL places colorStart at the top-right corner and colorEnd at the bottom-left.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL,
                new int[]{Color.parseColor(colorStart), Color.parseColor(colorEnd)});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The 86 dp radius is converted to pixels for the current display density.
        gradientDrawable.setCornerRadius(ViewUtils.dp2px(getContext(), 86f));
        return gradientDrawable;
    }
}
