package cn.evterel.app.feature.common.picker.business.genflow

import newhome.GenflowPickerResult

/** What a genflow picker confirm ends in: the accepted files, or a batch that holds an unsupported one. */
sealed interface GenflowConfirmOutcome {
    data class Success(val files: List<GenflowPickerResult>) : GenflowConfirmOutcome

    data object Unsupported : GenflowConfirmOutcome
}
