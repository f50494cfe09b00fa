/*
 * Creates a NotificationChannel by passing the id, name and importance straight to the platform
 * constructor.
 */
package newhome;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
	public static NotificationChannel createChannel(final String channelId, final CharSequence channelName, final int importance) {
		return new NotificationChannel(channelId, channelName, importance);
	}
}
