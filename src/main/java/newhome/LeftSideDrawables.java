package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Static catalogue of the drawable resources for the left-side feature. It is never instantiated:
 * every member is static, and being abstract the class cannot be constructed directly. Each
 * resource has three parts: a lazily filled field, a getter that returns the shared value, and a
 * factory method that builds a new descriptor. Adding an image takes all three plus the file
 * itself, and the id, directory and extension in the factory must match that file.
 */
public abstract class LeftSideDrawables {

    // Each drawable resource is created on first access.
    public static final Lazy addPanel = kotlin.LazyKt.lazy(() -> addPanelDrawable());

    /**
     * Every *Dark entry is a separate resource with its own file and id. Nothing in this class
     * chooses between a light entry and its dark entry, so the caller must pick the one that fits
     * the current theme.
     */
    public static final Lazy addPanelDark = kotlin.LazyKt.lazy(() -> addPanelDarkDrawable());

    /**
     * Field order has no effect on startup cost. The lambdas only refer to the factory methods, so
     * class initialisation builds no descriptor even though these fields are initialised in
     * declaration order.
     */
    public static final Lazy arrowRight = kotlin.LazyKt.lazy(() -> arrowRightDrawable());

    public static final Lazy arrowRightDark = kotlin.LazyKt.lazy(() -> arrowRightDarkDrawable());

    public static final Lazy back = kotlin.LazyKt.lazy(() -> backDrawable());

    public static final Lazy backDark = kotlin.LazyKt.lazy(() -> backDarkDrawable());

    /**
     * Unlike the entries around it, this one comes from the unqualified drawable/ directory; see
     * its factory for the empty qualifier set.
     */
    public static final Lazy chatLoading = kotlin.LazyKt.lazy(() -> chatLoadingDrawable());

    public static final Lazy database = kotlin.LazyKt.lazy(() -> databaseDrawable());

    public static final Lazy databaseDark = kotlin.LazyKt.lazy(() -> databaseDarkDrawable());

    public static final Lazy expertSkill = kotlin.LazyKt.lazy(() -> expertSkillDrawable());

    public static final Lazy expertSkillDark = kotlin.LazyKt.lazy(() -> expertSkillDarkDrawable());

    /**
     * All fileIcon* entries are PNGs in the unqualified drawable/ directory, each with an empty
     * qualifier set. They have no dark counterparts here, so one image serves both themes.
     */
    public static final Lazy fileIconAi = kotlin.LazyKt.lazy(() -> fileIconAiDrawable());

    public static final Lazy fileIconApk = kotlin.LazyKt.lazy(() -> fileIconApkDrawable());

    public static final Lazy fileIconArchive = kotlin.LazyKt.lazy(() -> fileIconArchiveDrawable());

    public static final Lazy fileIconAudio = kotlin.LazyKt.lazy(() -> fileIconAudioDrawable());

    public static final Lazy fileIconBt = kotlin.LazyKt.lazy(() -> fileIconBtDrawable());

    public static final Lazy fileIconCad = kotlin.LazyKt.lazy(() -> fileIconCadDrawable());

    public static final Lazy fileIconCss = kotlin.LazyKt.lazy(() -> fileIconCssDrawable());

    public static final Lazy fileIconCsv = kotlin.LazyKt.lazy(() -> fileIconCsvDrawable());

    public static final Lazy fileIconEpub = kotlin.LazyKt.lazy(() -> fileIconEpubDrawable());

    public static final Lazy fileIconExcel = kotlin.LazyKt.lazy(() -> fileIconExcelDrawable());

    public static final Lazy fileIconExe = kotlin.LazyKt.lazy(() -> fileIconExeDrawable());

    public static final Lazy fileIconFcb = kotlin.LazyKt.lazy(() -> fileIconFcbDrawable());

    public static final Lazy fileIconFlash = kotlin.LazyKt.lazy(() -> fileIconFlashDrawable());

    public static final Lazy fileIconFolder = kotlin.LazyKt.lazy(() -> fileIconFolderDrawable());

    public static final Lazy fileIconFont = kotlin.LazyKt.lazy(() -> fileIconFontDrawable());

    public static final Lazy fileIconGeneralType = kotlin.LazyKt.lazy(() -> fileIconGeneralTypeDrawable());

    public static final Lazy fileIconHtml = kotlin.LazyKt.lazy(() -> fileIconHtmlDrawable());

    public static final Lazy fileIconImage = kotlin.LazyKt.lazy(() -> fileIconImageDrawable());

    public static final Lazy fileIconIpa = kotlin.LazyKt.lazy(() -> fileIconIpaDrawable());

    public static final Lazy fileIconJavascript = kotlin.LazyKt.lazy(() -> fileIconJavascriptDrawable());

