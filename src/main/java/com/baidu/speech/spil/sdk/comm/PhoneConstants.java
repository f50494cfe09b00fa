/*
 * Gathers the integer codes, length limits and key strings used across the call SDK, grouped into
 * nested holder classes. Return codes use 0 for success and negative numbers for errors. State and
 * callback codes are small non-negative values, and several groups use 100 as a catch-all. The
 * only logic here is a lookup from audio media status codes to readable failure messages, built
 * once in a static block and read through getMediaStopErrorMsg.
 */
package com.baidu.speech.spil.sdk.comm;

import android.util.SparseArray;

public class PhoneConstants {

	/**
	 * Top-level codes are static but not final, so they are read at each use rather than inlined
	 * as compile-time constants.
	 */
	public static int SPIL_API_SUCCESS_CODE = 0;

	/**
	 * Upper bounds on string sizes and on counts of strategies, active speakers and callees; this
	 * class only declares them and enforces none.
	 */
	public static int MAX_PHONE_NUM_LENGTH = 16;
	public static int MAX_LOG_PATH_LENGTH = 256;
	public static int MAX_LOG_NAME_LENGTH = 256;
	public static int MAX_HOST_LENGTH = 128;
	public static int MAX_DEV_ID_LENGTH = 64;
	public static int MAX_MSG_CONTEXT_LENGTH = 512;
	public static int MAX_CALL_STRATEGY_NUM = 10;
	public static int MAX_ACTIVE_SPEAKER_NUM = 4;

	public static int MAX_CALLEE_NUM = 4;
	public static int MAX_SPEAKER_ID_LENGTH = 64;

	public static int MAX_USER_NAME_LENGTH = 64;
	public static int MAX_USER_TOKEN_LENGTH = 64;

	/*错误码 error code*/
	public static int SPIL_API_ERROR_SDK_NOT_RUNNING = -1;/*SDK not running*/
	/**
	 * Error codes run from -1 to -15, then -50 and -100; the init group below uses -30 to -32, so
	 * the ranges don't overlap.
	 */
	public static int SPIL_API_ERROR_TOO_MANY_CLD_PARTY = -2; /*too many call destination*/
	public static int SPIL_API_ERROR_ACCOUNT_NOT_READY =-3;
	public static int SPIL_API_ERROR_ACCOUNT_NOT_REGISTER =-4;
	public static int SPIL_API_ERROR_CLD_PARTY_REPEATED = -5;
	public static int SPIL_API_ERROR_NO_FREE_CALL_CHANNEL = -6;
	public static int SPIL_API_ERROR_CANT_FIND_CALL_CHANNEL = -7;
	public static int SPIL_API_ERROR_CALL_CHANNEL_NOT_USED = -8;
	public static int SPIL_API_ERROR_CALL_DIRECTION_WRONG = -9;
	public static int SPIL_API_ERROR_CALL_STATE_WRONG = -10;
	public static int SPIL_API_ERROR_PARAM_INVALID = -11;
	public static int SPIL_API_ERROR_LOG_CREATE_FAILED = -12;
	public static int SPIL_API_ERROR_CALL_ENDPOINT_INIT_FAILED = -13;
	public static int SPIL_API_ERROR_ACCOUNT_INIT_FAILED = -14;
	public static int SPIL_API_ERROR_ACCOUNT_REGIST_FAILED = -15;
	public static int SPIL_API_ERROR_CREATE_AUDIO_ENGINE_FAILED = -50;
	public static int SPIL_API_ERROR_OTHER_ERROR_FAILED = -100;

	//SDK Init error
	public static int SPIL_API_ERROR_SDK_ALREADY_RUNNING = -30;
	public static int SPIL_API_ERROR_SDK_CREATE_FAILED = -31;
	public static int SPIL_API_ERROR_SDK_DESTROY_FAILED = -32;

