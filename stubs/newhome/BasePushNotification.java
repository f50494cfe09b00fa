// Stand-in for the Meizu push SDK's notification base (the SDK is not served): keeps the context
// and the builder settings; the style hooks its subclasses override do nothing here, and
// loadBitmap decodes a local file path or file: URL (nothing is fetched).
package newhome;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.RemoteViews;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;

public abstract class BasePushNotification {
    public final Context context;
    public final PushNotificationBuilder pushNotificationBuilder;

    public BasePushNotification(Context context, PushNotificationBuilder pushNotificationBuilder) {
        this.context = context;
        this.pushNotificationBuilder = pushNotificationBuilder;
    }

    public void applyStyle(Notification.Builder builder, MessageV3 message) {
    }

    public void applyExpandableContent(Notification.Builder builder, MessageV3 message) {
    }

    public void fillNotification(Notification notification, MessageV3 message, PendingIntent pendingIntent) {
    }

    public void applyContentViews(RemoteViews views, MessageV3 message) {
    }

    public boolean skipExpandableImage() {
        return false;
    }

    public Bitmap loadBitmap(String url) {
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
