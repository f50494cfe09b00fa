package newhome

import cn.evterel.app.feature.common.inputeditor.Segment

/**
 * Pasted text already sits in the editor; its chip segments still have to join the state so they
 * can be removed and sent like typed ones. A chip's data is its token id.
 */
object ChipPasteReducer {
    fun pasteChips(state: EditComposerUiState, segments: List<Segment>): EditComposerUiState {
        val known = (state.chips as List<EditChip>).mapTo(HashSet()) { it.tokenId }
        val added = segments.filterIsInstance<Segment.Chip>()
            .mapNotNull { chip -> (chip.data as? String)?.let { EditChip(chip.label, it) } }
            .filter { known.add(it.tokenId) }
        if (added.isEmpty()) return state
        return state.copy(chips = state.chips + added)
    }
}
