package newhome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/** 编辑模块的 drawable 资源, 每个资源在首次使用时才创建 */
public abstract class FileIcons {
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
   * Factory for editPanelSummonSkill. Each create method builds a new object on every call, and
   * only the lazy field turns it into one shared instance. A direct call gets an uncached copy
   * that is not the same object the getters return.
   */
  public static final DrawableResource createPanelSummonSkill() {
    // The key is "drawable:" plus the file name without its extension, and the path is in the edit
    // module's drawable folder. Every entry here keeps that pairing, with one ResourceItem, an
    // empty set and -1L in both numeric slots.
    return new DrawableResource(
        "drawable:edit_icon_panel_summon_skill",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_summon_skill.png", -1L, -1L)));
  }

  /**
   * Factory for iconDevicePython, which getDevicePython reads.
   */
  public static final DrawableResource createDevicePython() {
    return new DrawableResource(
        "drawable:edit_icon_device_python",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_python.png", -1L, -1L)));
  }

  /**
   * holder is only passed to the null check under the name "<this>" and is never read otherwise,
   * so every holder gets the same cached icon. All get methods in this class follow this pattern.
   */
  public static final DrawableResource getDeviceYaml(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    // The cast always succeeds because the lazy's factory returns a DrawableResource2. Kotlin's
    // default lazy is synchronized, so even concurrent first calls run createDeviceYaml only once.
    return (DrawableResource)iconDeviceYaml.getValue();
  }

  /**
   * Factory for iconDeviceApk, which getDeviceApk reads.
   */
  public static final DrawableResource createDeviceApk() {
    return new DrawableResource(
        "drawable:edit_icon_device_apk",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_apk.png", -1L, -1L)));
  }

  /**
   * Light guide icon. Its dark pair comes from createSequenceGuideDark, and the caller picks
   * between the two.
   */
  public static final DrawableResource createSequenceGuide() {
    return new DrawableResource(
        "drawable:edit_sequence_guide",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_guide.png", -1L, -1L)));
  }

  /**
   * Reads iconEditNoticeClose. Its factory is createEditIconNoticeClose, whose word order differs
   * from both the field name and this getter's name.
   */
  public static final DrawableResource getEditIconNoticeClose(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    // If a factory throws, its lazy stays uninitialized and the next getValue runs the factory
    // again, so a failure is never cached.
    return (DrawableResource)iconEditNoticeClose.getValue();
  }

  /**
   * Factory for iconDeviceArchive (compressed archive).
   */
  public static final DrawableResource createDeviceArchive() {
    return new DrawableResource(
        "drawable:edit_icon_device_archive",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_archive.png", -1L, -1L)));
  }

  /**
   * Factory for editSequenceLeftIconDark. The key and the file name both end in "_dark".
   */
  public static final DrawableResource createSequenceLeftIconDark() {
    return new DrawableResource(
        "drawable:edit_sequence_left_icon_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_left_icon_dark.png", -1L, -1L)));
  }

  /**
   * Reads tipStar, which is built by createTipStar on first use.
   */
  public static final DrawableResource getTipStar(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)tipStar.getValue();
  }

  /**
   * Factory for iconDeviceAudio.
   */
  public static final DrawableResource createDeviceAudio() {
    return new DrawableResource(
        "drawable:edit_icon_device_audio",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_audio.png", -1L, -1L)));
  }

  /**
   * Factory for editSequenceLeftIcon. The field keeps an "edit" prefix that the create and get
   * names drop.
   */
  public static final DrawableResource createSequenceLeftIcon() {
    return new DrawableResource(
        "drawable:edit_sequence_left_icon",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_left_icon.png", -1L, -1L)));
  }

  /**
   * Light delete icon. The dark one has its own lazy, so fetching one of them never builds the
   * other.
   */
  public static final DrawableResource getSequenceDelete(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)sequenceDelete.getValue();
  }

  /**
   * Factory for iconDeviceCad.
   */
  public static final DrawableResource createDeviceCad() {
    return new DrawableResource(
        "drawable:edit_icon_device_cad",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_cad.png", -1L, -1L)));
  }

  /**
   * Factory for editSequenceMoreDark, which getSequenceMoreDark reads.
   */
  public static final DrawableResource createSequenceMoreDark() {
    return new DrawableResource(
        "drawable:edit_sequence_more_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_more_dark.png", -1L, -1L)));
  }

  /**
   * Reads sequenceDeleteDark. Unlike the left-icon and more fields, this field has no "edit"
   * prefix.
   */
  public static final DrawableResource getSequenceDeleteDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)sequenceDeleteDark.getValue();
  }

