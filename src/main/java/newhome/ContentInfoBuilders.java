/*
 * Static helper that returns a new ContentInfo.Builder copied from an existing ContentInfo, so
 * single fields can then be changed.
 */
package newhome;

import android.view.ContentInfo;

/**
 * 用于创建内容信息构建器的抽象类
 */
public abstract class ContentInfoBuilders {
    // 从给定的ContentInfo对象创建一个新的ContentInfo.Builder
    public static ContentInfo.Builder fromContentInfo(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
