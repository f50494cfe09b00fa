/*
 * Supplies the image repository given at construction to the shared timeline base class, which
 * reads it through the overridden getter.
 */
package cn.evterel.app.feature.common.picker.timeline.ui.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.ImageRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * 本地 Picker 时间轴的视图模型。
 * 仅负责向时间轴基类提供 Picker 场景下的本地图片数据仓。
 */
@StabilityInferred(parameters = 0)
public final class PickerLocalTimeLineVM extends BaseImageTimeLineVM {

    public static final int $stable = 8;

    public final ImageRepository imageRepo;

    public PickerLocalTimeLineVM(ImageRepository imageRepo) {
        // A null repository throws here before the field is set, so getImageRepo never returns
        // null.
        Intrinsics.checkNotNullParameter(imageRepo, "imageRepo");
        this.imageRepo = imageRepo;
    }

    @Override
    public ImageRepository getImageRepo() {
        return this.imageRepo;
    }
}
