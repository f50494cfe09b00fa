/*
 * Turns JSON response messages into calls on a CallbackListener, and logs a report line along the
 * way for create and task-info results. parseMessage is the single entry point. It reads the
 * command and error_code fields, maps the command number to a CallbackCommand, normalises the
 * error code and dispatches to one handler per command or command group. The handlers read their
 * own fields, build a comma-terminated reason string and an "@#"-joined report, then call one
 * listener method. A required field that cannot be read surfaces as a JSONException, which
 * parseMessage turns into onError. All paths share the callbackListener field, which must be set
 * through setCallbackListener before messages arrive, or parseMessage ignores them.
 */
package com.baidu.library;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;

import newhome.CallbackListener;
import newhome.NetworkCheckCallback;
import newhome.NetworkStatus;
import newhome.P2pTaskInfo;
import newhome.ReportHelper;
import newhome.ReportRecord;
import newhome.TaskStats;
import newhome.DebugLog;
import newhome.UploadTaskInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析 callback 数据并回调 CallbackListener
 */
public class CallbackParser {
    /**
     * Target of every callback. parseMessage and encryptCallback check it for null, but the
     * handlers below use it without a check of their own. Calling them directly while no listener
     * is set therefore throws NullPointerException.
     */
    public CallbackListener callbackListener = null;


    /**
     * 加密回调
     *
     * @return encrypted value
     */
    public String encryptCallback(String key, String value) {
        // Only the key is written to the debug log; the value handed to the listener is not.
        DebugLog.e(String.format("CallbackParser::callbackEncrypt:%s", key));
        // With no listener there is nothing to resolve against, so the empty string comes back.
        // Callers cannot tell that apart from a listener that itself resolved the alias to "".
        if (callbackListener == null)
            return "";

        // The result comes entirely from the listener's resolveAlias; this method adds no
        // transformation of its own.
        return callbackListener.resolveAlias(key, value);
    }


    /**
     * 解析 callback 消息
     */
    public void parseMessage(String message) {
        DebugLog.e(String.format("CallbackParser::callbackMsg:%s", message));
        // Without a listener the message is dropped apart from the debug line above. No handler
        // runs, and the final onError is not reached either, since it would need the same
        // listener.
        if (callbackListener == null)
            return;

        // commandValue also serves as the failure flag read after the try block. A bad or missing
        // command leaves it at UNRESOLVED.value, and any JSONException sets it there.
        int commandValue;
        // Collects comma-terminated tags such as "lack_command," or "invalid_errcode=abc,".
        // Handlers that report it turn an empty reason into "ok" or "unknown" in their log lines.
        String reason = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            String strOrError = "";

            //命令码
            if (jsonObject.has("command")) {
                try {
                    // Android's JSONObject.getString coerces a number to its text, so both
                    // "command": 12 and "command": "12" parse here. A value like "abc" fails
                    // Integer.valueOf and lands in the catch below.
                    strOrError = jsonObject.getString("command");
                    commandValue = Integer.valueOf(strOrError);
                } catch (NumberFormatException e) {
                    reason += "invalid_command=" + strOrError + ",";
                    commandValue = CallbackCommand.UNRESOLVED.value;
                }
            } else {
                reason += "lack_command,";
                commandValue = CallbackCommand.UNRESOLVED.value;
            }
            // fromInteger returns null for a number with no matching constant. A null command
            // matches none of the branches below and falls through to the "not implemented yet"
            // error. The second onError is not sent, because commandValue is not UNRESOLVED.value
            // in that case.
            CallbackCommand command = CallbackCommand.fromInteger(commandValue);

            //错误码
            int rawErrorCode;
            if (jsonObject.has("error_code")) {
                try {
                    strOrError = jsonObject.getString("error_code");
                    // A non-numeric error_code becomes PARSE_INT_VALUE_ERROR, which
                    // normalizeErrorCode passes through unchanged to the handler.
                    rawErrorCode = Integer.valueOf(strOrError);
                } catch (NumberFormatException e) {
                    reason += "invalid_errcode=" + strOrError + ",";
                    rawErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                }
            } else {
                // These three commands may omit error_code and are then treated as success (0).
                // Every other command that omits it gets PARSE_FIELD_ERROR and a "lack_errcode,"
                // tag.
                if (command == CallbackCommand.SET_PARAMETER || command == CallbackCommand.GET_PARAMETER || command == CallbackCommand.UPLOAD_GET_TASK_INFO) {
                    rawErrorCode = 0;
                } else {
                    reason += "lack_errcode,";
                    rawErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
                }
            }

            // Normalisation happens before dispatch, so every handler that takes an error code
            // sees 3, 5 and -1 as 0, except the task info handlers, which still receive -1.
            int errorCodeValue = normalizeErrorCode(rawErrorCode);

            //根据不同的返回结果调用不同的方法获取数据
            if (command == CallbackCommand.P2P_GET_TASK_INFO) {
                // Both task-info branches keep a raw -1 instead of the normalised 0, so their
                // parsers can turn it into TASK_NOT_EXIST. For example, raw 5 arrives as 0 and raw
                // -1 arrives as -1.
                parseP2pTaskInfo(rawErrorCode == -1 ? -1 : errorCodeValue, jsonObject, reason);
            } else if (command == CallbackCommand.TASK_GET_TASK_INFO) {
                parseTaskInfo(rawErrorCode == -1 ? -1 : errorCodeValue, jsonObject, reason);
            } else if (command == CallbackCommand.UPLOAD_GET_TASK_INFO) {
                // Upload task info takes no error code from the message level; each entry in its
                // list carries its own.
                parseUploadTaskInfo(jsonObject, reason);
            } else if (command == CallbackCommand.UPLOAD_INSERT_PARTS) {
                parseUploadInsertParts(errorCodeValue, jsonObject, reason);
            } else if (command == CallbackCommand.TASK_GET_PLAY_M3U8_PATH) {
                parsePlayM3u8Path(errorCodeValue, jsonObject);
            } else if (Arrays.asList(CallbackCommand.P2P_COMMANDS).contains(command)) {
                handleP2pCommand(command, errorCodeValue, jsonObject, reason);
            } else if (Arrays.asList(CallbackCommand.TASK_COMMANDS).contains(command)) {
                handleTaskCommand(command, errorCodeValue, jsonObject, reason);
            } else if (command == CallbackCommand.SET_PARAMETER) {
                parseSetParameter(errorCodeValue, jsonObject);
            } else if (command == CallbackCommand.GET_PARAMETER) {
                parseGetParameter(errorCodeValue, jsonObject);
            } else if (command == CallbackCommand.P2P_UBC_LOG_REPORT) {
                parseUbcLogReport(jsonObject);
            } else if (command == CallbackCommand.P2P_NETWORK_CHECK) {
                onNetworkCheck(jsonObject);
            } else {
                // The UNRESOLVED command also reaches this branch. A bad or missing command
                // therefore produces this call and then the plain onError after the try block.
                callbackListener.onError("not implemented yet:" + message);
            }

        } catch (JSONException e) {
            // Every JSONException ends here and sends the raw message to onError. That covers one
            // from the parse itself and one rethrown by a handler, such as a missing fgid, task_id
            // or required upload field.
            commandValue = CallbackCommand.UNRESOLVED.value;
        }

