/*
 * Supplies four drawable resources for a picker. Each resource is created on first request and
 * then cached in a lazy static field. Each getter takes the resource accessor object only as an
 * extension receiver, checks that it is non-null and returns the cached value; the receiver is
 * otherwise unused. The create methods build each resource from a fixed id string and a single
 * resource item that has an empty qualifier set and one packaged file path.
 */
package newhome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public abstract class PickerIcons {
   /**
    * The default lazy mode is synchronized, so each create method runs at most once even under
    * concurrent first access, and every later getValue returns that same instance.
    */
   public static final Lazy pickerIconGif = LazyKt.lazy(() -> createPickerIconGif());
   public static final Lazy pickerIconTimelinePreview = LazyKt.lazy(() -> createPickerIconTimelinePreview());
   public static final Lazy pickerIconVideo18 = LazyKt.lazy(() -> createPickerIconVideo18());
   public static final Lazy pickerLivePhotoMark = LazyKt.lazy(() -> createPickerLivePhotoMark());

   /**
    * A null receiver throws before the lazy value is touched; otherwise the same cached resource
    * comes back on every call.
    */
   public static final DrawableResource getPickerIconGif(Res.drawable receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      return (DrawableResource) pickerIconGif.getValue();
   }

   public static final DrawableResource getPickerIconTimelinePreview(Res.drawable receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      return (DrawableResource) pickerIconTimelinePreview.getValue();
   }

   public static final DrawableResource getPickerIconVideo18(Res.drawable receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      return (DrawableResource) pickerIconVideo18.getValue();
   }

   public static final DrawableResource getPickerLivePhotoMark(Res.drawable receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      return (DrawableResource) pickerLivePhotoMark.getValue();
   }

   public static final DrawableResource createPickerIconGif() {
      // The id string and the file path name the same image and must be changed together; the
      // other three create methods follow the same pattern.
      return new DrawableResource("drawable:picker_icon_gif",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_icon_gif.png", -1L, -1L)));
   }

   public static final DrawableResource createPickerIconTimelinePreview() {
      return new DrawableResource("drawable:picker_icon_timeline_preview",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_icon_timeline_preview.png", -1L,
            -1L)));
   }

   public static final DrawableResource createPickerIconVideo18() {
      return new DrawableResource("drawable:picker_icon_video_18",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_icon_video_18.png", -1L, -1L)));
   }

   public static final DrawableResource createPickerLivePhotoMark() {
      return new DrawableResource("drawable:picker_live_photo_mark",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
            "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_live_photo_mark.png", -1L, -1L)));
   }
}
