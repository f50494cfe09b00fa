package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Edit-feature string entries. Every entry points into the same strings.commonMain.cvr file. Every
 * entry has an empty qualifier set from EmptySets.instance(), so each key has exactly one variant.
 */
public abstract class EditStringResources {
    /**
     * Each field hands its build method to kotlin.b.b as a lambda. The getters cast getValue() to
     * KeyedSet, so every lambda must return a KeyedSet.
     */
    public static final Lazy summonLoadMoreLoading = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonLoadMoreLoading());
    public static final Lazy summonLoading = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonLoading());
    public static final Lazy summonMineCreated = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonMineCreated());
    public static final Lazy summonMineSummoned = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonMineSummoned());
    public static final Lazy summonRetry = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonRetry());
    public static final Lazy summonSkill = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonSkill());
    public static final Lazy summonTabMineExpert = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonTabMineExpert());
    public static final Lazy summonTabMineSkill = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonTabMineSkill());
    public static final Lazy summonTabPlazaExpert = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonTabPlazaExpert());
    public static final Lazy summonTabPlazaSkill = kotlin.LazyKt.lazy(() -> EditStringResources.buildSummonTabPlazaSkill());
    public static final Lazy editVoiceCancel = kotlin.LazyKt.lazy(() -> EditStringResources.buildEditVoiceCancel());
    public static final Lazy editVoiceListening = kotlin.LazyKt.lazy(() -> EditStringResources.buildEditVoiceListening());
    public static final Lazy editVoiceStart = kotlin.LazyKt.lazy(() -> EditStringResources.buildEditVoiceStart());
    public static final Lazy editVoiceStop = kotlin.LazyKt.lazy(() -> EditStringResources.buildEditVoiceStop());
    public static final Lazy fileUploadError = kotlin.LazyKt.lazy(() -> EditStringResources.buildFileUploadError());
    public static final Lazy modelMemberOnlyTag = kotlin.LazyKt.lazy(() -> EditStringResources.buildModelMemberOnlyTag());

    /**
     * The key is "string:" followed by the name given as the second argument, and both must be
     * changed together. The two numbers place the text in the .cvr file. This entry starts at
     * 7235, and the next starts at 7235 + 49 + 1 = 7285.
     */
    public static final StringResource buildEditVoiceCancel() {
        return new StringResource("string:edit_voice_cancel", "edit_voice_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7235L, 49L)));
    }

    public static final StringResource buildEditVoiceListening() {
        return new StringResource("string:edit_voice_listening", "edit_voice_listening", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7285L, 44L)));
    }

    public static final StringResource buildEditVoiceStart() {
        return new StringResource("string:edit_voice_start", "edit_voice_start", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7330L, 40L)));
    }

    public static final StringResource buildEditVoiceStop() {
        return new StringResource("string:edit_voice_stop", "edit_voice_stop", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7371L, 47L)));
    }

    public static final StringResource buildFileUploadError() {
        return new StringResource("string:file_upload_error", "file_upload_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7419L, 41L)));
    }

    /**
     * The receiver is only passed to x27.i with the label "<this>". The value returned does not
     * otherwise depend on it.
     */
    public static final StringResource getSummonLoadMoreLoading(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonLoadMoreLoading.getValue();
    }

    public static final StringResource getSummonMineCreated(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonMineCreated.getValue();
    }

    public static final StringResource getSummonMineSummoned(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonMineSummoned.getValue();
    }

    public static final StringResource getSummonTabMineExpert(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonTabMineExpert.getValue();
    }

    public static final StringResource getSummonTabMineSkill(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonTabMineSkill.getValue();
    }

    public static final StringResource getSummonTabPlazaExpert(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonTabPlazaExpert.getValue();
    }

    public static final StringResource getSummonTabPlazaSkill(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) summonTabPlazaSkill.getValue();
    }

    public static final StringResource getEditVoiceListening(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) editVoiceListening.getValue();
    }

    public static final StringResource getEditVoiceStart(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) editVoiceStart.getValue();
    }

    public static final StringResource getFileUploadError(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) fileUploadError.getValue();
    }

    public static final StringResource getModelMemberOnlyTag(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) modelMemberOnlyTag.getValue();
    }

    /**
     * This is the highest start in the file, and 7461 + 45 = 7506 closes the run that begins at
     * 6750.
     */
    public static final StringResource buildModelMemberOnlyTag() {
        return new StringResource("string:model_member_only_tag", "model_member_only_tag", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7461L, 45L)));
    }

    /**
     * The summon entries come first and run back to back. Each start is the previous start plus
     * its length plus one, e.g. 6750 + 49 + 1 = 6800. The last gives 7183 + 51 + 1 = 7235, where
     * edit_voice_cancel starts. A changed length must therefore move every later start.
     */
    public static final StringResource buildSummonLoadMoreLoading() {
        // The key and name carry an edit_summon_ prefix that the field name lacks.
        return new StringResource("string:edit_summon_load_more_loading", "edit_summon_load_more_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6750L, 49L)));
    }

    public static final StringResource buildSummonLoading() {
        return new StringResource("string:edit_summon_loading", "edit_summon_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6800L, 51L)));
    }

    public static final StringResource buildSummonMineCreated() {
        return new StringResource("string:edit_summon_mine_created", "edit_summon_mine_created", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6852L, 48L)));
    }

    public static final StringResource buildSummonMineSummoned() {
        return new StringResource("string:edit_summon_mine_summoned", "edit_summon_mine_summoned", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6901L, 49L)));
    }

    /**
     * This is the shortest entry here, and 6951 + 33 + 1 = 6985 is where edit_summon_skill begins.
     */
    public static final StringResource buildSummonRetry() {
        return new StringResource("string:edit_summon_retry", "edit_summon_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6951L, 33L)));
    }

    public static final StringResource buildSummonSkill() {
        return new StringResource("string:edit_summon_skill", "edit_summon_skill", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6985L, 41L)));
    }

    public static final StringResource buildSummonTabMineExpert() {
        return new StringResource("string:edit_summon_tab_mine_expert", "edit_summon_tab_mine_expert", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7027L, 51L)));
    }

    public static final StringResource buildSummonTabMineSkill() {
        return new StringResource("string:edit_summon_tab_mine_skill", "edit_summon_tab_mine_skill", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7079L, 50L)));
    }

    public static final StringResource buildSummonTabPlazaExpert() {
        return new StringResource("string:edit_summon_tab_plaza_expert", "edit_summon_tab_plaza_expert", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7130L, 52L)));
    }

    public static final StringResource buildSummonTabPlazaSkill() {
        return new StringResource("string:edit_summon_tab_plaza_skill", "edit_summon_tab_plaza_skill", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7183L, 51L)));
    }
}
