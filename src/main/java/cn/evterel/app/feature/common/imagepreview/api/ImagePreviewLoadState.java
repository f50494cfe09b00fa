/*
 * Lists the three load states of a previewed image and caches them once as a Kotlin EnumEntries
 * list in declaration order.
 */
package cn.evterel.app.feature.common.imagepreview.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 图片加载状态
 */
public enum ImagePreviewLoadState {
    /**
     * 加载中
     */
    Loading,

    /**
     * 加载成功
     */
    Success,

    /**
     * 加载失败
     */
    Error;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
