/*
 * Captures audio that other apps play, through Android playback capture. open needs the permission
 * result from SpeechEventManager.getIntentData(): it starts AudioPlaybackCaptureService with that
 * result and waits for the service to publish its MediaProjection. It then builds an AudioRecord
 * limited to media-usage playback and starts it. read pulls raw PCM from that recorder, and close
 * releases the recorder and stops the service, which in turn stops the projection.
 */
package com.baidu.speech.audio.stream;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.baidu.speech.SpeechEventManager;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.MapUtil;

import java.io.IOException;
import java.util.Map;


public class PlaybackAudioStream extends BaseAudioStream {
    /**
     * Upper bound in milliseconds on the wait for the service; with the 5 ms poll step, that is
     * about 400 polls.
     */
    private static final long START_SERVICE_TIMEOUT = 2000;
    private static final long CHECK_SERVICE_INTERVAL = 5;
    private AudioRecord audioRecord;
    private final Context context;
    private int sampleRate = -1;
    private int channelConfig = -1;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int bufferSize = AudioConstants.BUFFER_SIZE;
    private Intent serviceIntent;

    public PlaybackAudioStream(Map<String, Object> properties) {
        super(properties);
        // The context comes from a static field on SpeechEventManager, not from the properties
        // map.
        this.context = SpeechEventManager.sAppContext;
        // Defaults are 16000 Hz, mono and 16-bit PCM when the keys are absent.
        sampleRate = MapUtil.getInt(properties, AudioConstants.SAMPLE_RATE, 16000);
        channelConfig = MapUtil.getInt(properties, AudioConstants.CHANNEL_CONFIG, AudioFormat.CHANNEL_IN_MONO);
        audioFormat = MapUtil.getInt(properties, AudioConstants.AUDIO_FORMAT, AudioFormat.ENCODING_PCM_16BIT);

        LogUtil.d(TAG, "Constructing sampleRate: " + sampleRate + ", channelConfig: " + channelConfig + ", audioFormat: " + audioFormat
                + "context: " + context);
    }

    /**
     * 打开声音回录音频流
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void open() throws IOException {
        if (SpeechEventManager.getIntentData() != null) {
            serviceIntent = new Intent(context, AudioPlaybackCaptureService.class);
            serviceIntent.putExtra(AudioPlaybackCaptureService.EXTRA_RESULT_DATA, SpeechEventManager.getIntentData());
            context.startService(serviceIntent);
            // sleep for waiting audioCaptureService start
            long startTime = System.currentTimeMillis();
            // The service sets the field in its onStartCommand, which runs after startService
            // returns, so this thread polls instead of reading the field once.
            while (AudioPlaybackCaptureService.mediaProjection == null) {
                if (System.currentTimeMillis() - startTime > START_SERVICE_TIMEOUT) {
                    throw new IOException("Timeout waiting for MediaProjection to be set.");
                }
                try {
                    Thread.sleep(CHECK_SERVICE_INTERVAL);
                } catch (InterruptedException e) {
                    // An interruption is reported as an IOException, the same way as a timeout.
                    throw new IOException(e);
                }
            }

            long endTime = System.currentTimeMillis();
            LogUtil.d(TAG, "Service started in " + (endTime - startTime) + " ms");
        } else {
            throw new IOException("Intent data must be set in activity.");
        }

        AudioPlaybackCaptureConfiguration config =
                new AudioPlaybackCaptureConfiguration.Builder(AudioPlaybackCaptureService.mediaProjection)
                        // 仅捕获媒体播放产生的声音
                        .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                        .build();

        //构建音频格式配置
        AudioFormat audioFormat = new AudioFormat.Builder()
                .setEncoding(this.audioFormat)
                .setSampleRate(this.sampleRate)
                .setChannelMask(channelConfig)
                .build();

        // The builder throws if the rate, channel mask or encoding is not supported on the device.
        audioRecord = new AudioRecord.Builder()
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSize)
                .setAudioPlaybackCaptureConfig(config)
                .build();
        // Recording starts only from the stopped state that a newly built recorder is in.
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            audioRecord.startRecording();
        }
        LogUtil.d(TAG, "Playback stream opened");
    }

    /**
     * 从回录音频流中读取数据
     *
     * @param buffer 存放音频数据
     * @return 读取到的音频数据长度
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        int ret;
        try {
            ret = audioRecord.read(buffer, 0, buffer.length);
        } catch (Exception e) {
            throw new IOException("recorder error #" + e.getMessage());
        }

        // Negative AudioRecord error codes become IOExceptions, so a returned count is never
        // negative.
        if (ret < 0) {
            throw new IOException("recorder error #" + ret);
        }
        return ret;
    }

    /**
     * 关闭回录音频流
     */
    @Override
    public void close() {
        // audioRecord is null before open, so close also works on a stream that never opened.
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
                LogUtil.e(TAG, "AudioRecord closing exception");
                e.printStackTrace();
            }
        }
        if (serviceIntent != null) {
            // Stopping the service runs its onDestroy, which stops the projection and clears the
            // static field before the next open.
            context.stopService(serviceIntent);
        }
        LogUtil.d(TAG, "Playback stream closed");
    }

    @Override
    public int getType() {
        return AudioStreamType.PLAYBACK;
    }

    /**
     * 返回采样率
     */
    @Override
    public int getSampleRate() {
        if (audioRecord == null) {
            // Returns -11 before open or after close; otherwise it returns the rate the recorder
            // actually uses.
            return -11;
        }
        return audioRecord.getSampleRate();
    }

    /**
     * 返回音频源ID
     */
    @Override
    public int getAudioSource() {
        if (audioRecord == null) {
            return -11;
        } else {
            return audioRecord.getAudioSource();
        }
    }

}
