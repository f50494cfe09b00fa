package newhome

import cn.evterel.app.foundation.sse.ControlServerEvent

/**
 * Receives the drawer's sync events from LeftSideSyncEventManager, one call per event, with the
 * decoded payload.
 */
interface SyncEventHandler {
    fun handlerSyncCreate(data: PanelSessionAddData)

    fun handlerSyncProjectCreate(data: PanelProjectAddData)

    fun handlerSyncSessionModify(data: PanelSessionModifyData)

    fun handlerSyncProjectModify(data: PanelProjectModifyData)

    fun handlerSyncProjectDel(data: PanelProjectDelData)

    fun handlerSyncSessionDel(data: PanelSessionDelData)

    fun handlerSyncMessageModify(data: PanelMessageModifyData)

    fun handlerSyncMessageAdd(data: PanelMessageAddData)

    fun handlerSyncSessionReorder()

    fun handlerSyncProjectReorder(data: PanelProjectReorderData)
}

/** The control-stream events LeftSideSyncEventManager registers for: those it has a branch for. */
fun leftSideSyncEvents(): Set<ControlServerEvent> = setOf(
    ControlServerEvent.PANEL_SESSION_ADD,
    ControlServerEvent.PANEL_PROJECT_ADD,
    ControlServerEvent.PANEL_SESSION_MODIFY,
    ControlServerEvent.PANEL_PROJECT_MODIFY,
    ControlServerEvent.PANEL_PROJECT_DEL,
    ControlServerEvent.PANEL_SESSION_DEL,
    ControlServerEvent.PANEL_MESSAGE_MODIFY,
    ControlServerEvent.PANEL_MESSAGE_ADD,
    ControlServerEvent.PANEL_SESSION_REORDER,
    ControlServerEvent.PANEL_PROJECT_REORDER,
)
