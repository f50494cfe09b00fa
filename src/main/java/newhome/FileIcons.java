/*
 * Maps a cloud file model to a drawable for its type, and holds the edit feature's drawable
 * resources, each built lazily. getFileIcon checks for a directory first. For files that are not
 * video, audio or image it then tries a lowercase extension table, followed by a fixed sequence of
 * name-based type checks. The media and general types come last, with an "other" icon as the final
 * fallback. The remaining members form trios: a create method builds a DrawableResource for one
 * packaged file, a Lazy field caches it, and a getter taking the Res.drawable holder returns the
 * cached value.
 */
package newhome;

import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * All members are static, and the abstract modifier keeps the class from being instantiated.
 */
public abstract class FileIcons {
    /**
     * The first matching check returns, so the order below decides the icon for any name that
     * satisfies several checks.
     */
    public static final DrawableResource getFileIcon(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // A directory gets the folder icon whatever its name, even a folder called "notes.md".
        if (file.isDir()) {
            return LeftSideDrawables.getFileIconFolder(Res.drawable.INSTANCE);
        }
        String fileName = file.getFileName();
        FileTypes fileTypes = FileTypes.INSTANCE;
        // Media files skip the extension table and fall through to the type checks below.
        if (!fileTypes.isVideoFile(file) && !fileTypes.isAudioFile(file) && !fileTypes.isImageFile(file)) {
            // Takes the text after the last dot, or nothing when there is no dot.
            // "Report.Final.MD" gives "md" and "Makefile" gives no extension. Locale.ROOT keeps
            // the lowercasing independent of the device language.
            String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
            // Kotlin runtime assertion that the lowercased value is non-null.
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            // Each listed extension returns its icon at once; anything else breaks out to the
            // checks below.
            switch (extension) {
                case "js":
                case "jsx":
                    return LeftSideDrawables.getFileIconJavascript(Res.drawable.INSTANCE);
                case "md":
                case "markdown":
                    return LeftSideDrawables.getFileIconMarkdown(Res.drawable.INSTANCE);
                case "py":
                    return LeftSideDrawables.getFileIconPython(Res.drawable.INSTANCE);
                case "ts":
                case "tsx":
                    return LeftSideDrawables.getFileIconTypescript(Res.drawable.INSTANCE);
                case "css":
                    return LeftSideDrawables.getFileIconCss(Res.drawable.INSTANCE);
                case "csv":
                    return LeftSideDrawables.getFileIconCsv(Res.drawable.INSTANCE);
                case "fla":
                case "swf":
                    return LeftSideDrawables.getFileIconFlash(Res.drawable.INSTANCE);
                case "htm":
                case "html":
                    return LeftSideDrawables.getFileIconHtml(Res.drawable.INSTANCE);
                case "sql":
                    return LeftSideDrawables.getFileIconSql(Res.drawable.INSTANCE);
                case "url":
                    return LeftSideDrawables.getFileIconUrl(Res.drawable.INSTANCE);
                case "web":
                    return LeftSideDrawables.getFileIconWeb(Res.drawable.INSTANCE);
                case "yml":
                case "yaml":
                    return LeftSideDrawables.getFileIconYaml(Res.drawable.INSTANCE);
                case "json":
                    return LeftSideDrawables.getFileIconJson(Res.drawable.INSTANCE);
                // An unlisted extension such as "gz" leaves the switch and is tried against the
                // name checks.
                default:
                    break;
            }
        }
        // The name-based checks run in this fixed order, and the first one that returns true
        // decides the icon.
        if (fileTypes.isPanDFile(fileName)) {
            return LeftSideDrawables.getFileIconPand(Res.drawable.INSTANCE);
        }
        if (fileTypes.isFcbFile(fileName)) {
            return LeftSideDrawables.getFileIconFcb(Res.drawable.INSTANCE);
        }
        // Word is tested before Pages, so a name accepted by both checks would get the Word icon.
        if (fileTypes.isWordFile(fileName)) {
            return LeftSideDrawables.getFileIconWord(Res.drawable.INSTANCE);
        }
        if (fileTypes.isPagesFile(fileName)) {
            return LeftSideDrawables.getFileIconPages(Res.drawable.INSTANCE);
        }
        if (fileTypes.isPresentationFile(fileName)) {
            return LeftSideDrawables.getFileIconPpt(Res.drawable.INSTANCE);
        }
        // Spreadsheet is tested before Numbers; swapping these two would change the result for a
        // name accepted by both.
        if (fileTypes.isSpreadsheetFile(fileName)) {
            return LeftSideDrawables.getFileIconExcel(Res.drawable.INSTANCE);
        }
        if (fileTypes.isNumbersFile(fileName)) {
            return LeftSideDrawables.getFileIconNumbers(Res.drawable.INSTANCE);
        }
        if (fileTypes.isPdfFile(fileName)) {
            return LeftSideDrawables.getFileIconPdf(Res.drawable.INSTANCE);
        }
        if (fileTypes.isTxtFile(fileName)) {
            return LeftSideDrawables.getFileIconTxt(Res.drawable.INSTANCE);
        }
        if (fileTypes.isEpubFile(fileName)) {
            return LeftSideDrawables.getFileIconEpub(Res.drawable.INSTANCE);
        }
        if (fileTypes.isArchiveFile(fileName)) {
            return LeftSideDrawables.getFileIconArchive(Res.drawable.INSTANCE);
        }
        if (fileTypes.isSketchFile(fileName)) {
            return LeftSideDrawables.getFileIconSketch(Res.drawable.INSTANCE);
        }
        if (fileTypes.isPsdFile(fileName)) {
            return LeftSideDrawables.getFileIconPsd(Res.drawable.INSTANCE);
        }
        if (fileTypes.isTorrentFile(fileName)) {
            return LeftSideDrawables.getFileIconBt(Res.drawable.INSTANCE);
        }
        if (fileTypes.isExeFile(fileName)) {
            return LeftSideDrawables.getFileIconExe(Res.drawable.INSTANCE);
        }
        if (fileTypes.isApkFile(fileName)) {
            return LeftSideDrawables.getFileIconApk(Res.drawable.INSTANCE);
        }
        if (fileTypes.isIpaFile(fileName)) {
            return LeftSideDrawables.getFileIconIpa(Res.drawable.INSTANCE);
        }
        if (fileTypes.isAiFile(fileName)) {
            return LeftSideDrawables.getFileIconAi(Res.drawable.INSTANCE);
        }
        if (fileTypes.isMmapFile(fileName)) {
            return LeftSideDrawables.getFileIconMmap(Res.drawable.INSTANCE);
        }
        if (fileTypes.isMmFile(fileName)) {
            return LeftSideDrawables.getFileIconMm(Res.drawable.INSTANCE);
        }
        if (fileTypes.isXmindFile(fileName)) {
            return LeftSideDrawables.getFileIconXmind(Res.drawable.INSTANCE);
        }
        if (fileTypes.isDwgFile(fileName)) {
            return LeftSideDrawables.getFileIconCad(Res.drawable.INSTANCE);
        }
        if (fileTypes.isVsdFile(fileName)) {
            return LeftSideDrawables.getFileIconVisio(Res.drawable.INSTANCE);
        }
        if (fileTypes.isVcfFile(fileName)) {
            return LeftSideDrawables.getFileIconVcard(Res.drawable.INSTANCE);
        }
        if (fileTypes.isKeyFile(fileName)) {
            return LeftSideDrawables.getFileIconKeynote(Res.drawable.INSTANCE);
        }
        if (fileTypes.isFontFile(fileName)) {
            return LeftSideDrawables.getFileIconFont(Res.drawable.INSTANCE);
        }
        // The media checks take the whole file model rather than the name, and run only after
        // every name check has failed.
        if (fileTypes.isVideoFile(file)) {
            return LeftSideDrawables.getFileIconVideo(Res.drawable.INSTANCE);
        }
        if (fileTypes.isAudioFile(file)) {
            return LeftSideDrawables.getFileIconAudio(Res.drawable.INSTANCE);
        }
        if (fileTypes.isImageFile(file)) {
            return LeftSideDrawables.getFileIconImage(Res.drawable.INSTANCE);
        }
        // This is the last classified case before the generic fallback.
        if (fileTypes.isGeneralFile(fileName)) {
            return LeftSideDrawables.getFileIconGeneralType(Res.drawable.INSTANCE);
        }
        // Reached when no check accepts the file.
        return LeftSideDrawables.getFileIconOther(Res.drawable.INSTANCE);
    }

