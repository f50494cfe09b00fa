/*
 * Pure state transitions for the rich composer. Each function takes an EditComposerUiState and
 * returns a copy built with copy$default; some return the same instance when nothing changes.
 * Chips, rich input params, skills and files are kept in step by token id. Removing a chip prunes
 * the params and skills tied to it, and rebuilding re-splits the readable text into Start, Text
 * and Chip parts appended to the pending commands. A synced upload ticket replaces its file and
 * re-keys any chip and param that pointed at the old path. toUploadState turns an upload ticket
 * into attachment UI state.
 */
package newhome;

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudSyncPhase;
import cn.evterel.app.feature.edit.ui.screen.EditAttachmentUploadStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class EditStateReducer {
    /**
     * Adds inserts on top of the current content: chips and params are appended to copies of the
     * existing lists. Per insert, the chip part comes before its text part, and an insert with
     * empty text adds no Text part. An empty list returns the same state object.
     */
    public static final EditComposerUiState insertChips(EditComposerUiState state, List inserts) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(inserts, "inserts");
        if (inserts.isEmpty()) {
            return state;
        }
        List added = new ArrayList();
        List chips = CollectionsKt.toMutableList((Collection) state.getChips());
        List params = CollectionsKt.toMutableList((Collection) state.getRichInputParams());
        for (EditRichInsert insert : (List<EditRichInsert>) inserts) {
            EditChip chip = insert.getChip();
            if (chip != null) {
                added.add(new EditPart.Chip(chip));
                chips.add(chip);
            }
            if (insert.getText().length() > 0) {
                added.add(new EditPart.Text(insert.getText()));
            }
            RichInputParam param = insert.getParam();
            if (param != null) {
                params.add(param);
            }
        }
        // The new parts are concatenated after the existing pendingCommands, so parts already
        // queued stay ahead of these.
        return EditComposerUiState.copy$default(state, null, chips, CollectionsKt.plus((Collection) state.getPendingCommands(), added), null, 0, null, null, params, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194169, null);
    }

    /**
     * Drops every chip whose tokenId equals tokenId. If none matched, the same state is returned,
     * so callers can detect a no-op by identity.
     */
    public static final EditComposerUiState removeChip(EditComposerUiState state, String tokenId) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Iterable chips = (Iterable) state.getChips();
        Collection keptChips = new ArrayList();
        Iterator it = chips.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            EditChip chip = (EditChip) element;
            if (!Intrinsics.areEqual(chip.getTokenId(), tokenId)) {
                keptChips.add(element);
            }
        }
        List newChips = (List) keptChips;
        if (newChips.size() == state.getChips().size()) {
            return state;
        }
        // The remaining token ids decide what survives. A labelled param stays only if its label
        // is still a chip id, and a skill stays only if its formatted label is one. Example: with
        // chips A and B, removing B drops a param labelled B and also any skill whose label is not
        // A, including one that had no chip before.
        Set chipIds = new LinkedHashSet();
        for (EditChip chip : (List<EditChip>) newChips) {
            chipIds.add(chip.getTokenId());
        }
        Iterable params = (Iterable) state.getRichInputParams();
        Collection keptParams = new ArrayList();
        Iterator paramIterator = params.iterator();
        while (paramIterator.hasNext()) {
            Object element = paramIterator.next();
            RichInputParam param = (RichInputParam) element;
            String label = RichInputUtils.getSkillLabel(param);
            // params without a skill label are always kept
            if (label != null ? chipIds.contains(label) : true) {
                keptParams.add(element);
            }
        }
        List newParams = (List) keptParams;
        Iterable skills = (Iterable) state.getSkills();
        Collection keptSkills = new ArrayList();
        Iterator skillIterator = skills.iterator();
        while (skillIterator.hasNext()) {
            Object element = skillIterator.next();
            EditSkill skill = (EditSkill) element;
            if (chipIds.contains(RichInputUtils.formatSkillLabel(skill.getSkillId()))) {
                keptSkills.add(element);
            }
        }
        List newSkills = (List) keptSkills;
        return EditComposerUiState.copy$default(state, null, newChips, null, null, 0, null, newSkills, newParams, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194109, null);
    }

    /**
     * Bit 2 of the mask means the list argument was omitted, in which case the state's own chips
     * serve as the source chips.
     */
    public static EditComposerUiState rebuildChips$default(EditComposerUiState projectUiState, List list, int i, Object obj) {
        if ((i & 2) != 0) {
            list = projectUiState.getChips();
        }
        return rebuildChips(projectUiState, list);
    }

    /**
     * Regenerates the readable text and a part list from it. The text is split using sourceChips,
     * but a chip is kept only if its token id is among the state's current chips. A chip whose id
     * is missing contributes neither a Chip part nor its token. The parts begin with Start and are
     * appended to pendingCommands, and the readable text is replaced.
     */
    public static final EditComposerUiState rebuildChips(EditComposerUiState state, List sourceChips) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(sourceChips, "sourceChips");
        Iterable chips = (Iterable) state.getChips();
        Collection tokenIds = new LinkedHashSet();
        Iterator it = chips.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            EditChip chip = (EditChip) element;
            tokenIds.add(chip.getTokenId());
        }
        Set chipIds = (Set) tokenIds;
        List rebuilt = CollectionsKt.mutableListOf(new EditPart[]{EditPart.Start.INSTANCE});
        StringBuilder readable = new StringBuilder();
        boolean lastWasChip = false;
        List parts = RichInputUtils.splitByChips(state.getReadableText(), sourceChips);
        for (Pair pair : (List<Pair>) parts) {
            EditChip chip = (EditChip) pair.component2();
            String text = (String) pair.component1();
            // drop the separator space that follows a chip
            String partText;
            if (lastWasChip && StringsKt.startsWith(text, " ", false)) {
                partText = StringsKt.drop(text, 1);
            } else {
                partText = text;
            }
            if (partText.length() > 0) {
                rebuilt.add(new EditPart.Text(partText));
            }
            // readable receives the unstripped text, so the space after a chip survives in the
            // readable text while only the Text part loses it.
            if (text.length() > 0) {
                readable.append(text);
            }
            // lastWasChip is updated only after partText was chosen, so the space check always
            // looks at the previous pair. Example: ("hi ", A) then (" there", null) with A present
            // gives Start, Text "hi ", Chip A, Text "there". If A is gone, Text " there" keeps its
            // space.
            lastWasChip = chip != null && chipIds.contains(chip.getTokenId());
            if (lastWasChip) {
                rebuilt.add(new EditPart.Chip(chip));
                readable.append(RichInputUtils.chipToken(chip));
            }
        }
        String string = readable.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return EditComposerUiState.copy$default(state, string, null, CollectionsKt.plus((Collection) state.getPendingCommands(), (Iterable) rebuilt), null, 0, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194298, null);
    }

    /**
     * Returns the same state when no chip has tokenId. Otherwise it removes the chip and rebuilds
     * with the pre-removal chip list as the source. The text is therefore still split at the
     * removed chip, while rebuildChips, checking the updated chips, leaves that chip out.
     */
    public static final EditComposerUiState removeChipIfPresent(EditComposerUiState state, String tokenId) {
        EditComposerUiState updated;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Iterable<EditChip> chips = (Iterable) state.getChips();
        // Shortcut for an empty collection; the loop would otherwise fall through to the same
        // result.
        if (chips instanceof Collection && ((Collection) chips).isEmpty()) {
            return state;
        }
        for (EditChip chip : chips) {
            if (Intrinsics.areEqual(chip.getTokenId(), tokenId)) {
                updated = removeChip(state, tokenId);
                return rebuildChips(updated, state.getChips());
            }
        }
        return state;
    }

    /**
     * Unlike insertChips, this passes chips, params and readable text built only from inserts,
     * with each chip token written before its text. pendingCommands is extended with a Start part
     * followed by the new parts. An empty list still yields empty text and lists plus a lone Start
     * part.
     */
    public static final EditComposerUiState appendChips(EditComposerUiState state, List inserts) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(inserts, "inserts");
        List parts = CollectionsKt.mutableListOf(new EditPart[]{EditPart.Start.INSTANCE});
        List newChips = new ArrayList();
        List newParams = new ArrayList();
        StringBuilder readable = new StringBuilder();
        for (EditRichInsert insert : (List<EditRichInsert>) inserts) {
            EditChip chip = insert.getChip();
            if (chip != null) {
                parts.add(new EditPart.Chip(chip));
                newChips.add(chip);
                readable.append(RichInputUtils.chipToken(chip));
            }
            if (insert.getText().length() > 0) {
                parts.add(new EditPart.Text(insert.getText()));
                readable.append(insert.getText());
            }
            RichInputParam param = insert.getParam();
            if (param != null) {
                newParams.add(param);
            }
        }
        String string = readable.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return EditComposerUiState.copy$default(state, string, newChips, CollectionsKt.plus((Collection) state.getPendingCommands(), (Iterable) parts), null, 0, null, null, newParams, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194168, null);
    }

    /**
     * Resets the composer by passing an empty readable text, a zero int, and empty lists in the
     * positions the other functions use for chips, files, skills and params, plus one more list.
     */
    public static final EditComposerUiState clearAll(EditComposerUiState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        List skills = CollectionsKt.emptyList();
        List files = CollectionsKt.emptyList();
        List parts = CollectionsKt.emptyList();
        return EditComposerUiState.copy$default(state, "", skills, null, files, 0, CollectionsKt.emptyList(), parts, CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, false, false, null, null, null, null, null, null, null, null, null, false, 4193284, null);
    }

    /**
     * Rejected and Failed both map to Failed and keep the last reported progress. Success forces
     * progress to 1.0 and is the only case carrying the file's fsId and path. Any other phase
     * throws NoWhenBranchMatchedException.
     */
    public static final AttachmentUiState toUploadState(EditCloudSyncTicket payload) {
        Intrinsics.checkNotNullParameter(payload, "<this>");
        EditCloudSyncPhase phase = payload.getPhase();
        switch (phase) {
            case Running:
                return new AttachmentUiState(EditAttachmentUploadStatus.Uploading, payload.getProgress(), null, null, null, 0, 0, "", null, 0L, null);
            case Success:
                return new AttachmentUiState(EditAttachmentUploadStatus.Success, 1.0f, Long.valueOf(payload.getFile().getFsId()), payload.getFile().getFilePath(), null, 0, 0, "", null, 0L, null);
            case Rejected:
            case Failed:
                return new AttachmentUiState(EditAttachmentUploadStatus.Failed, payload.getProgress(), null, null, null, 0, 0, "", null, 0L, null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Finds the first file whose transId equals ticketId and returns the state unchanged if there
     * is none. Otherwise it copies synced, falling back to the existing file's picUrl and
     * localPicUrl where synced has blank ones. That copy then replaces every file carrying that
     * transId.
     */
    public static final EditComposerUiState applySyncedTicket(EditComposerUiState state, String ticketId, CloudFileModel synced) {
        Object found;
        EditChip copy;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(synced, "synced");
        Iterable<CloudFileModel> files = (Iterable) state.getFiles();
        Iterator it = files.iterator();
        while (true) {
            if (it.hasNext()) {
                Object element = it.next();
                CloudFileModel file = (CloudFileModel) element;
                if (!Intrinsics.areEqual(file.getTransId(), ticketId)) {
                    continue;
                } else {
                    found = element;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        CloudFileModel existing = (CloudFileModel) found;
        if (existing == null) {
            return state;
        }
        String picUrl = synced.getPicUrl();
        // Blank means empty or whitespace only, so a synced picUrl of " " keeps the existing URL.
        String nextPicUrl = StringsKt.isBlank(picUrl) ? existing.getPicUrl() : picUrl;
        String localPicUrl = synced.getLocalPicUrl();
        CloudFileModel updated = CloudFileModel.copyWithDefaults(synced, 0L, null, "", null, null, 0L, 0L, 0L, 0L, false, 0, 0L, 0, 0, null, null, nextPicUrl, StringsKt.isBlank(localPicUrl) ? existing.getLocalPicUrl() : localPicUrl, false, false, 0, null, 0L, null, null, null, 0L, false, 268238843, null);
        Iterable<CloudFileModel> oldFiles = (Iterable) state.getFiles();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldFiles, 10));
        Iterator fileIterator = oldFiles.iterator();
        while (fileIterator.hasNext()) {
            Object element = fileIterator.next();
            CloudFileModel item = (CloudFileModel) element;
            collection.add(Intrinsics.areEqual(item.getTransId(), ticketId) ? updated : item);
        }
        List updatedFiles = (List) collection;
        // Chips are keyed by the fileKey of the path. If the synced path gives the same key, only
        // the file list changes.
        String oldToken = RichInputUtils.fileKey(existing.getFilePath());
        String newToken = RichInputUtils.fileKey(updated.getFilePath());
        if (Intrinsics.areEqual(oldToken, newToken)) {
            return EditComposerUiState.copy$default(state, null, null, null, updatedFiles, 0, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194295, null);
        }
        Iterable<EditChip> chips = (Iterable) state.getChips();
        Collection mappedChips = new ArrayList(CollectionsKt.collectionSizeOrDefault(chips, 10));
        Iterator chipIterator = chips.iterator();
        while (chipIterator.hasNext()) {
            Object element = chipIterator.next();
            EditChip chip = (EditChip) element;
            // Chips holding the old key are copied with newToken; all other chips are kept as they
            // are.
            if (Intrinsics.areEqual(chip.getTokenId(), oldToken)) {
                copy = EditChip.copy$default(chip, null, newToken, 1, null);
            } else {
                copy = chip;
            }
            mappedChips.add(copy);
        }
        List updatedChips = (List) mappedChips;
        Iterable<RichInputParam> params = (Iterable) state.getRichInputParams();
        Collection mappedParams = new ArrayList(CollectionsKt.collectionSizeOrDefault(params, 10));
        Iterator paramIterator = params.iterator();
        while (paramIterator.hasNext()) {
            RichInputParam item = (RichInputParam) paramIterator.next();
            // A param is re-pointed when its fileId is a primitive whose content equals the old
            // raw file path, not its fileKey. Its data then gets fileId set to the new path.
            // JsonNull gives null content and never matches, and a non-primitive fileId makes
            // getJsonPrimitive throw.
            JsonElement fileId = (JsonElement) item.getData().get("fileId");
            JsonPrimitive primitive;
            String key;
            if (fileId != null && (primitive = JsonElementKt.getJsonPrimitive(fileId)) != null) {
                key = JsonElementKt.getContentOrNull(primitive);
            } else {
                key = null;
            }
            if (Intrinsics.areEqual(key, existing.getFilePath())) {
                item = RichInputParam.copy$default(item, null, null, kotlin.collections.MapsKt.plus(item.getData(), TuplesKt.to("fileId", JsonElementKt.JsonPrimitive(updated.getFilePath()))), null, null, 27, null);
            }
            mappedParams.add(item);
        }
        List updatedParams = (List) mappedParams;
        // Chips, files and params are replaced in one copy so chip tokens, file entries and param
        // fileIds change together.
        return EditComposerUiState.copy$default(state, null, updatedChips, null, updatedFiles, 0, null, null, updatedParams, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194165, null);
    }
}
