package newhome;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;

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
    public static final KeyedSet getPickerLoading(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerLoading.getValue();
    }

    public static final KeyedSet getPickerPermissionNotDetermined(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerPermissionNotDetermined.getValue();
    }

    public static final KeyedSet getPickerRequestPermission(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerRequestPermission.getValue();
    }

    public static final KeyedSet getPickerSelectCountLimit(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerSelectCountLimit.getValue();
    }

    public static final KeyedSet getPickerSelectOneImageLimit(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerSelectOneImageLimit.getValue();
    }

    public static final KeyedSet getPickerSelectRangeHint(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerSelectRangeHint.getValue();
    }

    public static final KeyedSet getPickerSelectSingleHint(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerSelectSingleHint.getValue();
    }

    public static final KeyedSet getPickerUnSupportImageToast(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerUnSupportImageToast.getValue();
    }

    /**
     * The first entry sits at offset 10 with length 41, so it ends at 50. The next entry starts at
     * 52, which is 10 + 41 + 1.
     */
    public static final KeyedSet createPickerAllPhotos() {
        return new KeyedSet(
            "string:picker_all_photos",
            "picker_all_photos",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 10L, 41L))
        );
    }

    /**
     * Offset 52 plus length 40 ends at 91, so picker_confirm_count begins at 93.
     */
    public static final KeyedSet createPickerBucketFileCount() {
        return new KeyedSet(
            "string:picker_bucket_file_count",
            "picker_bucket_file_count",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 52L, 40L))
        );
    }

    /**
     * In the file this comes before picker_confirm: 93 + 36 + 1 = 130, which is where
     * picker_confirm starts.
     */
    public static final KeyedSet createPickerConfirmCount() {
        return new KeyedSet(
            "string:picker_confirm_count",
            "picker_confirm_count",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 93L, 36L))
        );
    }

    /**
     * Offset 130, length 30. The next entry therefore starts at 130 + 30 + 1 = 161.
     */
    public static final KeyedSet createPickerConfirm() {
        return new KeyedSet(
            "string:picker_confirm",
            "picker_confirm",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 130L, 30L))
        );
    }

    /**
     * Offset 161, length 36. picker_image_empty follows at 198.
     */
    public static final KeyedSet createPickerError() {
        return new KeyedSet(
            "string:picker_error",
            "picker_error",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 161L, 36L))
        );
    }

    /**
     * Offset 198, length 62. The following entry begins at 261.
     */
    public static final KeyedSet createPickerImageEmpty() {
        return new KeyedSet(
            "string:picker_image_empty",
            "picker_image_empty",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 198L, 62L))
        );
    }

    /**
     * Offset 261, length 71, ending at 331. picker_limited_banner starts at 333.
     */
    public static final KeyedSet createPickerLimitedAddMore() {
        return new KeyedSet(
            "string:picker_limited_add_more",
            "picker_limited_add_more",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 261L, 71L))
        );
    }

    /**
     * The longest entry: offset 333, length 145. The next one starts at 333 + 145 + 1 = 479.
     */
    public static final KeyedSet createPickerLimitedBanner() {
        return new KeyedSet(
            "string:picker_limited_banner",
            "picker_limited_banner",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 333L, 145L))
        );
    }

    /**
     * Offset 479, length 33. picker_loading follows at 513.
     */
    public static final KeyedSet createPickerLivePhoto() {
        return new KeyedSet(
            "string:picker_live_photo",
            "picker_live_photo",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 479L, 33L))
        );
    }

    /**
     * Offset 513, length 38. The next entry starts at 552.
     */
    public static final KeyedSet createPickerLoading() {
        return new KeyedSet(
            "string:picker_loading",
            "picker_loading",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 513L, 38L))
        );
    }

    /**
     * Offset 552, length 57. picker_permission_not_determined follows at 610.
     */
    public static final KeyedSet createPickerMultiSelectCount() {
        return new KeyedSet(
            "string:picker_multi_select_count",
            "picker_multi_select_count",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 552L, 57L))
        );
    }

    /**
     * Offset 610, length 64. The next entry begins at 675.
     */
    public static final KeyedSet createPickerPermissionNotDetermined() {
        return new KeyedSet(
            "string:picker_permission_not_determined",
            "picker_permission_not_determined",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 610L, 64L))
        );
    }

    /**
     * Offset 675, length 49. picker_retry follows at 725.
     */
    public static final KeyedSet createPickerRequestPermission() {
        return new KeyedSet(
            "string:picker_request_permission",
            "picker_request_permission",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 675L, 49L))
        );
    }

    /**
     * Offset 725, length 28. The next entry starts at 754.
     */
    public static final KeyedSet createPickerRetry() {
        return new KeyedSet(
            "string:picker_retry",
            "picker_retry",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 725L, 28L))
        );
    }

    /**
     * Offset 754, length 77. picker_select_one_image_limit follows at 832.
     */
    public static final KeyedSet createPickerSelectCountLimit() {
        return new KeyedSet(
            "string:picker_select_count_limit",
            "picker_select_count_limit",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 754L, 77L))
        );
    }

    /**
     * Offset 832, length 69. The next entry begins at 902.
     */
    public static final KeyedSet createPickerSelectOneImageLimit() {
        return new KeyedSet(
            "string:picker_select_one_image_limit",
            "picker_select_one_image_limit",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 832L, 69L))
        );
    }

    /**
     * Offset 902, length 56. picker_select_single_hint follows at 959.
     */
    public static final KeyedSet createPickerSelectRangeHint() {
        return new KeyedSet(
            "string:picker_select_range_hint",
            "picker_select_range_hint",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 902L, 56L))
        );
    }

    /**
     * Offset 959, length 53. The last entry starts at 1013.
     */
    public static final KeyedSet createPickerSelectSingleHint() {
        return new KeyedSet(
            "string:picker_select_single_hint",
            "picker_select_single_hint",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 959L, 53L))
        );
    }

    /**
     * Final entry: offset 1013 with length 77, so the data ends at 1090.
     */
    public static final KeyedSet createPickerUnSupportImageToast() {
        return new KeyedSet(
            "string:picker_un_support_image_toast",
            "picker_un_support_image_toast",
            ResourceFactory.create(new ResourceItem(ResourceQualifiers.defaults(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 1013L, 77L))
        );
    }

    /**
     * As with the other getters, the context argument does not affect which KeyedSet is returned.
     */
    public static final KeyedSet getPickerAllPhotos(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerAllPhotos.getValue();
    }

    public static final KeyedSet getPickerBucketFileCount(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerBucketFileCount.getValue();
    }

    public static final KeyedSet getPickerConfirm(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerConfirm.getValue();
    }

    public static final KeyedSet getPickerConfirmCount(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerConfirmCount.getValue();
    }

    public static final KeyedSet getPickerImageEmpty(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerImageEmpty.getValue();
    }

    public static final KeyedSet getPickerLimitedAddMore(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerLimitedAddMore.getValue();
    }

    public static final KeyedSet getPickerLimitedBanner(PickerContext pickerContext) {
        Intrinsics.checkNotNullParameter(pickerContext, "<this>");
        return (KeyedSet) pickerLimitedBanner.getValue();
    }
}
