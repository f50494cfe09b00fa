/*
 * Foreground service that turns a screen-capture permission result into a MediaProjection and
 * publishes it in a static field. PlaybackAudioStream starts the service with that result in
 * EXTRA_RESULT_DATA, then polls mediaProjection until it is set. Stopping the service stops the
 * projection and clears the field. onCreate creates the notification channel that onStartCommand
 * needs for its foreground notification.
 */
package com.baidu.speech.audio.stream;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.baidu.speech.utils.LogUtil;

import java.util.Objects;

import newhome.NotificationChannels;

public class AudioPlaybackCaptureService extends Service {
    public static final String EXTRA_RESULT_DATA = "AudioCaptureService:Extra:ResultData";
    private final String TAG = getClass().getSimpleName();
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "AudioPlaybackCaptureServiceChannel";
    /**
     * Static so that PlaybackAudioStream can read it without binding; it is assigned in
     * onStartCommand and cleared in onDestroy.
     */
    protected static MediaProjection mediaProjection;
    private MediaProjectionManager mediaProjectionManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }

    private Notification createNotification() {
        Intent resultIntent = new Intent(this, Activity.class);
        // Newer Android releases require an explicit mutability flag on a PendingIntent.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                resultIntent, flag);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentIntent(resultPendingIntent).build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel serviceChannel = NotificationChannels.createChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_DEFAULT
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate() {
        super.onCreate();
        mediaProjectionManager = (MediaProjectionManager) getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The channel must exist before onStartCommand posts the foreground notification under
        // CHANNEL_ID.
        createNotificationChannel();
        LogUtil.d(TAG, "Service created");
    }

    @Override
    public void onDestroy() {
        if(mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        super.onDestroy();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service goes foreground before the projection is requested, since a media projection
        // must be obtained from a running foreground service.
        startForeground(NOTIFICATION_ID, createNotification());

        // Retrieve the media projection from the calling activity.
        mediaProjection = mediaProjectionManager.getMediaProjection(
                Activity.RESULT_OK,
                Objects.requireNonNull(intent.getParcelableExtra(EXTRA_RESULT_DATA))
        );
        LogUtil.d(TAG, "Service started");
        // The system does not recreate the service after killing it, so a new open has to start it
        // again.
        return START_NOT_STICKY;
    }
}