    // 编辑模块的 drawable 资源, 每个资源在首次使用时才创建
    /** 关闭图标 - 黑色 */
    public static final Lazy<DrawableResource> darkCloseIcon = LazyKt.lazy(() -> createDarkCloseIcon());

    /** 云空间授权图标 - 空状态 */
    public static final Lazy<DrawableResource> cloudAuthEmpty = LazyKt.lazy(() -> createCloudAuthEmpty());

    /** 云空间授权图标 - 空状态, 暗色 */
    public static final Lazy<DrawableResource> iconCloudAuthEmptyDark = LazyKt.lazy(() -> createCloudAuthEmptyDark());

    /** 云空间关闭图标 - 暗色 */
    public static final Lazy<DrawableResource> cloudCloseDark = LazyKt.lazy(() -> createCloudCloseDark());

    /** 云空间关闭图标 - 亮色 */
    public static final Lazy<DrawableResource> cloudCloseLight = LazyKt.lazy(() -> createCloudCloseLight());

    /** 云空间图标 - 文件夹 */
    public static final Lazy<DrawableResource> cloudFolder = LazyKt.lazy(() -> createCloudFolder());

    /** 云空间图标 - 网盘 */
    public static final Lazy<DrawableResource> cloudNetdisk = LazyKt.lazy(() -> createCloudNetdisk());

    /** 设备文件图标 - AI文件 */
    public static final Lazy<DrawableResource> deviceAi = LazyKt.lazy(() -> createDeviceAi());

    /** 设备文件图标 - APK */
    public static final Lazy<DrawableResource> iconDeviceApk = LazyKt.lazy(() -> createDeviceApk());

    /** 设备文件图标 - 压缩包 */
    public static final Lazy<DrawableResource> iconDeviceArchive = LazyKt.lazy(() -> createDeviceArchive());

    /** 设备文件图标 - 音频 */
    public static final Lazy<DrawableResource> iconDeviceAudio = LazyKt.lazy(() -> createDeviceAudio());

    /** 设备文件图标 - CAD */
    public static final Lazy<DrawableResource> iconDeviceCad = LazyKt.lazy(() -> createDeviceCad());

    /** 设备文件图标 - CSS */
    public static final Lazy<DrawableResource> iconDeviceCss = LazyKt.lazy(() -> createDeviceCss());

    /** 设备文件图标 - CSV */
    public static final Lazy<DrawableResource> iconDeviceCsv = LazyKt.lazy(() -> createDeviceCsv());

    /** 设备文件图标 - DMG */
    public static final Lazy<DrawableResource> iconDeviceDmg = LazyKt.lazy(() -> createDeviceDmg());

    /** 设备文件图标 - DOC */
    public static final Lazy<DrawableResource> iconDeviceDoc = LazyKt.lazy(() -> createDeviceDoc());

    /** 设备文件图标 - EPUB */
    public static final Lazy<DrawableResource> iconDeviceEpub = LazyKt.lazy(() -> createDeviceEpub());

    /** 设备文件图标 - Excel */
    public static final Lazy<DrawableResource> iconDeviceExcel = LazyKt.lazy(() -> createDeviceExcel());

    /** 设备文件图标 - EXE */
    public static final Lazy<DrawableResource> iconDeviceExe = LazyKt.lazy(() -> createDeviceExe());

    /** 设备文件图标 - FLASH */
    public static final Lazy<DrawableResource> iconDeviceFlash = LazyKt.lazy(() -> createDeviceFlash());

