/*
 * Checks picked files for support and runs confirmation off the caller's thread of control.
 */
package cn.evterel.app.feature.common.picker.business.genflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import newhome.PickerFileModel

class GenflowImagePickerVM : ViewModel() {
    fun confirm(
        models: List<PickerFileModel>,
        onOutcome: (GenflowConfirmOutcome) -> Unit
    ) {
        // An empty list returns without ever calling onOutcome.
        if (models.isEmpty()) return
        viewModelScope.launch {
            val outcome = genflowConfirmOutcome(models)
            // Called from viewModelScope, so the callback is dropped if the ViewModel is cleared
            // first.
            onOutcome(outcome)
        }
    }

    fun isSupportMedia(model: PickerFileModel): Boolean {
        return isAcceptableModel(model)
    }
}
