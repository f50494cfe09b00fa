package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;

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
    public static final KeyedSet buildEditVoiceCancel() {
        return new KeyedSet("string:edit_voice_cancel", "edit_voice_cancel", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7235L, 49L)));
    }

    public static final KeyedSet buildEditVoiceListening() {
        return new KeyedSet("string:edit_voice_listening", "edit_voice_listening", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7285L, 44L)));
    }

    public static final KeyedSet buildEditVoiceStart() {
        return new KeyedSet("string:edit_voice_start", "edit_voice_start", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7330L, 40L)));
    }

    public static final KeyedSet buildEditVoiceStop() {
        return new KeyedSet("string:edit_voice_stop", "edit_voice_stop", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7371L, 47L)));
    }

    public static final KeyedSet buildFileUploadError() {
        return new KeyedSet("string:file_upload_error", "file_upload_error", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7419L, 41L)));
    }

    /**
     * The receiver is only passed to x27.i with the label "<this>". The value returned does not
     * otherwise depend on it.
     */
    public static final KeyedSet getSummonLoadMoreLoading(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonLoadMoreLoading.getValue();
    }

    public static final KeyedSet getSummonMineCreated(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonMineCreated.getValue();
    }

    public static final KeyedSet getSummonMineSummoned(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonMineSummoned.getValue();
    }

    public static final KeyedSet getSummonTabMineExpert(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonTabMineExpert.getValue();
    }

    public static final KeyedSet getSummonTabMineSkill(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonTabMineSkill.getValue();
    }

    public static final KeyedSet getSummonTabPlazaExpert(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonTabPlazaExpert.getValue();
    }

    public static final KeyedSet getSummonTabPlazaSkill(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) summonTabPlazaSkill.getValue();
    }

    public static final KeyedSet getEditVoiceListening(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) editVoiceListening.getValue();
    }

    public static final KeyedSet getEditVoiceStart(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) editVoiceStart.getValue();
    }

    public static final KeyedSet getFileUploadError(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) fileUploadError.getValue();
    }

    public static final KeyedSet getModelMemberOnlyTag(EditStringResources2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) modelMemberOnlyTag.getValue();
    }

    /**
     * This is the highest start in the file, and 7461 + 45 = 7506 closes the run that begins at
     * 6750.
     */
    public static final KeyedSet buildModelMemberOnlyTag() {
        return new KeyedSet("string:model_member_only_tag", "model_member_only_tag", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7461L, 45L)));
    }

    /**
     * The summon entries come first and run back to back. Each start is the previous start plus
     * its length plus one, e.g. 6750 + 49 + 1 = 6800. The last gives 7183 + 51 + 1 = 7235, where
     * edit_voice_cancel starts. A changed length must therefore move every later start.
     */
    public static final KeyedSet buildSummonLoadMoreLoading() {
        // The key and name carry an edit_summon_ prefix that the field name lacks.
        return new KeyedSet("string:edit_summon_load_more_loading", "edit_summon_load_more_loading", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6750L, 49L)));
    }

    public static final KeyedSet buildSummonLoading() {
        return new KeyedSet("string:edit_summon_loading", "edit_summon_loading", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6800L, 51L)));
    }

    public static final KeyedSet buildSummonMineCreated() {
        return new KeyedSet("string:edit_summon_mine_created", "edit_summon_mine_created", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6852L, 48L)));
    }

    public static final KeyedSet buildSummonMineSummoned() {
        return new KeyedSet("string:edit_summon_mine_summoned", "edit_summon_mine_summoned", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6901L, 49L)));
    }

    /**
     * This is the shortest entry here, and 6951 + 33 + 1 = 6985 is where edit_summon_skill begins.
     */
    public static final KeyedSet buildSummonRetry() {
        return new KeyedSet("string:edit_summon_retry", "edit_summon_retry", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6951L, 33L)));
    }

    public static final KeyedSet buildSummonSkill() {
        return new KeyedSet("string:edit_summon_skill", "edit_summon_skill", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6985L, 41L)));
    }

    public static final KeyedSet buildSummonTabMineExpert() {
        return new KeyedSet("string:edit_summon_tab_mine_expert", "edit_summon_tab_mine_expert", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7027L, 51L)));
    }

    public static final KeyedSet buildSummonTabMineSkill() {
        return new KeyedSet("string:edit_summon_tab_mine_skill", "edit_summon_tab_mine_skill", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7079L, 50L)));
    }

    public static final KeyedSet buildSummonTabPlazaExpert() {
        return new KeyedSet("string:edit_summon_tab_plaza_expert", "edit_summon_tab_plaza_expert", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7130L, 52L)));
    }

    public static final KeyedSet buildSummonTabPlazaSkill() {
        return new KeyedSet("string:edit_summon_tab_plaza_skill", "edit_summon_tab_plaza_skill", ResourceFactory.singletonSet(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7183L, 51L)));
    }
}