    /** 设备文件图标 - 字体 */
    public static final Lazy<DrawableResource> iconDeviceFont = LazyKt.lazy(() -> createDeviceFont());

    /** 设备文件图标 - HTML */
    public static final Lazy<DrawableResource> iconDeviceHtml = LazyKt.lazy(() -> createDeviceHtml());

    /** 设备文件图标 - 图片 */
    public static final Lazy<DrawableResource> iconDeviceImage = LazyKt.lazy(() -> createDeviceImage());

    /** 设备文件图标 - Javascript */
    public static final Lazy<DrawableResource> iconDeviceJavascript = LazyKt.lazy(() -> createDeviceJavascript());

    /** 设备文件图标 - JSON */
    public static final Lazy<DrawableResource> iconDeviceJson = LazyKt.lazy(() -> createDeviceJson());

    /** 设备文件图标 - KEY */
    public static final Lazy<DrawableResource> iconDeviceKey = LazyKt.lazy(() -> createDeviceKey());

    /** 设备文件图标 - Markdown */
    public static final Lazy<DrawableResource> iconDeviceMarkdown = LazyKt.lazy(() -> createDeviceMarkdown());

    /** 设备文件图标 - MM */
    public static final Lazy<DrawableResource> iconDeviceMm = LazyKt.lazy(() -> createDeviceMm());

    /** 设备文件图标 - Numbers 表格 */
    public static final Lazy<DrawableResource> iconDeviceNumbers = LazyKt.lazy(() -> createDeviceNumbers());

    /** 设备文件图标 - 其他 */
    public static final Lazy<DrawableResource> iconDeviceOther = LazyKt.lazy(() -> createDeviceOther());

    /** 设备文件图标 - Pages 文稿 */
    public static final Lazy<DrawableResource> iconDevicePages = LazyKt.lazy(() -> createDevicePages());

    /** 设备文件图标 - PDF */
    public static final Lazy<DrawableResource> iconDevicePdf = LazyKt.lazy(() -> createDevicePdf());

    /** 设备文件图标 - PPT */
    public static final Lazy<DrawableResource> iconDevicePpt = LazyKt.lazy(() -> createDevicePpt());

    /** 设备文件图标 - PSD */
    public static final Lazy<DrawableResource> iconDevicePsd = LazyKt.lazy(() -> createDevicePsd());

    /** 设备文件图标 - Python */
    public static final Lazy<DrawableResource> iconDevicePython = LazyKt.lazy(() -> createDevicePython());

    /** 设备文件图标 - Sketch */
    public static final Lazy<DrawableResource> iconDeviceSketch = LazyKt.lazy(() -> createDeviceSketch());

    /** 设备文件图标 - SQL */
    public static final Lazy<DrawableResource> iconDeviceSql = LazyKt.lazy(() -> createDeviceSql());

    /** 设备文件图标 - 文本 */
    public static final Lazy<DrawableResource> iconDeviceText = LazyKt.lazy(() -> createDeviceText());

    /** 设备文件图标 - TypeScript */
    public static final Lazy<DrawableResource> iconDeviceTypescript = LazyKt.lazy(() -> createDeviceTypescript());

    /** 设备文件图标 - 链接 */
    public static final Lazy<DrawableResource> iconDeviceUrl = LazyKt.lazy(() -> createDeviceUrl());

    /** 设备文件图标 - 视频 */
    public static final Lazy<DrawableResource> iconDeviceVideo = LazyKt.lazy(() -> createDeviceVideo());

    /** 设备文件图标 - VSD */
    public static final Lazy<DrawableResource> iconDeviceVsd = LazyKt.lazy(() -> createDeviceVsd());

    /** 设备文件图标 - WEBP格式图片 */
    public static final Lazy<DrawableResource> iconDeviceWebp = LazyKt.lazy(() -> createDeviceWebp());

    /** 设备文件图标 - XMIND */
    public static final Lazy<DrawableResource> iconDeviceXmind = LazyKt.lazy(() -> createDeviceXmind());

    /** 设备文件图标 - YAML */
    public static final Lazy<DrawableResource> iconDeviceYaml = LazyKt.lazy(() -> createDeviceYaml());

    /** 编辑页通知条关闭 */
    public static final Lazy<DrawableResource> iconEditNoticeClose = LazyKt.lazy(() -> createEditIconNoticeClose());

    /** 导入面板 - 右箭头 */
    public static final Lazy<DrawableResource> editPanelArrowRight = LazyKt.lazy(() -> createPanelArrowRight());

    /** 导入面板 - 相机图标 */
    public static final Lazy<DrawableResource> editPanelCamera = LazyKt.lazy(() -> createPanelCamera());

    /** 导入面板 - 云端文件图标 */
    public static final Lazy<DrawableResource> editPanelCloudFile = LazyKt.lazy(() -> createPanelCloudFile());

    /** 导入面板 - 手机文件图标 */
    public static final Lazy<DrawableResource> editPanelPhoneFile = LazyKt.lazy(() -> createPanelPhoneFile());

    /** 导入面板 - 相册图标 */
    public static final Lazy<DrawableResource> editPanelPhotoVideo = LazyKt.lazy(() -> createPanelPhotoVideo());

    /** 导入面板 - 召唤专家 */
    public static final Lazy<DrawableResource> editPanelSummonExpert = LazyKt.lazy(() -> createPanelSummonExpert());

    /** 导入面板 - 召唤技能 */
    public static final Lazy<DrawableResource> editPanelSummonSkill = LazyKt.lazy(() -> createPanelSummonSkill());

    /** 导入面板 - 微信文件图标 */
    public static final Lazy<DrawableResource> editPanelWechatFile = LazyKt.lazy(() -> createPanelWechatFile());

    /** 提示图标 - 五角星 */
    public static final Lazy<DrawableResource> tipStar = LazyKt.lazy(() -> createTipStar());

    /** 分段再生图标 - 删除 */
    public static final Lazy<DrawableResource> sequenceDelete = LazyKt.lazy(() -> createSequenceDelete());

