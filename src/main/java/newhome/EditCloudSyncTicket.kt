package newhome

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudSyncPhase
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudSyncStep

/**
 * Where one cloud attachment stands in its sync chain, as EditCloudAttachmentSyncHandler publishes
 * it per ticket: the file as the last finished stage left it, the stage it is at ([stepIndex] of
 * [stepCount]) and its phase. The composer's decompiled files name it PushPayload, the name of the
 * push stream's signal; they import it under that name.
 */
data class EditCloudSyncTicket(
    val ticketId: String,
    val source: EditCloudFileSource,
    /** The session the file was submitted for; null means the active one. */
    val sessionId: String?,
    val file: CloudFileModel,
    val step: EditCloudSyncStep,
    val phase: EditCloudSyncPhase,
    val stepIndex: Int,
    val stepCount: Int,
    val message: String? = null,
) {
    /** The share of the chain's stages done. */
    val progress: Float get() = if (stepCount <= 0) 0f else stepIndex.toFloat() / stepCount

    /** A failed stage can run again; a rejected file (the risk check said no) cannot. */
    val canRetry: Boolean get() = phase == EditCloudSyncPhase.Failed
}
