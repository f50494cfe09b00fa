// Stand-in for a vendor SDK's host delegate interface (the SDK can't be had): every member is a
// default that does nothing; a host that has the SDK's features overrides them. No capability is
// supported, nothing is handled, and states and query results are absent (null).
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuperDelegate {
    default void handleMessage(String value) {
    }

    default void handleEvent(String value) {
    }

    default void handleAction(String value) {
    }

    default void handleCommand(String value) {
    }

    default void handleResult(String value) {
    }

    default void handleError(String value) {
    }

    default void logEvent(String first, String second, String third) {
    }

    default void trackEvent(String first, String second, String third) {
    }

    default void reportEvent(String first, String second, String third) {
    }

    default void reportDetail(String first, String second, String third, String fourth) {
    }

    default void sendMessage(String first, String second) {
    }

    default void sendEvent(String first, String second) {
    }

    default void sendAction(String first, String second) {
    }

    default void sendResult(String first, String second) {
    }

    default void notifyStatus(String first, String second, String third, boolean flag) {
    }

    default void attach(DelegateHost host, DelegateCallback callback) {
    }

    default void setListener(DelegateListener listener) {
    }

    default void setHandler(DelegateHandler handler) {
    }

    default void setObserver(DelegateObserver observer) {
    }

    default void reset() {
    }

    default void release() {
    }

    default boolean isCapabilitySupported(GenflowCapability capability) {
        return false;
    }

    default boolean canHandle(String value) {
        return false;
    }

    default String getIdentifier() {
        return "";
    }

    default DelegateState primaryState() {
        return null;
    }

    default DelegateState secondaryState() {
        return null;
    }

    default DelegateQueryResult query(Set keys, String value) {
        return null;
    }

    /** Completes at once, with nothing fetched. */
    default Object fetch(String value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Completes at once, with nothing submitted. */
    default Object submit(String first, String second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
