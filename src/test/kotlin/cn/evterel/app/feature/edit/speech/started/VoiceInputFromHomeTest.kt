package cn.evterel.app.feature.edit.speech.started

import android.Manifest
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.Res
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import newhome.editVoiceStart
import newhome.startAndAgree
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app, as far as it runs here: with the microphone granted, home's mic starts a recognition
 * session through the speech SDK (BaiduSpeechRecognizer); recognition is not rebuilt (no speech server, no native
 * core), so the session ends with the composer's failure tip and the composer leaves voice mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.edit.speech.started"])
class VoiceInputFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun theMicRunsARecognitionSessionThatEndsWithTheTip() {
        EndlessFrames.hold()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        startAndAgree(server)
        editor().requestFocus()
        idle()
        Thread.sleep(500)
        tapDescription(runBlocking { getString(Res.string.editVoiceStart) })
        await { "语音识别失败，请重试" in texts() }
        await { "取消语音输入" !in ScreenNodes.descriptions() }
    }
}
