package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DensityQualifier;

/**
 * Static catalogue of the drawable resources for the left-side feature. It is never instantiated:
 * every member is static, and being abstract the class cannot be constructed directly. Each
 * resource has three parts: a lazily filled field, a getter that returns the shared value, and a
 * factory method that builds a new descriptor. Adding an image takes all three plus the file
 * itself, and the id, directory and extension in the factory must match that file.
 */
public abstract class LeftSideDrawables {

    // Each drawable resource is created on first access.
    public static final LazyValue addPanel = kotlin.b.b(() -> addPanelDrawable());

    /**
     * Every *Dark entry is a separate resource with its own file and id. Nothing in this class
     * chooses between a light entry and its dark entry, so the caller must pick the one that fits
     * the current theme.
     */
    public static final LazyValue addPanelDark = kotlin.b.b(() -> addPanelDarkDrawable());

    /**
     * Field order has no effect on startup cost. The lambdas only refer to the factory methods, so
     * class initialisation builds no descriptor even though these fields are initialised in
     * declaration order.
     */
    public static final LazyValue arrowRight = kotlin.b.b(() -> arrowRightDrawable());

    public static final LazyValue arrowRightDark = kotlin.b.b(() -> arrowRightDarkDrawable());

    public static final LazyValue back = kotlin.b.b(() -> backDrawable());

    public static final LazyValue backDark = kotlin.b.b(() -> backDarkDrawable());

    /**
     * Unlike the entries around it, this one comes from the unqualified drawable/ directory; see
     * its factory for the empty qualifier set.
     */
    public static final LazyValue chatLoading = kotlin.b.b(() -> chatLoadingDrawable());

    public static final LazyValue database = kotlin.b.b(() -> databaseDrawable());

    public static final LazyValue databaseDark = kotlin.b.b(() -> databaseDarkDrawable());

    public static final LazyValue expertSkill = kotlin.b.b(() -> expertSkillDrawable());

    public static final LazyValue expertSkillDark = kotlin.b.b(() -> expertSkillDarkDrawable());

    /**
     * All fileIcon* entries are PNGs in the unqualified drawable/ directory, each with an empty
     * qualifier set. They have no dark counterparts here, so one image serves both themes.
     */
    public static final LazyValue fileIconAi = kotlin.b.b(() -> fileIconAiDrawable());

    public static final LazyValue fileIconApk = kotlin.b.b(() -> fileIconApkDrawable());

    public static final LazyValue fileIconArchive = kotlin.b.b(() -> fileIconArchiveDrawable());

    public static final LazyValue fileIconAudio = kotlin.b.b(() -> fileIconAudioDrawable());

    public static final LazyValue fileIconBt = kotlin.b.b(() -> fileIconBtDrawable());

    public static final LazyValue fileIconCad = kotlin.b.b(() -> fileIconCadDrawable());

    public static final LazyValue fileIconCss = kotlin.b.b(() -> fileIconCssDrawable());

    public static final LazyValue fileIconCsv = kotlin.b.b(() -> fileIconCsvDrawable());

    public static final LazyValue fileIconEpub = kotlin.b.b(() -> fileIconEpubDrawable());

    public static final LazyValue fileIconExcel = kotlin.b.b(() -> fileIconExcelDrawable());

    public static final LazyValue fileIconExe = kotlin.b.b(() -> fileIconExeDrawable());

    public static final LazyValue fileIconFcb = kotlin.b.b(() -> fileIconFcbDrawable());

    public static final LazyValue fileIconFlash = kotlin.b.b(() -> fileIconFlashDrawable());

    public static final LazyValue fileIconFolder = kotlin.b.b(() -> fileIconFolderDrawable());

    public static final LazyValue fileIconFont = kotlin.b.b(() -> fileIconFontDrawable());

    public static final LazyValue fileIconGeneralType = kotlin.b.b(() -> fileIconGeneralTypeDrawable());

    public static final LazyValue fileIconHtml = kotlin.b.b(() -> fileIconHtmlDrawable());

    public static final LazyValue fileIconImage = kotlin.b.b(() -> fileIconImageDrawable());

    public static final LazyValue fileIconIpa = kotlin.b.b(() -> fileIconIpaDrawable());

    public static final LazyValue fileIconJavascript = kotlin.b.b(() -> fileIconJavascriptDrawable());

    public static final LazyValue fileIconJson = kotlin.b.b(() -> fileIconJsonDrawable());

    public static final LazyValue fileIconKeynote = kotlin.b.b(() -> fileIconKeynoteDrawable());

