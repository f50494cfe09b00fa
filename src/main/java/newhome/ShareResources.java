package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Holds the share drawables as static fields, with one create method and one getter for each. Most
 * icons come in a light and a Dark pair. The fileShare* icons ship a single PNG under the plain
 * drawable/ folder, and most share* icons ship one xhdpi and one xxhdpi PNG. When renaming or
 * adding an icon, keep the id string, the folder and the file name inside its create method in
 * step.
 */
public abstract class ShareResources {
    /**
     * Each field wraps the create method of the same name. The matching getter reads it back
     * through getValue and casts the result to DrawableResource. Field order carries no
     * dependency, because every lambda calls only a static method.
     */
    public static final Lazy fileShareMoreIcon = kotlin.LazyKt.lazy(() -> createFileShareMoreIcon());
    public static final Lazy fileShareMoreIconDark = kotlin.LazyKt.lazy(() -> createFileShareMoreIconDark());
    public static final Lazy fileSharePicIcon = kotlin.LazyKt.lazy(() -> createFileSharePicIcon());
    public static final Lazy fileSharePicIconDark = kotlin.LazyKt.lazy(() -> createFileSharePicIconDark());
    public static final Lazy fileShareQqIcon = kotlin.LazyKt.lazy(() -> createFileShareQqIcon());
    public static final Lazy fileShareQqIconDark = kotlin.LazyKt.lazy(() -> createFileShareQqIconDark());
    public static final Lazy fileShareWechatIcon = kotlin.LazyKt.lazy(() -> createFileShareWechatIcon());
    public static final Lazy fileShareWechatIconDark = kotlin.LazyKt.lazy(() -> createFileShareWechatIconDark());
    public static final Lazy fileShareXhsIcon = kotlin.LazyKt.lazy(() -> createFileShareXhsIcon());
    public static final Lazy fileShareXhsIconDark = kotlin.LazyKt.lazy(() -> createFileShareXhsIconDark());
    public static final Lazy shareCloseIcon = kotlin.LazyKt.lazy(() -> createShareCloseIcon());
    public static final Lazy shareCloseIconDark = kotlin.LazyKt.lazy(() -> createShareCloseIconDark());
    public static final Lazy shareCopyLinkIcon = kotlin.LazyKt.lazy(() -> createShareCopyLinkIcon());
    public static final Lazy shareCopyLinkIconDark = kotlin.LazyKt.lazy(() -> createShareCopyLinkIconDark());
    public static final Lazy shareMoreIcon = kotlin.LazyKt.lazy(() -> createShareMoreIcon());
    public static final Lazy shareMoreIconDark = kotlin.LazyKt.lazy(() -> createShareMoreIconDark());
    public static final Lazy sharePicIcon = kotlin.LazyKt.lazy(() -> createSharePicIcon());
    public static final Lazy sharePicIconDark = kotlin.LazyKt.lazy(() -> createSharePicIconDark());
    public static final Lazy shareQqIcon = kotlin.LazyKt.lazy(() -> createShareQqIcon());
    public static final Lazy shareQqIconDark = kotlin.LazyKt.lazy(() -> createShareQqIconDark());
    /**
     * shareRuliuIcon has no Dark field, create method or getter in this class. Theme-switching
     * code cannot find a dark form of it here.
     */
    public static final Lazy shareRuliuIcon = kotlin.LazyKt.lazy(() -> createShareRuliuIcon());
    public static final Lazy shareSavePicIcon = kotlin.LazyKt.lazy(() -> createShareSavePicIcon());
    public static final Lazy shareSavePicIconDark = kotlin.LazyKt.lazy(() -> createShareSavePicIconDark());
    public static final Lazy shareWarningIcon = kotlin.LazyKt.lazy(() -> createShareWarningIcon());
    public static final Lazy shareWarningIconDark = kotlin.LazyKt.lazy(() -> createShareWarningIconDark());
    public static final Lazy shareWechatIcon = kotlin.LazyKt.lazy(() -> createShareWechatIcon());
    public static final Lazy shareWechatIconDark = kotlin.LazyKt.lazy(() -> createShareWechatIconDark());
    public static final Lazy shareWechatPyqIcon = kotlin.LazyKt.lazy(() -> createShareWechatPyqIcon());
    public static final Lazy shareWechatPyqIconDark = kotlin.LazyKt.lazy(() -> createShareWechatPyqIconDark());
    public static final Lazy shareWeiboIcon = kotlin.LazyKt.lazy(() -> createShareWeiboIcon());
    public static final Lazy shareWeiboIconDark = kotlin.LazyKt.lazy(() -> createShareWeiboIconDark());
    /**
     * shareXhsIcon likewise has only its light form declared, even though fileShareXhsIcon has a
     * Dark pair.
     */
    public static final Lazy shareXhsIcon = kotlin.LazyKt.lazy(() -> createShareXhsIcon());

