/*
 * Fills the expanded view of a push notification from a layout that is looked up by name at
 * runtime. When MinSdkChecker allows it, the code builds RemoteViews from
 * push_expandable_big_text_notification and sets the title and the current time. applyContentViews
 * then fills the shared content. The expandable text is shown only when the message style carries
 * a non-empty one, and the views end up as bigContentView.
 */
package newhome;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class ExpandableTextNotificationBuilder extends BasePushNotification {
    public ExpandableTextNotificationBuilder(Context context, PushNotificationBuilder pushNotificationBuilder) {
        super(context, pushNotificationBuilder);
    }

    @Override
    public void fillNotification(Notification notification, MessageV3 messageV3, PendingIntent pendingIntent) {
        // When this check fails, the notification is left untouched.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), ResourceReader.getInstance(this.context).getIdentifier(this.context, "push_expandable_big_text_notification", "layout"));
            int titleId = Logger2.titleViewId(this.context);
            remoteViews.setTextViewText(titleId, messageV3.getTitle());
            int timeId = Logger2.timeViewId(this.context);
            // setTime is called by name on the time view, using the moment of building rather than
            // any time from the message.
            remoteViews.setLong(timeId, "setTime", System.currentTimeMillis());
            applyContentViews(remoteViews, messageV3);
            if (messageV3.getNotificationStyle() != null && !TextUtils.isEmpty(messageV3.getNotificationStyle().getExpandableText())) {
                int textId = Logger2.expandableTextViewId(this.context);
                // 0 is View.VISIBLE, so the text view is revealed only when expandable text
                // exists.
                remoteViews.setViewVisibility(textId, 0);
                int textId2 = Logger2.expandableTextViewId(this.context);
                remoteViews.setTextViewText(textId2, messageV3.getNotificationStyle().getExpandableText());
            }
            notification.bigContentView = remoteViews;
        }
    }
}
