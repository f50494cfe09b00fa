/*
 * Checks that a capture thread stops if a new capture session opens while that thread is still
 * blocked in read. The first source blocks inside read; one latch signals that the thread is in
 * the read, and a second lets the read return only after the second session is open. AEC is turned
 * off for the test and restored in finally.
 */
package com.baidu.speech.audio

import android.app.Application
import android.media.AudioFormat
import com.baidu.speech.audio.stream.AudioStreamType
import com.baidu.speech.utils.ConfigUtil
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseMicInputStreamTest {
    /**
     * Each session is built with the STREAM type and a mono channel, reading from the given
     * source; the other arguments are passed through unchanged.
     */
    private fun open(source: InputStream) = BaseMicInputStream(
        AudioStreamType.STREAM, 0, AudioFormat.CHANNEL_IN_MONO, source, -1, BaseMicInputStream.INSTANCE_ASR, false,
    )

    @Test
    fun theOldCaptureThreadStopsWhenANewSessionOpensBeforeItLeaves() {
        val aec = ConfigUtil.isEnableAEC()
        ConfigUtil.setEnableAEC(false)
        val inRead = CountDownLatch(1)
        val release = CountDownLatch(1)
        var oldThread: Thread? = null
        val first = object : InputStream() {
            override fun read() = 0
            override fun read(b: ByteArray): Int {
                // Records the thread that calls read, which is the first session's capture thread,
                // so the test can join it later.
                oldThread = Thread.currentThread()
                inRead.countDown()
                release.await()
                return b.size
            }
        }
        val second = object : InputStream() {
            override fun read() = 0
            override fun read(b: ByteArray): Int {
                // The 5 ms sleep paces the second session's reads so its thread does not loop
                // without pause.
                Thread.sleep(5)
                return b.size
            }
        }
        val old = open(first)
        // Waiting here makes close run while the old thread is blocked inside read, not before
        // that thread starts reading.
        inRead.await()
        old.close()
        val next = open(second)
        try {
            release.countDown()
            // The join is bounded at 2 s, so a thread that keeps running fails the assertion
            // instead of hanging the test.
            oldThread!!.join(2000)
            assertFalse(oldThread!!.isAlive)
        } finally {
            next.close()
            ConfigUtil.setEnableAEC(aec)
        }
    }
}
