/*
 * Produces the ASR parameter string for the speech SDK: getPam finds the current Application by
 * reflection, takes its device id and passes it, BDVS_ID and an extension JSON to
 * JsonUtil.genAsrPam; any failure yields an empty string.
 */
package com.baidu.util.speechpam

import android.app.Application
import com.baidu.speech.SpeechEventManager
import com.baidu.speech.utils.JsonUtil
import org.json.JSONObject

object AsrEngine {
    private const val BDVS_ID = "BDVS_ID_PLACEHOLDER"

    /**
     * If any put throws, the partly filled extJson is returned, so callers still get an object,
     * perhaps without params.
     */
    private fun buildExtensionPam(): JSONObject {
        val extJson = JSONObject()
        return try {
            val paramsObj = JSONObject()
            //添加以下参数到params
            //"characterId": "",
            //"sessionId": "",
            //"llm_tts": { "per": 8025 },
            //"ttv": { "anchor_per": 4 }
            paramsObj.put("characterId", "")
            paramsObj.put("sessionId", "")
            //TTS音色id
            val llmJson = JSONObject()
                .put("per", 8025)
            paramsObj.put("llm_tts", llmJson)

            //视频avatar id
            val avatarJson = JSONObject()
                .put("anchor_per", 4)
            paramsObj.put("ttv", avatarJson)

            extJson.put("params", paramsObj)

            extJson
        } catch (_: Throwable) {
            extJson
        }
    }

    @JvmStatic
    fun getPam(): String = try {
        val application = currentApplication()
        // Without an Application no device id can be read, so an empty string is returned.
        if (application == null) "" else JsonUtil.genAsrPam(
            SpeechEventManager.getSpeechDeviceId(application),
            BDVS_ID,
            buildExtensionPam()
        )
    } catch (_: Throwable) {
        ""
    }

    @JvmStatic
    fun getDcsData(): String {
        return "getDcsData com.baidu.util.speechpam.AsrEngine"
    }

    /**
     * Uses the hidden ActivityThread API; a null application fails the cast and, like any other
     * error, gives null.
     */
    private fun currentApplication(): Application? = try {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val currentActivityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
        activityThreadClass.getMethod("getApplication").invoke(currentActivityThread) as Application
    } catch (_: Throwable) {
        null
    }

}
