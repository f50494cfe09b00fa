package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Each icon sits in a LazyValue built around its create method. Getters read that holder and cast
 * the value.
 */
public abstract class CameraIcons {

    public static final Lazy flashOnIcon = kotlin.LazyKt.lazy(() -> createFlashOnIcon());
    public static final Lazy flashOffIcon = kotlin.LazyKt.lazy(() -> createFlashOffIcon());
    public static final Lazy flashAutoIcon = kotlin.LazyKt.lazy(() -> createFlashAutoIcon());
    public static final Lazy switchLensIcon = kotlin.LazyKt.lazy(() -> createSwitchLensIcon());
    public static final Lazy closeIcon = kotlin.LazyKt.lazy(() -> createCloseIcon());
    public static final Lazy shutterIcon = kotlin.LazyKt.lazy(() -> createShutterIcon());

    /**
     * The "drawable:" id and the composeResources path must name the packaged file. There is a
     * single item with default qualifiers, so one png serves every configuration.
     */
    public static final DrawableResource createFlashOnIcon() {
        return new DrawableResource(
                "drawable:camera_icon_flash_on",
                SetsKt.setOf(new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_flash_on.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource createFlashOffIcon() {
        return new DrawableResource(
                "drawable:camera_icon_flash_off",
                SetsKt.setOf(new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_flash_off.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource createFlashAutoIcon() {
        return new DrawableResource(
                "drawable:camera_icon_flash_auto",
                SetsKt.setOf(new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_flash_auto.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource createSwitchLensIcon() {
        return new DrawableResource(
                "drawable:camera_icon_switch_lens",
                SetsKt.setOf(new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_switch_lens.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource createCloseIcon() {
        return new DrawableResource(
                "drawable:camera_icon_close",
                SetsKt.setOf(new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_close.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource createShutterIcon() {
        return new DrawableResource(
                "drawable:camera_icon_shutter",
                SetsKt.setOf(new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_shutter.png",
                        -1L,
                        -1L)));
    }

    /**
     * The receiver is only null-checked; it exists so the getter reads as a DrawableRes extension.
     * All six getters follow this pattern.
     */
    public static final DrawableResource getFlashOnIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) flashOnIcon.getValue();
    }

    public static final DrawableResource getFlashOffIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) flashOffIcon.getValue();
    }

    public static final DrawableResource getFlashAutoIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) flashAutoIcon.getValue();
    }

    public static final DrawableResource getSwitchLensIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) switchLensIcon.getValue();
    }

    public static final DrawableResource getCloseIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) closeIcon.getValue();
    }

    public static final DrawableResource getShutterIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource) shutterIcon.getValue();
    }
}
