/*
 * Registers four media preview destinations on a navigation graph: the image, audio and video
 * conversation previews plus a combined image-and-video preview. Each one is added by its screen
 * module's own builder extension.
 */
package newhome;

import androidx.navigation.NavGraphBuilder;

import cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui.ConversationAudioPreviewScreenKt;
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ConversationImagePreviewScreenKt;
import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoPreviewScreenKt;
import cn.evterel.app.feature.preview.video.conversationvideopreview.ui.ConversationVideoPreviewScreenKtKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreviewNavGraph {
    public static final void registerPreviewRoutes(NavGraphBuilder navGraphBuilder) {
        // Meant to run inside a NavGraphBuilder block; a null builder fails here before any route
        // is added.
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        ConversationImagePreviewScreenKt.addImagePreviewRoute(navGraphBuilder);
        ConversationAudioPreviewScreenKt.addAudioPreviewRoute(navGraphBuilder);
        ConversationVideoPreviewScreenKtKt.conversationVideoPreviewScreen(navGraphBuilder);
        ImageVideoPreviewScreenKt.registerImageVideoPreviewRoute(navGraphBuilder);
    }
}