	/**
	 * Payload identifiers are not contiguous (0, 17, then 19 through 24), so a loop from 0 up to
	 * the largest value would hit unassigned numbers.
	 */
	public static class AudioPayloadType{
		public final static int AUDIO_CODEC_G711 = 0;
		public final static int AUDIO_CODEC_OPUS_8KHZ = 17;
		public final static int AUDIO_CODEC_OPUS_16KHZ = 19;
		public final static int AUDIO_CODEC_OPUS_48KHZ = 20;
		public final static int AUDIO_CODEC_OPUS_SCALE_16KHZ = 21;
		public final static int AUDIO_CODEC_OPUS_SCALE_24KHZ = 22;
		public final static int AUDIO_CODEC_OPUS_SCALE_32KHZ = 23;
		public final static int AUDIO_CODEC_OPUS_SCALE_48KHZ = 24;
	}

	/**
	 * Device type values skip 4 and 6, so code that maps them must handle those gaps rather than
	 * assume a dense range.
	 */
	public static class DeviceType{
		public final static int SPIL_SDK_DEV_TYPE_MOBILE = 0;
		public final static int SPIL_SDK_DEV_TPYE_BOX = 1;
		public final static int SPIL_SDK_DEV_TYPE_PC = 2;
		public final static int SPIL_SDK_DEV_TYPE_PSTN = 3;
		public final static int SPIL_SDK_DEV_TYPE_ITV = 5;
		public final static int SPIL_SDK_DEV_TYPE_ITVBOX = 7;
	}

	/**
	 * Log levels rise from 0 (none) to 5 (verbose), so a numeric comparison orders them by amount
	 * of detail.
	 */
	public static class SdkLogLevel{
		public final static int SPIL_SDK_LOG_LEVEL_NON = 0;
		public final static int SPIL_SDK_LOG_LEVEL_ERROR = 1;
		public final static int SPIL_SDK_LOG_LEVEL_WARNING = 2;
		public final static int SPIL_SDK_LOG_LEVEL_INFO = 3;
		public final static int SPIL_SDK_LOG_LEVEL_DEBUG = 4;
		public final static int SPIL_SDK_LOG_LEVEL_VERBOSE = 5;
	}

	public static class SdkNetType {
		public final static int SPIL_SDK_NETWORK_TYPE_CM =  0;
		public final static int SPIL_SDK_NETWORK_TYPE_CU =  1;
		public final static int SPIL_SDK_NETWORK_TYPE_CT =  2;
		public final static int SPIL_SDK_NETWORK_TYPE_IN =  3;
	}

	/**
	 * These states mix register and unregister outcomes: 0 and 3 belong to unregister, and 1 and 2
	 * belong to register.
	 */
	public static class RegisterState{
		public final static int SPIL_SDK_ACCOUNT_UNREGISTER_SUCCESS = 0;
		public final static int SPIL_SDK_ACCOUNT_REGISTER_SUCCESS = 1;
		public final static int SPIL_SDK_ACCOUNT_REGISTER_FAILED = 2;
		public final static int SPIL_SDK_ACCOUNT_UNREGISTER_FAILED = 3;
	}

	/**
	 * Call states 0 to 4 follow the call's progress, while INIT sits apart at 100.
	 */
	public static class CallState {
		public final static int SPIL_SDK_CALL_STATE_CALLING =  0;
		public final static int SPIL_SDK_CALL_STATE_INCOMING =  1;
		public final static int SPIL_SDK_CALL_STATE_RING =  2;
		public final static int SPIL_SDK_CALL_STATE_CONNECTED =  3;
		public final static int SPIL_SDK_CALL_STATE_DISCONNECTED =  4;
		public final static int SPIL_SDK_CALL_STATE_INIT =  100;
	}

