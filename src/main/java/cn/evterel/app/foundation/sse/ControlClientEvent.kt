package cn.evterel.app.foundation.sse

/** The events the app sends up; ControlEventRegistry picks the endpoint from [group]. */
enum class ControlClientEvent(val group: ControlEventGroup, val subType: String) {
    MESSAGE_CHAT_CREATE(ControlEventGroup.MESSAGE, "chat_create"),
    MESSAGE_CLOSE(ControlEventGroup.MESSAGE, "close"),
    MESSAGE_REQUIRE_CALL(ControlEventGroup.MESSAGE, "require_call"),
    PANEL_PERMISSION_RESULT(ControlEventGroup.PANEL, "permission_result");

    val key: String get() = "${group.value}:$subType"
}
