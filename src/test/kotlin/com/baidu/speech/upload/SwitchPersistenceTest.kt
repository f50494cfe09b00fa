/*
 * Checks SwitchPersistence across separate instances, each built through its private no-argument
 * constructor by reflection. A new instance reads the persisted file, so a second instance stands
 * for the next app start. One test checks that a saved switch outlives an error reply; the other
 * checks that the upload-switch proxy answers toString and equals.
 */
package com.baidu.speech.upload

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwitchPersistenceTest {

    // A fresh instance reads the persisted file, as the next start does.
    private fun start(): SwitchPersistence =
        SwitchPersistence::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    @Test
    fun errorReplyKeepsTheSavedSwitchesForTheNextStart() {
        val running = start()
        // A reply with err_no 0 saves sw_multi_hq_audio with interval 5000; the error reply that
        // follows must leave that switch in place.
        running.updateSwitch("""{"err_no":0,"switch":[{"type":"sw_multi_hq_audio","value":1,"interval":5000}]}""")
        running.updateSwitch("""{"err_no":500,"err_msg":"busy"}""")

        // The saved sw_multi_hq_audio entry is looked up as SW_MULT_AUDIO_TRAIN, and its interval
        // of 5000 must survive into the new instance.
        val saved = start().getSwitch(SwitchPersistence.SW.SW_MULT_AUDIO_TRAIN)
        assertNotNull(saved)
        assertEquals(5000, saved!!.interval)
    }

    @Test
    fun uploadSwitchProxyAnswersObjectMethods() {
        val proxy = start().getUploadAudioMutilSwitchProxy(object : SwitchPersistence.IUploadSwitch {
            override fun isNeedUpload(context: Context?) = false
            override fun getInterval() = 0
        })

        // toString has to return text, and equals has to say the proxy equals itself, instead of
        // either call failing.
        assertTrue(proxy.toString().isNotEmpty())
        assertTrue(proxy == proxy)
    }
}