    public static final Lazy fileIconJson = kotlin.LazyKt.lazy(() -> fileIconJsonDrawable());

    public static final Lazy fileIconKeynote = kotlin.LazyKt.lazy(() -> fileIconKeynoteDrawable());

    public static final Lazy fileIconMarkdown = kotlin.LazyKt.lazy(() -> fileIconMarkdownDrawable());

    public static final Lazy fileIconMm = kotlin.LazyKt.lazy(() -> fileIconMmDrawable());

    public static final Lazy fileIconMmap = kotlin.LazyKt.lazy(() -> fileIconMmapDrawable());

    /**
     * fileIconMulti follows the same layout as the other file icons: one unqualified PNG under
     * drawable/.
     */
    public static final Lazy fileIconMulti = kotlin.LazyKt.lazy(() -> fileIconMultiDrawable());

    public static final Lazy fileIconNumbers = kotlin.LazyKt.lazy(() -> fileIconNumbersDrawable());

    public static final Lazy fileIconOther = kotlin.LazyKt.lazy(() -> fileIconOtherDrawable());

    public static final Lazy fileIconPages = kotlin.LazyKt.lazy(() -> fileIconPagesDrawable());

    public static final Lazy fileIconPand = kotlin.LazyKt.lazy(() -> fileIconPandDrawable());

    public static final Lazy fileIconPdf = kotlin.LazyKt.lazy(() -> fileIconPdfDrawable());

    public static final Lazy fileIconPpt = kotlin.LazyKt.lazy(() -> fileIconPptDrawable());

    public static final Lazy fileIconPsd = kotlin.LazyKt.lazy(() -> fileIconPsdDrawable());

    public static final Lazy fileIconPython = kotlin.LazyKt.lazy(() -> fileIconPythonDrawable());

    public static final Lazy fileIconSketch = kotlin.LazyKt.lazy(() -> fileIconSketchDrawable());

    public static final Lazy fileIconSql = kotlin.LazyKt.lazy(() -> fileIconSqlDrawable());

    public static final Lazy fileIconTxt = kotlin.LazyKt.lazy(() -> fileIconTxtDrawable());

    public static final Lazy fileIconTypescript = kotlin.LazyKt.lazy(() -> fileIconTypescriptDrawable());

    public static final Lazy fileIconUrl = kotlin.LazyKt.lazy(() -> fileIconUrlDrawable());

    public static final Lazy fileIconVcard = kotlin.LazyKt.lazy(() -> fileIconVcardDrawable());

    public static final Lazy fileIconVideo = kotlin.LazyKt.lazy(() -> fileIconVideoDrawable());

    public static final Lazy fileIconVisio = kotlin.LazyKt.lazy(() -> fileIconVisioDrawable());

    public static final Lazy fileIconWeb = kotlin.LazyKt.lazy(() -> fileIconWebDrawable());

    public static final Lazy fileIconWord = kotlin.LazyKt.lazy(() -> fileIconWordDrawable());

    public static final Lazy fileIconXmind = kotlin.LazyKt.lazy(() -> fileIconXmindDrawable());

    public static final Lazy fileIconYaml = kotlin.LazyKt.lazy(() -> fileIconYamlDrawable());

    /**
     * The four filter entries are XML files rather than PNGs. The active and dark states are four
     * separate resources, not one resource with states.
     */
    public static final Lazy filter = kotlin.LazyKt.lazy(() -> filterDrawable());

    public static final Lazy filterActive = kotlin.LazyKt.lazy(() -> filterActiveDrawable());

    public static final Lazy filterActiveDark = kotlin.LazyKt.lazy(() -> filterActiveDarkDrawable());

    public static final Lazy filterDark = kotlin.LazyKt.lazy(() -> filterDarkDrawable());

    /**
     * The libraryAction* entries are XML files under drawable/. Every action except Ask has a
     * *Dark partner.
     */
    public static final Lazy libraryActionAsk = kotlin.LazyKt.lazy(() -> libraryActionAskDrawable());

    public static final Lazy libraryActionDelete = kotlin.LazyKt.lazy(() -> libraryActionDeleteDrawable());

    public static final Lazy libraryActionDeleteDark = kotlin.LazyKt.lazy(() -> libraryActionDeleteDarkDrawable());

    public static final Lazy libraryActionDownload = kotlin.LazyKt.lazy(() -> libraryActionDownloadDrawable());

    public static final Lazy libraryActionDownloadDark = kotlin.LazyKt.lazy(() -> libraryActionDownloadDarkDrawable());

    public static final Lazy libraryActionMove = kotlin.LazyKt.lazy(() -> libraryActionMoveDrawable());

    public static final Lazy libraryActionMoveDark = kotlin.LazyKt.lazy(() -> libraryActionMoveDarkDrawable());

