/*
 * Decides which picked files are accepted and turns a confirmed selection into results or a
 * rejection.
 */
package cn.evterel.app.feature.common.picker.business.genflow

import newhome.PickerFileModel
import newhome.GenflowPickerResult
import newhome.extensionOf
import newhome.isVideo
import newhome.resolveIdentity

private val supportedExtensions = setOf(
    "jpg",
    "jpeg",
    "png",
    "bmp",
    "gif",
    "webp",
    "heic",
    "heif"
)

fun isAcceptableModel(model: PickerFileModel): Boolean {
    if (model.sizeBytes != 0L) {
        // The size comparison does not affect acceptance
        model.sizeBytes.compareTo(10240000L)
    }
    // Videos and live photos pass whatever their extension. Any other file passes only if the
    // extension taken from its display name is in the set.
    return isVideo(model) || model.isLivePhoto || supportedExtensions.contains(extensionOf(model.displayName))
}

suspend fun genflowConfirmOutcome(
    models: List<PickerFileModel>
): GenflowConfirmOutcome {
    // Acceptance is checked on the resolved models, not the ones passed in.
    val identityBoundModels = models.map { resolveIdentity(it) }
    // One unacceptable file rejects the whole batch, so no partial result is returned.
    if (identityBoundModels.any { !isAcceptableModel(it) }) {
        return GenflowConfirmOutcome.Unsupported
    }
    // Results keep the input order.
    val fileResults = identityBoundModels.map {
        GenflowPickerResult(it.mediaId, it.displayName, it.sizeBytes, isVideo(it))
    }
    return GenflowConfirmOutcome.Success(
        files = fileResults
    )
}
