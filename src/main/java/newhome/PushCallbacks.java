/*
 * Listener with one method per kind of incoming request or event. Every method has a default, so
 * an implementation overrides only the callbacks it needs. The defaults do nothing beyond
 * Intrinsics.checkNotNullParameter, which throws on a null argument, so callers must pass non-null
 * values even when a method is not overridden.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public interface PushCallbacks
{
    default void onCommandRequest(final CommandRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    /**
     * Both strings are required; the default ignores their contents.
     */
    default void onDataReceived(final String uuid, final String base64) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(base64, "base64");
    }

    default void onActionRequest(final ActionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    default void onEvent(final PushNotice request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    default void onSelectionRequest(final SelectionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    default void onCallbackRequest(final CallbackRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    /**
     * params arrive as a kotlinx.serialization JsonObject, which the default leaves unread.
     */
    default void onParams(final JsonObject params) {
        Intrinsics.checkNotNullParameter(params, "params");
    }

    default void onPayload(final ExpertSkillUsePayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
    }

    default void onRequest(final GenericRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    default void onSessionStatus(final String sessionId, final String status) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(status, "status");
    }

    default void onSelectionEditRequest(final SelectionEditRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    default void onUpdate(final GenflowChatStatusUpdate update) {
        Intrinsics.checkNotNullParameter(update, "update");
    }

    default void onUuid(final String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
    }

    /**
     * The only method that returns a value; it answers false unless an implementation overrides
     * it.
     */
    default boolean isHandled() {
        return false;
    }

    default void onFilePreviewEvent(final FilePreviewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    default void onCommercialEvent(final GenflowEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    default void onSendFile(final SendFileRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }
}