    public static final Lazy libraryActionRename = kotlin.LazyKt.lazy(() -> libraryActionRenameDrawable());

    public static final Lazy libraryActionRenameDark = kotlin.LazyKt.lazy(() -> libraryActionRenameDarkDrawable());

    public static final Lazy libraryActionUploadNetdisk = kotlin.LazyKt.lazy(() -> libraryActionUploadNetdiskDrawable());

    public static final Lazy libraryActionUploadNetdiskDark = kotlin.LazyKt.lazy(() -> libraryActionUploadNetdiskDarkDrawable());

    public static final Lazy libraryActionViewInChat = kotlin.LazyKt.lazy(() -> libraryActionViewInChatDrawable());

    public static final Lazy libraryActionViewInChatDark = kotlin.LazyKt.lazy(() -> libraryActionViewInChatDarkDrawable());

    /**
     * libraryEmpty and libraryEmptyState are different resources. The first is an XXHDPI PNG and
     * the second an XML file, and callers pick one by which field or getter they use.
     */
    public static final Lazy libraryEmpty = kotlin.LazyKt.lazy(() -> libraryEmptyDrawable());

    public static final Lazy libraryEmptyDark = kotlin.LazyKt.lazy(() -> libraryEmptyDarkDrawable());

    public static final Lazy libraryEmptyState = kotlin.LazyKt.lazy(() -> libraryEmptyStateDrawable());

    public static final Lazy libraryEmptyStateDark = kotlin.LazyKt.lazy(() -> libraryEmptyStateDarkDrawable());

    /**
     * libraryFolder is an XXHDPI PNG and has no dark partner.
     */
    public static final Lazy libraryFolder = kotlin.LazyKt.lazy(() -> libraryFolderDrawable());

    public static final Lazy libraryMinutesCover = kotlin.LazyKt.lazy(() -> libraryMinutesCoverDrawable());

    public static final Lazy libraryMinutesCoverDark = kotlin.LazyKt.lazy(() -> libraryMinutesCoverDarkDrawable());

    /**
     * librarySearchEmpty is a PNG, but unlike libraryEmpty it sits in the unqualified drawable/
     * directory.
     */
    public static final Lazy librarySearchEmpty = kotlin.LazyKt.lazy(() -> librarySearchEmptyDrawable());

    public static final Lazy librarySearchEmptyDark = kotlin.LazyKt.lazy(() -> librarySearchEmptyDarkDrawable());

    /**
     * A single XXHDPI PNG with no dark partner.
     */
    public static final Lazy netdiskAuthLogo = kotlin.LazyKt.lazy(() -> netdiskAuthLogoDrawable());

    public static final Lazy newFolder = kotlin.LazyKt.lazy(() -> newFolderDrawable());

    public static final Lazy newFolderDark = kotlin.LazyKt.lazy(() -> newFolderDarkDrawable());

    public static final Lazy refreshLoading = kotlin.LazyKt.lazy(() -> refreshLoadingDrawable());

    public static final Lazy refreshLoadingDark = kotlin.LazyKt.lazy(() -> refreshLoadingDarkDrawable());

    public static final Lazy remoteConnection = kotlin.LazyKt.lazy(() -> remoteConnectionDrawable());

    public static final Lazy remoteConnectionDark = kotlin.LazyKt.lazy(() -> remoteConnectionDarkDrawable());

    public static final Lazy search = kotlin.LazyKt.lazy(() -> searchDrawable());

    public static final Lazy searchDark = kotlin.LazyKt.lazy(() -> searchDarkDrawable());

    /**
     * skeletonLoading is a single unqualified PNG with no dark partner. It differs from
     * refreshLoading, which is an XXHDPI pair.
     */
    public static final Lazy skeletonLoading = kotlin.LazyKt.lazy(() -> skeletonLoadingDrawable());

    public static final Lazy yunpan = kotlin.LazyKt.lazy(() -> yunpanDrawable());

    public static final Lazy yunpanDark = kotlin.LazyKt.lazy(() -> yunpanDarkDrawable());

    public static final Lazy yunpanTitle = kotlin.LazyKt.lazy(() -> yunpanTitleDrawable());

    public static final Lazy yunpanTitleDark = kotlin.LazyKt.lazy(() -> yunpanTitleDarkDrawable());

    /**
     * These last three entries use files named with the prefix left_sider_ rather than left_side_.
     * Their ids and paths must keep that spelling to match the packaged files.
     */
    public static final Lazy avatarDefault = kotlin.LazyKt.lazy(() -> avatarDefaultDrawable());

    public static final Lazy headerIcon = kotlin.LazyKt.lazy(() -> headerIconDrawable());

    public static final Lazy launcherIcon = kotlin.LazyKt.lazy(() -> launcherIconDrawable());