    /** 分段再生图标 - 删除, 暗色模式 */
    public static final Lazy<DrawableResource> sequenceDeleteDark = LazyKt.lazy(() -> createSequenceDeleteDark());

    /** 分段再生图标 - 编辑 */
    public static final Lazy<DrawableResource> sequenceEdit = LazyKt.lazy(() -> createSequenceEdit());

    /** 分段再生图标 - 编辑, 暗色模式 */
    public static final Lazy<DrawableResource> sequenceEditDark = LazyKt.lazy(() -> createSequenceEditDark());

    /** 分段再生图标 - 引导 */
    public static final Lazy<DrawableResource> sequenceGuide = LazyKt.lazy(() -> createSequenceGuide());

    /** 分段再生图标 - 引导, 暗色模式 */
    public static final Lazy<DrawableResource> sequenceGuideDark = LazyKt.lazy(() -> createSequenceGuideDark());

    /** 分段再生图标 - 左边 */
    public static final Lazy<DrawableResource> editSequenceLeftIcon = LazyKt.lazy(() -> createSequenceLeftIcon());

    /** 分段再生图标 - 左边, 暗色模式 */
    public static final Lazy<DrawableResource> editSequenceLeftIconDark = LazyKt.lazy(() -> createSequenceLeftIconDark());

    /** 分段再生图标 - 更多 */
    public static final Lazy<DrawableResource> editSequenceMore = LazyKt.lazy(() -> createSequenceMore());

    /** 分段再生图标 - 更多, 暗色模式 */
    public static final Lazy<DrawableResource> editSequenceMoreDark = LazyKt.lazy(() -> createSequenceMoreDark());

    /** 召唤面板箭头, 左, 暗色模式 */
    public static final Lazy<DrawableResource> editSummonArrowLeftDark = LazyKt.lazy(() -> createSummonArrowLeftDark());

    /** 召唤面板箭头, 左, 亮色模式 */
    public static final Lazy<DrawableResource> editSummonArrowLeftLight = LazyKt.lazy(() -> createSummonArrowLeftLight());

    /** 召唤面板关闭, 暗色模式 */
    public static final Lazy<DrawableResource> editSummonCloseDark = LazyKt.lazy(() -> createSummonCloseDark());

    /** 召唤面板关闭, 亮色模式 */
    public static final Lazy<DrawableResource> editSummonCloseLight = LazyKt.lazy(() -> createSummonCloseLight());

    /** 关闭图标 - 灰色 */
    public static final Lazy<DrawableResource> grayCloseIcon = LazyKt.lazy(() -> createGrayCloseIcon());