    public static final LazyValue fileIconMarkdown = kotlin.b.b(() -> fileIconMarkdownDrawable());

    public static final LazyValue fileIconMm = kotlin.b.b(() -> fileIconMmDrawable());

    public static final LazyValue fileIconMmap = kotlin.b.b(() -> fileIconMmapDrawable());

    /**
     * fileIconMulti follows the same layout as the other file icons: one unqualified PNG under
     * drawable/.
     */
    public static final LazyValue fileIconMulti = kotlin.b.b(() -> fileIconMultiDrawable());

    public static final LazyValue fileIconNumbers = kotlin.b.b(() -> fileIconNumbersDrawable());

    public static final LazyValue fileIconOther = kotlin.b.b(() -> fileIconOtherDrawable());

    public static final LazyValue fileIconPages = kotlin.b.b(() -> fileIconPagesDrawable());

    public static final LazyValue fileIconPand = kotlin.b.b(() -> fileIconPandDrawable());

    public static final LazyValue fileIconPdf = kotlin.b.b(() -> fileIconPdfDrawable());

    public static final LazyValue fileIconPpt = kotlin.b.b(() -> fileIconPptDrawable());

    public static final LazyValue fileIconPsd = kotlin.b.b(() -> fileIconPsdDrawable());

    public static final LazyValue fileIconPython = kotlin.b.b(() -> fileIconPythonDrawable());

    public static final LazyValue fileIconSketch = kotlin.b.b(() -> fileIconSketchDrawable());

    public static final LazyValue fileIconSql = kotlin.b.b(() -> fileIconSqlDrawable());

    public static final LazyValue fileIconTxt = kotlin.b.b(() -> fileIconTxtDrawable());

    public static final LazyValue fileIconTypescript = kotlin.b.b(() -> fileIconTypescriptDrawable());

    public static final LazyValue fileIconUrl = kotlin.b.b(() -> fileIconUrlDrawable());

    public static final LazyValue fileIconVcard = kotlin.b.b(() -> fileIconVcardDrawable());

    public static final LazyValue fileIconVideo = kotlin.b.b(() -> fileIconVideoDrawable());

    public static final LazyValue fileIconVisio = kotlin.b.b(() -> fileIconVisioDrawable());

    public static final LazyValue fileIconWeb = kotlin.b.b(() -> fileIconWebDrawable());

    public static final LazyValue fileIconWord = kotlin.b.b(() -> fileIconWordDrawable());

    public static final LazyValue fileIconXmind = kotlin.b.b(() -> fileIconXmindDrawable());

    public static final LazyValue fileIconYaml = kotlin.b.b(() -> fileIconYamlDrawable());

    /**
     * The four filter entries are XML files rather than PNGs. The active and dark states are four
     * separate resources, not one resource with states.
     */
    public static final LazyValue filter = kotlin.b.b(() -> filterDrawable());

    public static final LazyValue filterActive = kotlin.b.b(() -> filterActiveDrawable());

    public static final LazyValue filterActiveDark = kotlin.b.b(() -> filterActiveDarkDrawable());

    public static final LazyValue filterDark = kotlin.b.b(() -> filterDarkDrawable());

    /**
     * The libraryAction* entries are XML files under drawable/. Every action except Ask has a
     * *Dark partner.
     */
    public static final LazyValue libraryActionAsk = kotlin.b.b(() -> libraryActionAskDrawable());

    public static final LazyValue libraryActionDelete = kotlin.b.b(() -> libraryActionDeleteDrawable());

    public static final LazyValue libraryActionDeleteDark = kotlin.b.b(() -> libraryActionDeleteDarkDrawable());

    public static final LazyValue libraryActionDownload = kotlin.b.b(() -> libraryActionDownloadDrawable());

    public static final LazyValue libraryActionDownloadDark = kotlin.b.b(() -> libraryActionDownloadDarkDrawable());

    public static final LazyValue libraryActionMove = kotlin.b.b(() -> libraryActionMoveDrawable());

    public static final LazyValue libraryActionMoveDark = kotlin.b.b(() -> libraryActionMoveDarkDrawable());

    public static final LazyValue libraryActionRename = kotlin.b.b(() -> libraryActionRenameDrawable());

    public static final LazyValue libraryActionRenameDark = kotlin.b.b(() -> libraryActionRenameDarkDrawable());

    public static final LazyValue libraryActionUploadNetdisk = kotlin.b.b(() -> libraryActionUploadNetdiskDrawable());

    public static final LazyValue libraryActionUploadNetdiskDark = kotlin.b.b(() -> libraryActionUploadNetdiskDarkDrawable());

