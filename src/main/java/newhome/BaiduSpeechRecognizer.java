/*
 * Wraps the speech SDK's event-driven recognizer behind SpeechRecognizer and exposes progress as a
 * StateFlow of SpeechUiState. start prepares the SDK once per instance by copying model assets
 * into app storage and then running SDK init. It then publishes a listening state and starts
 * recognition with a JSON parameter set. The listener routes SDK callbacks by event name to
 * handlers that append text, push volume levels and report errors. resultText and the stopped flag
 * are shared between the control methods and the callbacks. Every state change uses a
 * compare-and-set retry loop, and SDK failures are logged at warning level rather than thrown.
 */
package newhome;

import android.content.Context;

import cn.evterel.app.feature.edit.speech.EditSpeechRecognizer_androidKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import com.baidu.speech.IEventListener;
import com.baidu.speech.SpeechEventManager;
import com.baidu.speech.utils.ConfigUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class BaiduSpeechRecognizer implements SpeechRecognizer {
    public final Context context;
    /**
     * Writable backing state behind the read-only state view. Callback updates go through
     * compareAndSet, so concurrent writers do not overwrite each other's changes.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /**
     * Set on the first initSdk call, before the copies run, so asset copying and SDK init happen
     * at most once per instance even when they fail.
     */
    public boolean vadModelsCopied;
    /**
     * Text confirmed by final results in the current session. It is cleared by start and cancel,
     * and interim results are shown after it without being stored.
     */
    public String resultText = "";
    /**
     * True once stop has asked the SDK to end. While it is set, onError and onNoSpeech stay quiet,
     * and only start or cancel clear it.
     */
    public boolean stopped;

    public BaiduSpeechRecognizer(Context context) {
        this.context = context;
        this.stateFlow = StateFlowKt.MutableStateFlow(new SpeechUiState(false, null, null, null, 15, null));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
    }

    @Override
    public StateFlow getState() {
        return this.state;
    }

    @Override
    public void start() {
        // A start call while already listening does nothing, so a running session is never
        // restarted.
        if (!((SpeechUiState) this.stateFlow.getValue()).isListening()) {
            this.stopped = false;
            this.resultText = "";
            initSdk();
            // The listening state is published before startAsr so that callbacks arriving during
            // start already pass the isListening check in onError.
            this.stateFlow.setValue(new SpeechUiState(true, null, null, null, 14, null));
            try {
                // listener is a field initializer, so it is already assigned here even though it
                // is declared below the methods.
                SpeechEventManager.startAsr(this.context, buildParams(), this.listener);
            } catch (Throwable e) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                // The level check skips the log call when warnings are filtered out; each log
                // below follows the same pattern.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "edit", e, "启动百度语音识别失败");
                }
                // A start failure is shown to the user as a message instead of propagating to the
                // caller.
                this.stateFlow.setValue(new SpeechUiState(false, null, null, "语音识别启动失败", 7, null));
            }
        }
    }

    @Override
    public void stop() {
        // Ignored unless a session is listening and not already stopping, so repeated stop calls
        // reach stopASR once.
        if (((SpeechUiState) this.stateFlow.getValue()).isListening() && !this.stopped) {
            // Set before stopASR so that error or no-speech callbacks caused by the stop are not
            // shown as failures.
            this.stopped = true;
            try {
                SpeechEventManager.stopASR();
            } catch (Throwable e) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "edit", e, "停止语音识别失败");
                }
            }
        }
    }

    @Override
    public void cancel() {
        // Unlike stop, this discards text collected so far and resets the state even when exitASR
        // throws.
        this.stopped = false;
        this.resultText = "";
        try {
            SpeechEventManager.exitASR();
        } catch (Throwable e) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", e, "取消语音识别失败");
            }
        }
        this.stateFlow.setValue(new SpeechUiState(false, null, null, null, 15, null));
    }

    public final void release() {
        // Each SDK call has its own try block, so a failing exit does not skip unregistering the
        // listener.
        try {
            SpeechEventManager.exitASR();
        } catch (Throwable th) {
            // ignored while releasing
        }
        try {
            SpeechEventManager.unregisterASRListener(this.listener);
        } catch (Throwable th2) {
            // ignored while releasing
        }
        this.stateFlow.setValue(new SpeechUiState(false, null, null, null, 15, null));
    }

    public final void initSdk() {
        if (!this.vadModelsCopied) {
            this.vadModelsCopied = true;
            // These are the same paths buildParams and the AEC registration use.
            String vadModelPath = new File(this.context.getFilesDir(), "vad.pkg").getAbsolutePath();
            String aecModelPath = new File(this.context.getFilesDir(), "aec.mdl").getAbsolutePath();
            try {
                copyAsset("vad.pkg", vadModelPath);
                copyAsset("aec.mdl", aecModelPath);
                // The echo-cancellation model is registered only when both copies succeed. A copy
                // failure is logged, and SDK init still proceeds.
                ConfigUtil.setAecModelFile(aecModelPath);
            } catch (Throwable e) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "edit", e, "拷贝 VAD/AEC 模型失败");
                }
            }
            // The SDK's device id goes into both the ASR parameter map and the external map.
            String deviceId = SpeechEventManager.getSpeechDeviceId(this.context);
            HashMap<String, String> asrMap = new HashMap<>();
            asrMap.put("pid", "1543");
            asrMap.put("device_id", deviceId);
            asrMap.put("log_level", "2");
            HashMap<String, String> externalMap = new HashMap<>();
            externalMap.put("location", "Beijing");
            externalMap.put("app_version", getAppVersion());
            externalMap.put("device_id", deviceId);
            SpeechEventManager.SDKConfig config = new SpeechEventManager.SDKConfig.Builder().setAsrParamMap(asrMap).setExternalMap(externalMap).build();
            try {
                // An init failure is only logged; start still calls startAsr afterwards, and that
                // call has its own failure handling.
                SpeechEventManager.initSDK(this.context, config);
            } catch (Throwable e2) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "edit", e2, "初始化百度语音 SDK 失败");
                }
            }
        }
    }

    /**
     * Parameters for each startAsr call. vad.res-path points at the file initSdk copies to, and
     * pid matches the value given to initSDK.
     */
    public final JSONObject buildParams() throws JSONException {
        String vadModelPath = new File(this.context.getFilesDir(), "vad.pkg").getAbsolutePath();
        JSONObject params = new JSONObject();
        params.put("net_type", 1);
        params.put("pid", 1543);
        params.put("key", "YOUR_ASR_APP_KEY");
        params.put("decoder-server.url", "https://vse.baidu.com/v2");
        params.put("vad", 3);
        params.put("audio_stream_type", 10);
        params.put("audio.source", 1);
        params.put("audio.channel.config", 12);
        params.put("audio_compression_type", 3);
        params.put("punctuation-mode", 0);
        params.put("accept-audio-data", true);
        params.put("log_level", 2);
        params.put("feedback-log", true);
        params.put("accept-audio-volume", true);
        params.put("mic.volume-freq", 1);
        params.put("asr.enable-mutiply-speech", 1);
        params.put("enable-early-return", false);
        params.put("vad.res-path", vadModelPath);
        params.put("enable_aec", "0");
        params.put("is_llm_scene", false);
        return params;
    }

    public final void copyAsset(String assetName, String outPath) throws IOException {
        InputStream ins = this.context.getAssets().open(assetName);
        Throwable inputError = null;
        try {
            // FileOutputStream truncates an existing file, so each copy fully replaces the earlier
            // one.
            FileOutputStream outs = new FileOutputStream(new File(outPath));
            Throwable outputError = null;
            try {
                ByteStreamsKt.copyTo(ins, outs, 8192);
            } catch (Throwable th) {
                outputError = th;
                throw th;
            } finally {
                // closes the stream, keeping the primary failure if any
                CloseableKt.closeFinally(outs, outputError);
            }
        } catch (Throwable th) {
            inputError = th;
            throw th;
        } finally {
            // The input stream is closed even when opening the output file fails. closeFinally
            // attaches a close failure as a suppressed exception on the primary error.
            CloseableKt.closeFinally(ins, inputError);
        }
    }

    public final String getAppVersion() {
        Object version;
        try {
            String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            version = versionName != null ? versionName : "1.0.0";
        } catch (Throwable th) {
            version = ResultKt.createFailure(th);
        }
        // Falls back to 1.0.0 both when versionName is null and when the package lookup throws.
        return (String) ((version instanceof Result.Failure) ? "1.0.0" : version);
    }

    /**
     * Invalid JSON leaves both codes null and hasOriginResult false. In that case only the quality
     * pattern, tested against an empty string, decides the quality flag.
     */
    public final AsrErrorDiagnostic parseResult(String results) {
        Object resultJson;
        try {
            resultJson = new JSONObject(results);
        } catch (Throwable th) {
            resultJson = ResultKt.createFailure(th);
        }
        JSONObject json = (JSONObject) ((resultJson instanceof Result.Failure) ? null : resultJson);
        Integer errorCode = json != null ? EditSpeechRecognizer_androidKt.readIntField(json, "error") : null;
        Integer subErrorCode = json != null ? EditSpeechRecognizer_androidKt.readIntField(json, "sub_error") : null;
        String descValue = json != null ? json.optString("desc") : null;
        // Blank descriptions and the literal text null count as absent. For example, a desc of
        // "null" makes the pattern test run on "".
        String desc = (descValue == null || StringsKt.isBlank(descValue) || "null".equals(descValue)) ? null : descValue;
        boolean hasOriginResult = json != null && json.has("origin_result");
        // -3005 and 7001 (as error or sub-error) or a matching description mean poor speech quality
        boolean speechQualityProblem = errorCode != null && errorCode.intValue() == -3005
                || subErrorCode != null && subErrorCode.intValue() == -3005
                || errorCode != null && errorCode.intValue() == 7001
                || subErrorCode != null && subErrorCode.intValue() == 7001
                || EditSpeechRecognizer_androidKt.getQualityPattern().containsMatchIn(desc != null ? desc : "");
        return new AsrErrorDiagnostic(errorCode, subErrorCode, hasOriginResult, speechQualityProblem);
    }

    /**
     * Emits one warning line with the event label and all four diagnostic fields. The line is
     * built only when warnings are enabled.
     */
    public final void logResult(String event, AsrErrorDiagnostic diagnostic) {
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            Integer errorCode = diagnostic.getErrorCode();
            Integer subError = diagnostic.getSubErrorCode();
            boolean hasOrigin = diagnostic.getHasOriginResult();
            boolean quality = diagnostic.isSpeechQualityProblem();
            logger.processLog(severity, "edit", null, "百度语音识别" + event + ": error=" + errorCode + ", subError=" + subError + ", hasOriginResult=" + hasOrigin + ", speechQuality=" + quality);
        }
    }

    public final void onPartial(String results) {
        Object resultJson;
        try {
            resultJson = new JSONObject(results);
        } catch (Throwable th) {
            resultJson = ResultKt.createFailure(th);
        }
        JSONObject json = (JSONObject) ((resultJson instanceof Result.Failure) ? null : resultJson);
        // Invalid JSON or an empty best_result is ignored, and the state is left unchanged.
        if (json == null) {
            return;
        }
        String bestResult = json.optString("best_result", "");
        if (bestResult.length() == 0) {
            return;
        }
        // A final_result is appended to resultText for good. For example, with resultText "hello
        // ", a partial "wor" shows "hello wor", and a later final "world" makes resultText "hello
        // world".
        if ("final_result".equals(json.optString("result_type", ""))) {
            this.resultText += bestResult;
            // compareAndSet fails if another callback replaced the value after getValue, so the
            // loop rereads and retries until its update lands.
            while (true) {
                Object prevValue = this.stateFlow.getValue();
                if (this.stateFlow.compareAndSet(prevValue, SpeechUiState.copy$default((SpeechUiState) prevValue, false, this.resultText, null, null, 13, null))) {
                    return;
                }
            }
        } else {
            // intermediate result: shown after the confirmed text without being stored
            while (true) {
                Object prevValue = this.stateFlow.getValue();
                if (this.stateFlow.compareAndSet(prevValue, SpeechUiState.copy$default((SpeechUiState) prevValue, false, this.resultText + bestResult, null, null, 13, null))) {
                    return;
                }
            }
        }
    }

    public final void onFinish(String results) {
        Object resultJson;
        try {
            // A missing best_result makes getString throw, which leaves the text empty and the
            // state unchanged.
            resultJson = new JSONObject(results).getString("best_result");
        } catch (Throwable th) {
            resultJson = ResultKt.createFailure(th);
        }
        Object bestResult = (resultJson instanceof Result.Failure) ? null : resultJson;
        String text = "";
        if (bestResult != null) {
            text = (String) bestResult;
        }
        String finalText = text;
        // skip a final result that is already part of the accumulated text
        if (finalText.length() != 0 && !StringsKt.endsWith(this.resultText, finalText, false)) {
            this.resultText += finalText;
            while (true) {
                Object prevValue = this.stateFlow.getValue();
                if (this.stateFlow.compareAndSet(prevValue, SpeechUiState.copy$default((SpeechUiState) prevValue, false, this.resultText, null, null, 13, null))) {
                    return;
                }
            }
        }
    }

    /**
     * Every error is logged, but the error message is set only for non-quality errors during a
     * live session that has not been stopped.
     */
    public final void onError(String results) {
        AsrErrorDiagnostic diagnostic = parseResult(results);
        logResult("错误回调", diagnostic);
        if (diagnostic.isSpeechQualityProblem() || this.stopped || !((SpeechUiState) this.stateFlow.getValue()).isListening()) {
            return;
        }
        while (true) {
            Object prevValue = this.stateFlow.getValue();
            if (this.stateFlow.compareAndSet(prevValue, SpeechUiState.copy$default((SpeechUiState) prevValue, false, null, null, "语音识别失败，请重试", 7, null))) {
                return;
            }
        }
    }

    /**
     * Only logs the diagnostic; the state is not touched.
     */
    public final void onQuality(String results) {
        logResult("音质回调", parseResult(results));
    }

    /**
     * volume-percent is scaled to 0..1 and clamped: 42 gives 0.42, 135 gives 1.0 and -5 gives 0.0.
     * Invalid JSON counts as 0.
     */
    public final void onVolume(String results) {
        float v;
        Object resultJson;
        try {
            JSONObject jsonObject = new JSONObject(results);
            resultJson = Integer.valueOf(jsonObject.optInt("volume-percent", 0));
        } catch (Throwable th) {
            resultJson = ResultKt.createFailure(th);
        }
        Object volumePercent = (resultJson instanceof Result.Failure) ? 0 : resultJson;
        v = ((Number) volumePercent).intValue() / 100.0f;
        if (v < 0.0f) {
            v = 0.0f;
        } else if (v > 1.0f) {
            v = 1.0f;
        }
        float clamped = v;
        while (true) {
            Object prevValue = this.stateFlow.getValue();
            SpeechUiState current = (SpeechUiState) prevValue;
            // Appends the clamped level to the existing volume list through
            // ListUtils.appendClamped.
            if (this.stateFlow.compareAndSet(prevValue, SpeechUiState.copy$default(current, false, null, ListUtils.appendClamped(current.getVolumes(), clamped), null, 11, null))) {
                return;
            }
        }
    }

    /**
     * No-speech events are only logged, and not after stop. The state is left as it is, so the
     * continuous session keeps running.
     */
    public final void onNoSpeech() {
        if (!this.stopped) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", null, "百度语音识别未检测到可识别语音，连续会话保持进行");
            }
        }
    }

    /**
     * Handles the SDK's exit event with the same retrying compare-and-set as the other callbacks.
     */
    public final void onExit() {
        while (true) {
            Object prevValue = this.stateFlow.getValue();
            if (this.stateFlow.compareAndSet(prevValue, SpeechUiState.copy$default((SpeechUiState) prevValue, false, null, null, null, 14, null))) {
                return;
            }
        }
    }

    /**
     * A single listener instance, so the object passed to startAsr is the same one that release
     * unregisters.
     */
    public final IEventListener listener = (name, results, bytes, offset, length) -> onEvent(this, name, results, bytes, offset, length);

    /**
     * Routes SDK events by name; a null or unrecognised name is ignored. Only results is forwarded
     * to the handlers that read it.
     */
    public static final void onEvent(BaiduSpeechRecognizer this$0, String name, String results, byte[] bytes, int offset, int length) {
        if (name != null) {
            switch (name) {
                case "asr.exit":
                    this$0.onExit();
                    break;
                case "asr.volume":
                    this$0.onVolume(results);
                    break;
                case "asr.finish":
                    this$0.onFinish(results);
                    break;
                case "asr.partial":
                    this$0.onPartial(results);
                    break;
                case "asr.no-speech":
                    this$0.onNoSpeech();
                    break;
                case "asr.error":
                    this$0.onError(results);
                    break;
                case "asr.quality":
                    this$0.onQuality(results);
                    break;
                default:
                    break;
            }
        }
    }
}
