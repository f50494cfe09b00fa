package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each icon sits in a LazyValue built around its create method. Getters read that holder and cast
 * the value.
 */
public abstract class CameraIcons {

    public static final LazyValue flashOnIcon = kotlin.b.b(() -> createFlashOnIcon());
    public static final LazyValue flashOffIcon = kotlin.b.b(() -> createFlashOffIcon());
    public static final LazyValue flashAutoIcon = kotlin.b.b(() -> createFlashAutoIcon());
    public static final LazyValue switchLensIcon = kotlin.b.b(() -> createSwitchLensIcon());
    public static final LazyValue closeIcon = kotlin.b.b(() -> createCloseIcon());
    public static final LazyValue shutterIcon = kotlin.b.b(() -> createShutterIcon());

    /**
     * The "drawable:" id and the composeResources path must name the packaged file. There is a
     * single item with default qualifiers, so one png serves every configuration.
     */
    public static final DrawableResource2 createFlashOnIcon() {
        return new DrawableResource2(
                "drawable:camera_icon_flash_on",
                SetBuilders.setOf(
                    new ResourceItem(
                        ResourceEnvironment.defaultQualifiers(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_flash_on.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource2 createFlashOffIcon() {
        return new DrawableResource2(
                "drawable:camera_icon_flash_off",
                SetBuilders.setOf(
                    new ResourceItem(
                        ResourceEnvironment.defaultQualifiers(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_flash_off.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource2 createFlashAutoIcon() {
        return new DrawableResource2(
                "drawable:camera_icon_flash_auto",
                SetBuilders.setOf(
                    new ResourceItem(
                        ResourceEnvironment.defaultQualifiers(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_flash_auto.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource2 createSwitchLensIcon() {
        return new DrawableResource2(
                "drawable:camera_icon_switch_lens",
                SetBuilders.setOf(
                    new ResourceItem(
                        ResourceEnvironment.defaultQualifiers(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_switch_lens.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource2 createCloseIcon() {
        return new DrawableResource2(
                "drawable:camera_icon_close",
                SetBuilders.setOf(
                    new ResourceItem(
                        ResourceEnvironment.defaultQualifiers(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_close.png",
                        -1L,
                        -1L)));
    }

    public static final DrawableResource2 createShutterIcon() {
        return new DrawableResource2(
                "drawable:camera_icon_shutter",
                SetBuilders.setOf(
                    new ResourceItem(
                        ResourceEnvironment.defaultQualifiers(),
                        "composeResources/cn.evterel.app.feature.common.camera/drawable/camera_icon_shutter.png",
                        -1L,
                        -1L)));
    }

    /**
     * The receiver is only null-checked; it exists so the getter reads as a DrawableRes extension.
     * All six getters follow this pattern.
     */
    public static final DrawableResource2 getFlashOnIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource2) flashOnIcon.getValue();
    }

    public static final DrawableResource2 getFlashOffIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource2) flashOffIcon.getValue();
    }

    public static final DrawableResource2 getFlashAutoIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource2) flashAutoIcon.getValue();
    }

    public static final DrawableResource2 getSwitchLensIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource2) switchLensIcon.getValue();
    }

    public static final DrawableResource2 getCloseIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource2) closeIcon.getValue();
    }

    public static final DrawableResource2 getShutterIcon(DrawableRes receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (DrawableResource2) shutterIcon.getValue();
    }
}
