/*
 * Stateless singleton PushCallbacks in which every override calls straight through to the
 * interface's default method. It therefore behaves exactly like the defaults and adds no handling
 * of its own. Code that needs a PushCallbacks can use INSTANCE without writing empty handlers.
 */
package newhome;

import kotlinx.serialization.json.JsonObject;

public final class DefaultLogListener implements PushCallbacks {

    /**
     * Shared instance; the class has no fields, so one object serves all callers.
     */
    public static final DefaultLogListener INSTANCE = new DefaultLogListener();

    /**
     * Each override calls PushCallbacks.super, so a change to any default in PushCallbacks takes
     * effect here as well.
     */
    @Override
    public void onDataReceived(String data, String prefix) {
        PushCallbacks.super.onDataReceived(data, prefix);
    }

    @Override
    public boolean isHandled() {
        return PushCallbacks.super.isHandled();
    }

    @Override
    public void onActionRequest(ActionRequest message) {
        PushCallbacks.super.onActionRequest(message);
    }

    @Override
    public void onActionResultRequest(ActionResultRequest message) {
        PushCallbacks.super.onActionResultRequest(message);
    }

    @Override
    public void onSelectionRequest(SelectionRequest message) {
        PushCallbacks.super.onSelectionRequest(message);
    }

    @Override
    public void onInputRequest(InputRequest message) {
        PushCallbacks.super.onInputRequest(message);
    }

    @Override
    public void onParams(JsonObject message) {
        PushCallbacks.super.onParams(message);
    }

    @Override
    public void onPayload(ExpertSkillUsePayload payload) {
        PushCallbacks.super.onPayload(payload);
    }

    @Override
    public void onRequest(PushMessage message) {
        PushCallbacks.super.onRequest(message);
    }

    @Override
    public void onSessionStatus(String status, String extra) {
        PushCallbacks.super.onSessionStatus(status, extra);
    }

    @Override
    public void onSelectionEditRequest(SelectionEditRequest message) {
        PushCallbacks.super.onSelectionEditRequest(message);
    }

    @Override
    public void onUpdate(GenflowChatStatusUpdate message) {
        PushCallbacks.super.onUpdate(message);
    }

    @Override
    public void onUuid(String uuid) {
        PushCallbacks.super.onUuid(uuid);
    }

    /**
     * Events go to the interface default unchanged, like every other callback in this class.
     */
    @Override
    public void onEvent(PushEvent data) {
        PushCallbacks.super.onEvent(data);
    }
}
