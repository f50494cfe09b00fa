/*
 * Opens a multi-image preview for an open-files request when the selected item has no usable local
 * path and can be turned into an image preview item. It collects every item that passes the same
 * test, keeping request order, and finds the selected one in that list by fsid. It then saves the
 * list and position in the request store, getting back a string key, and navigates to the
 * conversation image preview with only that key. If navigation throws, it removes the stored entry
 * and logs a warning. It returns false whenever it declines, and true once navigation has been
 * attempted.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.hybrid;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Result;

import kotlin.ResultKt;

import newhome.AppGraph;
import newhome.AppLogger;
import newhome.AppNavigator;
import newhome.ConversationImagePreviewArgs;
import newhome.ConversationImagePreviewFeature;
import newhome.EventHandler;
import newhome.ImageFileChecker;
import newhome.ImagePreviewItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import newhome.NavRoutes;
import newhome.NavigatorHolder;
import newhome.OpenFileItem;
import newhome.OpenFilesRequest;
import kotlin.text.StringsKt;
import kotlin.Unit;

import org.koin.core.annotation.Single;

@Single
@StabilityInferred(parameters = 0)
public final class ConversationOpenFilesHandler implements EventHandler {
    public static final int $stable = 8;
    /**
     * Holds image lists between this handler and the preview screen; the String returned by put is
     * the only link between the two, passed in the route args and later given back to remove.
     */
    private final ImagePreviewRequestStore requestStore;

    public ConversationOpenFilesHandler(ImagePreviewRequestStore requestStore) {
        Intrinsics.checkNotNullParameter(requestStore, "requestStore");
        this.requestStore = requestStore;
    }

    @Override
    public boolean handle(OpenFilesRequest request) {
        Object result;
        Intrinsics.checkNotNullParameter(request, "request");
        // getOrNull gives null for a negative or too-large index, so an out-of-range index makes
        // the handler decline.
        OpenFileItem currentItem = CollectionsKt.getOrNull(request.getItems(), request.getIndex());
        if (currentItem == null) {
            return false;
        }
        // Items that already have a local file are not handled here
        String localPath = currentItem.getLocalPath();
        if (localPath != null && !StringsKt.isBlank(localPath)) {
            return false;
        }
        // A null result means the item is not treated as an image, so the request is left for
        // other handling.
        ImagePreviewItem imageFileInfo = ImageFileChecker.toImageFileInfo(currentItem);
        if (imageFileInfo == null) {
            return false;
        }
        Iterable<OpenFileItem> items = request.getItems();
        ArrayList imageInfos = new ArrayList();
        // Every item gets the same test as the selected one: no local path, then toImageFileInfo.
        // Example: items [A remote image, B local file, C remote image] give the list [A, C].
        for (OpenFileItem item : items) {
            String itemLocalPath = item.getLocalPath();
            ImagePreviewItem itemInfo = (itemLocalPath == null || StringsKt.isBlank(itemLocalPath)) ? ImageFileChecker.toImageFileInfo(item) : null;
            if (itemInfo != null) {
                imageInfos.add(itemInfo);
            }
        }
        ArrayList previewImages = imageInfos;
        // Linear search for the first preview whose fsid equals the selected item's fsid, with a
        // null fsid compared as ""; i ends at -1 if nothing matches. Continuing the example with
        // request index 2, C is found at position 1, so the preview index is 1. With duplicate
        // fsids, the first match wins.
        Iterator it = previewImages.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((ImagePreviewItem) it.next()).getFsid(), currentItem.getFsid() != null ? currentItem.getFsid() : "")) {
                break;
            }
            i++;
        }
        int index = i;
        if (previewImages.isEmpty() || index < 0) {
            return false;
        }
        // A null key means the store did not accept the list, so nothing is navigated.
        String put = this.requestStore.put(previewImages, index, false);
        if (put == null) {
            return false;
        }
        NavigatorHolder navigatorHolder = NavigatorHolder.INSTANCE;
        AppNavigator navigator = navigatorHolder.getNavigator();
        if (navigator == null) {
            return false;
        }
        // Any Throwable from navigate is caught and turned into a failure Result instead of
        // propagating.
        try {
            Result.Companion companion = Result.Companion;
            // Mask 23 (binary 10111) marks the first, second, third and fifth constructor
            // parameters as defaulted, so only the store key passed fourth is set explicitly.
            NavRoutes.navigate(navigator, ConversationImagePreviewFeature.INSTANCE, new ConversationImagePreviewArgs(null, null, false, put, null, 23, null));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        // On failure the stored entry is dropped so it does not stay orphaned. The warning is
        // logged only if the logger's minimum severity is Warn or lower. The method still returns
        // true, so the request counts as handled.
        if (failure != null) {
            this.requestStore.remove(put);
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "ConversationMediaPreview", failure, "\u6253\u5f00\u7528\u6237\u4e0a\u4f20\u56fe\u7247\u591a\u56fe\u9884\u89c8\u5931\u8d25");
            }
            return true;
        }
        return true;
    }
}
