package newhome

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileRiskVerdict
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudSyncStep

/**
 * One stage of a cloud attachment's sync chain. [advance] takes the tickets that reached the stage
 * and gives each ticket id its verdict; only advanced tickets go on to the next stage.
 */
interface EditCloudSyncStage {
    val step: EditCloudSyncStep

    suspend fun advance(tickets: List<NotificationItem>): Map<String, EditCloudFileRiskVerdict>
}

typealias SyncStage = EditCloudSyncStage
