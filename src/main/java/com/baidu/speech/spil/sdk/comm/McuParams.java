/*
 * Holds the settings for layout, name display, captions, background image and main-screen
 * resolution as public mutable fields with getter and setter pairs. The no-argument constructor
 * keeps the field defaults (layout 0, both flags off, no image, resolution 1), while the
 * five-argument constructor overwrites every field.
 */
package com.baidu.speech.spil.sdk.comm;

public class McuParams {
    public int layoutParam = 0;//布局
    public boolean showName = false;
    public boolean showAsr = false;//是否显示字幕
    public String backgroundImg;//自定义背景图
    public int resolution = 1;//主屏分辨率

    /**
     * The background image accessors are spelled getBackgoundImg and setBackgoundImg, so callers
     * must use those names to reach backgroundImg.
     */
    public String getBackgoundImg() {
        return backgroundImg;
    }

    public int getLayoutParam() {
        return layoutParam;
    }

    public int getResolution() {
        return resolution;
    }

    public boolean getShowAsr() {
        return showAsr;
    }

    public boolean getShowName() {
        return showName;
    }

    public void setBackgoundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setLayoutParam(int layoutParam) {
        this.layoutParam = layoutParam;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setShowAsr(boolean showAsr) {
        this.showAsr = showAsr;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        // Concatenation prints a null backgroundImg as the text null instead of throwing.
        return "McuParams{" +
                "layoutParam=" + layoutParam +
                ", showName='" + showName +
                ", showAsr=" + showAsr +
                ", backgroundImg=" + backgroundImg + '\'' +
                ", resolution=" + resolution +
                '}';
    }

    public McuParams(int layoutParam, boolean showName, boolean showAsr, String backgroundImg, int resolution) {
        this.layoutParam = layoutParam;
        this.showName = showName;
        this.showAsr = showAsr;
        this.backgroundImg = backgroundImg;
        this.resolution = resolution;
    }

    public McuParams(){}
}
