package cn.evterel.app.foundation.sse

/**
 * The events the server pushes down the control stream. A frame names its event by type (the
 * group's wire value) and sub type; [key] is "type:subType", the form ControlEventRegistry looks
 * them up by.
 */
enum class ControlServerEvent(val group: ControlEventGroup, val subType: String) {
    MESSAGE_CLOSE(ControlEventGroup.MESSAGE, "close"),
    MESSAGE_QUEUE_REFRESH(ControlEventGroup.MESSAGE, "queue_refresh"),
    PANEL_DEVICE_ONLINE(ControlEventGroup.PANEL, "device_online"),
    PANEL_DEVICE_OFFLINE(ControlEventGroup.PANEL, "device_offline"),
    PANEL_ENTERPRISE_MEMBER(ControlEventGroup.PANEL, "enterprise_member"),
    PANEL_MESSAGE_ADD(ControlEventGroup.PANEL, "message_add"),
    PANEL_MESSAGE_DEL(ControlEventGroup.PANEL, "message_del"),
    PANEL_MESSAGE_MODIFY(ControlEventGroup.PANEL, "message_modify"),
    PANEL_PERMISSION_REQUEST(ControlEventGroup.PANEL, "permission_request"),
    PANEL_PROJECT_ADD(ControlEventGroup.PANEL, "project_add"),
    PANEL_PROJECT_DEL(ControlEventGroup.PANEL, "project_del"),
    PANEL_PROJECT_MODIFY(ControlEventGroup.PANEL, "project_modify"),
    PANEL_PROJECT_REORDER(ControlEventGroup.PANEL, "project_reorder"),
    PANEL_SESSION_ADD(ControlEventGroup.PANEL, "session_add"),
    PANEL_SESSION_DEL(ControlEventGroup.PANEL, "session_del"),
    PANEL_SESSION_MODIFY(ControlEventGroup.PANEL, "session_modify"),
    PANEL_SESSION_REORDER(ControlEventGroup.PANEL, "session_reorder"),
    SITE_ONLINE(ControlEventGroup.SITE_STATUS, "online"),
    SITE_OFFLINE(ControlEventGroup.SITE_STATUS, "offline"),
    SITE_PUBLISH(ControlEventGroup.SITE_STATUS, "publish"),
    SITE_DELETE(ControlEventGroup.SITE_STATUS, "delete");

    val key: String get() = "${group.value}:$subType"
}