    /**
     * This is the single-PNG shape: one ResourceItem under the plain drawable/ folder, with its
     * qualifier argument taken from EmptySets.emptySet(). That one file is the only candidate
     * registered for this id.
     */
    public static final DrawableResource createFileShareMoreIcon() {
        return new DrawableResource(
                "drawable:file_share_more_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_more_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This uses the same single-PNG shape as createFileShareMoreIcon. The id after "drawable:" and
     * the file stem must both read file_share_pic_icon.
     */
    public static final DrawableResource createFileSharePicIcon() {
        return new DrawableResource(
                "drawable:file_share_pic_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_pic_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This uses the single-PNG shape. The id and the file stem are file_share_qq_icon.
     */
    public static final DrawableResource createFileShareQqIcon() {
        return new DrawableResource(
                "drawable:file_share_qq_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_qq_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This uses the single-PNG shape. The id and the file stem are file_share_wechat_icon.
     */
    public static final DrawableResource createFileShareWechatIcon() {
        return new DrawableResource(
                "drawable:file_share_wechat_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_wechat_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This uses the single-PNG shape. The id and the file stem are file_share_xhs_icon.
     */
    public static final DrawableResource createFileShareXhsIcon() {
        return new DrawableResource(
                "drawable:file_share_xhs_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_xhs_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * A dark variant appends _dark to both the id and the file name, and its file sits in the same
     * drawable/ folder as the light one. Its qualifier set is the same as the light one, so
     * nothing there marks it as dark; the suffix alone keeps the two apart.
     */
    public static final DrawableResource createFileShareMoreIconDark() {
        return new DrawableResource(
                "drawable:file_share_more_icon_dark",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_more_icon_dark.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This is the dark counterpart of createFileSharePicIcon. It has the single-PNG shape and the
     * _dark suffix on both the id and the file.
     */
    public static final DrawableResource createFileSharePicIconDark() {
        return new DrawableResource(
                "drawable:file_share_pic_icon_dark",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_pic_icon_dark.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This is the dark counterpart of createFileShareQqIcon, with the same shape and the _dark
     * suffix.
     */
    public static final DrawableResource createFileShareQqIconDark() {
        return new DrawableResource(
                "drawable:file_share_qq_icon_dark",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_qq_icon_dark.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This is the dark counterpart of createFileShareWechatIcon, with the same shape and the _dark
     * suffix.
     */
    public static final DrawableResource createFileShareWechatIconDark() {
        return new DrawableResource(
                "drawable:file_share_wechat_icon_dark",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_wechat_icon_dark.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This is the dark counterpart of createFileShareXhsIcon, with the same shape and the _dark
     * suffix.
     */
    public static final DrawableResource createFileShareXhsIconDark() {
        return new DrawableResource(
                "drawable:file_share_xhs_icon_dark",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/file_share_xhs_icon_dark.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This is the two-density shape: one ResourceItem per density. Each item's qualifier set must
     * match its folder, XHDPI with drawable-xhdpi and XXHDPI with drawable-xxhdpi. To add a
     * density, add both a file under the matching folder and an item here. The two file names must
     * stay identical apart from the folder.
     */
    public static final DrawableResource createShareCloseIcon() {
        return new DrawableResource(
                "drawable:share_close_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_close_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_close_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareCloseIcon. As with the single-PNG pairs, the
     * qualifier sets carry only density, and dark is marked by the _dark suffix alone.
     */
    public static final DrawableResource createShareCloseIconDark() {
        return new DrawableResource(
                "drawable:share_close_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_close_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_close_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_copy_link_icon.
     */
    public static final DrawableResource createShareCopyLinkIcon() {
        return new DrawableResource(
                "drawable:share_copy_link_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_copy_link_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_copy_link_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareCopyLinkIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareCopyLinkIconDark() {
        return new DrawableResource(
                "drawable:share_copy_link_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_copy_link_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_copy_link_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the two-density shape. Note that it is share_more_icon, which is distinct from
     * file_share_more_icon and its single PNG.
     */
    public static final DrawableResource createShareMoreIcon() {
        return new DrawableResource(
                "drawable:share_more_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_more_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_more_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareMoreIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareMoreIconDark() {
        return new DrawableResource(
                "drawable:share_more_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_more_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_more_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_pic_icon, which is
     * kept apart from file_share_pic_icon.
     */
    public static final DrawableResource createSharePicIcon() {
        return new DrawableResource(
                "drawable:share_pic_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_pic_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_pic_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createSharePicIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createSharePicIconDark() {
        return new DrawableResource(
                "drawable:share_pic_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_pic_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_pic_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_qq_icon.
     */
    public static final DrawableResource createShareQqIcon() {
        return new DrawableResource(
                "drawable:share_qq_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_qq_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_qq_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareQqIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareQqIconDark() {
        return new DrawableResource(
                "drawable:share_qq_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_qq_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_qq_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * Unlike the other share* icons, this one uses the single-PNG shape, with one file under the
     * plain drawable/ folder.
     */
    public static final DrawableResource createShareRuliuIcon() {
        return new DrawableResource(
                "drawable:share_ruliu_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/share_ruliu_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_save_pic_icon.
     */
    public static final DrawableResource createShareSavePicIcon() {
        return new DrawableResource(
                "drawable:share_save_pic_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_save_pic_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_save_pic_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareSavePicIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareSavePicIconDark() {
        return new DrawableResource(
                "drawable:share_save_pic_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_save_pic_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_save_pic_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * The warning pair uses the single-PNG shape rather than the two-density one, even though its
     * names follow the share* pattern.
     */
    public static final DrawableResource createShareWarningIcon() {
        return new DrawableResource(
                "drawable:share_warning_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/share_warning_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This is the dark counterpart of createShareWarningIcon, with one file under drawable/
     * carrying the _dark suffix.
     */
    public static final DrawableResource createShareWarningIconDark() {
        return new DrawableResource(
                "drawable:share_warning_icon_dark",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/share_warning_icon_dark.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_wechat_icon.
     */
    public static final DrawableResource createShareWechatIcon() {
        return new DrawableResource(
                "drawable:share_wechat_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_wechat_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_wechat_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareWechatIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareWechatIconDark() {
        return new DrawableResource(
                "drawable:share_wechat_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_wechat_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_wechat_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_wechat_pyq_icon, which
     * is distinct from share_wechat_icon.
     */
    public static final DrawableResource createShareWechatPyqIcon() {
        return new DrawableResource(
                "drawable:share_wechat_pyq_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_wechat_pyq_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_wechat_pyq_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareWechatPyqIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareWechatPyqIconDark() {
        return new DrawableResource(
                "drawable:share_wechat_pyq_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_wechat_pyq_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_wechat_pyq_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the two-density shape. The id and both file stems are share_weibo_icon.
     */
    public static final DrawableResource createShareWeiboIcon() {
        return new DrawableResource(
                "drawable:share_weibo_icon",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_weibo_icon.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_weibo_icon.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This is the dark counterpart of createShareWeiboIcon. Both density files carry the _dark
     * suffix.
     */
    public static final DrawableResource createShareWeiboIconDark() {
        return new DrawableResource(
                "drawable:share_weibo_icon_dark",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xhdpi/share_weibo_icon_dark.png",
                                -1L,
                                -1L
                        ),
                        new ResourceItem(
                                SetsKt.setOf(DensityQualifier.XXHDPI),
                                "composeResources/cn.evterel.app.feature.common.share/drawable-xxhdpi/share_weibo_icon_dark.png",
                                -1L,
                                -1L
                        )
                })
        );
    }

    /**
     * This uses the single-PNG shape, unlike the two-density share* pairs around it, and it has no
     * dark counterpart in this class.
     */
    public static final DrawableResource createShareXhsIcon() {
        return new DrawableResource(
                "drawable:share_xhs_icon",
                SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/cn.evterel.app.feature.common.share/drawable/share_xhs_icon.png",
                                -1L,
                                -1L))
        );
    }

    /**
     * Every getter has this shape. The receiver is checked for null and never read again. Passing
     * null still throws from checkNotNullParameter, which reports "<this>" as the parameter name.
     */
    public static final DrawableResource getFileShareMoreIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The cast holds because the field's lambda returns the DrawableResource built by
        // createFileShareMoreIcon.
        return (DrawableResource) fileShareMoreIcon.getValue();
    }
    
    public static final DrawableResource getFileSharePicIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileSharePicIcon.getValue();
    }
    
    public static final DrawableResource getFileShareQqIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareQqIcon.getValue();
    }
    
    public static final DrawableResource getFileShareWechatIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareWechatIcon.getValue();
    }
    
    public static final DrawableResource getFileShareXhsIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareXhsIcon.getValue();
    }
    
    public static final DrawableResource getFileShareMoreIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareMoreIconDark.getValue();
    }
    
    public static final DrawableResource getFileSharePicIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileSharePicIconDark.getValue();
    }
    
    public static final DrawableResource getFileShareQqIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareQqIconDark.getValue();
    }
    
    public static final DrawableResource getFileShareWechatIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareWechatIconDark.getValue();
    }
    
    public static final DrawableResource getFileShareXhsIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) fileShareXhsIconDark.getValue();
    }
    
    public static final DrawableResource getShareCloseIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareCloseIcon.getValue();
    }
    
    public static final DrawableResource getShareCloseIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareCloseIconDark.getValue();
    }
    
    public static final DrawableResource getShareCopyLinkIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareCopyLinkIcon.getValue();
    }
    
    public static final DrawableResource getShareCopyLinkIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareCopyLinkIconDark.getValue();
    }
    
    public static final DrawableResource getShareMoreIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareMoreIcon.getValue();
    }
    
    public static final DrawableResource getShareMoreIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareMoreIconDark.getValue();
    }
    
    public static final DrawableResource getSharePicIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) sharePicIcon.getValue();
    }
    
    public static final DrawableResource getSharePicIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) sharePicIconDark.getValue();
    }
    
    public static final DrawableResource getShareQqIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareQqIcon.getValue();
    }
    
    public static final DrawableResource getShareQqIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareQqIconDark.getValue();
    }
    
    public static final DrawableResource getShareRuliuIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareRuliuIcon.getValue();
    }
    
    public static final DrawableResource getShareSavePicIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareSavePicIcon.getValue();
    }
    
    public static final DrawableResource getShareSavePicIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareSavePicIconDark.getValue();
    }
    
    public static final DrawableResource getShareWarningIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWarningIcon.getValue();
    }
    
    public static final DrawableResource getShareWarningIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWarningIconDark.getValue();
    }
    
    public static final DrawableResource getShareWechatIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWechatIcon.getValue();
    }
    
    public static final DrawableResource getShareWechatIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWechatIconDark.getValue();
    }
    
    public static final DrawableResource getShareWechatPyqIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWechatPyqIcon.getValue();
    }
    
    public static final DrawableResource getShareWechatPyqIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWechatPyqIconDark.getValue();
    }
    
    public static final DrawableResource getShareWeiboIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWeiboIcon.getValue();
    }

    public static final DrawableResource getShareWeiboIconDark(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareWeiboIconDark.getValue();
    }
    
    public static final DrawableResource getShareXhsIcon(EmptyPlaceholder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shareXhsIcon.getValue();
    }
}