	/**
	 * Reasons 0 to 17 are specific and 100 is the fallback; REJECT (2) and REJECTED (13) are
	 * distinct values.
	 */
	public static class CallStateReason {
		public final static int SPIL_SDK_CALL_STATE_REASON_SUCCESS = 0;
		public final static int SPIL_SDK_CALL_STATE_REASON_BUSY = 1;
		public final static int SPIL_SDK_CALL_STATE_REASON_REJECT = 2;
		public final static int SPIL_SDK_CALL_STATE_REASON_TIMEOUT = 3;
		public final static int SPIL_SDK_CALL_STATE_REASON_USER_NOT_ONLINE = 4;
		public final static int SPIL_SDK_CALL_STATE_REASON_MEDIA_RESOURCE_FAILED = 5;
		public final static int SPIL_SDK_CALL_STATE_REASON_NETWORK_FAILED = 6;
		public final static int SPIL_SDK_CALL_STATE_REASON_CANCEL = 7;
		public final static int SPIL_SDK_CALL_STATE_REASON_MAKE_CALL_FAILED = 8;
		public final static int SPIL_SDK_CALL_STATE_REASON_JOIN_CONF_FAILED = 9;
		public final static int SPIL_SDK_CALL_STATE_REASON_OPEN_AUDIO_DEVICE_FAILED = 10;
		public final static int SPIL_SDK_CALL_STATE_REASON_START_AUDIO_ENGINE_FAILED = 11;
		public final static int SPIL_SDK_CALL_STATE_REASON_DEVICE_CAPTURE_ERROR = 12;
		public final static int SPIL_SDK_CALL_STATE_REASON_REJECTED = 13;
		public final static int SPIL_SDK_CALL_STATE_REASON_MEDIA_TIMEOUT = 14;
		public final static int SPIL_SDK_CALL_STATE_REASON_KICK_BY_OTHERS = 15;
		public final static int SPIL_SDK_CALL_STATE_REASON_CANCEL_BY_SELF = 16;
		public final static int SPIL_SDK_CALL_STATE_REASON_CONF_NOT_EXIST = 17;
		public final static int SPIL_SDK_CALL_STATE_REASON_UNKNOWN = 100;
	}

	public static class SystemType {
		public final static int SPIL_SDK_SYSTEM_TYPE_ANDROID = 0;
		public final static int SPIL_SDK_SYSTEM_TYPE_IOS = 1;
		public final static int SPIL_SDK_SYSTEM_TYPE_LINUX = 2;
		public final static int SPIL_SDK_SYSTEM_TYPE_WINDOWS = 3;
		public final static int SPIL_SDK_SYSTEM_TYPE_MAC = 4;
	};

	/**
	 * Selectors 0 to 6 tell which audio media event a callback reports.
	 */
	public static class AudioMediaCallbackType {
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_MEDIA_ENGINE_START_CB = 0;
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_MEDIA_ENGINE_STOP_CB = 1;
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_NETWORK_STATUS_CHANGED_CB = 2;
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_SPEAKER_CHANGED_CB = 3;
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_LOSS_RATE_CHANGED_CB = 4;
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_MEDIA_STATUS_CB = 5;
		public final static int SPIL_SDK_AUDIO_MEDIA_ON_DEVICE_INFO_CB = 6;
	}

	/**
	 * Codes 0 and 2 report success, while 1, 3 to 14 and 100 are failures, and exactly those
	 * failure codes have messages in MEDIA_STOP_ERROR.
	 */
	public static class AudioMediaStatus {

		public final static int SPIL_SDK_AUDIO_MEDIA_START_SUCCESS = 0;
		public final static int SPIL_SDK_AUDIO_MEDIA_START_FAILED = 1;
		public final static int SPIL_SDK_AUDIO_MEDIA_STOP_SUCCESS = 2;
		public final static int SPIL_SDK_AUDIO_MEDIA_STOP_FAILED = 3;

		public final static int SPIL_SDK_AUDIO_MEDIA_OPEN_DEVICE_FAILED = 4;
		public final static int SPIL_SDK_AUDIO_MEDIA_OPEN_DEVICE_INPUT_FAILED = 5;
		public final static int SPIL_SDK_AUDIO_MEDIA_OPEN_DEVICE_OUTPUT_FAILED = 6;
		public final static int SPIL_SDK_AUDIO_MEDIA_SOCKET_FAILED = 7;

		public final static int SPIL_SDK_AUDIO_MEDIA_PLAY_ERROR_TIMEOUT = 8;
		public final static int SPIL_SDK_AUDIO_MEDIA_RECORD_TIMEOUT = 9;
		public final static int SPIL_SDK_AUDIO_MEDIA_RECV_PACKET_TIMEOUT = 10;
		public final static int SPIL_SDK_AUDIO_MEDIA_SEND_PACKET_TIMEOUT = 11;
		public final static int SPIL_SDK_AUDIO_MEDIA_SEND_PACKET_FAILED = 12;
		public final static int SPIL_SDK_AUDIO_MEDIA_RECV_PACKET_CORRUPTED = 13;
		public final static int SPIL_SDK_AUDIO_MEDIA_RECV_PACKET_UNSUPPORTED = 14;
		public final static int SPIL_SDK_AUDIO_MEDIA_GENERAL_FAILED = 100;

	}

