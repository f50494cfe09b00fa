package newhome;

import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Lazy holders for the picker strings. Every entry points into the same strings file, using an
 * offset and a length. The entries are laid out back to back, and each one starts one past the end
 * of the previous entry.
 */
public abstract class PickerStrings {

    /**
     * Each holder builds its KeyedSet on the first getValue call and returns that same instance
     * afterwards.
     */
    public static final kotlin.Lazy pickerAllPhotos = LazyKt.lazy(() -> createPickerAllPhotos());

    public static final kotlin.Lazy pickerBucketFileCount = LazyKt.lazy(() -> createPickerBucketFileCount());

    public static final kotlin.Lazy pickerConfirm = LazyKt.lazy(() -> createPickerConfirm());

    public static final kotlin.Lazy pickerConfirmCount = LazyKt.lazy(() -> createPickerConfirmCount());

    public static final kotlin.Lazy pickerError = LazyKt.lazy(() -> createPickerError());

    public static final kotlin.Lazy pickerImageEmpty = LazyKt.lazy(() -> createPickerImageEmpty());

    public static final kotlin.Lazy pickerLimitedAddMore = LazyKt.lazy(() -> createPickerLimitedAddMore());

    public static final kotlin.Lazy pickerLimitedBanner = LazyKt.lazy(() -> createPickerLimitedBanner());

    public static final kotlin.Lazy pickerLivePhoto = LazyKt.lazy(() -> createPickerLivePhoto());

    public static final kotlin.Lazy pickerLoading = LazyKt.lazy(() -> createPickerLoading());

    public static final kotlin.Lazy pickerMultiSelectCount = LazyKt.lazy(() -> createPickerMultiSelectCount());

    public static final kotlin.Lazy pickerPermissionNotDetermined = LazyKt.lazy(() -> createPickerPermissionNotDetermined());

    public static final kotlin.Lazy pickerRequestPermission = LazyKt.lazy(() -> createPickerRequestPermission());

    public static final kotlin.Lazy pickerRetry = LazyKt.lazy(() -> createPickerRetry());

    public static final kotlin.Lazy pickerSelectCountLimit = LazyKt.lazy(() -> createPickerSelectCountLimit());

    public static final kotlin.Lazy pickerSelectOneImageLimit = LazyKt.lazy(() -> createPickerSelectOneImageLimit());

    public static final kotlin.Lazy pickerSelectRangeHint = LazyKt.lazy(() -> createPickerSelectRangeHint());

    public static final kotlin.Lazy pickerSelectSingleHint = LazyKt.lazy(() -> createPickerSelectSingleHint());

    public static final kotlin.Lazy pickerUnSupportImageToast = LazyKt.lazy(() -> createPickerUnSupportImageToast());

    /**
     * The context is only checked for null. Every caller gets the same shared KeyedSet, whatever
     * context it passes.
     */
    public static final StringResource getPickerLoading(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerLoading.getValue();
    }

    public static final StringResource getPickerPermissionNotDetermined(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerPermissionNotDetermined.getValue();
    }

    public static final StringResource getPickerRequestPermission(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerRequestPermission.getValue();
    }

    public static final StringResource getPickerSelectCountLimit(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerSelectCountLimit.getValue();
    }

    public static final StringResource getPickerSelectOneImageLimit(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerSelectOneImageLimit.getValue();
    }

    public static final StringResource getPickerSelectRangeHint(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerSelectRangeHint.getValue();
    }

    public static final StringResource getPickerSelectSingleHint(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerSelectSingleHint.getValue();
    }

    public static final StringResource getPickerUnSupportImageToast(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerUnSupportImageToast.getValue();
    }