    public static final LazyValue libraryActionViewInChat = kotlin.b.b(() -> libraryActionViewInChatDrawable());

    public static final LazyValue libraryActionViewInChatDark = kotlin.b.b(() -> libraryActionViewInChatDarkDrawable());

    /**
     * libraryEmpty and libraryEmptyState are different resources. The first is an XXHDPI PNG and
     * the second an XML file, and callers pick one by which field or getter they use.
     */
    public static final LazyValue libraryEmpty = kotlin.b.b(() -> libraryEmptyDrawable());

    public static final LazyValue libraryEmptyDark = kotlin.b.b(() -> libraryEmptyDarkDrawable());

    public static final LazyValue libraryEmptyState = kotlin.b.b(() -> libraryEmptyStateDrawable());

    public static final LazyValue libraryEmptyStateDark = kotlin.b.b(() -> libraryEmptyStateDarkDrawable());

    /**
     * libraryFolder is an XXHDPI PNG and has no dark partner.
     */
    public static final LazyValue libraryFolder = kotlin.b.b(() -> libraryFolderDrawable());

    public static final LazyValue libraryMinutesCover = kotlin.b.b(() -> libraryMinutesCoverDrawable());

    public static final LazyValue libraryMinutesCoverDark = kotlin.b.b(() -> libraryMinutesCoverDarkDrawable());

    /**
     * librarySearchEmpty is a PNG, but unlike libraryEmpty it sits in the unqualified drawable/
     * directory.
     */
    public static final LazyValue librarySearchEmpty = kotlin.b.b(() -> librarySearchEmptyDrawable());

    public static final LazyValue librarySearchEmptyDark = kotlin.b.b(() -> librarySearchEmptyDarkDrawable());

    /**
     * A single XXHDPI PNG with no dark partner.
     */
    public static final LazyValue netdiskAuthLogo = kotlin.b.b(() -> netdiskAuthLogoDrawable());

    public static final LazyValue newFolder = kotlin.b.b(() -> newFolderDrawable());

    public static final LazyValue newFolderDark = kotlin.b.b(() -> newFolderDarkDrawable());

    public static final LazyValue refreshLoading = kotlin.b.b(() -> refreshLoadingDrawable());

    public static final LazyValue refreshLoadingDark = kotlin.b.b(() -> refreshLoadingDarkDrawable());

    public static final LazyValue remoteConnection = kotlin.b.b(() -> remoteConnectionDrawable());

    public static final LazyValue remoteConnectionDark = kotlin.b.b(() -> remoteConnectionDarkDrawable());

    public static final LazyValue search = kotlin.b.b(() -> searchDrawable());

    public static final LazyValue searchDark = kotlin.b.b(() -> searchDarkDrawable());

    /**
     * skeletonLoading is a single unqualified PNG with no dark partner. It differs from
     * refreshLoading, which is an XXHDPI pair.
     */
    public static final LazyValue skeletonLoading = kotlin.b.b(() -> skeletonLoadingDrawable());

    public static final LazyValue yunpan = kotlin.b.b(() -> yunpanDrawable());

    public static final LazyValue yunpanDark = kotlin.b.b(() -> yunpanDarkDrawable());

    public static final LazyValue yunpanTitle = kotlin.b.b(() -> yunpanTitleDrawable());

    public static final LazyValue yunpanTitleDark = kotlin.b.b(() -> yunpanTitleDarkDrawable());

    /**
     * These last three entries use files named with the prefix left_sider_ rather than left_side_.
     * Their ids and paths must keep that spelling to match the packaged files.
     */
    public static final LazyValue avatarDefault = kotlin.b.b(() -> avatarDefaultDrawable());

    public static final LazyValue headerIcon = kotlin.b.b(() -> headerIconDrawable());

    public static final LazyValue launcherIcon = kotlin.b.b(() -> launcherIconDrawable());

    /**
     * Every getter has the same shape. The key argument goes only to the x27.i call with the label
     * "<this>", and nothing else reads it. The result therefore never depends on which key is
     * passed: every caller gets the same cached descriptor for a given field.
     */
    public static final DrawableResource2 getAddPanel(SingletonHolderB key) {
        // This call takes place before the lazy value is touched, so it runs on every getter call,
        // including the first one.
        Intrinsics.checkNotNullParameter(key, "<this>");
        // This cast holds because the field's lambda calls addPanelDrawable(), whose declared
        // return type is DrawableResource2. If a field's lambda is pointed at a factory of another
        // type, this line throws ClassCastException at first use, not at compile time. Later calls
        // return the instance produced by the first call.
        return (DrawableResource2) addPanel.getValue();
    }