	/**
	 * Network status rises with severity, from 0 (good) to 3 (not usable).
	 */
	public static class AudioMediaNetworkStatus {
		public final static int SPIL_SDK_MEDIA_NETWORK_GOOD_STATUS = 0;
		public final static int SPIL_SDK_MEDIA_NETWORK_BAD_STATUS = 1;
		public final static int SPIL_SDK_MEDIA_NETWORK_VERYBAD_STATUS = 2;
		public final static int SPIL_SDK_MEDIA_NETWORK_NOTUSABLE_STATUS = 3;
	}

	/**
	 * AUDIO_VIDEO equals AUDIO | VIDEO (1 | 2), so either bit can be tested with a bitwise AND; 0
	 * marks invalid media.
	 */
	public static class ConfMediaFlagType {
		public final static int CONF_MEDIA_INVALID = 0;
		public final static int CONF_MEDIA_AUDIO = 1;
		public final static int CONF_MEDIA_VIDEO = 2;
		public final static int CONF_MEDIA_AUDIO_VIDEO = 3;
	}

	/**
	 * Uses the same 1, 2, 3 numbering as ConfMediaFlagType but has no 0 value.
	 */
	public static class MediaType {
		public final static int ONLY_AUDIO = 1;
		public final static int ONLY_VIDEO = 2;
		public final static int AUDIO_WITH_VIDEO = 3;
	}

	/**
	 * Selectors 0 to 2 choose which group of system information is meant.
	 */
	public static class SystemInfoType {
		public final static int SPIL_SDK_DEV_INFO = 0;
		public final static int SPIL_SDK_NETWORK_INFO = 1;
		public final static int SPIL_SDK_CPU_MEM_INFO = 2;
	}

	/**
	 * Maps AudioMediaStatus failure codes to messages; it is filled once when the class loads and
	 * is only read afterwards, through getMediaStopErrorMsg.
	 */
	private static final SparseArray<String> MEDIA_STOP_ERROR = new SparseArray<>();
	static {
		// Insertion order does not matter here: SparseArray keeps its keys sorted, so putting 10
		// before 9 still lets both be found by binary search.
		MEDIA_STOP_ERROR.put(1, "start media engine failed");
		MEDIA_STOP_ERROR.put(3, "stop media engine stop failed");
		MEDIA_STOP_ERROR.put(4, "failed to setup audio device");
		MEDIA_STOP_ERROR.put(5, "failed to setup audio input device");
		MEDIA_STOP_ERROR.put(6, "failed to setup audio output device");
		MEDIA_STOP_ERROR.put(7, "failed to setup socket");
		MEDIA_STOP_ERROR.put(10, "no incoming packets from socket for a long time");
		MEDIA_STOP_ERROR.put(9, "no audio input from device for a long time");
		MEDIA_STOP_ERROR.put(8, "no output requested from device for a long time");
		MEDIA_STOP_ERROR.put(11, "not sending packets for a long time");
		MEDIA_STOP_ERROR.put(12, "UDP send failure");
		MEDIA_STOP_ERROR.put(13, "received packets can't be interpreted");
		MEDIA_STOP_ERROR.put(14, "received packets are not supported");
		MEDIA_STOP_ERROR.put(100, "general failed status");
	}

	/**
	 * Returns the message for a status code, or null when none is registered; for example, 9 gives
	 * the no-audio-input text, while the success codes 0 and 2 or any unknown code give null.
	 */
	public static String getMediaStopErrorMsg(int code) {
		return MEDIA_STOP_ERROR.get(code);
	}

	/**
	 * Key strings for call data; the values, not the constant names, are what must match, and
	 * USER_ID's value is the literal text uerId.
	 */
	public static class Phone {
		public static final String STATE = "state";
		public static final String REMOTE_USER_NAME = "remoteUserName";
		public static final String PARTY_USER_NAME = "partyUserName";
		public static final String USER_ID = "uerId";
		public static final String TIMEOUT = "timeout";
		public static final String CALL_INDEX = "callIndex";
		public static final String COUNT = "count";
	}



}
