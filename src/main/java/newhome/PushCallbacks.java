package newhome;

/**
 * Each callback's default body only null-checks its arguments. An implementation therefore
 * overrides just the events it handles, and the others are silently ignored.
 */
public interface PushCallbacks
{
    default void onCommandRequest(final CommandRequest request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onDataReceived(final String uuid, final String base64) {
        Const2.checkNotNullParameter(uuid, "uuid");
        Const2.checkNotNullParameter(base64, "base64");
    }

    default void onActionRequest(final ActionRequest request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onEvent(final PushNotice request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onSelectionRequest(final SelectionRequest request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onCallbackRequest(final CallbackRequest request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onParams(final CallParams params) {
        Const2.checkNotNullParameter(params, "params");
    }

    default void onPayload(final ExpertSkillUsePayload payload) {
        Const2.checkNotNullParameter(payload, "payload");
    }

    default void onRequest(final GenericRequest request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onSessionStatus(final String sessionId, final String status) {
        Const2.checkNotNullParameter(sessionId, "sessionId");
        Const2.checkNotNullParameter(status, "status");
    }

    default void onSelectionEditRequest(final SelectionEditRequest request) {
        Const2.checkNotNullParameter(request, "request");
    }

    default void onUpdate(final GenflowChatStatusUpdate update) {
        Const2.checkNotNullParameter(update, "update");
    }

    default void onUuid(final String uuid) {
        Const2.checkNotNullParameter(uuid, "uuid");
    }

    /**
     * Defaults to false; nothing in this interface sets it otherwise.
     */
    default boolean isHandled() {
        return false;
    }
}