    /**
     * Builds the summon-skill panel image behind editPanelSummonSkill. The empty qualifier set
     * gives one variant for every locale, theme and density.
     */
    public static final DrawableResource createPanelSummonSkill() {
        return new DrawableResource(
                "drawable:edit_icon_panel_summon_skill",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_summon_skill.png", -1L, -1L)));
    }

    /**
     * Python device icon behind iconDevicePython. Calling this directly creates a new resource
     * instead of returning the cached one.
     */
    public static final DrawableResource createDevicePython() {
        return new DrawableResource(
                "drawable:edit_icon_device_python",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_python.png", -1L, -1L)));
    }

    /**
     * Kotlin extension on Res.drawable, hence the "<this>" null check. The holder is otherwise
     * unused, and the value comes from iconDeviceYaml.
     */
    public static final DrawableResource getDeviceYaml(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceYaml.getValue();
    }

    /**
     * APK device icon for iconDeviceApk; the resource key and the file name share the same base
     * name.
     */
    public static final DrawableResource createDeviceApk() {
        return new DrawableResource(
                "drawable:edit_icon_device_apk",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_apk.png", -1L, -1L)));
    }

    /**
     * Light guide image for the sequence view. Because no theme qualifier is set, its dark twin is
     * a separate resource that callers pick themselves.
     */
    public static final DrawableResource createSequenceGuide() {
        return new DrawableResource(
                "drawable:edit_sequence_guide",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_guide.png", -1L, -1L)));
    }

    /**
     * Returns iconEditNoticeClose. Its backing file is an XML drawable, unlike the PNG files used
     * elsewhere here.
     */
    public static final DrawableResource getEditIconNoticeClose(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconEditNoticeClose.getValue();
    }

    /**
     * Archive device icon, built once through iconDeviceArchive; the two -1 arguments are the
     * offset and size handed to ResourceItem.
     */
    public static final DrawableResource createDeviceArchive() {
        return new DrawableResource(
                "drawable:edit_icon_device_archive",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_archive.png", -1L, -1L)));
    }

    /**
     * Dark variant behind editSequenceLeftIconDark; choosing between this and the light variant is
     * left to the caller.
     */
    public static final DrawableResource createSequenceLeftIconDark() {
        return new DrawableResource(
                "drawable:edit_sequence_left_icon_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_left_icon_dark.png", -1L, -1L)));
    }

    /**
     * Returns tipStar. Kotlin's default lazy is synchronized, so createTipStar runs at most once
     * even under concurrent first calls.
     */
    public static final DrawableResource getTipStar(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return tipStar.getValue();
    }

    /**
     * Audio device icon cached in iconDeviceAudio, used only through that field or a direct call.
     */
    public static final DrawableResource createDeviceAudio() {
        return new DrawableResource(
                "drawable:edit_icon_device_audio",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_audio.png", -1L, -1L)));
    }

    /**
     * Light left icon of the sequence view, cached in editSequenceLeftIcon.
     */
    public static final DrawableResource createSequenceLeftIcon() {
        return new DrawableResource(
                "drawable:edit_sequence_left_icon",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_left_icon.png", -1L, -1L)));
    }

    /**
     * Light delete icon from sequenceDelete; getSequenceDeleteDark supplies the dark-mode
     * counterpart.
     */
    public static final DrawableResource getSequenceDelete(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return sequenceDelete.getValue();
    }

    /**
     * CAD device icon cached in iconDeviceCad; its file sits next to the other device icons in the
     * edit feature's drawable folder.
     */
    public static final DrawableResource createDeviceCad() {
        return new DrawableResource(
                "drawable:edit_icon_device_cad",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_cad.png", -1L, -1L)));
    }

    /**
     * Dark "more" icon behind editSequenceMoreDark, the pair of createSequenceMore.
     */
    public static final DrawableResource createSequenceMoreDark() {
        return new DrawableResource(
                "drawable:edit_sequence_more_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_more_dark.png", -1L, -1L)));
    }

    /**
     * Returns the cached sequenceDeleteDark, building it on the first call.
     */
    public static final DrawableResource getSequenceDeleteDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return sequenceDeleteDark.getValue();
    }

    /**
     * CSS device icon for iconDeviceCss, with a single unqualified variant.
     */
    public static final DrawableResource createDeviceCss() {
        return new DrawableResource(
                "drawable:edit_icon_device_css",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_css.png", -1L, -1L)));
    }

    /**
     * Light "more" icon behind editSequenceMore.
     */
    public static final DrawableResource createSequenceMore() {
        return new DrawableResource(
                "drawable:edit_sequence_more",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_more.png", -1L, -1L)));
    }

    /**
     * Returns sequenceEdit; the first access runs createSequenceEdit and later calls reuse that
     * instance.
     */
    public static final DrawableResource getSequenceEdit(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return sequenceEdit.getValue();
    }

    /**
     * CSV device icon for iconDeviceCsv.
     */
    public static final DrawableResource createDeviceCsv() {
        return new DrawableResource(
                "drawable:edit_icon_device_csv",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_csv.png", -1L, -1L)));
    }

    /**
     * Dark left arrow of the summon panel, cached by editSummonArrowLeftDark.
     */
    public static final DrawableResource createSummonArrowLeftDark() {
        return new DrawableResource(
                "drawable:edit_summon_arrow_left_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_arrow_left_dark.png", -1L, -1L)));
    }

    /**
     * Dark counterpart of getSequenceEdit, read from sequenceEditDark.
     */
    public static final DrawableResource getSequenceEditDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return sequenceEditDark.getValue();
    }

    /**
     * DMG device icon for iconDeviceDmg.
     */
    public static final DrawableResource createDeviceDmg() {
        return new DrawableResource(
                "drawable:edit_icon_device_dmg",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_dmg.png", -1L, -1L)));
    }

    /**
     * Light left arrow of the summon panel, cached by editSummonArrowLeftLight.
     */
    public static final DrawableResource createSummonArrowLeftLight() {
        return new DrawableResource(
                "drawable:edit_summon_arrow_left_light",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_arrow_left_light.png", -1L, -1L)));
    }

    /**
     * Returns the cached light guide image from sequenceGuide.
     */
    public static final DrawableResource getSequenceGuide(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return sequenceGuide.getValue();
    }

    /**
     * DOC device icon for iconDeviceDoc.
     */
    public static final DrawableResource createDeviceDoc() {
        return new DrawableResource(
                "drawable:edit_icon_device_doc",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_doc.png", -1L, -1L)));
    }

    /**
     * Dark close button of the summon panel, behind editSummonCloseDark.
     */
    public static final DrawableResource createSummonCloseDark() {
        return new DrawableResource(
                "drawable:edit_summon_close_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_close_dark.png", -1L, -1L)));
    }

    /**
     * Dark guide image read from sequenceGuideDark; the theme is chosen by calling this getter,
     * not by resource qualifiers.
     */
    public static final DrawableResource getSequenceGuideDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return sequenceGuideDark.getValue();
    }

    /**
     * EPUB device icon for iconDeviceEpub.
     */
    public static final DrawableResource createDeviceEpub() {
        return new DrawableResource(
                "drawable:edit_icon_device_epub",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_epub.png", -1L, -1L)));
    }

    /**
     * Light close button of the summon panel, behind editSummonCloseLight.
     */
    public static final DrawableResource createSummonCloseLight() {
        return new DrawableResource(
                "drawable:edit_summon_close_light",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_close_light.png", -1L, -1L)));
    }

    /**
     * Light empty-state image from cloudAuthEmpty; getCloudAuthEmptyDark returns the dark one.
     */
    public static final DrawableResource getCloudAuthEmpty(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return cloudAuthEmpty.getValue();
    }

    /**
     * Excel device icon for iconDeviceExcel.
     */
    public static final DrawableResource createDeviceExcel() {
        return new DrawableResource(
                "drawable:edit_icon_device_excel",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_excel.png", -1L, -1L)));
    }

    /**
     * Returns editSequenceLeftIcon. The getter name drops the field's edit prefix, so search by
     * field when tracing usages.
     */
    public static final DrawableResource getSequenceLeftIcon(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSequenceLeftIcon.getValue();
    }

    /**
     * EXE device icon for iconDeviceExe.
     */
    public static final DrawableResource createDeviceExe() {
        return new DrawableResource(
                "drawable:edit_icon_device_exe",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_exe.png", -1L, -1L)));
    }

    /**
     * Returns iconCloudAuthEmptyDark, built on the first call.
     */
    public static final DrawableResource getCloudAuthEmptyDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconCloudAuthEmptyDark.getValue();
    }

    /**
     * Returns editSequenceLeftIconDark, built on the first call.
     */
    public static final DrawableResource getSequenceLeftIconDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSequenceLeftIconDark.getValue();
    }

    /**
     * Flash device icon for iconDeviceFlash.
     */
    public static final DrawableResource createDeviceFlash() {
        return new DrawableResource(
                "drawable:edit_icon_device_flash",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_flash.png", -1L, -1L)));
    }

    /**
     * Dark cloud-space close icon taken from cloudCloseDark.
     */
    public static final DrawableResource getCloudCloseDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return cloudCloseDark.getValue();
    }

    /**
     * Light "more" icon taken from editSequenceMore.
     */
    public static final DrawableResource getSequenceMore(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSequenceMore.getValue();
    }

    /**
     * Font device icon for iconDeviceFont.
     */
    public static final DrawableResource createDeviceFont() {
        return new DrawableResource(
                "drawable:edit_icon_device_font",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_font.png", -1L, -1L)));
    }

    /**
     * Light cloud-space close icon taken from cloudCloseLight.
     */
    public static final DrawableResource getCloudCloseLight(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return cloudCloseLight.getValue();
    }

    /**
     * Dark "more" icon taken from editSequenceMoreDark.
     */
    public static final DrawableResource getSequenceMoreDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSequenceMoreDark.getValue();
    }

    /**
     * HTML device icon for iconDeviceHtml.
     */
    public static final DrawableResource createDeviceHtml() {
        return new DrawableResource(
                "drawable:edit_icon_device_html",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_html.png", -1L, -1L)));
    }

    /**
     * Folder image from cloudFolder; it is a separate resource from the folder icon that
     * getFileIcon returns.
     */
    public static final DrawableResource getCloudFolder(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return cloudFolder.getValue();
    }

    /**
     * Dark summon-panel arrow from editSummonArrowLeftDark.
     */
    public static final DrawableResource getSummonArrowLeftDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSummonArrowLeftDark.getValue();
    }

    /**
     * Generic image device icon for iconDeviceImage; WEBP images have their own resource in
     * createDeviceWebp.
     */
    public static final DrawableResource createDeviceImage() {
        return new DrawableResource(
                "drawable:edit_icon_device_image",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_image.png", -1L, -1L)));
    }

    /**
     * Returns cloudNetdisk, built on the first call.
     */
    public static final DrawableResource getCloudNetdisk(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return cloudNetdisk.getValue();
    }

    /**
     * Light summon-panel arrow from editSummonArrowLeftLight.
     */
    public static final DrawableResource getSummonArrowLeftLight(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSummonArrowLeftLight.getValue();
    }

    /**
     * JavaScript device icon for iconDeviceJavascript.
     */
    public static final DrawableResource createDeviceJavascript() {
        return new DrawableResource(
                "drawable:edit_icon_device_javascript",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_javascript.png", -1L, -1L)));
    }

    /**
     * Returns deviceAi, whose field name, unlike the other device fields, has no icon prefix.
     */
    public static final DrawableResource getDeviceAi(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return deviceAi.getValue();
    }

    /**
     * Dark summon-panel close button from editSummonCloseDark.
     */
    public static final DrawableResource getSummonCloseDark(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSummonCloseDark.getValue();
    }

    /**
     * JSON device icon for iconDeviceJson.
     */
    public static final DrawableResource createDeviceJson() {
        return new DrawableResource(
                "drawable:edit_icon_device_json",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_json.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceApk, created by createDeviceApk on first use.
     */
    public static final DrawableResource getDeviceApk(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceApk.getValue();
    }

    /**
     * Light summon-panel close button from editSummonCloseLight.
     */
    public static final DrawableResource getSummonCloseLight(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return editSummonCloseLight.getValue();
    }

    /**
     * KEY device icon for iconDeviceKey.
     */
    public static final DrawableResource createDeviceKey() {
        return new DrawableResource(
                "drawable:edit_icon_device_key",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_key.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceArchive, created by createDeviceArchive on first use.
     */
    public static final DrawableResource getDeviceArchive(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceArchive.getValue();
    }

    /**
     * Gray close icon for grayCloseIcon; unlike most resources here, its key and file name have no
     * edit prefix.
     */
    public static final DrawableResource createGrayCloseIcon() {
        return new DrawableResource(
                "drawable:gray_close_icon",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/gray_close_icon.png", -1L, -1L)));
    }

    /**
     * Markdown device icon for iconDeviceMarkdown.
     */
    public static final DrawableResource createDeviceMarkdown() {
        return new DrawableResource(
                "drawable:edit_icon_device_markdown",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_markdown.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceAudio, created by createDeviceAudio on first use.
     */
    public static final DrawableResource getDeviceAudio(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceAudio.getValue();
    }

    /**
     * MM device icon for iconDeviceMm.
     */
    public static final DrawableResource createDeviceMm() {
        return new DrawableResource(
                "drawable:edit_icon_device_mm",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_mm.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceCad, created by createDeviceCad on first use.
     */
    public static final DrawableResource getDeviceCad(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceCad.getValue();
    }

    /**
     * Numbers device icon for iconDeviceNumbers.
     */
    public static final DrawableResource createDeviceNumbers() {
        return new DrawableResource(
                "drawable:edit_icon_device_numbers",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_numbers.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceCss, created by createDeviceCss on first use.
     */
    public static final DrawableResource getDeviceCss(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceCss.getValue();
    }

    /**
     * Catch-all device icon for iconDeviceOther.
     */
    public static final DrawableResource createDeviceOther() {
        return new DrawableResource(
                "drawable:edit_icon_device_other",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_other.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceCsv, created by createDeviceCsv on first use.
     */
    public static final DrawableResource getDeviceCsv(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceCsv.getValue();
    }

    /**
     * Pages device icon for iconDevicePages.
     */
    public static final DrawableResource createDevicePages() {
        return new DrawableResource(
                "drawable:edit_icon_device_pages",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_pages.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceDmg, created by createDeviceDmg on first use.
     */
    public static final DrawableResource getDeviceDmg(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceDmg.getValue();
    }

    /**
     * PDF device icon for iconDevicePdf.
     */
    public static final DrawableResource createDevicePdf() {
        return new DrawableResource(
                "drawable:edit_icon_device_pdf",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_pdf.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceDoc, created by createDeviceDoc on first use.
     */
    public static final DrawableResource getDeviceDoc(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceDoc.getValue();
    }

    /**
     * PPT device icon for iconDevicePpt.
     */
    public static final DrawableResource createDevicePpt() {
        return new DrawableResource(
                "drawable:edit_icon_device_ppt",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_ppt.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceEpub, created by createDeviceEpub on first use.
     */
    public static final DrawableResource getDeviceEpub(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceEpub.getValue();
    }

    /**
     * PSD device icon for iconDevicePsd.
     */
    public static final DrawableResource createDevicePsd() {
        return new DrawableResource(
                "drawable:edit_icon_device_psd",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_psd.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceExcel, created by createDeviceExcel on first use.
     */
    public static final DrawableResource getDeviceExcel(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceExcel.getValue();
    }

    /**
     * Returns iconDeviceExe, created by createDeviceExe on first use.
     */
    public static final DrawableResource getDeviceExe(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceExe.getValue();
    }

    /**
     * Sketch device icon for iconDeviceSketch.
     */
    public static final DrawableResource createDeviceSketch() {
        return new DrawableResource(
                "drawable:edit_icon_device_sketch",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_sketch.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceFlash, created by createDeviceFlash on first use.
     */
    public static final DrawableResource getDeviceFlash(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceFlash.getValue();
    }

    /**
     * SQL device icon for iconDeviceSql.
     */
    public static final DrawableResource createDeviceSql() {
        return new DrawableResource(
                "drawable:edit_icon_device_sql",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_sql.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceFont, created by createDeviceFont on first use.
     */
    public static final DrawableResource getDeviceFont(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceFont.getValue();
    }

    /**
     * Text device icon for iconDeviceText.
     */
    public static final DrawableResource createDeviceText() {
        return new DrawableResource(
                "drawable:edit_icon_device_text",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_text.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceHtml, created by createDeviceHtml on first use.
     */
    public static final DrawableResource getDeviceHtml(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceHtml.getValue();
    }

    /**
     * TypeScript device icon for iconDeviceTypescript.
     */
    public static final DrawableResource createDeviceTypescript() {
        return new DrawableResource(
                "drawable:edit_icon_device_typescript",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_typescript.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceImage, created by createDeviceImage on first use.
     */
    public static final DrawableResource getDeviceImage(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceImage.getValue();
    }

    /**
     * Link device icon for iconDeviceUrl.
     */
    public static final DrawableResource createDeviceUrl() {
        return new DrawableResource(
                "drawable:edit_icon_device_url",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_url.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceJavascript, created by createDeviceJavascript on first use.
     */
    public static final DrawableResource getDeviceJavascript(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceJavascript.getValue();
    }

    /**
     * Video device icon for iconDeviceVideo.
     */
    public static final DrawableResource createDeviceVideo() {
        return new DrawableResource(
                "drawable:edit_icon_device_video",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_video.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceJson, created by createDeviceJson on first use.
     */
    public static final DrawableResource getDeviceJson(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceJson.getValue();
    }

    /**
     * VSD device icon for iconDeviceVsd.
     */
    public static final DrawableResource createDeviceVsd() {
        return new DrawableResource(
                "drawable:edit_icon_device_vsd",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_vsd.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceKey, created by createDeviceKey on first use.
     */
    public static final DrawableResource getDeviceKey(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceKey.getValue();
    }

    /**
     * WEBP device icon for iconDeviceWebp, kept apart from the generic image icon.
     */
    public static final DrawableResource createDeviceWebp() {
        return new DrawableResource(
                "drawable:edit_icon_device_webp",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_webp.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceMarkdown, created by createDeviceMarkdown on first use.
     */
    public static final DrawableResource getDeviceMarkdown(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceMarkdown.getValue();
    }

    /**
     * XMIND device icon for iconDeviceXmind.
     */
    public static final DrawableResource createDeviceXmind() {
        return new DrawableResource(
                "drawable:edit_icon_device_xmind",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_xmind.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceMm, created by createDeviceMm on first use.
     */
    public static final DrawableResource getDeviceMm(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceMm.getValue();
    }

    /**
     * YAML device icon for iconDeviceYaml.
     */
    public static final DrawableResource createDeviceYaml() {
        return new DrawableResource(
                "drawable:edit_icon_device_yaml",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_yaml.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceNumbers, created by createDeviceNumbers on first use.
     */
    public static final DrawableResource getDeviceNumbers(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceNumbers.getValue();
    }

    /**
     * Notice-bar close icon for iconEditNoticeClose. It points at an XML drawable, so a
     * replacement asset must stay XML or the path must change too.
     */
    public static final DrawableResource createEditIconNoticeClose() {
        return new DrawableResource(
                "drawable:edit_icon_notice_close",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_notice_close.xml", -1L, -1L)));
    }

    /**
     * Returns iconDeviceOther, created by createDeviceOther on first use.
     */
    public static final DrawableResource getDeviceOther(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceOther.getValue();
    }

    /**
     * Right arrow of the import panel, cached by editPanelArrowRight.
     */
    public static final DrawableResource createPanelArrowRight() {
        return new DrawableResource(
                "drawable:edit_icon_panel_arrow_right",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_arrow_right.png", -1L, -1L)));
    }

    /**
     * Returns iconDevicePages, created by createDevicePages on first use.
     */
    public static final DrawableResource getDevicePages(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDevicePages.getValue();
    }

    /**
     * Camera entry of the import panel, cached by editPanelCamera.
     */
    public static final DrawableResource createPanelCamera() {
        return new DrawableResource(
                "drawable:edit_icon_panel_camera",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_camera.png", -1L, -1L)));
    }

    /**
     * Returns iconDevicePdf, created by createDevicePdf on first use.
     */
    public static final DrawableResource getDevicePdf(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDevicePdf.getValue();
    }

    /**
     * Cloud-file entry of the import panel, cached by editPanelCloudFile.
     */
    public static final DrawableResource createPanelCloudFile() {
        return new DrawableResource(
                "drawable:edit_icon_panel_cloud_file",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_cloud_file.png", -1L, -1L)));
    }

    /**
     * Returns iconDevicePpt, created by createDevicePpt on first use.
     */
    public static final DrawableResource getDevicePpt(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDevicePpt.getValue();
    }

    /**
     * Phone-file entry of the import panel, cached by editPanelPhoneFile.
     */
    public static final DrawableResource createPanelPhoneFile() {
        return new DrawableResource(
                "drawable:edit_icon_panel_phone_file",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_phone_file.png", -1L, -1L)));
    }

    /**
     * Returns iconDevicePsd, created by createDevicePsd on first use.
     */
    public static final DrawableResource getDevicePsd(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDevicePsd.getValue();
    }

    /**
     * Photo and video entry of the import panel, cached by editPanelPhotoVideo.
     */
    public static final DrawableResource createPanelPhotoVideo() {
        return new DrawableResource(
                "drawable:edit_icon_panel_photo_video",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_photo_video.png", -1L, -1L)));
    }

    /**
     * Returns iconDevicePython, created by createDevicePython on first use.
     */
    public static final DrawableResource getDevicePython(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDevicePython.getValue();
    }

    /**
     * Summon-expert entry of the import panel, cached by editPanelSummonExpert.
     */
    public static final DrawableResource createPanelSummonExpert() {
        return new DrawableResource(
                "drawable:edit_icon_panel_summon_expert",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_summon_expert.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceSketch, created by createDeviceSketch on first use.
     */
    public static final DrawableResource getDeviceSketch(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceSketch.getValue();
    }

    /**
     * Black close icon for darkCloseIcon; like the gray one, its key has no edit prefix.
     */
    public static final DrawableResource createDarkCloseIcon() {
        return new DrawableResource(
                "drawable:dark_close_icon",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/dark_close_icon.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceSql, created by createDeviceSql on first use.
     */
    public static final DrawableResource getDeviceSql(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceSql.getValue();
    }

    /**
     * Dark empty-state image for iconCloudAuthEmptyDark.
     */
    public static final DrawableResource createCloudAuthEmptyDark() {
        return new DrawableResource(
                "drawable:edit_icon_cloud_auth_empty_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_auth_empty_dark.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceText, created by createDeviceText on first use.
     */
    public static final DrawableResource getDeviceText(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceText.getValue();
    }

    /**
     * Import-panel file entry cached by editPanelWechatFile.
     */
    public static final DrawableResource createPanelWechatFile() {
        return new DrawableResource(
                "drawable:edit_icon_panel_wechat_file",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_wechat_file.png", -1L, -1L)));
    }

    /**
     * Light empty-state image for cloudAuthEmpty.
     */
    public static final DrawableResource createCloudAuthEmpty() {
        return new DrawableResource(
                "drawable:edit_icon_cloud_auth_empty",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_auth_empty.png", -1L, -1L)));
    }

    /**
     * Star tip icon for tipStar.
     */
    public static final DrawableResource createTipStar() {
        return new DrawableResource(
                "drawable:edit_icon_tip_star",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_tip_star.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceTypescript, created by createDeviceTypescript on first use.
     */
    public static final DrawableResource getDeviceTypescript(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceTypescript.getValue();
    }

    /**
     * Dark cloud-space close icon for cloudCloseDark.
     */
    public static final DrawableResource createCloudCloseDark() {
        return new DrawableResource(
                "drawable:edit_icon_cloud_close_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_close_dark.png", -1L, -1L)));
    }

    /**
     * Dark delete icon of the sequence view, for sequenceDeleteDark.
     */
    public static final DrawableResource createSequenceDeleteDark() {
        return new DrawableResource(
                "drawable:edit_sequence_delete_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_delete_dark.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceUrl, created by createDeviceUrl on first use.
     */
    public static final DrawableResource getDeviceUrl(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceUrl.getValue();
    }

    /**
     * Light cloud-space close icon for cloudCloseLight.
     */
    public static final DrawableResource createCloudCloseLight() {
        return new DrawableResource(
                "drawable:edit_icon_cloud_close_light",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_close_light.png", -1L, -1L)));
    }

    /**
     * Light delete icon of the sequence view, for sequenceDelete.
     */
    public static final DrawableResource createSequenceDelete() {
        return new DrawableResource(
                "drawable:edit_sequence_delete",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_delete.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceVideo, created by createDeviceVideo on first use.
     */
    public static final DrawableResource getDeviceVideo(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceVideo.getValue();
    }

    /**
     * Cloud folder image for cloudFolder.
     */
    public static final DrawableResource createCloudFolder() {
        return new DrawableResource(
                "drawable:edit_icon_cloud_folder",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_folder.png", -1L, -1L)));
    }

    /**
     * Dark edit icon of the sequence view, for sequenceEditDark.
     */
    public static final DrawableResource createSequenceEditDark() {
        return new DrawableResource(
                "drawable:edit_sequence_edit_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_edit_dark.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceVsd, created by createDeviceVsd on first use.
     */
    public static final DrawableResource getDeviceVsd(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceVsd.getValue();
    }

    /**
     * Netdisk image for cloudNetdisk.
     */
    public static final DrawableResource createCloudNetdisk() {
        return new DrawableResource(
                "drawable:edit_icon_cloud_netdisk",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_netdisk.png", -1L, -1L)));
    }

    /**
     * Light edit icon of the sequence view, for sequenceEdit.
     */
    public static final DrawableResource createSequenceEdit() {
        return new DrawableResource(
                "drawable:edit_sequence_edit",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_edit.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceWebp, created by createDeviceWebp on first use.
     */
    public static final DrawableResource getDeviceWebp(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceWebp.getValue();
    }

    /**
     * AI device icon for deviceAi.
     */
    public static final DrawableResource createDeviceAi() {
        return new DrawableResource(
                "drawable:edit_icon_device_ai",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_ai.png", -1L, -1L)));
    }

    /**
     * Dark guide image of the sequence view, for sequenceGuideDark.
     */
    public static final DrawableResource createSequenceGuideDark() {
        return new DrawableResource(
                "drawable:edit_sequence_guide_dark",
                SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_guide_dark.png", -1L, -1L)));
    }

    /**
     * Returns iconDeviceXmind, created by createDeviceXmind on first use.
     */
    public static final DrawableResource getDeviceXmind(Res.drawable holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return iconDeviceXmind.getValue();
    }
}
