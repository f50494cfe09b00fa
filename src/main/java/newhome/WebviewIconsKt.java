package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DensityQualifier;

public abstract class WebviewIconsKt {
    /**
     * Each resource is built on the first getter call and then reused.
     */
    public static final LazyValue webviewCloseIcon = kotlin.b.b(() -> createWebviewCloseIcon());
    public static final LazyValue webviewArrowLeftIcon = kotlin.b.b(() -> createWebviewArrowLeftIcon());

    /**
     * The receiver is only checked for null and not otherwise read.
     */
    public static final DrawableResource2 getWebviewCloseIcon(ResDrawable resDrawable) {
        Intrinsics.checkNotNullParameter(resDrawable, "<this>");
        return (DrawableResource2) webviewCloseIcon.getValue();
    }

    public static final DrawableResource2 getWebviewArrowLeftIcon(ResDrawable resDrawable) {
        Intrinsics.checkNotNullParameter(resDrawable, "<this>");
        return (DrawableResource2) webviewArrowLeftIcon.getValue();
    }

    public static final DrawableResource2 createWebviewCloseIcon() {
        // Two density-qualified variants are given, one for xhdpi and one for xxhdpi.
        return new DrawableResource2("drawable:webview_close_icon", EmptySets.setOf(new ResourceItem[]{new ResourceItem(ResourceFactory.setOf(DensityQualifier.XHDPI), "composeResources/cn.evterel.app.feature.common.webview/drawable-xhdpi/webview_close_icon.png", -1L, -1L), new ResourceItem(ResourceFactory.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.common.webview/drawable-xxhdpi/webview_close_icon.png", -1L, -1L)}));
    }

    public static final DrawableResource2 createWebviewArrowLeftIcon() {
        // A single variant with no qualifiers serves every density.
        return new DrawableResource2("drawable:webview_ic_arrow_left", ResourceFactory.setOf(new ResourceItem(EmptySets.emptySet(), "composeResources/cn.evterel.app.feature.common.webview/drawable/webview_ic_arrow_left.png", -1L, -1L)));
    }
}