    /**
     * Every getter has the same shape. The key argument goes only to the x27.i call with the label
     * "<this>", and nothing else reads it. The result therefore never depends on which key is
     * passed: every caller gets the same cached descriptor for a given field.
     */
    public static final DrawableResource getAddPanel(SingletonHolderB key) {
        // This call takes place before the lazy value is touched, so it runs on every getter call,
        // including the first one.
        Intrinsics.checkNotNullParameter(key, "<this>");
        // This cast holds because the field's lambda calls addPanelDrawable(), whose declared
        // return type is DrawableResource2. If a field's lambda is pointed at a factory of another
        // type, this line throws ClassCastException at first use, not at compile time. Later calls
        // return the instance produced by the first call.
        return (DrawableResource) addPanel.getValue();
    }

    public static final DrawableResource getAddPanelDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) addPanelDark.getValue();
    }

    public static final DrawableResource getArrowRight(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) arrowRight.getValue();
    }

    public static final DrawableResource getArrowRightDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) arrowRightDark.getValue();
    }

    public static final DrawableResource getBack(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) back.getValue();
    }

    public static final DrawableResource getBackDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) backDark.getValue();
    }

    /**
     * Returns the unqualified chat-loading PNG. It has no *Dark variant, so this getter serves
     * both themes.
     */
    public static final DrawableResource getChatLoading(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) chatLoading.getValue();
    }

    public static final DrawableResource getDatabase(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) database.getValue();
    }

    public static final DrawableResource getDatabaseDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) databaseDark.getValue();
    }

    public static final DrawableResource getExpertSkill(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) expertSkill.getValue();
    }

    public static final DrawableResource getExpertSkillDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) expertSkillDark.getValue();
    }

    /**
     * From here to getFileIconYaml, each getter returns an unqualified PNG descriptor. No dark
     * variants exist for these.
     */
    public static final DrawableResource getFileIconAi(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconAi.getValue();
    }

    public static final DrawableResource getFileIconApk(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconApk.getValue();
    }

    public static final DrawableResource getFileIconArchive(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconArchive.getValue();
    }

    public static final DrawableResource getFileIconAudio(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconAudio.getValue();
    }

    public static final DrawableResource getFileIconBt(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconBt.getValue();
    }

    public static final DrawableResource getFileIconCad(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconCad.getValue();
    }

    public static final DrawableResource getFileIconCss(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconCss.getValue();
    }

    public static final DrawableResource getFileIconCsv(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconCsv.getValue();
    }

    public static final DrawableResource getFileIconEpub(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconEpub.getValue();
    }

    public static final DrawableResource getFileIconExcel(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconExcel.getValue();
    }

    public static final DrawableResource getFileIconExe(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconExe.getValue();
    }

    public static final DrawableResource getFileIconFcb(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconFcb.getValue();
    }

    public static final DrawableResource getFileIconFlash(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconFlash.getValue();
    }

    public static final DrawableResource getFileIconFolder(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconFolder.getValue();
    }

    public static final DrawableResource getFileIconFont(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconFont.getValue();
    }

    public static final DrawableResource getFileIconGeneralType(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconGeneralType.getValue();
    }

    public static final DrawableResource getFileIconHtml(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconHtml.getValue();
    }

    public static final DrawableResource getFileIconImage(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconImage.getValue();
    }

    public static final DrawableResource getFileIconIpa(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconIpa.getValue();
    }

    public static final DrawableResource getFileIconJavascript(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconJavascript.getValue();
    }

    public static final DrawableResource getFileIconJson(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconJson.getValue();
    }

    public static final DrawableResource getFileIconKeynote(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconKeynote.getValue();
    }

    public static final DrawableResource getFileIconMarkdown(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconMarkdown.getValue();
    }

    public static final DrawableResource getFileIconMm(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconMm.getValue();
    }

    public static final DrawableResource getFileIconMmap(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconMmap.getValue();
    }

    public static final DrawableResource getFileIconNumbers(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconNumbers.getValue();
    }

    public static final DrawableResource getFileIconOther(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconOther.getValue();
    }

    public static final DrawableResource getFileIconPages(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconPages.getValue();
    }

    public static final DrawableResource getFileIconPand(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconPand.getValue();
    }

    public static final DrawableResource getFileIconPdf(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconPdf.getValue();
    }

    public static final DrawableResource getFileIconPpt(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconPpt.getValue();
    }

    public static final DrawableResource getFileIconPsd(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconPsd.getValue();
    }

    public static final DrawableResource getFileIconPython(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconPython.getValue();
    }

    public static final DrawableResource getFileIconSketch(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconSketch.getValue();
    }

    public static final DrawableResource getFileIconSql(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconSql.getValue();
    }

    public static final DrawableResource getFileIconTxt(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconTxt.getValue();
    }

    public static final DrawableResource getFileIconTypescript(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconTypescript.getValue();
    }

    public static final DrawableResource getFileIconUrl(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconUrl.getValue();
    }

    public static final DrawableResource getFileIconVcard(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconVcard.getValue();
    }

    public static final DrawableResource getFileIconVideo(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconVideo.getValue();
    }

    public static final DrawableResource getFileIconVisio(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconVisio.getValue();
    }

    public static final DrawableResource getFileIconWeb(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconWeb.getValue();
    }

    public static final DrawableResource getFileIconWord(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconWord.getValue();
    }

    public static final DrawableResource getFileIconXmind(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconXmind.getValue();
    }

    public static final DrawableResource getFileIconYaml(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) fileIconYaml.getValue();
    }

    /**
     * Four filter getters are provided: plain, active, and a dark form of each. The caller picks
     * the state and theme by choosing the getter.
     */
    public static final DrawableResource getFilter(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) filter.getValue();
    }

    public static final DrawableResource getFilterActive(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) filterActive.getValue();
    }

    public static final DrawableResource getFilterActiveDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) filterActiveDark.getValue();
    }

    public static final DrawableResource getFilterDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) filterDark.getValue();
    }

    /**
     * From here to getLibraryActionViewInChatDark, each getter returns an XML-backed descriptor.
     * Ask has no *Dark getter because no such field exists.
     */
    public static final DrawableResource getLibraryActionAsk(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionAsk.getValue();
    }

    public static final DrawableResource getLibraryActionDelete(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionDelete.getValue();
    }

    public static final DrawableResource getLibraryActionDeleteDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionDeleteDark.getValue();
    }

    public static final DrawableResource getLibraryActionDownload(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionDownload.getValue();
    }

    public static final DrawableResource getLibraryActionDownloadDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionDownloadDark.getValue();
    }

    public static final DrawableResource getLibraryActionMove(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionMove.getValue();
    }

    public static final DrawableResource getLibraryActionMoveDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionMoveDark.getValue();
    }

    public static final DrawableResource getLibraryActionRename(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionRename.getValue();
    }

    public static final DrawableResource getLibraryActionRenameDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionRenameDark.getValue();
    }

    public static final DrawableResource getLibraryActionUploadNetdisk(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionUploadNetdisk.getValue();
    }

    public static final DrawableResource getLibraryActionUploadNetdiskDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionUploadNetdiskDark.getValue();
    }

    public static final DrawableResource getLibraryActionViewInChat(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionViewInChat.getValue();
    }

    public static final DrawableResource getLibraryActionViewInChatDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryActionViewInChatDark.getValue();
    }

    /**
     * This returns the XML empty-state drawable, not the XXHDPI libraryEmpty PNG.
     */
    public static final DrawableResource getLibraryEmptyState(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryEmptyState.getValue();
    }

    public static final DrawableResource getLibraryEmptyStateDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryEmptyStateDark.getValue();
    }

    public static final DrawableResource getLibraryMinutesCover(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryMinutesCover.getValue();
    }

    public static final DrawableResource getLibraryMinutesCoverDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) libraryMinutesCoverDark.getValue();
    }

    /**
     * Returns the unqualified librarySearchEmpty PNG. Its dark form is returned by the next
     * getter.
     */
    public static final DrawableResource getLibrarySearchEmpty(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) librarySearchEmpty.getValue();
    }

    public static final DrawableResource getLibrarySearchEmptyDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) librarySearchEmptyDark.getValue();
    }

    /**
     * Returns the single XXHDPI netdiskAuthLogo PNG. No dark getter exists for it.
     */
    public static final DrawableResource getNetdiskAuthLogo(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) netdiskAuthLogo.getValue();
    }

    public static final DrawableResource getNewFolder(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) newFolder.getValue();
    }

    public static final DrawableResource getNewFolderDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) newFolderDark.getValue();
    }

    public static final DrawableResource getRefreshLoading(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) refreshLoading.getValue();
    }

    public static final DrawableResource getRefreshLoadingDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) refreshLoadingDark.getValue();
    }

    public static final DrawableResource getRemoteConnection(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) remoteConnection.getValue();
    }

    public static final DrawableResource getRemoteConnectionDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) remoteConnectionDark.getValue();
    }

    public static final DrawableResource getSearch(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) search.getValue();
    }

    public static final DrawableResource getSearchDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) searchDark.getValue();
    }

    /**
     * Returns the single unqualified skeleton PNG. No dark getter exists for it.
     */
    public static final DrawableResource getSkeletonLoading(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) skeletonLoading.getValue();
    }

    public static final DrawableResource getYunpan(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) yunpan.getValue();
    }

    public static final DrawableResource getYunpanDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) yunpanDark.getValue();
    }

    public static final DrawableResource getYunpanTitle(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) yunpanTitle.getValue();
    }

    public static final DrawableResource getYunpanTitleDark(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) yunpanTitleDark.getValue();
    }

    /**
     * The underlying file uses the left_sider_ prefix; see avatarDefaultDrawable.
     */
    public static final DrawableResource getAvatarDefault(SingletonHolderB key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        return (DrawableResource) avatarDefault.getValue();
    }

    /**
     * Each factory builds a new DrawableResource2 on every call. Calling it directly gives an
     * object separate from the cached one held in the field. Code that needs the shared instance
     * should go through the field or its getter; these methods are meant to run once, as the
     * field's lambda.
     */
    public static final DrawableResource addPanelDrawable() {
        // The id is "drawable:" followed by the file name without its extension. For example,
        // .../drawable-xxhdpi/left_side_add_panel.png gives the id "drawable:left_side_add_panel".
        // The qualifier set holds only DensityQualifier.XXHDPI, matching the drawable-xxhdpi
        // directory. The outer singleton set means this resource has exactly one variant, so no
        // other density exists to choose from. Renaming or moving the file requires changing both
        // the id and the path here.
        return new DrawableResource("drawable:left_side_add_panel", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_add_panel.png", -1L, -1L)));
    }

    public static final DrawableResource addPanelDarkDrawable() {
        // Same layout as the light version above. Only the _dark suffix differs, in both the id
        // and the file name.
        return new DrawableResource("drawable:left_side_add_panel_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_add_panel_dark.png", -1L, -1L)));
    }

    public static final DrawableResource arrowRightDrawable() {
        return new DrawableResource("drawable:left_side_arrow_right", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_arrow_right.png", -1L, -1L)));
    }

    public static final DrawableResource arrowRightDarkDrawable() {
        return new DrawableResource("drawable:left_side_arrow_right_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_arrow_right_dark.png", -1L, -1L)));
    }

    public static final DrawableResource backDrawable() {
        return new DrawableResource("drawable:left_side_back", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_back.png", -1L, -1L)));
    }

    public static final DrawableResource backDarkDrawable() {
        return new DrawableResource("drawable:left_side_back_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_back_dark.png", -1L, -1L)));
    }

    public static final DrawableResource chatLoadingDrawable() {
        // This file sits in the plain drawable/ directory, so its qualifier set is empty rather
        // than XXHDPI. The directory and the qualifier set must change together when a file is
        // moved.
        return new DrawableResource("drawable:left_side_chat_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_chat_loading.png", -1L, -1L)));
    }

    public static final DrawableResource databaseDrawable() {
        return new DrawableResource("drawable:left_side_database", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_database.png", -1L, -1L)));
    }

    public static final DrawableResource databaseDarkDrawable() {
        return new DrawableResource("drawable:left_side_database_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_database_dark.png", -1L, -1L)));
    }

    public static final DrawableResource expertSkillDrawable() {
        return new DrawableResource("drawable:left_side_expert_skill", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_expert_skill.png", -1L, -1L)));
    }

    public static final DrawableResource expertSkillDarkDrawable() {
        return new DrawableResource("drawable:left_side_expert_skill_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_expert_skill_dark.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconAiDrawable() {
        // This pattern repeats for every file icon: an empty qualifier set, the drawable/
        // directory and a .png extension. The id stem is left_side_file_icon_ plus the type, for
        // example "drawable:left_side_file_icon_ai".
        return new DrawableResource("drawable:left_side_file_icon_ai", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_ai.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconApkDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_apk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_apk.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconArchiveDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_archive", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_archive.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconAudioDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_audio", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_audio.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconBtDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_bt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_bt.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconCadDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_cad", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_cad.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconCssDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_css", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_css.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconCsvDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_csv", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_csv.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconEpubDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_epub", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_epub.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconExcelDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_excel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_excel.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconExeDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_exe", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_exe.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconFcbDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_fcb", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_fcb.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconFlashDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_flash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_flash.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconFolderDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_folder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_folder.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconFontDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_font", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_font.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconGeneralTypeDrawable() {
        // The id and file name use general_type with an underscore, while the Java member is
        // fileIconGeneralType. Keep the underscored form in the id and path.
        return new DrawableResource("drawable:left_side_file_icon_general_type", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_general_type.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconHtmlDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_html", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_html.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconImageDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_image", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_image.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconIpaDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_ipa", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_ipa.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconJavascriptDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_javascript", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_javascript.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconJsonDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_json", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_json.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconKeynoteDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_keynote", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_keynote.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconMarkdownDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_markdown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_markdown.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconMmDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_mm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_mm.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconMmapDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_mmap", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_mmap.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconMultiDrawable() {
        // Built like the other file icons: one unqualified PNG, with the id taken from the file
        // stem.
        return new DrawableResource("drawable:left_side_file_icon_multi", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_multi.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconNumbersDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_numbers", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_numbers.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconOtherDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_other", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_other.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconPagesDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_pages", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_pages.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconPandDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_pand", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_pand.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconPdfDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_pdf", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_pdf.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconPptDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_ppt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_ppt.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconPsdDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_psd", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_psd.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconPythonDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_python", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_python.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconSketchDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_sketch", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_sketch.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconSqlDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_sql", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_sql.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconTxtDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_txt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_txt.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconTypescriptDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_typescript", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_typescript.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconUrlDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_url", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_url.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconVcardDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_vcard", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_vcard.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconVideoDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_video.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconVisioDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_visio", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_visio.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconWebDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_web", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_web.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconWordDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_word", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_word.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconXmindDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_xmind", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_xmind.png", -1L, -1L)));
    }

    public static final DrawableResource fileIconYamlDrawable() {
        return new DrawableResource("drawable:left_side_file_icon_yaml", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_file_icon_yaml.png", -1L, -1L)));
    }

    public static final DrawableResource filterDrawable() {
        // This path ends in .xml. The id carries no extension, so switching this resource to a PNG
        // changes only the path, and changes the directory too if a density qualifier is added.
        return new DrawableResource("drawable:left_side_filter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter.xml", -1L, -1L)));
    }

    public static final DrawableResource filterActiveDrawable() {
        return new DrawableResource("drawable:left_side_filter_active", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter_active.xml", -1L, -1L)));
    }

    public static final DrawableResource filterActiveDarkDrawable() {
        // The id and file order the words as filter_active_dark, matching the member
        // filterActiveDark.
        return new DrawableResource("drawable:left_side_filter_active_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter_active_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource filterDarkDrawable() {
        return new DrawableResource("drawable:left_side_filter_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_filter_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionAskDrawable() {
        // The library action icons are all .xml files under drawable/ with empty qualifier sets.
        return new DrawableResource("drawable:left_side_library_action_ask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_ask.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionDeleteDrawable() {
        return new DrawableResource("drawable:left_side_library_action_delete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_delete.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionDeleteDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_action_delete_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_delete_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionDownloadDrawable() {
        return new DrawableResource("drawable:left_side_library_action_download", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_download.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionDownloadDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_action_download_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_download_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionMoveDrawable() {
        return new DrawableResource("drawable:left_side_library_action_move", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_move.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionMoveDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_action_move_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_move_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionRenameDrawable() {
        return new DrawableResource("drawable:left_side_library_action_rename", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_rename.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionRenameDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_action_rename_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_rename_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionUploadNetdiskDrawable() {
        // The id and file spell upload_netdisk with an underscore, matching the member
        // libraryActionUploadNetdisk.
        return new DrawableResource("drawable:left_side_library_action_upload_netdisk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_upload_netdisk.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionUploadNetdiskDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_action_upload_netdisk_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_upload_netdisk_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionViewInChatDrawable() {
        // The id and file spell view_in_chat with underscores, matching the member
        // libraryActionViewInChat.
        return new DrawableResource("drawable:left_side_library_action_view_in_chat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_view_in_chat.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryActionViewInChatDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_action_view_in_chat_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_action_view_in_chat_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryEmptyDrawable() {
        // A PNG under drawable-xxhdpi with the XXHDPI qualifier. Compare libraryEmptyStateDrawable
        // below, which is an unqualified XML file.
        return new DrawableResource("drawable:left_side_library_empty", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_empty.png", -1L, -1L)));
    }

    public static final DrawableResource libraryEmptyDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_empty_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_empty_dark.png", -1L, -1L)));
    }

    public static final DrawableResource libraryEmptyStateDrawable() {
        // An XML file under drawable/ with an empty qualifier set. Its id
        // "drawable:left_side_library_empty_state" differs from
        // "drawable:left_side_library_empty", so the two never collide.
        return new DrawableResource("drawable:left_side_library_empty_state", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_empty_state.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryEmptyStateDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_empty_state_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_empty_state_dark.xml", -1L, -1L)));
    }

    public static final DrawableResource libraryFolderDrawable() {
        // A single XXHDPI PNG. Unlike fileIconFolder, which is an unqualified PNG under drawable/,
        // this one carries a density qualifier.
        return new DrawableResource("drawable:left_side_library_folder", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_folder.png", -1L, -1L)));
    }

    public static final DrawableResource libraryMinutesCoverDrawable() {
        // The id stem is library_minutes_cover, matching the file name. The dark variant below
        // differs only by the _dark suffix.
        return new DrawableResource("drawable:left_side_library_minutes_cover", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_minutes_cover.png", -1L, -1L)));
    }

    public static final DrawableResource libraryMinutesCoverDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_minutes_cover_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_library_minutes_cover_dark.png", -1L, -1L)));
    }

    public static final DrawableResource librarySearchEmptyDrawable() {
        // Although this is a PNG, it lives in drawable/ with an empty qualifier set, unlike the
        // XXHDPI libraryEmpty images.
        return new DrawableResource("drawable:left_side_library_search_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_search_empty.png", -1L, -1L)));
    }

    public static final DrawableResource librarySearchEmptyDarkDrawable() {
        return new DrawableResource("drawable:left_side_library_search_empty_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_library_search_empty_dark.png", -1L, -1L)));
    }

    public static final DrawableResource netdiskAuthLogoDrawable() {
        // The id stem is netdisk_auth_logo, and the file is an XXHDPI PNG.
        return new DrawableResource("drawable:left_side_netdisk_auth_logo", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_netdisk_auth_logo.png", -1L, -1L)));
    }

    public static final DrawableResource newFolderDrawable() {
        return new DrawableResource("drawable:left_side_new_folder", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_new_folder.png", -1L, -1L)));
    }

    public static final DrawableResource newFolderDarkDrawable() {
        return new DrawableResource("drawable:left_side_new_folder_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_new_folder_dark.png", -1L, -1L)));
    }

    public static final DrawableResource refreshLoadingDrawable() {
        // A loading image stored as an XXHDPI PNG, with a _dark twin below. skeletonLoading and
        // chatLoading are unqualified instead.
        return new DrawableResource("drawable:left_side_refresh_loading", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_refresh_loading.png", -1L, -1L)));
    }

    public static final DrawableResource refreshLoadingDarkDrawable() {
        return new DrawableResource("drawable:left_side_refresh_loading_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_refresh_loading_dark.png", -1L, -1L)));
    }

    public static final DrawableResource remoteConnectionDrawable() {
        return new DrawableResource("drawable:left_side_remote_connection", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_remote_connection.png", -1L, -1L)));
    }

    public static final DrawableResource remoteConnectionDarkDrawable() {
        return new DrawableResource("drawable:left_side_remote_connection_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_remote_connection_dark.png", -1L, -1L)));
    }

    public static final DrawableResource searchDrawable() {
        return new DrawableResource("drawable:left_side_search", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_search.png", -1L, -1L)));
    }

    public static final DrawableResource searchDarkDrawable() {
        return new DrawableResource("drawable:left_side_search_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_search_dark.png", -1L, -1L)));
    }

    public static final DrawableResource skeletonLoadingDrawable() {
        // An unqualified PNG under drawable/ with an empty qualifier set, unlike the XXHDPI
        // refreshLoading pair above.
        return new DrawableResource("drawable:left_side_skeleton_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_side_skeleton_loading.png", -1L, -1L)));
    }

    public static final DrawableResource yunpanDrawable() {
        // The id stem and the file name are both left_side_yunpan. The title images below are
        // separate resources with their own files.
        return new DrawableResource("drawable:left_side_yunpan", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan.png", -1L, -1L)));
    }

    public static final DrawableResource yunpanDarkDrawable() {
        return new DrawableResource("drawable:left_side_yunpan_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan_dark.png", -1L, -1L)));
    }

    public static final DrawableResource yunpanTitleDrawable() {
        // The id stem is yunpan_title, matching the file name, and the file is an XXHDPI PNG.
        return new DrawableResource("drawable:left_side_yunpan_title", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan_title.png", -1L, -1L)));
    }

    public static final DrawableResource yunpanTitleDarkDrawable() {
        return new DrawableResource("drawable:left_side_yunpan_title_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/left_side_yunpan_title_dark.png", -1L, -1L)));
    }

    public static final DrawableResource avatarDefaultDrawable() {
        // The id and file use the prefix left_sider_, not left_side_. The id must stay
        // "drawable:left_sider_avatar_default" to match left_sider_avatar_default.png.
        return new DrawableResource("drawable:left_sider_avatar_default", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_sider_avatar_default.png", -1L, -1L)));
    }

    public static final DrawableResource headerIconDrawable() {
        // Like the avatar, this keeps the left_sider_ prefix in both the id and the path. It is an
        // unqualified PNG under drawable/.
        return new DrawableResource("drawable:left_sider_header_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_sider_header_icon.png", -1L, -1L)));
    }

    public static final DrawableResource launcherIconDrawable() {
        // The member is called launcherIcon, but the file stem is left_sider_ic_launcher. The id
        // is built from the file stem, so renaming the member leaves the id and path unchanged.
        return new DrawableResource("drawable:left_sider_ic_launcher", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/drawable/left_sider_ic_launcher.png", -1L, -1L)));
    }
}
