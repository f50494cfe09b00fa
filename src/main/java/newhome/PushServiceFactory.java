/*
 * Every create call returns a new AndroidPushService, typed as ConversationRemoteSource.
 */
package newhome;

import cn.evterel.app.foundation.push.AndroidPushService;

public abstract class PushServiceFactory {
    public static final ConversationRemoteSource create() {
        return new AndroidPushService();
    }
}
