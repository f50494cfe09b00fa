/* Stand-in for the passport SDK's NewNaLoginUiConfig (no registry serves the SDK): the host's look of the login screens. */
package com.baidu.sapi2.dto.config;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the host's look of the login screens. Only the theme, the login and WeChat buttons and the
 * public agreement list can be set here. The QQ button, carrier agreements and login-font
 * background have getters only, so they read null or 0, and the banner list starts empty.
 */
public class NewNaLoginUiConfig {
    public enum BackBtnVisibility {
        SHOW,
        HIDDEN,
        HIDDEN_NON_CANCELABLE
    }

    public BackBtnVisibility backBtnVisibility;
    public String backText;
    private String appThemeColor;
    private List<String> loginBtnColor;
    private String loginBtnTextColor;
    private int loginBtnIconRes;
    private List<String> wxLoginBtnColor;
    private String wxLoginBtnTextColor;
    private int wxLoginBtnIconRes;
    private List<String> qqLoginBtnColor;
    private String qqLoginBtnTextColor;
    private int qqLoginBtnIconRes;
    private List<NewLoginAgreement> publicAgreementList;
    private NewLoginAgreement cmAgreement;
    private NewLoginAgreement cuAgreement;
    private NewLoginAgreement ctAgreement;
    private List<Drawable> bannerImageList = new ArrayList<>();
    private int loginFontImgBackgroundRes;
    private Drawable loginFontImgBackgroundDrawable;

    public String getAppThemeColor() {
        return appThemeColor;
    }

    public void setAppThemeColor(String color) {
        this.appThemeColor = color;
    }

    public List<String> getLoginBtnColor() {
        return loginBtnColor;
    }

    public void setLoginBtnColor(List<String> colors) {
        this.loginBtnColor = colors;
    }

    public String getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public void setLoginBtnTextColor(String color) {
        this.loginBtnTextColor = color;
    }

    public int getLoginBtnIconRes() {
        return loginBtnIconRes;
    }

    public void setLoginBtnIconRes(int res) {
        this.loginBtnIconRes = res;
    }

    public List<String> getWxLoginBtnColor() {
        return wxLoginBtnColor;
    }

    public void setWxLoginBtnColor(List<String> colors) {
        this.wxLoginBtnColor = colors;
    }

    public String getWxLoginBtnTextColor() {
        return wxLoginBtnTextColor;
    }

    public void setWxLoginBtnTextColor(String color) {
        this.wxLoginBtnTextColor = color;
    }

    public int getWxLoginBtnIconRes() {
        return wxLoginBtnIconRes;
    }

    public void setWxLoginBtnIconRes(int res) {
        this.wxLoginBtnIconRes = res;
    }

    public List<String> getQqLoginBtnColor() {
        return qqLoginBtnColor;
    }

    public String getQqLoginBtnTextColor() {
        return qqLoginBtnTextColor;
    }

    public int getQqLoginBtnIconRes() {
        return qqLoginBtnIconRes;
    }

    public List<NewLoginAgreement> getPublicAgreementList() {
        return publicAgreementList;
    }

    public void setPublicAgreementList(List<NewLoginAgreement> list) {
        this.publicAgreementList = list;
    }

    public NewLoginAgreement getCmAgreement() {
        return cmAgreement;
    }

    public NewLoginAgreement getCuAgreement() {
        return cuAgreement;
    }

    public NewLoginAgreement getCtAgreement() {
        return ctAgreement;
    }

    public List<Drawable> getBannerImageList() {
        return bannerImageList;
    }

    public int getLoginFontImgBackgroundRes() {
        return loginFontImgBackgroundRes;
    }

    public Drawable getLoginFontImgBackgroundDrawable() {
        return loginFontImgBackgroundDrawable;
    }
}