  /**
   * Factory for iconDeviceCss.
   */
  public static final DrawableResource createDeviceCss() {
    return new DrawableResource(
        "drawable:edit_icon_device_css",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_css.png", -1L, -1L)));
  }

  /**
   * Factory for editSequenceMore, the light pair of createSequenceMoreDark.
   */
  public static final DrawableResource createSequenceMore() {
    return new DrawableResource(
        "drawable:edit_sequence_more",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_more.png", -1L, -1L)));
  }

  /**
   * Reads sequenceEdit. The dark variant comes from getSequenceEditDark.
   */
  public static final DrawableResource getSequenceEdit(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)sequenceEdit.getValue();
  }

  /**
   * Factory for iconDeviceCsv.
   */
  public static final DrawableResource createDeviceCsv() {
    return new DrawableResource(
        "drawable:edit_icon_device_csv",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_csv.png", -1L, -1L)));
  }

  /**
   * Factory for editSummonArrowLeftDark. The summon panel icons come in explicit dark and light
   * pairs, with no unsuffixed default.
   */
  public static final DrawableResource createSummonArrowLeftDark() {
    return new DrawableResource(
        "drawable:edit_summon_arrow_left_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_arrow_left_dark.png", -1L, -1L)));
  }

  /**
   * Reads sequenceEditDark, which createSequenceEditDark builds on first use.
   */
  public static final DrawableResource getSequenceEditDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)sequenceEditDark.getValue();
  }

  /**
   * Factory for iconDeviceDmg.
   */
  public static final DrawableResource createDeviceDmg() {
    return new DrawableResource(
        "drawable:edit_icon_device_dmg",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_dmg.png", -1L, -1L)));
  }

  /**
   * Factory for editSummonArrowLeftLight. The key and the file both end in "_light".
   */
  public static final DrawableResource createSummonArrowLeftLight() {
    return new DrawableResource(
        "drawable:edit_summon_arrow_left_light",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_arrow_left_light.png", -1L, -1L)));
  }

  /**
   * Reads sequenceGuide. The dark variant comes from getSequenceGuideDark.
   */
  public static final DrawableResource getSequenceGuide(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)sequenceGuide.getValue();
  }

  /**
   * Factory for iconDeviceDoc.
   */
  public static final DrawableResource createDeviceDoc() {
    return new DrawableResource(
        "drawable:edit_icon_device_doc",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_doc.png", -1L, -1L)));
  }

  /**
   * Factory for editSummonCloseDark.
   */
  public static final DrawableResource createSummonCloseDark() {
    return new DrawableResource(
        "drawable:edit_summon_close_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_close_dark.png", -1L, -1L)));
  }

  /**
   * Reads sequenceGuideDark, which createSequenceGuideDark builds on first use.
   */
  public static final DrawableResource getSequenceGuideDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)sequenceGuideDark.getValue();
  }

  /**
   * Factory for iconDeviceEpub.
   */
  public static final DrawableResource createDeviceEpub() {
    return new DrawableResource(
        "drawable:edit_icon_device_epub",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_epub.png", -1L, -1L)));
  }

  /**
   * Factory for editSummonCloseLight.
   */
  public static final DrawableResource createSummonCloseLight() {
    return new DrawableResource(
        "drawable:edit_summon_close_light",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_summon_close_light.png", -1L, -1L)));
  }

  /**
   * Reads cloudAuthEmpty. The dark variant is a separate field, iconCloudAuthEmptyDark, and the
   * two names are prefixed differently.
   */
  public static final DrawableResource getCloudAuthEmpty(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)cloudAuthEmpty.getValue();
  }

  /**
   * Factory for iconDeviceExcel.
   */
  public static final DrawableResource createDeviceExcel() {
    return new DrawableResource(
        "drawable:edit_icon_device_excel",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_excel.png", -1L, -1L)));
  }

  /**
   * Reads editSequenceLeftIcon. The getter name has no "edit" prefix, but the field does.
   */
  public static final DrawableResource getSequenceLeftIcon(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSequenceLeftIcon.getValue();
  }

  /**
   * Factory for iconDeviceExe.
   */
  public static final DrawableResource createDeviceExe() {
    return new DrawableResource(
        "drawable:edit_icon_device_exe",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_exe.png", -1L, -1L)));
  }

  /**
   * Reads iconCloudAuthEmptyDark, not a field named cloudAuthEmptyDark.
   */
  public static final DrawableResource getCloudAuthEmptyDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconCloudAuthEmptyDark.getValue();
  }

  /**
   * Reads editSequenceLeftIconDark.
   */
  public static final DrawableResource getSequenceLeftIconDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSequenceLeftIconDark.getValue();
  }

  /**
   * Factory for iconDeviceFlash.
   */
  public static final DrawableResource createDeviceFlash() {
    return new DrawableResource(
        "drawable:edit_icon_device_flash",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_flash.png", -1L, -1L)));
  }

  /**
   * Reads cloudCloseDark. Its light pair is getCloudCloseLight.
   */
  public static final DrawableResource getCloudCloseDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)cloudCloseDark.getValue();
  }

  /**
   * Reads editSequenceMore.
   */
  public static final DrawableResource getSequenceMore(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSequenceMore.getValue();
  }

  /**
   * Factory for iconDeviceFont.
   */
  public static final DrawableResource createDeviceFont() {
    return new DrawableResource(
        "drawable:edit_icon_device_font",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_font.png", -1L, -1L)));
  }

  /**
   * Reads cloudCloseLight.
   */
  public static final DrawableResource getCloudCloseLight(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)cloudCloseLight.getValue();
  }

  /**
   * Reads editSequenceMoreDark.
   */
  public static final DrawableResource getSequenceMoreDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSequenceMoreDark.getValue();
  }

  /**
   * Factory for iconDeviceHtml.
   */
  public static final DrawableResource createDeviceHtml() {
    return new DrawableResource(
        "drawable:edit_icon_device_html",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_html.png", -1L, -1L)));
  }

  /**
   * Reads cloudFolder.
   */
  public static final DrawableResource getCloudFolder(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)cloudFolder.getValue();
  }

  /**
   * Reads editSummonArrowLeftDark.
   */
  public static final DrawableResource getSummonArrowLeftDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSummonArrowLeftDark.getValue();
  }

  /**
   * Factory for iconDeviceImage. The WEBP image type has its own separate icon, createDeviceWebp.
   */
  public static final DrawableResource createDeviceImage() {
    return new DrawableResource(
        "drawable:edit_icon_device_image",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_image.png", -1L, -1L)));
  }

  /**
   * Reads cloudNetdisk.
   */
  public static final DrawableResource getCloudNetdisk(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)cloudNetdisk.getValue();
  }

  /**
   * Reads editSummonArrowLeftLight.
   */
  public static final DrawableResource getSummonArrowLeftLight(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSummonArrowLeftLight.getValue();
  }

  /**
   * Factory for iconDeviceJavascript.
   */
  public static final DrawableResource createDeviceJavascript() {
    return new DrawableResource(
        "drawable:edit_icon_device_javascript",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_javascript.png", -1L, -1L)));
  }

  /**
   * Reads deviceAi. This is the only device field without the "icon" prefix.
   */
  public static final DrawableResource getDeviceAi(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)deviceAi.getValue();
  }

  /**
   * Reads editSummonCloseDark.
   */
  public static final DrawableResource getSummonCloseDark(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSummonCloseDark.getValue();
  }

  /**
   * Factory for iconDeviceJson.
   */
  public static final DrawableResource createDeviceJson() {
    return new DrawableResource(
        "drawable:edit_icon_device_json",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_json.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceApk.
   */
  public static final DrawableResource getDeviceApk(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceApk.getValue();
  }

  /**
   * Reads editSummonCloseLight.
   */
  public static final DrawableResource getSummonCloseLight(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)editSummonCloseLight.getValue();
  }

  /**
   * Factory for iconDeviceKey.
   */
  public static final DrawableResource createDeviceKey() {
    return new DrawableResource(
        "drawable:edit_icon_device_key",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_key.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceArchive.
   */
  public static final DrawableResource getDeviceArchive(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceArchive.getValue();
  }

  /**
   * Factory for grayCloseIcon. The key and the file use "gray_close_icon" with no "edit_" prefix,
   * matching dark_close_icon rather than the other entries.
   */
  public static final DrawableResource createGrayCloseIcon() {
    return new DrawableResource(
        "drawable:gray_close_icon",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/gray_close_icon.png", -1L, -1L)));
  }

  /**
   * Factory for iconDeviceMarkdown.
   */
  public static final DrawableResource createDeviceMarkdown() {
    return new DrawableResource(
        "drawable:edit_icon_device_markdown",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_markdown.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceAudio.
   */
  public static final DrawableResource getDeviceAudio(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceAudio.getValue();
  }

  /**
   * Factory for iconDeviceMm.
   */
  public static final DrawableResource createDeviceMm() {
    return new DrawableResource(
        "drawable:edit_icon_device_mm",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_mm.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceCad.
   */
  public static final DrawableResource getDeviceCad(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceCad.getValue();
  }

  /**
   * Factory for iconDeviceNumbers.
   */
  public static final DrawableResource createDeviceNumbers() {
    return new DrawableResource(
        "drawable:edit_icon_device_numbers",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_numbers.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceCss.
   */
  public static final DrawableResource getDeviceCss(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceCss.getValue();
  }

  /**
   * Factory for iconDeviceOther, the catch-all entry among the device icons.
   */
  public static final DrawableResource createDeviceOther() {
    return new DrawableResource(
        "drawable:edit_icon_device_other",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_other.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceCsv.
   */
  public static final DrawableResource getDeviceCsv(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceCsv.getValue();
  }

  /**
   * Factory for iconDevicePages.
   */
  public static final DrawableResource createDevicePages() {
    return new DrawableResource(
        "drawable:edit_icon_device_pages",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_pages.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceDmg.
   */
  public static final DrawableResource getDeviceDmg(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceDmg.getValue();
  }

  /**
   * Factory for iconDevicePdf.
   */
  public static final DrawableResource createDevicePdf() {
    return new DrawableResource(
        "drawable:edit_icon_device_pdf",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_pdf.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceDoc.
   */
  public static final DrawableResource getDeviceDoc(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceDoc.getValue();
  }

  /**
   * Factory for iconDevicePpt.
   */
  public static final DrawableResource createDevicePpt() {
    return new DrawableResource(
        "drawable:edit_icon_device_ppt",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_ppt.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceEpub.
   */
  public static final DrawableResource getDeviceEpub(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceEpub.getValue();
  }

  /**
   * Factory for iconDevicePsd.
   */
  public static final DrawableResource createDevicePsd() {
    return new DrawableResource(
        "drawable:edit_icon_device_psd",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_psd.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceExcel.
   */
  public static final DrawableResource getDeviceExcel(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceExcel.getValue();
  }

  /**
   * Reads iconDeviceExe.
   */
  public static final DrawableResource getDeviceExe(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceExe.getValue();
  }

  /**
   * Factory for iconDeviceSketch.
   */
  public static final DrawableResource createDeviceSketch() {
    return new DrawableResource(
        "drawable:edit_icon_device_sketch",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_sketch.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceFlash.
   */
  public static final DrawableResource getDeviceFlash(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceFlash.getValue();
  }

  /**
   * Factory for iconDeviceSql.
   */
  public static final DrawableResource createDeviceSql() {
    return new DrawableResource(
        "drawable:edit_icon_device_sql",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_sql.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceFont.
   */
  public static final DrawableResource getDeviceFont(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceFont.getValue();
  }

  /**
   * Factory for iconDeviceText.
   */
  public static final DrawableResource createDeviceText() {
    return new DrawableResource(
        "drawable:edit_icon_device_text",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_text.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceHtml.
   */
  public static final DrawableResource getDeviceHtml(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceHtml.getValue();
  }

  /**
   * Factory for iconDeviceTypescript.
   */
  public static final DrawableResource createDeviceTypescript() {
    return new DrawableResource(
        "drawable:edit_icon_device_typescript",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_typescript.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceImage.
   */
  public static final DrawableResource getDeviceImage(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceImage.getValue();
  }

  /**
   * Factory for iconDeviceUrl (link).
   */
  public static final DrawableResource createDeviceUrl() {
    return new DrawableResource(
        "drawable:edit_icon_device_url",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_url.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceJavascript.
   */
  public static final DrawableResource getDeviceJavascript(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceJavascript.getValue();
  }

  /**
   * Factory for iconDeviceVideo.
   */
  public static final DrawableResource createDeviceVideo() {
    return new DrawableResource(
        "drawable:edit_icon_device_video",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_video.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceJson.
   */
  public static final DrawableResource getDeviceJson(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceJson.getValue();
  }

  /**
   * Factory for iconDeviceVsd.
   */
  public static final DrawableResource createDeviceVsd() {
    return new DrawableResource(
        "drawable:edit_icon_device_vsd",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_vsd.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceKey.
   */
  public static final DrawableResource getDeviceKey(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceKey.getValue();
  }

  /**
   * Factory for iconDeviceWebp.
   */
  public static final DrawableResource createDeviceWebp() {
    return new DrawableResource(
        "drawable:edit_icon_device_webp",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_webp.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceMarkdown.
   */
  public static final DrawableResource getDeviceMarkdown(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceMarkdown.getValue();
  }

  /**
   * Factory for iconDeviceXmind.
   */
  public static final DrawableResource createDeviceXmind() {
    return new DrawableResource(
        "drawable:edit_icon_device_xmind",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_xmind.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceMm.
   */
  public static final DrawableResource getDeviceMm(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceMm.getValue();
  }

  /**
   * Factory for iconDeviceYaml, which getDeviceYaml reads.
   */
  public static final DrawableResource createDeviceYaml() {
    return new DrawableResource(
        "drawable:edit_icon_device_yaml",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_yaml.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceNumbers.
   */
  public static final DrawableResource getDeviceNumbers(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceNumbers.getValue();
  }

  /**
   * The only resource here whose path ends in .xml instead of .png. The key has no extension, so a
   * format change touches only the path and "drawable:edit_icon_notice_close" stays the same for
   * callers.
   */
  public static final DrawableResource createEditIconNoticeClose() {
    return new DrawableResource(
        "drawable:edit_icon_notice_close",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_notice_close.xml", -1L, -1L)));
  }

  /**
   * Reads iconDeviceOther.
   */
  public static final DrawableResource getDeviceOther(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceOther.getValue();
  }

  /**
   * Factory for editPanelArrowRight. Its key and file use "edit_icon_panel", although the method
   * drops "edit".
   */
  public static final DrawableResource createPanelArrowRight() {
    return new DrawableResource(
        "drawable:edit_icon_panel_arrow_right",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_arrow_right.png", -1L, -1L)));
  }

  /**
   * Reads iconDevicePages.
   */
  public static final DrawableResource getDevicePages(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDevicePages.getValue();
  }

  /**
   * Factory for editPanelCamera.
   */
  public static final DrawableResource createPanelCamera() {
    return new DrawableResource(
        "drawable:edit_icon_panel_camera",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_camera.png", -1L, -1L)));
  }

  /**
   * Reads iconDevicePdf.
   */
  public static final DrawableResource getDevicePdf(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDevicePdf.getValue();
  }

  /**
   * Factory for editPanelCloudFile.
   */
  public static final DrawableResource createPanelCloudFile() {
    return new DrawableResource(
        "drawable:edit_icon_panel_cloud_file",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_cloud_file.png", -1L, -1L)));
  }

  /**
   * Reads iconDevicePpt.
   */
  public static final DrawableResource getDevicePpt(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDevicePpt.getValue();
  }

  /**
   * Factory for editPanelPhoneFile.
   */
  public static final DrawableResource createPanelPhoneFile() {
    return new DrawableResource(
        "drawable:edit_icon_panel_phone_file",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_phone_file.png", -1L, -1L)));
  }

  /**
   * Reads iconDevicePsd.
   */
  public static final DrawableResource getDevicePsd(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDevicePsd.getValue();
  }

  /**
   * Factory for editPanelPhotoVideo, the photo album entry of the import panel.
   */
  public static final DrawableResource createPanelPhotoVideo() {
    return new DrawableResource(
        "drawable:edit_icon_panel_photo_video",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_photo_video.png", -1L, -1L)));
  }

  /**
   * Reads iconDevicePython.
   */
  public static final DrawableResource getDevicePython(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDevicePython.getValue();
  }

  /**
   * Factory for editPanelSummonExpert. It is paired with createPanelSummonSkill.
   */
  public static final DrawableResource createPanelSummonExpert() {
    return new DrawableResource(
        "drawable:edit_icon_panel_summon_expert",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_summon_expert.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceSketch.
   */
  public static final DrawableResource getDeviceSketch(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceSketch.getValue();
  }

  /**
   * Factory for darkCloseIcon. Like the gray one, its key and file have no "edit_" prefix.
   */
  public static final DrawableResource createDarkCloseIcon() {
    return new DrawableResource(
        "drawable:dark_close_icon",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/dark_close_icon.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceSql.
   */
  public static final DrawableResource getDeviceSql(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceSql.getValue();
  }

  /**
   * Factory for iconCloudAuthEmptyDark. The key adds "_dark" to the cloudAuthEmpty key.
   */
  public static final DrawableResource createCloudAuthEmptyDark() {
    return new DrawableResource(
        "drawable:edit_icon_cloud_auth_empty_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_auth_empty_dark.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceText.
   */
  public static final DrawableResource getDeviceText(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceText.getValue();
  }

  /**
   * Factory for editPanelWechatFile.
   */
  public static final DrawableResource createPanelWechatFile() {
    return new DrawableResource(
        "drawable:edit_icon_panel_wechat_file",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_panel_wechat_file.png", -1L, -1L)));
  }

  /**
   * Factory for cloudAuthEmpty, the light pair of createCloudAuthEmptyDark.
   */
  public static final DrawableResource createCloudAuthEmpty() {
    return new DrawableResource(
        "drawable:edit_icon_cloud_auth_empty",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_auth_empty.png", -1L, -1L)));
  }

  /**
   * Factory for tipStar. The key is "drawable:edit_icon_tip_star", although the method name has no
   * "icon".
   */
  public static final DrawableResource createTipStar() {
    return new DrawableResource(
        "drawable:edit_icon_tip_star",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_tip_star.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceTypescript.
   */
  public static final DrawableResource getDeviceTypescript(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceTypescript.getValue();
  }

  /**
   * Factory for cloudCloseDark.
   */
  public static final DrawableResource createCloudCloseDark() {
    return new DrawableResource(
        "drawable:edit_icon_cloud_close_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_close_dark.png", -1L, -1L)));
  }

  /**
   * Factory for sequenceDeleteDark. The key uses "edit_sequence_", not "edit_icon_".
   */
  public static final DrawableResource createSequenceDeleteDark() {
    return new DrawableResource(
        "drawable:edit_sequence_delete_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_delete_dark.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceUrl.
   */
  public static final DrawableResource getDeviceUrl(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceUrl.getValue();
  }

  /**
   * Factory for cloudCloseLight.
   */
  public static final DrawableResource createCloudCloseLight() {
    return new DrawableResource(
        "drawable:edit_icon_cloud_close_light",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_close_light.png", -1L, -1L)));
  }

  /**
   * Factory for sequenceDelete.
   */
  public static final DrawableResource createSequenceDelete() {
    return new DrawableResource(
        "drawable:edit_sequence_delete",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_delete.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceVideo.
   */
  public static final DrawableResource getDeviceVideo(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceVideo.getValue();
  }

  /**
   * Factory for cloudFolder.
   */
  public static final DrawableResource createCloudFolder() {
    return new DrawableResource(
        "drawable:edit_icon_cloud_folder",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_folder.png", -1L, -1L)));
  }

  /**
   * Factory for sequenceEditDark.
   */
  public static final DrawableResource createSequenceEditDark() {
    return new DrawableResource(
        "drawable:edit_sequence_edit_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_edit_dark.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceVsd.
   */
  public static final DrawableResource getDeviceVsd(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceVsd.getValue();
  }

  /**
   * Factory for cloudNetdisk.
   */
  public static final DrawableResource createCloudNetdisk() {
    return new DrawableResource(
        "drawable:edit_icon_cloud_netdisk",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_cloud_netdisk.png", -1L, -1L)));
  }

  /**
   * Factory for sequenceEdit.
   */
  public static final DrawableResource createSequenceEdit() {
    return new DrawableResource(
        "drawable:edit_sequence_edit",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_edit.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceWebp.
   */
  public static final DrawableResource getDeviceWebp(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceWebp.getValue();
  }

  /**
   * Factory for deviceAi. The key still follows the "edit_icon_device_" pattern, even though the
   * field lacks the "icon" prefix.
   */
  public static final DrawableResource createDeviceAi() {
    return new DrawableResource(
        "drawable:edit_icon_device_ai",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_icon_device_ai.png", -1L, -1L)));
  }

  /**
   * Factory for sequenceGuideDark.
   */
  public static final DrawableResource createSequenceGuideDark() {
    return new DrawableResource(
        "drawable:edit_sequence_guide_dark",
        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/drawable/edit_sequence_guide_dark.png", -1L, -1L)));
  }

  /**
   * Reads iconDeviceXmind.
   */
  public static final DrawableResource getDeviceXmind(SharedHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "<this>");
    return (DrawableResource)iconDeviceXmind.getValue();
  }
}
