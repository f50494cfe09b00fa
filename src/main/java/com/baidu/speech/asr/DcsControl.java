/*
 * Bridges an Android caller and a native event-post core: the constructor loads the native
 * libraries, gets the core object and registers itself as the core's listener. postEvent turns a
 * command name plus a JSON parameter string into a BDSMessage and posts it to the core.
 * receiveCoreEvent turns the core's callback messages back into named JSON events for one
 * IEventListener. A start command carries the full request setup (URL, ids, keys, sizes), a data
 * command carries the message id and payload, and any other command is posted with only its name.
 * mParams and mUrl are shared between the posting path and the callback path, and callbacks that
 * arrive while no listener is set are dropped.
 */
package com.baidu.speech.asr;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.speech.IEventListener;
import com.baidu.speech.SpeechConstant;
import com.baidu.speech.core.BDSErrorDescription;
import com.baidu.speech.core.BDSMessage;
import com.baidu.speech.core.BDSParamBase;
import com.baidu.speech.core.BDSSDKLoader;
import com.baidu.speech.net.QuicEngine;
import com.baidu.speech.utils.CommonParam;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.JsonUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.Policy;
import com.baidu.speech.utils.Utility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DcsControl implements BDSSDKLoader.BDSCoreEventListener {
    private static final String TAG = "DcsControl";

    /**
     * Command names passed as inputPram; postEvent builds parameters only for start and data, and
     * any other name is posted with just its name.
     */
    private static final String UPLOADER_CMD_START = "eventpost.start";
    private static final String UPLOADER_CMD_DATA = "eventpost.data";
    private static final String UPLOADER_CMD_CANCEL = "eventpost.cancel";
    private static final String UPLOADER_CMD_CONFIG = "eventpost.config";

    /**
     * Parameter keys for the native message; in this class every .int key is filled with intParam
     * and every .string key with objectParam or stringParam.
     */
    private static final String UPLOADER_PRODUCT_ID = "pdt.string";

    private static final String UPLOADER_SN_STRING = "sn.string";
    private static final String UPLOADER_CUID = "uid.string";
    private static final String UPLOADER_URL = "upl_param_key_url.string";


    private static final String UPLOADER_NET_STATUS_KEY = "net.int";


    private static String ASR_PARAM_KEY_SAMPLE_RATE = "audio_sample_rate.int";
    private static String ASR_PARAM_KEY_APP = "asr_param_key_app.string";
    private static String ASR_PARAM_KEY_CHUNK_KEY = "chunk_key.string";
    private static String ASR_PARAM_KEY_PLATFORM = "platform.string";
    private static String ASR_PARAM_KEY_SDK_VERSION = "ver.string";
    private static String ASR_PARAM_KEY_SERVER_AGENT_URL = "asr_param_key_server_agent_url.string";
    
    private static String DCS_PARAM_KEY_DCS_DATA = "dcs_data.string";
    private static String DCS_PARAM_KEY_DCS_DATA_LEN = "dcs_data_len.int";
    private static String DCS_PARAM_KEY_DCS_PAM = "chunk_param.string";

    private static String PARAM_DCS_MESSAGEID = "messageId.string";
    private static String PARAM_DUMI_CLIENT_ID = "dumi_client_id.string";

    private static String COMMON_PARAM_KEY_DEBUG_LOG_LEVEL = "common_param_key_debug_log_level.int";

    private static final String ASR_ONLINE_PARAM_KEY_RTC_ROOM_ID_STRING = "rtc_room_id.string";

    /**
     * Receives every event built in asrCallBack; while it is null, receiveCoreEvent discards core
     * messages.
     */
    private IEventListener mListener;
    /**
     * Parameters of the most recent postEvent call, parsed from its message string; replaced on
     * every call, and an empty object when the string is null, empty or not valid JSON.
     */
    private JSONObject mParams;
    /**
     * Server URL chosen by the last start command; reported as requestUrl in dcs.start and error
     * events, so a later start changes the URL reported for callbacks that arrive after it.
     */
    private String mUrl = "";

    /**
     * Values of the callback's cb.asr.status.int field that asrCallBack switches on; any other
     * value, including the -10000 returned for a missing field, produces no event.
     */
    private static final int EDcsEventPostPartial = 0;
    private static final int EDcsEventPostEnd = 1;
    private static final int EDcsEventPostError = 2;
    private static final int EDcsEventPostTTS = 3;
    private static final int EDcsEventPostCancel = 4;
    private static final int EDcsEventPostStart = 5;
    private static final int EDcsEventPostLlmError = 6;

    /**
     * Native core handle set in the constructor; construction throws rather than leave it null.
     */
    private BDSSDKLoader.BDSSDKInterface m_Uploadcore;
    private Context context;

    /**
     * Throws when the libraries cannot load, the DcsEventPostCore object is not available, or its
     * native instance is not initialized. The listener is registered only after all three checks
     * pass.
     */
    public DcsControl(Context context) throws Exception {


        this.context = context;
        try {
            BDSSDKLoader.loadLibraries();
        } catch (Exception e) {
            LogUtil.printVoiceLog(TAG, e);
            throw new Exception("Can not load so library");
        }

        m_Uploadcore = BDSSDKLoader.getSDKObjectForSDKType("DcsEventPostCore", context);

        if (m_Uploadcore == null) {
            throw new Exception("ASR core support is not linked in package");

        }

        if (!m_Uploadcore.instanceInitialized()) {

            throw new Exception("Failed initialize ASR Core native layer");
        }

        m_Uploadcore.setListener(this);
    }

    /**
     * Only messages named DCSEVENTPOST.callback are handled; the status field picks the event, and
     * the message id and sn are read with the helpers, which yield "" when absent. Example: status
     * 2 with code and desc fields becomes dcs.error and then dcs.finish carrying the same JSON.
     */
    private void asrCallBack(BDSMessage nativeMessage, IEventListener mListener) {

        if (nativeMessage.m_messageName.equals("DCSEVENTPOST.callback")) {
            int dcsStatus = getIntFromBDSMessage(nativeMessage, "cb.asr.status.int");
            String dcsMessageid =  getStringFromBDSMessage(nativeMessage, "cb.postevent.messageid.string");
            String sn = getStringFromBDSMessage(nativeMessage, "cb.asr.sn.string");

            LogUtil.i(TAG, new String[]{"dcsStatus= " + dcsStatus + ", dcsMessageid=" + dcsMessageid + ", sn=" + sn + ", this=" + DcsControl.this});

            switch (dcsStatus) {
                case EDcsEventPostStart:

                    // errorCode is the string "0" here and in the partial, end and TTS cases,
                    // while the error case puts integer codes.
                    HashMap<String, Object> paramStart = new HashMap<String, Object>();
                    paramStart.put("errorCode", "0");
                    paramStart.put("sn", sn);
                    paramStart.put("dcsMessageid", dcsMessageid);
                    paramStart.put("requestUrl", mUrl);
                    mListener.onEvent("dcs.start", new JSONObject(paramStart).toString(), null, 0, 0);

                    break;

                case EDcsEventPostPartial:
                    HashMap<String, Object> paramPartial = new HashMap<String, Object>();
                    paramPartial.put("errorCode", "0");
                    paramPartial.put("dcsMessageid", dcsMessageid);

                    // A partial callback without payload bytes is dropped: no dcs.partial event is
                    // sent.
                    byte[] thridData = nativeMessage.m_messageData;
                    if (thridData != null) {
                        mListener.onEvent("dcs.partial", new JSONObject(paramPartial).toString(), thridData, 0, thridData.length);
                        LogUtil.i(TAG, new String[]{"DcsCallBack, third_data=" + new String(thridData)});
                    }
                    break;

                case EDcsEventPostEnd:
                    HashMap<String, Object> paramEnd = new HashMap<String, Object>();
                    paramEnd.put("errorCode", "0");
                    paramEnd.put("isEnd", true);
                    paramEnd.put("msg", "receive end");
                    paramEnd.put("dcsMessageid", dcsMessageid);
                    mListener.onEvent("dcs.finish", new JSONObject(paramEnd).toString(), null, 0, 0);
                    break;

                // Error and cancel share one payload; dcs.finish follows dcs.error, so a listener
                // that only watches dcs.finish also sees the request end on failure or cancel.
                // Missing code or domain fields arrive as -10000.
                case EDcsEventPostError:
                case EDcsEventPostCancel:

                    int errorDomain = getIntFromBDSMessage(nativeMessage, "cb.error.domain.int16_t");
                    String errorDescription = getStringFromBDSMessage(nativeMessage, "cb.error.desc.string");
                    int errorCode = getIntFromBDSMessage(nativeMessage, "cb.error.code.int16_t");
                    HashMap<String, Object> paramError = new HashMap();
                    paramError.put("errorDomain", errorDomain);
                    paramError.put("errorCode", errorCode);
                    paramError.put("errorDesc", errorDescription);
                    paramError.put("sn", sn);
                    paramError.put("dcsMessageid", dcsMessageid);
                    paramError.put("requestUrl", mUrl);
                    String jsonString = new JSONObject(paramError).toString();

                    mListener.onEvent("dcs.error",  jsonString, null, 0, 0);
                    mListener.onEvent("dcs.finish", jsonString, null, 0, 0);

                    break;

                // The sn and message id are combined with the core's result string through
                // JsonUtil.mergeJsonStr, and the returned object is sent as llm.error.
                case EDcsEventPostLlmError:

                    HashMap<String, Object> llmParamError = new HashMap<String, Object>();
                    llmParamError.put("sn", sn);
                    llmParamError.put("dcsMessageid", dcsMessageid);
                    JSONObject llmErrorResponse = new JSONObject(llmParamError);
                    String origin_result = getStringFromBDSMessage(nativeMessage, "cb.asr.result.string");
                    JSONObject llm_response = JsonUtil.mergeJsonStr(llmErrorResponse, origin_result);
                    mListener.onEvent("llm.error", llm_response.toString(), null, 0, 0);
                    break;

                // best_result is always empty and origin_result carries the cb.error.desc.string
                // text; the audio bytes go out as the event data, with null data and length 0 when
                // the core sent none.
                case EDcsEventPostTTS: {

                    String ttsErrorDesc = getStringFromBDSMessage(nativeMessage, "cb.error.desc.string");

                    String bestResult = "";

                    String resultType = "tts_result";

                    HashMap<String, Object> ttsParam = new HashMap();
                    ttsParam.put("errorCode", "0");
                    ttsParam.put("dcsMessageid", dcsMessageid);
                    ttsParam.put("result_type", resultType);
                    ttsParam.put("best_result", bestResult);
                    ttsParam.put("origin_result", ttsErrorDesc);

                    String ttsJson = new JSONObject(ttsParam).toString();
                    LogUtil.i(TAG, new String[]{resultType + " ："  + ttsErrorDesc});

                    byte[] ttsData = nativeMessage.m_messageData;

                    int ttsOffset = 0;
                    int ttsLength = ttsData != null ? ttsData.length : 0;
                    String event = "asr.tts-result";

                    mListener.onEvent(event, ttsJson, ttsData, ttsOffset, ttsLength);

                    break;
                }
            }
        }
    }

    /**
     * Returns the int stored under key, or -10000 when the message, key or params map is missing,
     * the entry is absent, or the entry is of another type.
     */
    private int getIntFromBDSMessage(BDSMessage message, String key) {
        if (message != null && !TextUtils.isEmpty(key)) {
            if (message.m_messageParams != null) {
                BDSParamBase.BDSIntParam bdsIntParam = null;
                if(message.m_messageParams.get(key) instanceof BDSParamBase.BDSIntParam){
                    bdsIntParam = (BDSParamBase.BDSIntParam) message.m_messageParams.get(key);
                }

                if (bdsIntParam != null) {
                    return bdsIntParam.iValue;
                }

            }

        }

        return -10000;
    }

    /**
     * Returns the String held by an object param under key, or "" when the message, key or map is
     * missing, the entry is absent or not an object param, or its value is not a String.
     */
    private String getStringFromBDSMessage(BDSMessage message, String key) {

        if (message == null || TextUtils.isEmpty(key)) {
            return "";

        }

        if (message.m_messageParams == null) {
            return "";

        }

        String resultValue = "";
        BDSParamBase.BDSObjectParam bdsObjectParam = null;

        if(message.m_messageParams.get(key) instanceof BDSParamBase.BDSObjectParam){
            bdsObjectParam = (BDSParamBase.BDSObjectParam) message.m_messageParams.get(key);
        }
        if (bdsObjectParam == null) {
            return resultValue;

        } else {
            if (bdsObjectParam.iValue instanceof String) {
                resultValue =  (String) bdsObjectParam.iValue;

            }
        }

        return resultValue;
    }

    /**
     * Posts a command without payload bytes; it gives the same result as the three-argument form.
     */
    public BDSErrorDescription postEvent(String params, String paramsMap) {

        return postEvent(params, paramsMap, null);
    }


    /**
     * Core callback entry point; messages are translated only while a listener is set, so events
     * that arrive before setListener, or after it is set to null, are lost.
     */
    @Override
    public void receiveCoreEvent(BDSMessage bdsMessage, BDSSDKLoader.BDSSDKInterface bdssdkInterface) {
        if ((mListener != null) && (bdsMessage != null)) {
            asrCallBack(bdsMessage, mListener);

        }

    }

    /**
     * Detaches this object from the core so its callbacks stop reaching asrCallBack; mListener and
     * the core handle are kept.
     */
    public void release() {

        m_Uploadcore.setListener(null);

    }

    /**
     * Replaces the single event receiver; EventManagerDcs resets it before each post.
     */
    public void setListener(IEventListener listener) {
        mListener = listener;

    }


    /**
     * Builds a BDSMessage named inputPram from the JSON in message and posts it to the core.
     * Returns null on success, or a BDSErrorDescription with domain 1 and code -1 when the core is
     * not initialized, or code -2 when postMessage returns non-zero, with the native return code
     * in the description.
     */
    public BDSErrorDescription postEvent(String inputPram, String message, byte[] inputData) {

        if (!m_Uploadcore.instanceInitialized()) {
            BDSErrorDescription bdsErrorDescription = new BDSErrorDescription();

            bdsErrorDescription.errorCode = -1;
            bdsErrorDescription.errorDomain = 1;
            bdsErrorDescription.errorDescription = "JNI: ASR Core native layer is not initialized!";
            return bdsErrorDescription;

        }

        // Invalid JSON is logged and treated as an empty object, so every option below falls back
        // to its default instead of ending the post.
        try {
            if (message !=null && !message.equals("")) {
                mParams = new JSONObject(message);
            } else {
                mParams = new JSONObject();
            }


        } catch (JSONException e) {

            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
            mParams = new JSONObject();
        }

        if (!m_Uploadcore.instanceInitialized()) {
            return null;
        }

        BDSMessage message_uploader = new BDSMessage();
        message_uploader.m_messageName = inputPram;

        // The network state is read for every command but sent only with start and data.
        int network_state = Utility.getWifiOr2gOr3G(context);

        // Each optString or optInt default is computed even when its key is present, so
        // Policy.uid, Policy.app and a random UUID are evaluated on every start.
        if (UPLOADER_CMD_START.equals(inputPram)) {

            LogUtil.i(TAG, "startLcService network state (0: not available) %d",(Integer)network_state);

            if (inputData != null && inputData.length > 0) {
                message_uploader.m_messageData = inputData;
                message_uploader.m_dataOffset = inputData.length;
            }

            message_uploader.m_messageParams = new HashMap<String, BDSParamBase>();

            // pid, dumi_client_id, messageId, dcs_data and dcs_data_pam default to "" when absent,
            // and the empty strings are still sent.
            final String pid = mParams.optString("pid");

            // Without decoder-server.url, a built-in default endpoint is used; the choice is kept
            // in mUrl for the callbacks.
            mUrl = mParams.optString("decoder-server.url", "https://dueros-voice.baidu.com/dcs_event");
            final String cuid = mParams.optString("decoder-server.uid", Policy.uid(context));
            final String appKey = mParams.optString("key", Policy.app(context));

            message_uploader.m_messageParams.put(UPLOADER_PRODUCT_ID, BDSParamBase.objectParam(pid, "java.lang.String"));

            // The sample rate is fixed at 16000 whatever the parameters say.
            message_uploader.m_messageParams.put(ASR_PARAM_KEY_SAMPLE_RATE, BDSParamBase.intParam(16000));

            message_uploader.m_messageParams.put(UPLOADER_URL, BDSParamBase.objectParam(mUrl, "java.lang.String"));

            // The chunk key prefers decoder-server.key, then key, then ""; appKey also reads key
            // but falls back to Policy.app instead.
            String asrChunkKey = mParams.optString("decoder-server.key", mParams.optString("key", ""));

            message_uploader.m_messageParams.put(ASR_PARAM_KEY_CHUNK_KEY, BDSParamBase.objectParam(asrChunkKey, "java.lang.String"));
            
            final String dumiClientId = mParams.optString("dumi_client_id");
            message_uploader.m_messageParams.put(PARAM_DUMI_CLIENT_ID, BDSParamBase.objectParam(dumiClientId, "java.lang.String"));
            
            final String dcsMessageid = mParams.optString("messageId");
            message_uploader.m_messageParams.put(PARAM_DCS_MESSAGEID, BDSParamBase.objectParam(dcsMessageid, "java.lang.String"));

            // Only the host part of the URL is stored in the shared CommonParam; a malformed URL
            // is logged and leaves the previous value in place.
            try {
                CommonParam.REQUEST_URL = new URL(mUrl).getHost();

            } catch (MalformedURLException e) {
                e.printStackTrace();
                LogUtil.printVoiceLog(TAG, e);
            }

            // The agent URL prefers decoder-server.agent.url, then agent.url; it is always written
            // to CommonParam, even as "", but sent to the core only when non-empty.
            String agentUrl = mParams.optString("decoder-server.agent.url", mParams.optString("agent.url", ""));
            CommonParam.AGENT_URL = agentUrl;

            // When ConfigUtil.getNetType() is below 3 and no external engine is configured, the
            // shared QuicEngine gets this cuid and is initialized before the message is posted.
            if (ConfigUtil.getNetType() < 3) {

                if (!QuicEngine.USE_EXTERNAL_ENGINE) {
                    QuicEngine.getInstance().setCuid(cuid);
                    QuicEngine.getInstance().init(context);
                }
            }


            if (!"".equals(agentUrl)) {
                message_uploader.m_messageParams.put(ASR_PARAM_KEY_SERVER_AGENT_URL, BDSParamBase.objectParam(agentUrl, "java.lang.String"));
            }

            // -1 means no log_level was given, so only an explicit value other than -1 reaches the
            // core.
            int log_level = mParams.optInt("log_level", -1);

            if (log_level != -1) {
                message_uploader.m_messageParams.put(COMMON_PARAM_KEY_DEBUG_LOG_LEVEL, BDSParamBase.intParam(log_level));
            }

            message_uploader.m_messageParams.put(UPLOADER_CUID, BDSParamBase.objectParam(cuid, "java.lang.String"));

            // sn comes from decoder-server.glb, or else from a fresh random UUID, so each start
            // without that key gets a new one.
            String sn = mParams.optString("decoder-server.glb", UUID.randomUUID().toString());

            message_uploader.m_messageParams.put(UPLOADER_SN_STRING, BDSParamBase.objectParam(sn, "java.lang.String"));

            message_uploader.m_messageParams.put(ASR_PARAM_KEY_APP, BDSParamBase.objectParam(appKey, "java.lang.String"));
            String platform = Policy.pfm(context);
            message_uploader.m_messageParams.put(ASR_PARAM_KEY_PLATFORM, BDSParamBase.objectParam(platform, "java.lang.String"));
            message_uploader.m_messageParams.put(ASR_PARAM_KEY_SDK_VERSION, BDSParamBase.objectParam(Policy.ver(), "java.lang.String"));

            // add dcs_data
            message_uploader.m_messageParams.put(UPLOADER_NET_STATUS_KEY, BDSParamBase.intParam(network_state));
            String dcs_data = mParams.optString("dcs_data");
            message_uploader.m_messageParams.put(DCS_PARAM_KEY_DCS_DATA, BDSParamBase.objectParam(dcs_data, "java.lang.String"));
            String dcs_data_pam = mParams.optString("dcs_data_pam");
            message_uploader.m_messageParams.put(DCS_PARAM_KEY_DCS_PAM, BDSParamBase.objectParam(dcs_data_pam, "java.lang.String"));
            // A positive max_data_len wins; zero, a negative value or an absent key falls back to
            // the shared SpeechConstant.DCS_EVENT_DATA_LEN. Unlike the data branch, start never
            // updates that shared value.
            int dcs_max_len = mParams.optInt("max_data_len", -1);
            message_uploader.m_messageParams.put(DCS_PARAM_KEY_DCS_DATA_LEN, BDSParamBase.intParam(dcs_max_len > 0 ? dcs_max_len : SpeechConstant.DCS_EVENT_DATA_LEN));

            // rtc_room_id is sent only when non-empty.
            String rtc_room_id = mParams.optString("rtc_room_id");
            if (!rtc_room_id.isEmpty()) {
                message_uploader.m_messageParams.put(ASR_ONLINE_PARAM_KEY_RTC_ROOM_ID_STRING, BDSParamBase.stringParam(rtc_room_id));
            }

        }

        // The message id comes from this call's own params, not from the start call, so an absent
        // messageId is sent as "".
        if (UPLOADER_CMD_DATA.equals(inputPram)) {
            if (inputData != null && inputData.length > 0) {
                message_uploader.m_messageData = inputData;
                message_uploader.m_dataOffset = inputData.length;
            }
            message_uploader.m_messageParams = new HashMap<String, BDSParamBase>();

            final String dcsMessageid = mParams.optString("messageId");
            message_uploader.m_messageParams.put(PARAM_DCS_MESSAGEID, BDSParamBase.objectParam(dcsMessageid, "java.lang.String"));

            message_uploader.m_messageParams.put(UPLOADER_NET_STATUS_KEY, BDSParamBase.intParam(network_state));
            String dcs_data = mParams.optString("dcs_data");
            message_uploader.m_messageParams.put(DCS_PARAM_KEY_DCS_DATA, BDSParamBase.objectParam(dcs_data, "java.lang.String"));
            int dcs_max_len = mParams.optInt("max_data_len", -1);
            message_uploader.m_messageParams.put(DCS_PARAM_KEY_DCS_DATA_LEN, BDSParamBase.intParam(dcs_max_len > 0 ? dcs_max_len : SpeechConstant.DCS_EVENT_DATA_LEN));

            // A positive max_data_len also becomes the process-wide default: a data call with 4096
            // makes later start and data calls without max_data_len use 4096.
            if (dcs_max_len > 0) {
                SpeechConstant.DCS_EVENT_DATA_LEN = dcs_max_len;
            }
        }        

        LogUtil.i(TAG, new String[]{"postMessage this:", this.toString(), ", name:", message_uploader.m_messageName, ", params:", message_uploader.getJsonParamsString()});

        // Commands other than start and data are posted too, carrying no params or data set here.
        int ret = m_Uploadcore.postMessage(message_uploader);
        if (ret != 0) {
            BDSErrorDescription bdsErrorDescription = new BDSErrorDescription();

            bdsErrorDescription.errorCode = -2;
            bdsErrorDescription.errorDomain = 1;
            bdsErrorDescription.errorDescription = "JNI: readyParamsAsrStart Call to Native layer returned error! err( " + ret + " )";
            return bdsErrorDescription;

        }

        return null;

    }


}