        //如果command出错
        if (commandValue == CallbackCommand.UNRESOLVED.value)
            callbackListener.onError(message);
    }

    /**
     * Folds 3, 5 and -1 into 0, so callers treat them as success; any other code passes through
     * unchanged. For example, 3 becomes 0 and 7 stays 7.
     */
    public int normalizeErrorCode(int errorCode) {
        if (errorCode == 3 || errorCode == 5 || errorCode == -1)
            return 0;

        return errorCode;
    }

    /**
     * 设置该类中的 callbackListener 对象
     */
    public void setCallbackListener(CallbackListener callbackListener) {
        // Replaces any earlier listener. Passing null makes parseMessage ignore later messages and
        // makes encryptCallback return "".
        this.callbackListener = callbackListener;
    }

    public NetworkCheckCallback networkCheckCallback = null;

    public void setNetworkCheckCallback(NetworkCheckCallback networkCheckCallback) {
        this.networkCheckCallback = networkCheckCallback;
    }

    public void onNetworkStatus(NetworkStatus networkStatus) {
    }

    /**
     * 该类中各个回调函数对应的常量
     */
    public enum CallbackCommand {
        /**
         * Every response command number is its Operation value plus this base. An operation valued
         * 3 would therefore arrive as command 4099.
         */
        RESP_BASE(4096),
        /**
         * These initializers can read RESP_BASE.value because RESP_BASE is declared, and so
         * constructed, first. Declaring it further down would leave it null when these constants
         * read it.
         */
        P2P_DELETE(Operation.P2P_DELETE.value + CallbackCommand.RESP_BASE.value),
        P2P_DELETE_TASK_AND_FILES(Operation.P2P_DELETE_TASK_AND_FILES.value + CallbackCommand.RESP_BASE.value),
        P2P_START(Operation.P2P_START.value + CallbackCommand.RESP_BASE.value),
        P2P_STOP(Operation.P2P_STOP.value + CallbackCommand.RESP_BASE.value),
        P2P_PAUSE(Operation.P2P_PAUSE.value + CallbackCommand.RESP_BASE.value),
        P2P_CREATE(Operation.P2P_CREATE.value + CallbackCommand.RESP_BASE.value),
        P2P_GET_TASK_INFO(Operation.P2P_GET_TASK_INFO.value + CallbackCommand.RESP_BASE.value),
        SET_PARAMETER(Operation.SET_PARAMETER.value + CallbackCommand.RESP_BASE.value),
        GET_PARAMETER(Operation.GET_PARAMETER.value + CallbackCommand.RESP_BASE.value),
        TASK_CREATE(Operation.TASK_CREATE.value + CallbackCommand.RESP_BASE.value),
        TASK_DELETE(Operation.TASK_DELETE.value + CallbackCommand.RESP_BASE.value),
        TASK_DELETE_TASK_AND_FILES(Operation.TASK_DELETE_TASK_AND_FILES.value + CallbackCommand.RESP_BASE.value),
        TASK_START(Operation.TASK_START.value + CallbackCommand.RESP_BASE.value),
        TASK_STOP(Operation.TASK_STOP.value + CallbackCommand.RESP_BASE.value),
        TASK_PAUSE(Operation.TASK_PAUSE.value + CallbackCommand.RESP_BASE.value),
        TASK_GET_TASK_INFO(Operation.TASK_GET_TASK_INFO.value + CallbackCommand.RESP_BASE.value),
        TASK_GET_PLAY_M3U8_PATH(Operation.TASK_GET_PLAY_M3U8_PATH.value + CallbackCommand.RESP_BASE.value),
        P2P_UBC_LOG_REPORT(Operation.P2P_UBC_LOG_REPORT.value + CallbackCommand.RESP_BASE.value),
        P2P_NETWORK_CHECK(Operation.P2P_NETWORK_CHECK.value + CallbackCommand.RESP_BASE.value),
        UPLOAD_CREATE(Operation.UPLOAD_CREATE.value + CallbackCommand.RESP_BASE.value),
        UPLOAD_START(Operation.UPLOAD_START.value + CallbackCommand.RESP_BASE.value),
        UPLOAD_STOP(Operation.UPLOAD_STOP.value + CallbackCommand.RESP_BASE.value),
        UPLOAD_REMOVE(Operation.UPLOAD_REMOVE.value + CallbackCommand.RESP_BASE.value),
        UPLOAD_GET_TASK_INFO(Operation.UPLOAD_GET_TASK_INFO.value + CallbackCommand.RESP_BASE.value),
        UPLOAD_INSERT_PARTS(Operation.UPLOAD_INSERT_PARTS.value + CallbackCommand.RESP_BASE.value),
        UNRESOLVED(Operation.UNRESOLVED.value + CallbackCommand.RESP_BASE.value);

        /**
         * The number carried in a message's command field, and the key under which MAP stores the
         * constant.
         */
        public int value;
        /**
         * Reverse lookup from number to constant. The static block below fills it once, after all
         * constants and both group arrays exist.
         */
        private static final HashMap<Integer, CallbackCommand> MAP = new HashMap<Integer, CallbackCommand>();
        /**
         * parseMessage routes this group to handleP2pCommand by building a list from the array on
         * each message and testing membership.
         */
        public static final CallbackCommand P2P_COMMANDS[] = new CallbackCommand[]{
                CallbackCommand.P2P_CREATE,
                CallbackCommand.P2P_DELETE,
                CallbackCommand.P2P_DELETE_TASK_AND_FILES,
                CallbackCommand.P2P_START,
                CallbackCommand.P2P_STOP,
                CallbackCommand.P2P_PAUSE,
                CallbackCommand.P2P_GET_TASK_INFO,
        };
        /**
         * parseMessage routes this group to handleTaskCommand. The upload commands are in it
         * because their handlers are also keyed by task_id.
         */
        public static final CallbackCommand TASK_COMMANDS[] = new CallbackCommand[]{
                CallbackCommand.TASK_CREATE,
                CallbackCommand.TASK_DELETE,
                CallbackCommand.TASK_DELETE_TASK_AND_FILES,
                CallbackCommand.TASK_START,
                CallbackCommand.TASK_STOP,
                CallbackCommand.TASK_PAUSE,
                CallbackCommand.TASK_GET_TASK_INFO,
                CallbackCommand.UPLOAD_CREATE,
                CallbackCommand.UPLOAD_START,
                CallbackCommand.UPLOAD_STOP,
                CallbackCommand.UPLOAD_REMOVE,
                CallbackCommand.UPLOAD_GET_TASK_INFO,
                CallbackCommand.UPLOAD_INSERT_PARTS,
        };

        static {
            try {
                // values() walks declaration order. If two constants ever shared a value, the
                // later one would overwrite the earlier in MAP.
                for (CallbackCommand s : CallbackCommand.values())
                    MAP.put(s.value, s);
            } catch (Exception e) {
                // A failure here is only logged. fromInteger then returns null for any value not
                // yet stored.
                DebugLog.e(String.format("error intialize CallbackCommand:%s;%s", CallbackCommand.class, e.getMessage()));
            }
        }

        private CallbackCommand(int value) {
            this.value = value;
        }

        /**
         * Returns null, not UNRESOLVED, for a number with no constant. parseMessage's dispatch
         * lets such a null fall through to its final else.
         */
        public static CallbackCommand fromInteger(int x) {
            return MAP.get(x);
        }
    }

    ;

    /**
     * Reports a P2P create result in three steps. It notifies the listener when an fgid is known,
     * probes the process on a communication error, and then logs one report line. handleP2pCommand
     * always passes a null fgid, so on that path only the probe and the logging run.
     */
    public final void onCreateP2pTaskResult(String fgid, int errorCodeValue, String reason) {
        if (fgid != null)
            callbackListener.onDirFailed(fgid, ErrorCode.fromInteger(errorCodeValue));

        ProcessDetect isAlive = ProcessDetect.SKIP;
        ServiceStart isRestart = ServiceStart.SKIP;
        // Only the create-task communication error triggers the probe. A restart is attempted only
        // when the probe returns DEAD; otherwise isRestart stays SKIP.
        if (errorCodeValue == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            isAlive = MinInputHeight.checkProcessAlive("com.baidu.netdisk:p2p");
            if (isAlive == ProcessDetect.DEAD) {
                isRestart = MaxInputHeight.restartProcess(this.callbackListener);
            }
        }
        // An empty reason becomes "ok" for code 0 and "unknown" for any other code. A non-empty
        // reason such as "lack_fgid," is kept as it is.
        reason = "".equals(reason) ? (errorCodeValue == 0 ? "ok" : "unknown") : reason;

        // The report line is key=value pairs joined by "@#". alive and restart are logged as enum
        // ordinals, so reordering the ProcessDetect or ServiceStart constants changes the logged
        // numbers.
        String log = "method=" + "createP2SPTask"
                + "@#result=" + errorCodeValue
                + "@#reason=" + reason
                + "@#fgid=" + fgid
                + "@#alive=" + isAlive.ordinal()
                + "@#restart=" + isRestart.ordinal();
        ReportHelper.log(log);

        // The same line also goes to the native side, but only for the communication error that
        // triggered the probe.
        if (errorCodeValue == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            P2P.getInstance().logToNative(log);
        }
    }

    /**
     * Create result for a universal task. It runs the same callback, probe and restart steps as
     * the P2P variant, then logs a line whose shape depends on whether ReportHelper holds a record
     * for createId. handleTaskCommand passes the raw task_id string as fgid.
     */
    public final void onCreateUniversalTaskResult(String createId, String fgid, long taskId, int errorCodeValue, String reason) {
        // The listener is called only when both the create_id and the task_id strings were
        // present. A TASK_CREATE missing either one is logged but not delivered.
        if (createId != null && fgid != null)
            callbackListener.onSizeFailed(createId, taskId, ErrorCode.fromInteger(errorCodeValue));

        ProcessDetect isAlive = ProcessDetect.SKIP;
        ServiceStart isRestart = ServiceStart.SKIP;
        DebugLog.e(String.format("errorCode: %s, PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK: %s", String.valueOf(errorCodeValue), String.valueOf(ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt())));
        if (errorCodeValue == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            isAlive = MinInputHeight.checkProcessAlive("com.baidu.netdisk:p2p");
            DebugLog.e(String.format("%s alive: %s", "com.baidu.netdisk:p2p", String.valueOf(isAlive.ordinal())));
            if (isAlive == ProcessDetect.DEAD) {
                isRestart = MaxInputHeight.restartProcess(this.callbackListener);
                DebugLog.e(String.format("restart: %s", String.valueOf(isRestart.ordinal())));
            }
        }

        String log;
        // A found record lets the line carry the time elapsed since record.startTime and go out
        // under its reportId. For example, a startTime 1500 ms before now gives duration=1500.
        ReportRecord record = ReportHelper.getRecord(createId);
        if (record != null) {
            reason = "".equals(reason) ? (errorCodeValue == 0 ? "ok" : "unknown") : reason;
            log = "method=" + "createUniversalTask"
                    + "@#result=" + errorCodeValue
                    + "@#reason=" + reason
                    + "@#duration=" + (System.currentTimeMillis() - record.startTime)
                    + "@#alive=" + isAlive.ordinal()
                    + "@#restart=" + isRestart.ordinal();
            ReportHelper.logWithId(log, record.reportId);
        } else {
            // Without a record, the reason gains "obj_not_find," and the line carries createid and
            // taskid instead of a duration. The reason is therefore never empty here and needs no
            // "ok"/"unknown" default.
            reason += "obj_not_find,";
            log = "method=" + "createUniversalTask"
                    + "@#result=" + errorCodeValue
                    + "@#reason=" + reason
                    + "@#createid=" + createId
                    + "@#taskid=" + taskId
                    + "@#alive=" + isAlive.ordinal()
                    + "@#restart=" + isRestart.ordinal();
            ReportHelper.log(log);
        }

        // Native logging again depends only on the communication error, whichever of the two line
        // shapes was built.
        if (errorCodeValue == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            P2P.getInstance().logToNative(log);
        }
    }

    /**
     * Same flow as onCreateUniversalTaskResult, for upload tasks. uploadId takes the place of
     * fgid, and onChunkFailed is the listener call.
     */
    public final void onCreateUploadTaskResult(String createId, String uploadId, long taskId, int errorCodeValue, String reason) {
        if (createId != null && uploadId != null)
            callbackListener.onChunkFailed(createId, taskId, ErrorCode.fromInteger(errorCodeValue));

        ProcessDetect isAlive = ProcessDetect.SKIP;
        ServiceStart isRestart = ServiceStart.SKIP;
        DebugLog.e(String.format("errorCode: %s, PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK: %s", String.valueOf(errorCodeValue), String.valueOf(ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt())));
        if (errorCodeValue == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            isAlive = MinInputHeight.checkProcessAlive("com.baidu.netdisk:p2p");
            DebugLog.e(String.format("%s alive: %s", "com.baidu.netdisk:p2p", String.valueOf(isAlive.ordinal())));
            if (isAlive == ProcessDetect.DEAD) {
                isRestart = MaxInputHeight.restartProcess(this.callbackListener);
                DebugLog.e(String.format("restart: %s", String.valueOf(isRestart.ordinal())));
            }
        }

        String log;
        // The record is looked up by createId, which is null when create_id was missing. What
        // ReportHelper returns for a null id decides which branch runs.
        ReportRecord record = ReportHelper.getRecord(createId);
        if (record != null) {
            reason = "".equals(reason) ? (errorCodeValue == 0 ? "ok" : "unknown") : reason;
            log = "method=" + "createUploadTask"
                    + "@#result=" + errorCodeValue
                    + "@#reason=" + reason
                    + "@#duration=" + (System.currentTimeMillis() - record.startTime)
                    + "@#alive=" + isAlive.ordinal()
                    + "@#restart=" + isRestart.ordinal();
            ReportHelper.logWithId(log, record.reportId);
        } else {
            reason += "obj_not_find,";
            log = "method=" + "createUploadTask"
                    + "@#result=" + errorCodeValue
                    + "@#reason=" + reason
                    + "@#createid=" + createId
                    + "@#taskid=" + taskId
                    + "@#alive=" + isAlive.ordinal()
                    + "@#restart=" + isRestart.ordinal();
            ReportHelper.log(log);
        }

        if (errorCodeValue == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            P2P.getInstance().logToNative(log);
        }
    }

    /*
     * handle p2p
     */
    public final void handleP2pCommand(CallbackCommand command, int errorCodeValue, JSONObject jsonObject, String reason) throws JSONException {
        //只校验 fgid 字段是否存在，回调中 fgid 传 null
        try {
            // The fgid value is read only to confirm that it exists; every listener call below
            // passes null instead.
            jsonObject.getString("fgid");
        } catch (JSONException e) {
            // For every command except P2P_CREATE, a missing fgid is rethrown and becomes onError
            // in parseMessage. P2P_CREATE only tags the reason and still reports.
            if (command != CallbackCommand.P2P_CREATE)
                throw e;

            // This append changes only this method's copy of reason, which is then handed to
            // onCreateP2pTaskResult.
            reason += "lack_fgid,";
        }

        // Each P2P command maps to exactly one listener method, with the code converted by
        // ErrorCode.fromInteger. P2P_GET_TASK_INFO belongs to the group but parseMessage
        // dispatches it earlier, so here it would match none of these branches.
        if (command == CallbackCommand.P2P_DELETE)
            callbackListener.onPathFailed(null, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.P2P_DELETE_TASK_AND_FILES)
            callbackListener.onRemoveFailed(null, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.P2P_START)
            callbackListener.onRenameFailed(null, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.P2P_STOP)
            callbackListener.onShareFailed(null, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.P2P_PAUSE)
            callbackListener.onUrlFailed(null, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.P2P_CREATE)
            onCreateP2pTaskResult(null, errorCodeValue, reason);

        DebugLog.e(String.format("errorCode:%s", String.valueOf(errorCodeValue)));
    }

    /**
     * handle task command
     *
     * @throws JSONException
     */
    public final void handleTaskCommand(CallbackCommand command, int errorCodeValue, JSONObject jsonObject, String reason) throws JSONException {
        // Stays null when task_id is absent. For TASK_CREATE and UPLOAD_CREATE, that null later
        // stops the listener call while the result is still logged.
        String taskIdString = null;
        long taskId = 0;
        try {
            taskIdString = jsonObject.getString("task_id");
            // Long.valueOf accepts only plain decimal text within long range. Text such as "12a",
            // or a number above 9223372036854775807, throws NumberFormatException.
            taskId = Long.valueOf(taskIdString);
        } catch (NumberFormatException e) {
            // For every command except TASK_CREATE, a missing or non-numeric task_id is rethrown
            // as a JSONException. This includes UPLOAD_CREATE. parseMessage turns it into onError.
            if (command != CallbackCommand.TASK_CREATE)
                throw new JSONException("invalid task_id: " + taskIdString);

            //只有task_id以字符串形式返回，且不符合long范围的情况下才会认为task_id非法。
            reason += "invalid_taskid=" + taskIdString + ",";
            taskId = 0;
        } catch (JSONException e) {
            if (command != CallbackCommand.TASK_CREATE)
                throw e;

            // TASK_CREATE carries on with taskId 0 and this tag, so its outcome is still logged
            // even without a task id.
            reason += "lack_taskid,";
            taskId = 0;
        }

        // Each remaining command maps to one listener method with the parsed taskId.
        // TASK_GET_TASK_INFO, UPLOAD_GET_TASK_INFO and UPLOAD_INSERT_PARTS would match none of
        // these, but parseMessage dispatches them earlier.
        if (command == CallbackCommand.TASK_DELETE)
            callbackListener.onRetry(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.TASK_DELETE_TASK_AND_FILES)
            callbackListener.onSyncFailed(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.TASK_START)
            callbackListener.onRecovered(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.TASK_STOP)
            callbackListener.onTaskCancelled(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.TASK_PAUSE)
            callbackListener.onTaskFailed(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.TASK_CREATE) {
            String createId = null;
            try {
                // create_id is optional here. Its absence only adds "lack_createid," and leaves
                // createId null, which later suppresses the listener call but not the report line.
                createId = jsonObject.getString("create_id");
            } catch (JSONException e) {
                reason += "lack_createid,";
            }

            onCreateUniversalTaskResult(createId, taskIdString, taskId, errorCodeValue, reason);
        } else if (command == CallbackCommand.UPLOAD_CREATE) {
            String createId = null;
            try {
                createId = jsonObject.getString("create_id");
            } catch (JSONException e) {
                reason += "lack_createid,";
            }

            // For uploads, the raw task_id string is passed as the uploadId argument.
            onCreateUploadTaskResult(createId, taskIdString, taskId, errorCodeValue, reason);
        } else if (command == CallbackCommand.UPLOAD_START)
            callbackListener.onTaskPaused(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.UPLOAD_STOP)
            callbackListener.onTaskResumed(taskId, ErrorCode.fromInteger(errorCodeValue));
        else if (command == CallbackCommand.UPLOAD_REMOVE)
            callbackListener.onTimeout(taskId, ErrorCode.fromInteger(errorCodeValue));
    }

    /**
     * Builds a P2pTaskInfo field by field. A present, numeric field sets the value and is appended
     * to report. A non-numeric field gets a default, an "invalid_" tag and PARSE_INT_VALUE_ERROR.
     * An absent field gets a "lack_" tag, plus PARSE_FIELD_ERROR for the required sizes and
     * speeds. fgid is the one field read without a has() check, so its absence is caught here
     * rather than rethrown.
     */
    public final void parseP2pTaskInfo(int errorCodeValue, JSONObject jsonObject, String reason) throws JSONException {
        String report = new String();
        //解析字段时产生的错误码
        int parseErrorCode = 0;
        //任务id
        String fgid = null;
        try {
            fgid = jsonObject.getString("fgid");
            report += "@#fgid=" + fgid;
        } catch (JSONException e) {
            DebugLog.d(e);
            reason += "lack_fgid,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }

        P2pTaskInfo p2pTaskInfo = new P2pTaskInfo();
        //秒传results
        if (jsonObject.has("sl")) {
            // sl, fsl, basic_speed, pcs_error and sys_errno are optional. Their absence adds only
            // a reason tag and no error code.
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("sl");
                p2pTaskInfo.sl = Integer.valueOf(strOrError);
                report += "@#sl=" + p2pTaskInfo.sl;
            } catch (NumberFormatException e) {
                p2pTaskInfo.sl = 0;
                reason += "invalid_sl=" + strOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_sl,";
            p2pTaskInfo.sl = 0;
        }
        //文件sh
        if (jsonObject.has("fsl")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("fsl");
                p2pTaskInfo.fsl = Integer.valueOf(strOrError);
                report += "@#fsl=" + p2pTaskInfo.fsl;
            } catch (NumberFormatException e) {
                p2pTaskInfo.fsl = 0;
                reason += "invalid_fsl=" + strOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_fsl,";
        }
        //初始速度
        if (jsonObject.has("basic_speed")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("basic_speed");
                p2pTaskInfo.basicSpeed = Integer.valueOf(strOrError);
                report += "@#bsp=" + p2pTaskInfo.basicSpeed;
            } catch (NumberFormatException e) {
                reason += "invalid_bsp=" + strOrError + ",";
                // A non-numeric basic_speed falls back to 120 * 1024 = 122880, while a missing one
                // becomes 0.
                p2pTaskInfo.basicSpeed = 120 * 1024;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_bsp,";
            p2pTaskInfo.basicSpeed = 0;
        }
        //pcs错误码
        if (jsonObject.has("pcs_error")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("pcs_error");
                p2pTaskInfo.pcsError = Integer.valueOf(strOrError);
                report += "@#pcserr=" + p2pTaskInfo.pcsError;
            } catch (NumberFormatException e) {
                reason += "invalid_pcserr=" + strOrError + ",";
                p2pTaskInfo.pcsError = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_pcserr,";
            p2pTaskInfo.pcsError = 0;
        }
        //系统错误码
        if (jsonObject.has("sys_errno")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("sys_errno");
                p2pTaskInfo.sysErrno = Integer.valueOf(strOrError);
                report += "@#syserr=" + p2pTaskInfo.sysErrno;
            } catch (NumberFormatException e) {
                reason += "invalid_syserr=" + strOrError + ",";
                p2pTaskInfo.sysErrno = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_syserr,";
            p2pTaskInfo.sysErrno = 0;
        }
        //文件大小
        if (jsonObject.has("file_size")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("file_size");
                p2pTaskInfo.fileSize = Long.valueOf(strOrError);
                report += "@#filesize=" + p2pTaskInfo.fileSize;
            } catch (NumberFormatException e) {
                reason += "invalid_filesize=" + strOrError + ",";
                p2pTaskInfo.fileSize = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_filesize,";
            // file_size is required, so its absence sets PARSE_FIELD_ERROR, unlike the optional
            // fields above.
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //已下载字节数
        if (jsonObject.has("downloaded_size")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("downloaded_size");
                p2pTaskInfo.downloadedSize = Long.valueOf(strOrError);
                report += "@#downsize=" + p2pTaskInfo.downloadedSize;
            } catch (NumberFormatException e) {
                reason += "invalid_downsize=" + strOrError + ",";
                p2pTaskInfo.downloadedSize = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_downsize,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //p2p下载的字节数
        if (jsonObject.has("p2p_downloaded_size")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("p2p_downloaded_size");
                p2pTaskInfo.p2pDownloadedSize = Long.valueOf(strOrError);
                report += "@#p2pdown=" + p2pTaskInfo.p2pDownloadedSize;
            } catch (NumberFormatException e) {
                reason += "invalid_p2pdown=" + strOrError + ",";
                p2pTaskInfo.p2pDownloadedSize = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_p2pdown,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //http下载的速度
        if (jsonObject.has("http_download_speed")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("http_download_speed");
                p2pTaskInfo.httpDownloadSpeed = Integer.valueOf(strOrError);
                report += "@#httpsp=" + p2pTaskInfo.httpDownloadSpeed;
            } catch (NumberFormatException e) {
                reason += "invalid_httpsp=" + strOrError + ",";
                p2pTaskInfo.httpDownloadSpeed = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_httpsp,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //p2p下载的速度
        if (jsonObject.has("p2p_downloaded_speed")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("p2p_downloaded_speed");
                p2pTaskInfo.p2pDownloadSpeed = Integer.valueOf(strOrError);
                report += "@#p2psp=" + p2pTaskInfo.p2pDownloadSpeed;
            } catch (NumberFormatException e) {
                reason += "invalid_p2psp=" + strOrError + ",";
                p2pTaskInfo.p2pDownloadSpeed = 0;
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            reason += "lack_p2psp,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //是否下载完毕
        if (jsonObject.has("download_complete")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("download_complete");
                // Boolean.valueOf yields true only for "true" in any letter case. Any other text,
                // such as "yes" or "1", becomes false.
                p2pTaskInfo.downloadComplete = Boolean.valueOf(strOrError);
                report += "@#downcp=" + p2pTaskInfo.downloadComplete;
            } catch (NumberFormatException e) {
                reason += "invalid_downcp=" + strOrError + ",";
            }
        } else {
            reason += "lack_downcp,";
        }
        //p2p最佳通道索引
        if (jsonObject.has("channel")) {
            // channel is copied only into the report line, not into p2pTaskInfo.
            String channel = jsonObject.getString("channel");
            report += "@#channel=" + channel;
        } else {
            reason += "lack_channel,";
        }
        //下载是否慢
        if (jsonObject.has("download_slow")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("download_slow");
                p2pTaskInfo.downloadSlow = Boolean.valueOf(strOrError);
                report += "@#downslow=" + p2pTaskInfo.downloadSlow;
            } catch (NumberFormatException e) {
                reason += "downslow=" + strOrError + ",";
            }
        } else {
            reason += "lack_downslow,";
        }

        // -1, which parseMessage passes through raw, becomes TASK_NOT_EXIST. 0 is replaced by
        // parseErrorCode, and any other code wins over the field errors. For example, 0 with a
        // missing file_size yields PARSE_FIELD_ERROR, while 7 with the same gap stays 7.
        if (errorCodeValue == -1)
            errorCodeValue = ErrorCode.TASK_NOT_EXIST.value;
        else if (errorCodeValue == 0)
            errorCodeValue = parseErrorCode;
        //传递reason
        onGetP2pTaskInfoResult(fgid, p2pTaskInfo, errorCodeValue, reason, report);
    }

    public final void onGetP2pTaskInfoResult(String fgid, P2pTaskInfo p2pTaskInfo, int errorCode, String reason, String report) {
        // A message without a readable fgid never reaches the listener; the parsed info is then
        // visible only through logging.
        if (fgid != null)
            callbackListener.onEntryFailed(fgid, p2pTaskInfo, ErrorCode.fromInteger(errorCode));

        // Only this one code produces a report line here. Other failures, including field parse
        // errors, show up only in the debug line below.
        if (errorCode == ErrorCode.PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK.toInt()) {
            reason = "".equals(reason) ? (errorCode == 0 ? "ok" : "unknown") : reason;
            String log = "method=" + "getP2PTaskInfo"
                    + "@#result=" + errorCode
                    + "@#reason=" + reason
                    + report;
            ReportHelper.log(log);
        }

        DebugLog.e(String.format("errorCode:%s", String.valueOf(errorCode)));
    }

    /**
     * Reads key and value, and each failure overwrites the incoming code. For GET_PARAMETER,
     * error_code may be absent, so the code then starts at 0. A missing value is checked last and
     * overrides an earlier key error.
     */
    public final void parseGetParameter(int errorCodeValue, JSONObject jsonObject) throws JSONException {
        Key key = Key.UNRESOLVED;
        if (jsonObject.has("key")) {
            String strOrError;
            try {
                strOrError = jsonObject.getString("key");
                // The integer is passed straight to Key.fromInteger; only non-numeric text leaves
                // the key at UNRESOLVED.
                key = Key.fromInteger(Integer.valueOf(strOrError));
            } catch (NumberFormatException e) {
                key = Key.UNRESOLVED;
                errorCodeValue = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            errorCodeValue = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //获取结果值
        String valueString = "";
        if (jsonObject.has("value")) {
            // When value is missing, valueString stays "" and that empty string is still
            // delivered, paired with PARSE_FIELD_ERROR.
            valueString = jsonObject.getString("value");
        } else {
            errorCodeValue = ErrorCode.PARSE_FIELD_ERROR.value;
        }

        DebugLog.e("parseGetParameter:" + key.toString() + ":" + valueString + ";errorCode:" + errorCodeValue);
        // The first branch only logs and calls no listener. The second passes the whole response
        // JSON instead of the value string. Every other key gets valueString.
        if (key.toString() == "NETWORKCHECK_IP_QUERY") {
            DebugLog.e("CallbackParser::networkCheckCbImpl null");
        } else if (key.toString() == "SLOW_SPEED_REASON") {
            DebugLog.e("slowSpeedReason:" + jsonObject.toString());
            callbackListener.onKeyFailed(ErrorCode.fromInteger(errorCodeValue), key, jsonObject.toString());
        } else
            callbackListener.onKeyFailed(ErrorCode.fromInteger(errorCodeValue), key, valueString);
    }

    public final void parsePlayM3u8Path(int errorCodeValue, JSONObject jsonObject) throws JSONException {
        // Both create_id and m3u8_path are required. A missing one throws before the listener is
        // called, and parseMessage reports the message through onError.
        String createIdString = jsonObject.getString("create_id");
        String playM3u8Path = jsonObject.getString("m3u8_path");
        callbackListener.onFileFailed(createIdString, playM3u8Path, ErrorCode.fromInteger(errorCodeValue));

        DebugLog.e(String.format("errorCode:%s", String.valueOf(errorCodeValue)));
    }

    /**
     * Follows the same field-by-field pattern as parseP2pTaskInfo, filling a TaskStats with more
     * fields. Unlike handleTaskCommand, a missing or invalid task_id does not throw here. It sets
     * parseErrorCode and leaves taskId at 0.
     */
    public final void parseTaskInfo(int errorCodeValue, JSONObject jsonObject, String reason) throws JSONException {
        Long taskId = 0l;
        String taskIdString = null;
        //解析字段时产生的错误码
        int parseErrorCode = 0;

        String report = new String();
        try {
            // A non-numeric task_id leaves taskIdString set, so the listener still receives the
            // stats under taskId 0. A missing one leaves it null, and the listener is skipped.
            taskIdString = jsonObject.getString("task_id");
            taskId = Long.valueOf(taskIdString);
        } catch (NumberFormatException e) {
            reason += "invalid_taskid=" + taskIdString + ",";
            taskId = 0l;
            parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
        } catch (JSONException e) {
            reason += "lack_taskid,";
            taskId = 0l;
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }

        TaskStats taskInfo = new TaskStats();

        //p2p任务号
        if (jsonObject.has("fgid")) {
            String fgidOrError = null;
            fgidOrError = jsonObject.getString("fgid");
            // An empty fgid is handled like a missing one: the field stays null and the tag is
            // "invalid_fgid=,".
            if ("".equals(fgidOrError)) {
                reason += "invalid_fgid=" + ",";
                taskInfo.fgid = null;
            } else {
                taskInfo.fgid = fgidOrError;
                report += "@#fgid=" + taskInfo.fgid;
            }

        } else {
            reason += "lack_fgid,";
            taskInfo.fgid = null;
        }
        //秒传results
        if (jsonObject.has("sl")) {
            String slOrError = null;
            try {
                slOrError = jsonObject.getString("sl");
                taskInfo.sl = Integer.valueOf(slOrError);
                report += "@#sl=" + taskInfo.sl;
            } catch (NumberFormatException e) {
                reason += "invalid_sl=" + slOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.sl = 0;
            }
        } else {
            reason += "lack_sl,";
            // Here sl is required, whereas parseP2pTaskInfo treats its absence as a tag only.
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //文件sh
        if (jsonObject.has("fsl")) {
            String fslOrError = null;
            try {
                fslOrError = jsonObject.getString("fsl");
                taskInfo.fsl = Integer.valueOf(fslOrError);
                report += "@#fsl=" + taskInfo.fsl;
            } catch (NumberFormatException e) {
                reason += "invalid_fsl=" + fslOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.fsl = 0;
            }
        } else {
            reason += "lack_fsl,";
        }
        //初始速度
        if (jsonObject.has("basic_speed")) {
            String strOrError = null;
            try {
                strOrError = jsonObject.getString("basic_speed");
                taskInfo.basicSpeed = Integer.valueOf(strOrError);
                report += "@#bsp=" + taskInfo.basicSpeed;
            } catch (NumberFormatException e) {
                reason += "invalid_bsp=" + strOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.basicSpeed = 120 * 1024;
            }
        } else {
            reason += "lack_bsp,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //pcs类型
        if (jsonObject.has("pcs_type")) {
            // pcs_type is free text copied as it stands; its absence only tags the reason.
            taskInfo.pcsType = jsonObject.getString("pcs_type");
            report += "@#pcstype=" + taskInfo.pcsType;
        } else {
            reason += "lack_pcstype,";
        }
        //pcs错误码
        if (jsonObject.has("pcs_error")) {
            String pcsErrorOrError = null;
            try {
                pcsErrorOrError = jsonObject.getString("pcs_error");
                taskInfo.pcsError = Integer.valueOf(pcsErrorOrError);
                report += "@#pcserr=" + taskInfo.pcsError;
            } catch (NumberFormatException e) {
                reason += "invalid_pcserr=" + pcsErrorOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.pcsError = 0;
            }
        } else {
            reason += "lack_pcserr,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //pcs错误的详细信息
        if (jsonObject.has("pcs_error_info")) {
            taskInfo.pcsErrorInfo = jsonObject.getString("pcs_error_info");
            report += "@#pcserrinfo=" + taskInfo.pcsErrorInfo;
        } else {
            reason += "lack_pcserrinfo,";
        }
        //系统错误码
        if (jsonObject.has("sys_errno")) {
            String syserrOrError = null;
            try {
                syserrOrError = jsonObject.getString("sys_errno");
                taskInfo.sysErrno = Integer.valueOf(syserrOrError);
                report += "@#syserr=" + taskInfo.sysErrno;
            } catch (NumberFormatException e) {
                reason += "invalid_syserr=" + syserrOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.sysErrno = 0;
            }
        } else {
            reason += "lack_syserr,";
            // sys_errno stays optional here: when absent it becomes 0 and sets no error code.
            taskInfo.sysErrno = 0;
        }
        //文件大小
        if (jsonObject.has("file_size")) {
            String filesizeOrError = null;
            try {
                filesizeOrError = jsonObject.getString("file_size");
                taskInfo.fileSize = Long.valueOf(filesizeOrError);
                report += "@#filesize=" + taskInfo.fileSize;
            } catch (NumberFormatException e) {
                reason += "invalid_filesize=" + filesizeOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.fileSize = 0;
            }
        } else {
            reason += "lack_filesize,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //已下载字节数
        if (jsonObject.has("downloaded_size")) {
            String downsizeOrError = null;
            try {
                downsizeOrError = jsonObject.getString("downloaded_size");
                taskInfo.downloadedSize = Long.valueOf(downsizeOrError);
                report += "@#downsize=" + taskInfo.downloadedSize;
            } catch (NumberFormatException e) {
                reason += "invalid_downsize=" + downsizeOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.downloadedSize = 0;
            }
        } else {
            reason += "lack_downsize,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //p2p下载的字节数
        if (jsonObject.has("p2p_downloaded_size")) {
            String p2pdownOrError = null;
            try {
                p2pdownOrError = jsonObject.getString("p2p_downloaded_size");
                taskInfo.p2pDownloadedSize = Long.valueOf(p2pdownOrError);
                report += "@#p2pdown=" + taskInfo.p2pDownloadedSize;
            } catch (NumberFormatException e) {
                reason += "invalid_p2pdown=" + p2pdownOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.p2pDownloadedSize = 0;
            }
        } else {
            reason += "lack_p2pdown,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //http下载的速度
        if (jsonObject.has("http_download_speed")) {
            String speedOrError = null;
            try {
                speedOrError = jsonObject.getString("http_download_speed");
                taskInfo.httpDownloadSpeed = Integer.valueOf(speedOrError);
                report += "@#httpsp=" + taskInfo.httpDownloadSpeed;
            } catch (NumberFormatException e) {
                reason += "invalid_httpsp=" + speedOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.httpDownloadSpeed = 0;
            }
        } else {
            reason += "lack_httpsp,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //p2p下载的速度
        if (jsonObject.has("p2p_downloaded_speed")) {
            String p2pSpeedOrError = null;
            try {
                p2pSpeedOrError = jsonObject.getString("p2p_downloaded_speed");
                taskInfo.p2pDownloadSpeed = Integer.valueOf(p2pSpeedOrError);
                report += "@#p2psp=" + taskInfo.p2pDownloadSpeed;
            } catch (NumberFormatException e) {
                reason += "invalid_p2psp=" + p2pSpeedOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.p2pDownloadSpeed = 0;
            }
        } else {
            reason += "lack_p2psp,";
            parseErrorCode = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //是否下载完毕
        if (jsonObject.has("download_complete")) {
            String downcpOrError = null;
            try {
                downcpOrError = jsonObject.getString("download_complete");
                taskInfo.downloadComplete = Boolean.valueOf(downcpOrError);
                report += "@#downcp=" + taskInfo.downloadComplete;
            } catch (NumberFormatException e) {
                reason += "invalid_downcp=" + downcpOrError + ",";
            }
        } else {
            reason += "lack_downcp,";
        }
        //下载是否慢
        if (jsonObject.has("download_slow")) {
            String downslowOrError = null;
            try {
                downslowOrError = jsonObject.getString("download_slow");
                taskInfo.downloadSlow = Boolean.valueOf(downslowOrError);
                report += "@#downslow=" + taskInfo.downloadSlow;
            } catch (NumberFormatException e) {
                reason += "invalid_downslow=" + downslowOrError + ",";
            }
        } else {
            reason += "lack_downslow,";
        }

        //ts转换后的m3u8百分比
        if (jsonObject.has("converted_percentage")) {
            String percentageOrError = null;
            try {
                percentageOrError = jsonObject.getString("converted_percentage");
                // The percentage is parsed as a float, so "42.5" is kept as 42.5. Non-numeric text
                // still records PARSE_INT_VALUE_ERROR, the same code the integer fields use.
                taskInfo.m3u8Percentage = Float.valueOf(percentageOrError);
                report += "@#m3u8per=" + taskInfo.m3u8Percentage;
            } catch (NumberFormatException e) {
                reason += "invalid_m3u8per=" + percentageOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.m3u8Percentage = 0;
            }
        } else {
            reason += "lack_m3u8per,";
        }
        //http错误码
        if (jsonObject.has("http_code")) {
            String httpcodeOrError = null;
            try {
                httpcodeOrError = jsonObject.getString("http_code");
                taskInfo.httpCode = Integer.valueOf(httpcodeOrError);
                report += "@#httpcode=" + taskInfo.httpCode;
            } catch (NumberFormatException e) {
                reason += "invalid_httpcode=" + httpcodeOrError + ",";
                parseErrorCode = ErrorCode.PARSE_INT_VALUE_ERROR.value;
                taskInfo.httpCode = 0;
            }
        } else {
            reason += "lack_httpcode,";
        }
        //pcs请求id
        if (jsonObject.has("pcs_request_id")) {
            taskInfo.pcsRequestId = jsonObject.getString("pcs_request_id");
            report += "@#pcsreq=" + taskInfo.pcsRequestId;
        } else {
            reason += "lack_pcsreq,";
        }
        //p2p请求id
        if (jsonObject.has("bs_request_id")) {
            taskInfo.bsRequestId = jsonObject.getString("bs_request_id");
            report += "@#bsreq=" + taskInfo.bsRequestId;
        } else {
            reason += "lack_bsreq,";
        }
        //用户端ip
        if (jsonObject.has("client_ip")) {
            taskInfo.clientIp = jsonObject.getString("client_ip");
            report += "@#clientip=" + taskInfo.clientIp;
        } else {
            reason += "lack_clientip,";
        }
        //服务端ip
        if (jsonObject.has("server_ip")) {
            taskInfo.serverIp = jsonObject.getString("server_ip");
            report += "@#serverip=" + taskInfo.serverIp;
        } else {
            reason += "lack_serverip,";
        }
        //请求url
        if (jsonObject.has("request_url")) {
            taskInfo.requestUrl = jsonObject.getString("request_url");
            String url = taskInfo.requestUrl;
            try {
                // The report gets the url Base64-encoded with NO_WRAP, which emits no line
                // terminators, while taskInfo keeps the raw url. If encoding throws, the raw url
                // goes into the report instead.
                url = Base64.encodeToString(taskInfo.requestUrl.getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                DebugLog.logThrowable("request url base64: ", e);
            }
            report += "@#requrl=" + url;
        } else {
            reason += "lack_requrl,";
        }
        //p2p最佳通道索引
        if (jsonObject.has("channel")) {
            String channel = jsonObject.getString("channel");
            report += "@#channel=" + channel;
        } else {
            reason += "lack_channel,";
        }

        // Same final mapping as in parseP2pTaskInfo. -1 becomes TASK_NOT_EXIST, 0 takes the field
        // error, and any other code is kept.
        if (errorCodeValue == -1)
            errorCodeValue = ErrorCode.TASK_NOT_EXIST.value;
        else if (errorCodeValue == 0)
            errorCodeValue = parseErrorCode;
        onGetTaskInfoResult(taskIdString, taskId, taskInfo, errorCodeValue, reason, report);
    }

    public final void onGetTaskInfoResult(String taskID, long taskId, TaskStats taskInfo, int errorCode, String reason, String report) {
        // The listener call is gated on the string form of task_id, so a message lacking task_id
        // yields only a log line.
        if (taskID != null)
            callbackListener.onTaskProgress(taskId, taskInfo, ErrorCode.fromInteger(errorCode));
        // Any nonzero code is logged here, including field parse errors. onGetP2pTaskInfoResult,
        // by contrast, logs only the communication error.
        if (errorCode != 0) {
            reason = "".equals(reason) ? (errorCode == 0 ? "ok" : "unknown") : reason;
            ReportHelper.log("method=" + "getTaskInfo"
                    + "@#result=" + errorCode
                    + "@#reason=" + reason
                    + report
            );
        }
        DebugLog.e(String.format("errorCode:%s", String.valueOf(errorCode)));
    }

    /**
     * Converts every entry of task_info into an UploadTaskInfo, keeping array order, and delivers
     * the whole array in one call. Every field is required and read with a typed getter. One
     * missing or unconvertible field in any entry throws, and the listener gets nothing. An empty
     * task_info array delivers an empty array.
     */
    public final void parseUploadTaskInfo(JSONObject jsonObject, String reason) throws JSONException {
        JSONArray taskInfoList = jsonObject.getJSONArray("task_info");
        UploadTaskInfo[] uploadTaskInfoList = new UploadTaskInfo[taskInfoList.length()];

        for (int i = 0; i < taskInfoList.length(); i++) {
            JSONObject sonJsonObject = taskInfoList.getJSONObject(i);
            String uploadId = sonJsonObject.getString("upload_id");
            // Android's JSONObject typed getters also accept numeric strings, and "true"/"false"
            // strings for booleans, so "12" and 12 both read as 12.
            int errorCode = sonJsonObject.getInt("error_code");
            long taskId = sonJsonObject.getLong("task_id");
            long fileSize = sonJsonObject.getLong("file_size");
            boolean uploadCompleted = sonJsonObject.getBoolean("upload_completed");
            long totalUploadSize = sonJsonObject.getLong("total_upload_size");
            long curUploadSize = sonJsonObject.getLong("cur_upload_size");
            long uploadSpeed = sonJsonObject.getLong("upload_speed");
            long sl = sonJsonObject.getLong("sl");
            boolean uploadSlow = sonJsonObject.getBoolean("upload_slow");
            int uploadMaxConn = sonJsonObject.getInt("upload_max_conn");
            int uploadCurConn = sonJsonObject.getInt("upload_cur_conn");

            UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
            uploadTaskInfo.uploadId = uploadId;
            uploadTaskInfo.errorCode = errorCode;
            uploadTaskInfo.taskId = taskId;
            uploadTaskInfo.fileSize = fileSize;
            uploadTaskInfo.uploadCompleted = uploadCompleted;
            uploadTaskInfo.totalUploadSize = totalUploadSize;
            uploadTaskInfo.curUploadSize = curUploadSize;
            uploadTaskInfo.uploadSpeed = uploadSpeed;
            uploadTaskInfo.sl = sl;
            uploadTaskInfo.uploadSlow = uploadSlow;
            uploadTaskInfo.uploadMaxConn = uploadMaxConn;
            uploadTaskInfo.uploadCurConn = uploadCurConn;

            // Index i matches the position in task_info, so consumers can rely on the same order
            // as the message.
            uploadTaskInfoList[i] = uploadTaskInfo;
        }

        callbackListener.onBatchReceived(uploadTaskInfoList);
    }

    public final void onNetworkCheck(JSONObject jsonObject) {
        // Only writes a debug line; the JSON content is not read.
        DebugLog.e("CallbackParser::networkCheckCbImpl null");
    }

    /**
     * Works out key, value and code exactly as parseGetParameter does, but only logs them. No
     * listener method is called.
     */
    public final void parseSetParameter(int errorCodeValue, JSONObject jsonObject) throws JSONException {
        //获取key
        Key key = Key.UNRESOLVED;
        if (jsonObject.has("key")) {
            String strOrError;
            try {
                strOrError = jsonObject.getString("key");
                key = Key.fromInteger(Integer.valueOf(strOrError));
            } catch (NumberFormatException e) {
                key = Key.UNRESOLVED;
                errorCodeValue = ErrorCode.PARSE_INT_VALUE_ERROR.value;
            }
        } else {
            errorCodeValue = ErrorCode.PARSE_FIELD_ERROR.value;
        }
        //获取结果值
        String valueString = "";
        if (jsonObject.has("value")) {
            valueString = jsonObject.getString("value");
        } else {
            errorCodeValue = ErrorCode.PARSE_FIELD_ERROR.value;
        }

        DebugLog.e("parseSetParameter:" + key.toString() + ":" + valueString + ";errorCode:" + errorCodeValue);
    }


    /**
     * Both fields are optional. A missing log_str delivers "", and a missing or non-numeric
     * ubc_type delivers Key.UNRESOLVED. No error code is involved, so the listener is always
     * called once parsing reaches this point.
     */
    public final void parseUbcLogReport(JSONObject jsonObject) throws JSONException {
        String logString = "";
        if (jsonObject.has("log_str")) {
            logString = jsonObject.getString("log_str");
        }

        Key key = Key.UNRESOLVED;
        if (jsonObject.has("ubc_type")) {
            try {
                String ubcType = jsonObject.getString("ubc_type");
                key = Key.fromInteger(Integer.valueOf(ubcType));
            } catch (NumberFormatException e) {
                key = Key.UNRESOLVED;
            }
        }
        callbackListener.onKeyUpdated(logString, key);
    }

    public final void parseUploadInsertParts(int errorCodeValue, JSONObject jsonObject, String reason) throws JSONException {
        // task_id is required. getLong throws when it is missing or not numeric, and parseMessage
        // reports that through onError.
        long task_id = jsonObject.getLong("task_id");
        // The code here is the one normalizeErrorCode produced, so a raw 3, 5 or -1 reaches the
        // listener as 0.
        callbackListener.onCanceledAll(task_id, ErrorCode.fromInteger(errorCodeValue));
    }
}