    /**
     * The first entry sits at offset 10 with length 41, so it ends at 50. The next entry starts at
     * 52, which is 10 + 41 + 1.
     */
    public static final StringResource createPickerAllPhotos() {
        return new StringResource(
            "string:picker_all_photos",
            "picker_all_photos",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 10L, 41L))
        );
    }

    /**
     * Offset 52 plus length 40 ends at 91, so picker_confirm_count begins at 93.
     */
    public static final StringResource createPickerBucketFileCount() {
        return new StringResource(
            "string:picker_bucket_file_count",
            "picker_bucket_file_count",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 52L, 40L))
        );
    }

    /**
     * In the file this comes before picker_confirm: 93 + 36 + 1 = 130, which is where
     * picker_confirm starts.
     */
    public static final StringResource createPickerConfirmCount() {
        return new StringResource(
            "string:picker_confirm_count",
            "picker_confirm_count",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 93L, 36L))
        );
    }

    /**
     * Offset 130, length 30. The next entry therefore starts at 130 + 30 + 1 = 161.
     */
    public static final StringResource createPickerConfirm() {
        return new StringResource(
            "string:picker_confirm",
            "picker_confirm",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 130L, 30L))
        );
    }

    /**
     * Offset 161, length 36. picker_image_empty follows at 198.
     */
    public static final StringResource createPickerError() {
        return new StringResource(
            "string:picker_error",
            "picker_error",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 161L, 36L))
        );
    }

    /**
     * Offset 198, length 62. The following entry begins at 261.
     */
    public static final StringResource createPickerImageEmpty() {
        return new StringResource(
            "string:picker_image_empty",
            "picker_image_empty",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 198L, 62L))
        );
    }

    /**
     * Offset 261, length 71, ending at 331. picker_limited_banner starts at 333.
     */
    public static final StringResource createPickerLimitedAddMore() {
        return new StringResource(
            "string:picker_limited_add_more",
            "picker_limited_add_more",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 261L, 71L))
        );
    }

    /**
     * The longest entry: offset 333, length 145. The next one starts at 333 + 145 + 1 = 479.
     */
    public static final StringResource createPickerLimitedBanner() {
        return new StringResource(
            "string:picker_limited_banner",
            "picker_limited_banner",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 333L, 145L))
        );
    }

    /**
     * Offset 479, length 33. picker_loading follows at 513.
     */
    public static final StringResource createPickerLivePhoto() {
        return new StringResource(
            "string:picker_live_photo",
            "picker_live_photo",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 479L, 33L))
        );
    }

    /**
     * Offset 513, length 38. The next entry starts at 552.
     */
    public static final StringResource createPickerLoading() {
        return new StringResource(
            "string:picker_loading",
            "picker_loading",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 513L, 38L))
        );
    }

    /**
     * Offset 552, length 57. picker_permission_not_determined follows at 610.
     */
    public static final StringResource createPickerMultiSelectCount() {
        return new StringResource(
            "string:picker_multi_select_count",
            "picker_multi_select_count",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 552L, 57L))
        );
    }

    /**
     * Offset 610, length 64. The next entry begins at 675.
     */
    public static final StringResource createPickerPermissionNotDetermined() {
        return new StringResource(
            "string:picker_permission_not_determined",
            "picker_permission_not_determined",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 610L, 64L))
        );
    }

    /**
     * Offset 675, length 49. picker_retry follows at 725.
     */
    public static final StringResource createPickerRequestPermission() {
        return new StringResource(
            "string:picker_request_permission",
            "picker_request_permission",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 675L, 49L))
        );
    }

    /**
     * Offset 725, length 28. The next entry starts at 754.
     */
    public static final StringResource createPickerRetry() {
        return new StringResource(
            "string:picker_retry",
            "picker_retry",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 725L, 28L))
        );
    }

    /**
     * Offset 754, length 77. picker_select_one_image_limit follows at 832.
     */
    public static final StringResource createPickerSelectCountLimit() {
        return new StringResource(
            "string:picker_select_count_limit",
            "picker_select_count_limit",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 754L, 77L))
        );
    }

    /**
     * Offset 832, length 69. The next entry begins at 902.
     */
    public static final StringResource createPickerSelectOneImageLimit() {
        return new StringResource(
            "string:picker_select_one_image_limit",
            "picker_select_one_image_limit",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 832L, 69L))
        );
    }

    /**
     * Offset 902, length 56. picker_select_single_hint follows at 959.
     */
    public static final StringResource createPickerSelectRangeHint() {
        return new StringResource(
            "string:picker_select_range_hint",
            "picker_select_range_hint",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 902L, 56L))
        );
    }

    /**
     * Offset 959, length 53. The last entry starts at 1013.
     */
    public static final StringResource createPickerSelectSingleHint() {
        return new StringResource(
            "string:picker_select_single_hint",
            "picker_select_single_hint",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 959L, 53L))
        );
    }

    /**
     * Final entry: offset 1013 with length 77, so the data ends at 1090.
     */
    public static final StringResource createPickerUnSupportImageToast() {
        return new StringResource(
            "string:picker_un_support_image_toast",
            "picker_un_support_image_toast",
            SetsKt.setOf(new ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 1013L, 77L))
        );
    }

    /**
     * As with the other getters, the context argument does not affect which KeyedSet is returned.
     */
    public static final StringResource getPickerAllPhotos(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerAllPhotos.getValue();
    }

    public static final StringResource getPickerBucketFileCount(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerBucketFileCount.getValue();
    }

    public static final StringResource getPickerConfirm(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerConfirm.getValue();
    }

    public static final StringResource getPickerConfirmCount(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerConfirmCount.getValue();
    }

    public static final StringResource getPickerImageEmpty(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerImageEmpty.getValue();
    }

    public static final StringResource getPickerLimitedAddMore(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerLimitedAddMore.getValue();
    }

    public static final StringResource getPickerLimitedBanner(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (StringResource) pickerLimitedBanner.getValue();
    }
}
