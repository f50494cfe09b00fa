/*
 * Declares abstract handlers that a subclass must implement for push SDK events. They cover raw
 * intents, messages, notification arrival, clicks, data and builder setup, registration and
 * unregistration results and ids, the push switch state, and alias and tag subscription status.
 */
package newhome;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class PushMessageReceiver {
    /**
     * Takes the raw Intent, while the other handlers take SDK message or status objects, booleans
     * or plain strings.
     */
    public abstract void handleIntent(Context context, Intent intent);

    public abstract void handleMessage(Context context, MzPushMessage msg);

    public abstract void handlePushSwitchStatus(Context context, PushSwitchStatus status);

    public abstract void handleRegisterStatus(Context context, RegisterStatus status);

    public abstract void handleSubAliasStatus(Context context, SubAliasStatus status);

    public abstract void handleSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void handleUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void handleRegisterId(Context context, String platformMsg);

    public abstract void handleNotificationData(Context context, String title, String content);

    public abstract void handleSwitchState(Context context, boolean enabled);

    /**
     * The only handler without a Context. It receives the SDK's notification builder.
     */
    public abstract void handleNotificationBuilder(PushNotificationBuilder builder);

    public abstract void handleNotificationClicked(Context context, MzPushMessage msg);

    public abstract void handleUnregisterId(Context context, String platformMsg);

    public abstract void handleNotificationArrived(Context context, MzPushMessage msg);

    public abstract void handleAliasId(Context context, String aliasId);
}
