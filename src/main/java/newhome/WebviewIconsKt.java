package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public abstract class WebviewIconsKt {
    /**
     * Each resource is built on the first getter call and then reused.
     */
    public static final Lazy webviewCloseIcon = kotlin.LazyKt.lazy(() -> createWebviewCloseIcon());
    public static final Lazy webviewArrowLeftIcon = kotlin.LazyKt.lazy(() -> createWebviewArrowLeftIcon());

    /**
     * The receiver is only checked for null and not otherwise read.
     */
    public static final DrawableResource getWebviewCloseIcon(ResDrawable resDrawable) {
        Intrinsics.checkNotNullParameter(resDrawable, "<this>");
        return (DrawableResource) webviewCloseIcon.getValue();
    }

    public static final DrawableResource getWebviewArrowLeftIcon(ResDrawable resDrawable) {
        Intrinsics.checkNotNullParameter(resDrawable, "<this>");
        return (DrawableResource) webviewArrowLeftIcon.getValue();
    }

    public static final DrawableResource createWebviewCloseIcon() {
        // Two density-qualified variants are given, one for xhdpi and one for xxhdpi.
        return new DrawableResource("drawable:webview_close_icon", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/cn.evterel.app.feature.common.webview/drawable-xhdpi/webview_close_icon.png", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/cn.evterel.app.feature.common.webview/drawable-xxhdpi/webview_close_icon.png", -1L, -1L)}));
    }

    public static final DrawableResource createWebviewArrowLeftIcon() {
        // A single variant with no qualifiers serves every density.
        return new DrawableResource("drawable:webview_ic_arrow_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.webview/drawable/webview_ic_arrow_left.png", -1L, -1L)));
    }
}