    public static final DrawableResource2 getAddPanelDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) addPanelDark.getValue();
    }

    public static final DrawableResource2 getArrowRight(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) arrowRight.getValue();
    }

    public static final DrawableResource2 getArrowRightDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) arrowRightDark.getValue();
    }

    public static final DrawableResource2 getBack(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) back.getValue();
    }

    public static final DrawableResource2 getBackDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) backDark.getValue();
    }

    /**
     * Returns the unqualified chat-loading PNG. It has no *Dark variant, so this getter serves
     * both themes.
     */
    public static final DrawableResource2 getChatLoading(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) chatLoading.getValue();
    }

    public static final DrawableResource2 getDatabase(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) database.getValue();
    }

    public static final DrawableResource2 getDatabaseDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) databaseDark.getValue();
    }

    public static final DrawableResource2 getExpertSkill(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) expertSkill.getValue();
    }

    public static final DrawableResource2 getExpertSkillDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) expertSkillDark.getValue();
    }

    /**
     * From here to getFileIconYaml, each getter returns an unqualified PNG descriptor. No dark
     * variants exist for these.
     */
    public static final DrawableResource2 getFileIconAi(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconAi.getValue();
    }

    public static final DrawableResource2 getFileIconApk(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconApk.getValue();
    }

    public static final DrawableResource2 getFileIconArchive(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconArchive.getValue();
    }

    public static final DrawableResource2 getFileIconAudio(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconAudio.getValue();
    }

    public static final DrawableResource2 getFileIconBt(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconBt.getValue();
    }

    public static final DrawableResource2 getFileIconCad(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconCad.getValue();
    }

    public static final DrawableResource2 getFileIconCss(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconCss.getValue();
    }

    public static final DrawableResource2 getFileIconCsv(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconCsv.getValue();
    }

    public static final DrawableResource2 getFileIconEpub(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconEpub.getValue();
    }

    public static final DrawableResource2 getFileIconExcel(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconExcel.getValue();
    }

    public static final DrawableResource2 getFileIconExe(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconExe.getValue();
    }

    public static final DrawableResource2 getFileIconFcb(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconFcb.getValue();
    }

    public static final DrawableResource2 getFileIconFlash(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconFlash.getValue();
    }

    public static final DrawableResource2 getFileIconFolder(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconFolder.getValue();
    }

    public static final DrawableResource2 getFileIconFont(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconFont.getValue();
    }

    public static final DrawableResource2 getFileIconGeneralType(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconGeneralType.getValue();
    }

    public static final DrawableResource2 getFileIconHtml(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconHtml.getValue();
    }

    public static final DrawableResource2 getFileIconImage(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconImage.getValue();
    }

    public static final DrawableResource2 getFileIconIpa(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconIpa.getValue();
    }

    public static final DrawableResource2 getFileIconJavascript(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconJavascript.getValue();
    }

    public static final DrawableResource2 getFileIconJson(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconJson.getValue();
    }

    public static final DrawableResource2 getFileIconKeynote(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconKeynote.getValue();
    }

    public static final DrawableResource2 getFileIconMarkdown(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconMarkdown.getValue();
    }

    public static final DrawableResource2 getFileIconMm(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconMm.getValue();
    }

    public static final DrawableResource2 getFileIconMmap(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconMmap.getValue();
    }

    public static final DrawableResource2 getFileIconNumbers(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconNumbers.getValue();
    }

    public static final DrawableResource2 getFileIconOther(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconOther.getValue();
    }

    public static final DrawableResource2 getFileIconPages(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconPages.getValue();
    }

    public static final DrawableResource2 getFileIconPand(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconPand.getValue();
    }

    public static final DrawableResource2 getFileIconPdf(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconPdf.getValue();
    }

    public static final DrawableResource2 getFileIconPpt(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconPpt.getValue();
    }

    public static final DrawableResource2 getFileIconPsd(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconPsd.getValue();
    }

    public static final DrawableResource2 getFileIconPython(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconPython.getValue();
    }

    public static final DrawableResource2 getFileIconSketch(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconSketch.getValue();
    }

    public static final DrawableResource2 getFileIconSql(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconSql.getValue();
    }

    public static final DrawableResource2 getFileIconTxt(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconTxt.getValue();
    }

    public static final DrawableResource2 getFileIconTypescript(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconTypescript.getValue();
    }

    public static final DrawableResource2 getFileIconUrl(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconUrl.getValue();
    }

    public static final DrawableResource2 getFileIconVcard(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconVcard.getValue();
    }

    public static final DrawableResource2 getFileIconVideo(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconVideo.getValue();
    }

    public static final DrawableResource2 getFileIconVisio(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconVisio.getValue();
    }

    public static final DrawableResource2 getFileIconWeb(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconWeb.getValue();
    }

    public static final DrawableResource2 getFileIconWord(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconWord.getValue();
    }

    public static final DrawableResource2 getFileIconXmind(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconXmind.getValue();
    }

    public static final DrawableResource2 getFileIconYaml(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) fileIconYaml.getValue();
    }

    /**
     * Four filter getters are provided: plain, active, and a dark form of each. The caller picks
     * the state and theme by choosing the getter.
     */
    public static final DrawableResource2 getFilter(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) filter.getValue();
    }

    public static final DrawableResource2 getFilterActive(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) filterActive.getValue();
    }

    public static final DrawableResource2 getFilterActiveDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) filterActiveDark.getValue();
    }

    public static final DrawableResource2 getFilterDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) filterDark.getValue();
    }

    /**
     * From here to getLibraryActionViewInChatDark, each getter returns an XML-backed descriptor.
     * Ask has no *Dark getter because no such field exists.
     */
    public static final DrawableResource2 getLibraryActionAsk(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionAsk.getValue();
    }

    public static final DrawableResource2 getLibraryActionDelete(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionDelete.getValue();
    }

    public static final DrawableResource2 getLibraryActionDeleteDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionDeleteDark.getValue();
    }

    public static final DrawableResource2 getLibraryActionDownload(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionDownload.getValue();
    }

    public static final DrawableResource2 getLibraryActionDownloadDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionDownloadDark.getValue();
    }

    public static final DrawableResource2 getLibraryActionMove(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionMove.getValue();
    }

    public static final DrawableResource2 getLibraryActionMoveDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionMoveDark.getValue();
    }

    public static final DrawableResource2 getLibraryActionRename(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionRename.getValue();
    }

    public static final DrawableResource2 getLibraryActionRenameDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionRenameDark.getValue();
    }

    public static final DrawableResource2 getLibraryActionUploadNetdisk(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionUploadNetdisk.getValue();
    }

    public static final DrawableResource2 getLibraryActionUploadNetdiskDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionUploadNetdiskDark.getValue();
    }

    public static final DrawableResource2 getLibraryActionViewInChat(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionViewInChat.getValue();
    }

    public static final DrawableResource2 getLibraryActionViewInChatDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryActionViewInChatDark.getValue();
    }

    /**
     * This returns the XML empty-state drawable, not the XXHDPI libraryEmpty PNG.
     */
    public static final DrawableResource2 getLibraryEmptyState(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryEmptyState.getValue();
    }

    public static final DrawableResource2 getLibraryEmptyStateDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryEmptyStateDark.getValue();
    }

    public static final DrawableResource2 getLibraryMinutesCover(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryMinutesCover.getValue();
    }

    public static final DrawableResource2 getLibraryMinutesCoverDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) libraryMinutesCoverDark.getValue();
    }

    /**
     * Returns the unqualified librarySearchEmpty PNG. Its dark form is returned by the next
     * getter.
     */
    public static final DrawableResource2 getLibrarySearchEmpty(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) librarySearchEmpty.getValue();
    }

    public static final DrawableResource2 getLibrarySearchEmptyDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) librarySearchEmptyDark.getValue();
    }

    /**
     * Returns the single XXHDPI netdiskAuthLogo PNG. No dark getter exists for it.
     */
    public static final DrawableResource2 getNetdiskAuthLogo(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) netdiskAuthLogo.getValue();
    }

    public static final DrawableResource2 getNewFolder(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) newFolder.getValue();
    }

    public static final DrawableResource2 getNewFolderDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) newFolderDark.getValue();
    }

    public static final DrawableResource2 getRefreshLoading(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) refreshLoading.getValue();
    }

    public static final DrawableResource2 getRefreshLoadingDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) refreshLoadingDark.getValue();
    }

    public static final DrawableResource2 getRemoteConnection(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) remoteConnection.getValue();
    }

    public static final DrawableResource2 getRemoteConnectionDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) remoteConnectionDark.getValue();
    }

    public static final DrawableResource2 getSearch(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) search.getValue();
    }

    public static final DrawableResource2 getSearchDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) searchDark.getValue();
    }

    /**
     * Returns the single unqualified skeleton PNG. No dark getter exists for it.
     */
    public static final DrawableResource2 getSkeletonLoading(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) skeletonLoading.getValue();
    }

    public static final DrawableResource2 getYunpan(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) yunpan.getValue();
    }

    public static final DrawableResource2 getYunpanDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) yunpanDark.getValue();
    }

    public static final DrawableResource2 getYunpanTitle(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) yunpanTitle.getValue();
    }

    public static final DrawableResource2 getYunpanTitleDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) yunpanTitleDark.getValue();
    }

    /**
     * The underlying file uses the left_sider_ prefix; see avatarDefaultDrawable.
     */
    public static final DrawableResource2 getAvatarDefault(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource2) avatarDefault.getValue();
    }

    /**
     * Each factory builds a new DrawableResource2 on every call. Calling it directly gives an
     * object separate from the cached one held in the field. Code that needs the shared instance
     * should go through the field or its getter; these methods are meant to run once, as the
     * field's lambda.
     */
    public static final DrawableResource2 addPanelDrawable() {
        // The id is "drawable:" followed by the file name without its extension. For example,
        // .../drawable-xxhdpi/left_side_add_panel.png gives the id "drawable:left_side_add_panel".
        // The qualifier set holds only DensityQualifier.XXHDPI, matching the drawable-xxhdpi
        // directory. The outer singleton set means this resource has exactly one variant, so no
        // other density exists to choose from. Renaming or moving the file requires changing both
        // the id and the path here.
        return new DrawableResource2("drawable:left_side_add_panel", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_add_panel.png", -1L, -1L)));
    }

    public static final DrawableResource2 addPanelDarkDrawable() {
        // Same layout as the light version above. Only the _dark suffix differs, in both the id
        // and the file name.
        return new DrawableResource2("drawable:left_side_add_panel_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_add_panel_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 arrowRightDrawable() {
        return new DrawableResource2("drawable:left_side_arrow_right", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_arrow_right.png", -1L, -1L)));
    }

    public static final DrawableResource2 arrowRightDarkDrawable() {
        return new DrawableResource2("drawable:left_side_arrow_right_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_arrow_right_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 backDrawable() {
        return new DrawableResource2("drawable:left_side_back", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_back.png", -1L, -1L)));
    }

    public static final DrawableResource2 backDarkDrawable() {
        return new DrawableResource2("drawable:left_side_back_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_back_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 chatLoadingDrawable() {
        // This file sits in the plain drawable/ directory, so its qualifier set is empty rather
        // than XXHDPI. The directory and the qualifier set must change together when a file is
        // moved.
        return new DrawableResource2("drawable:left_side_chat_loading", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_chat_loading.png", -1L, -1L)));
    }

    public static final DrawableResource2 databaseDrawable() {
        return new DrawableResource2("drawable:left_side_database", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_database.png", -1L, -1L)));
    }

    public static final DrawableResource2 databaseDarkDrawable() {
        return new DrawableResource2("drawable:left_side_database_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_database_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 expertSkillDrawable() {
        return new DrawableResource2("drawable:left_side_expert_skill", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_expert_skill.png", -1L, -1L)));
    }

    public static final DrawableResource2 expertSkillDarkDrawable() {
        return new DrawableResource2("drawable:left_side_expert_skill_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_expert_skill_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconAiDrawable() {
        // This pattern repeats for every file icon: an empty qualifier set, the drawable/
        // directory and a .png extension. The id stem is left_side_file_icon_ plus the type, for
        // example "drawable:left_side_file_icon_ai".
        return new DrawableResource2("drawable:left_side_file_icon_ai", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_ai.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconApkDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_apk", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_apk.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconArchiveDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_archive", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_archive.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconAudioDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_audio", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_audio.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconBtDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_bt", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_bt.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconCadDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_cad", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_cad.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconCssDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_css", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_css.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconCsvDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_csv", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_csv.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconEpubDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_epub", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_epub.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconExcelDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_excel", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_excel.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconExeDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_exe", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_exe.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconFcbDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_fcb", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_fcb.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconFlashDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_flash", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_flash.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconFolderDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_folder", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_folder.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconFontDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_font", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_font.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconGeneralTypeDrawable() {
        // The id and file name use general_type with an underscore, while the Java member is
        // fileIconGeneralType. Keep the underscored form in the id and path.
        return new DrawableResource2("drawable:left_side_file_icon_general_type", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_general_type.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconHtmlDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_html", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_html.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconImageDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_image", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_image.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconIpaDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_ipa", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_ipa.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconJavascriptDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_javascript", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_javascript.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconJsonDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_json", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_json.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconKeynoteDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_keynote", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_keynote.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconMarkdownDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_markdown", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_markdown.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconMmDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_mm", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_mm.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconMmapDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_mmap", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_mmap.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconMultiDrawable() {
        // Built like the other file icons: one unqualified PNG, with the id taken from the file
        // stem.
        return new DrawableResource2("drawable:left_side_file_icon_multi", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_multi.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconNumbersDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_numbers", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_numbers.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconOtherDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_other", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_other.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconPagesDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_pages", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_pages.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconPandDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_pand", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_pand.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconPdfDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_pdf", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_pdf.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconPptDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_ppt", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_ppt.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconPsdDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_psd", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_psd.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconPythonDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_python", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_python.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconSketchDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_sketch", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_sketch.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconSqlDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_sql", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_sql.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconTxtDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_txt", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_txt.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconTypescriptDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_typescript", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_typescript.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconUrlDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_url", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_url.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconVcardDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_vcard", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_vcard.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconVideoDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_video", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_video.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconVisioDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_visio", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_visio.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconWebDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_web", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_web.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconWordDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_word", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_word.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconXmindDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_xmind", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_xmind.png", -1L, -1L)));
    }

    public static final DrawableResource2 fileIconYamlDrawable() {
        return new DrawableResource2("drawable:left_side_file_icon_yaml", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_yaml.png", -1L, -1L)));
    }

    public static final DrawableResource2 filterDrawable() {
        // This path ends in .xml. The id carries no extension, so switching this resource to a PNG
        // changes only the path, and changes the directory too if a density qualifier is added.
        return new DrawableResource2("drawable:left_side_filter", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter.xml", -1L, -1L)));
    }

    public static final DrawableResource2 filterActiveDrawable() {
        return new DrawableResource2("drawable:left_side_filter_active", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter_active.xml", -1L, -1L)));
    }

    public static final DrawableResource2 filterActiveDarkDrawable() {
        // The id and file order the words as filter_active_dark, matching the member
        // filterActiveDark.
        return new DrawableResource2("drawable:left_side_filter_active_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter_active_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 filterDarkDrawable() {
        return new DrawableResource2("drawable:left_side_filter_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionAskDrawable() {
        // The library action icons are all .xml files under drawable/ with empty qualifier sets.
        return new DrawableResource2("drawable:left_side_library_action_ask", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_ask.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionDeleteDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_delete", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_delete.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionDeleteDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_delete_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_delete_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionDownloadDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_download", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_download.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionDownloadDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_download_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_download_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionMoveDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_move", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_move.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionMoveDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_move_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_move_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionRenameDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_rename", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_rename.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionRenameDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_rename_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_rename_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionUploadNetdiskDrawable() {
        // The id and file spell upload_netdisk with an underscore, matching the member
        // libraryActionUploadNetdisk.
        return new DrawableResource2("drawable:left_side_library_action_upload_netdisk", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_upload_netdisk.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionUploadNetdiskDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_upload_netdisk_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_upload_netdisk_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionViewInChatDrawable() {
        // The id and file spell view_in_chat with underscores, matching the member
        // libraryActionViewInChat.
        return new DrawableResource2("drawable:left_side_library_action_view_in_chat", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_view_in_chat.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryActionViewInChatDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_action_view_in_chat_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_view_in_chat_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryEmptyDrawable() {
        // A PNG under drawable-xxhdpi with the XXHDPI qualifier. Compare libraryEmptyStateDrawable
        // below, which is an unqualified XML file.
        return new DrawableResource2("drawable:left_side_library_empty", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_empty.png", -1L, -1L)));
    }

    public static final DrawableResource2 libraryEmptyDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_empty_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_empty_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 libraryEmptyStateDrawable() {
        // An XML file under drawable/ with an empty qualifier set. Its id
        // "drawable:left_side_library_empty_state" differs from
        // "drawable:left_side_library_empty", so the two never collide.
        return new DrawableResource2("drawable:left_side_library_empty_state", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_empty_state.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryEmptyStateDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_empty_state_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_empty_state_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource2 libraryFolderDrawable() {
        // A single XXHDPI PNG. Unlike fileIconFolder, which is an unqualified PNG under drawable/,
        // this one carries a density qualifier.
        return new DrawableResource2("drawable:left_side_library_folder", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_folder.png", -1L, -1L)));
    }

    public static final DrawableResource2 libraryMinutesCoverDrawable() {
        // The id stem is library_minutes_cover, matching the file name. The dark variant below
        // differs only by the _dark suffix.
        return new DrawableResource2("drawable:left_side_library_minutes_cover", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_minutes_cover.png", -1L, -1L)));
    }

    public static final DrawableResource2 libraryMinutesCoverDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_minutes_cover_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_minutes_cover_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 librarySearchEmptyDrawable() {
        // Although this is a PNG, it lives in drawable/ with an empty qualifier set, unlike the
        // XXHDPI libraryEmpty images.
        return new DrawableResource2("drawable:left_side_library_search_empty", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_search_empty.png", -1L, -1L)));
    }

    public static final DrawableResource2 librarySearchEmptyDarkDrawable() {
        return new DrawableResource2("drawable:left_side_library_search_empty_dark", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_search_empty_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 netdiskAuthLogoDrawable() {
        // The id stem is netdisk_auth_logo, and the file is an XXHDPI PNG.
        return new DrawableResource2("drawable:left_side_netdisk_auth_logo", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_netdisk_auth_logo.png", -1L, -1L)));
    }

    public static final DrawableResource2 newFolderDrawable() {
        return new DrawableResource2("drawable:left_side_new_folder", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_new_folder.png", -1L, -1L)));
    }

    public static final DrawableResource2 newFolderDarkDrawable() {
        return new DrawableResource2("drawable:left_side_new_folder_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_new_folder_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 refreshLoadingDrawable() {
        // A loading image stored as an XXHDPI PNG, with a _dark twin below. skeletonLoading and
        // chatLoading are unqualified instead.
        return new DrawableResource2("drawable:left_side_refresh_loading", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_refresh_loading.png", -1L, -1L)));
    }

    public static final DrawableResource2 refreshLoadingDarkDrawable() {
        return new DrawableResource2("drawable:left_side_refresh_loading_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_refresh_loading_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 remoteConnectionDrawable() {
        return new DrawableResource2("drawable:left_side_remote_connection", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_remote_connection.png", -1L, -1L)));
    }

    public static final DrawableResource2 remoteConnectionDarkDrawable() {
        return new DrawableResource2("drawable:left_side_remote_connection_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_remote_connection_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 searchDrawable() {
        return new DrawableResource2("drawable:left_side_search", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_search.png", -1L, -1L)));
    }

    public static final DrawableResource2 searchDarkDrawable() {
        return new DrawableResource2("drawable:left_side_search_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_search_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 skeletonLoadingDrawable() {
        // An unqualified PNG under drawable/ with an empty qualifier set, unlike the XXHDPI
        // refreshLoading pair above.
        return new DrawableResource2("drawable:left_side_skeleton_loading", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_skeleton_loading.png", -1L, -1L)));
    }

    public static final DrawableResource2 yunpanDrawable() {
        // The id stem and the file name are both left_side_yunpan. The title images below are
        // separate resources with their own files.
        return new DrawableResource2("drawable:left_side_yunpan", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan.png", -1L, -1L)));
    }

    public static final DrawableResource2 yunpanDarkDrawable() {
        return new DrawableResource2("drawable:left_side_yunpan_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 yunpanTitleDrawable() {
        // The id stem is yunpan_title, matching the file name, and the file is an XXHDPI PNG.
        return new DrawableResource2("drawable:left_side_yunpan_title", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan_title.png", -1L, -1L)));
    }

    public static final DrawableResource2 yunpanTitleDarkDrawable() {
        return new DrawableResource2("drawable:left_side_yunpan_title_dark", ResourceFactory.singletonSet(new e7b(ResourceFactory.singletonSet(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan_title_dark.png", -1L, -1L)));
    }

    public static final DrawableResource2 avatarDefaultDrawable() {
        // The id and file use the prefix left_sider_, not left_side_. The id must stay
        // "drawable:left_sider_avatar_default" to match left_sider_avatar_default.png.
        return new DrawableResource2("drawable:left_sider_avatar_default", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_sider_avatar_default.png", -1L, -1L)));
    }

    public static final DrawableResource2 headerIconDrawable() {
        // Like the avatar, this keeps the left_sider_ prefix in both the id and the path. It is an
        // unqualified PNG under drawable/.
        return new DrawableResource2("drawable:left_sider_header_icon", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_sider_header_icon.png", -1L, -1L)));
    }

    public static final DrawableResource2 launcherIconDrawable() {
        // The member is called launcherIcon, but the file stem is left_sider_ic_launcher. The id
        // is built from the file stem, so renaming the member leaves the id and path unchanged.
        return new DrawableResource2("drawable:left_sider_ic_launcher", ResourceFactory.singletonSet(new e7b(EmptySets.empty(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_sider_ic_launcher.png", -1L, -1L)));
    }
}
