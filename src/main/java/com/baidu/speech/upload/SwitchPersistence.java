/*
 * Keeps server-delivered feature switches in memory, keyed by their type string, and mirrors the
 * last good response in a Base64 file under the app's files directory. The constructor loads that
 * file through persistenceLoad. Later, updateSwitch parses new JSON into memory and rewrites the
 * file only when isGoodResult accepts it. parserResult turns each entry into a SwitchBeam, stores
 * it and notifies the one observer registered for that type. getUploadAudioMutilSwitchProxy wraps
 * an IUploadSwitch so that its answers come from the SW_MULT_AUDIO_TRAIN switch. The single
 * instance is created lazily through the Holder class.
 */
package com.baidu.speech.upload;

import android.content.Context;

import com.baidu.speech.utils.Base64;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 使用方式：SwitchPersistence.getInstance().getSwitch(SW.SW_OFFLINE_ICE_RESULT)
 * 此接口不是线程安全的，初始化时会有加载、解析sw,多次写入的可能性
 */

public class SwitchPersistence {

    private final static String TAG = SwitchPersistence.class.getSimpleName();

    /**
     * Built during class initialisation, so Util.getApp() must already return a context when this
     * class is first touched.
     */
    private final static String LOCAL_PERSISTENCE_PATH = Util.getApp().getFilesDir()
            .getPath() + "/baiduASR/";
    private final static String FILE_NAME = "persistence.sw";
    /**
     * Because this is constant true, every response that passes isGoodResult is written to disk.
     */
    private static final boolean LOCAL_PERSISTENCE = true;
    /**
     * Holds one observer per switch type. Registering again for the same type replaces the earlier
     * one.
     */
    private Map<String, SwitchOberiver> mObservers;

    /**
     * Entries are replaced but never removed, so a type missing from a newer response keeps its
     * previous SwitchBeam.
     */
    private Map<String, SwitchBeam> mSwitchResult;
    private boolean mUserHandleDebug = false; // 用户接口设置的debug字段
    private IUploadSwitch mTarget;

    /**
     * Each value is the "type" string the server sends, and getSwitch looks switches up by that
     * string.
     */
    public enum SW {
        SW_OFFLIE_UPL_RESULT("sw_offline_upl_result"), // 离线语法上传结果
        SW_OFFLIE_UPL_OPUS("sw_offline_upl_opus"), //离线语法上传opus
        SW_OFFLIE_UPL_PCM("sw_offline_upl_pcm"), //离线语法上传pcm

        SW_SDK_LOG_DEBUG("sw_sdk_log_debug"), //sdk 打开sdk log

        SW_MULT_AUDIO_DEBUG("sw_multi_hq_audio_debug"), //多麦音频上传debug使用
        SW_MULT_AUDIO_TRAIN("sw_multi_hq_audio"), //多麦训练数据使用

        SW_OFFLINE_ICE_RESULT("sw_offline_ice_result"),
        SW_5000_BEF_WAK("sw_5000_bef_wak"),
        SW_SDK_DEBUG_RAW("sw_sdk_debug_raw"),
        ;
        private final String value;

        SW(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The JVM initialises this class on the first getInstance call, which creates the singleton
     * once even when several threads race to get it.
     */
    public static class Holder {
        private static SwitchPersistence instance = new SwitchPersistence();

        private Holder() {
        }
    }

    public static SwitchPersistence getInstance() {
        return Holder.instance;
    }

    /**
     * Replaces the file with the Base64 form of the raw JSON. The text is encoded to bytes with
     * the default charset before encoding. If createNewFile throws, re stays true and the write is
     * still attempted.
     */
    private void localPersistence(String result) {

        File file = new File(LOCAL_PERSISTENCE_PATH + FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
        boolean re = true;
        try {
            re = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (re) {
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                byte[] buf = Base64.encode(result.getBytes(), "utf-8").getBytes();
                if (buf != null) {
                    os.write(buf);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (os != null) try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A nonzero err_no leaves the current switches untouched. A missing err_no reads as 0 and
     * counts as success. If "switch" is missing, the null array throws inside the try, which
     * deletes the persisted file when the result was loaded from it.
     */
    private void parserResult(String result, boolean isLocal) {
        LogUtil.d(TAG, "parserResult:" + result);
        try {
            JSONObject jObJson = new JSONObject(result);
            int ret = jObJson.optInt("err_no");
            if (ret != 0) {
                String str = jObJson.optString("err_msg");
                LogUtil.d(TAG, "server switch err_no: " + ret + ", err_msg:" + str);
                return;
            }

            JSONArray jArrSwitch = jObJson.optJSONArray("switch");
            //{\"err_no\":0,\"err_msg\":\"success\",\"switch\":[{\"type\":\"sw_multi_hq_audio\",
            // \"value\": 1,\"interval\": 5000 ,\"number\": 5,\"upload_policy\": \"once\"}]}

            for (int i = 0; i < jArrSwitch.length(); i++) {
                // optInt gives 0 and optString gives "" for a missing key, so the SwitchBeam
                // defaults are overwritten. For example, an entry without "interval" ends up with
                // interval 0, not -1, and one without "upload_policy" ends up with "" instead of
                // "once".
                SwitchBeam sb = new SwitchBeam();
                // A non-object entry yields null and throws on the next line. The outer catch then
                // stops the loop, but entries already stored stay in place.
                JSONObject jsonObject = jArrSwitch.optJSONObject(i);
                sb.type = jsonObject.optString("type");
                sb.value = jsonObject.optInt("value");
                sb.interval = jsonObject.optInt("interval");
                sb.number = jsonObject.optInt("number");
                sb.max_upload_times = jsonObject.optInt("max_upload_times");
                sb.upload_policy = jsonObject.optString("upload_policy");
                sb.debug_duration = jsonObject.optInt("debug_duration");
                sb.debug_interval = jsonObject.optInt("debug_interval");
                sb.ak = jsonObject.optString("ak");
                sb.sk = jsonObject.optString("sk");
                sb.bucket = jsonObject.optString("bucket");
                sb.bos_path = jsonObject.optString("bos_path");
                sb.dump_path = jsonObject.optString("dump_path");

                // Only fresh server results go to handleResult. Results reloaded from the file
                // skip it.
                if (!isLocal) {
                    handleResult(sb);
                }
                // The beam is stored before the observer runs, so an observer that calls getSwitch
                // already sees the new value.
                mSwitchResult.put(sb.type, sb);
                SwitchOberiver o = mObservers.get(sb.type);
                if (o != null) {
                    o.onChange(sb);
                }
                LogUtil.v(TAG, "sw type :" + sb.type +", value :"+sb.value);
            }

        } catch (Exception e) {
            File file = new File(LOCAL_PERSISTENCE_PATH + FILE_NAME);
            if (isLocal && file.exists()) {
                file.delete();
            }
            e.printStackTrace();
        }
    }

    /**
     * Loads the persisted switch configuration from the local file.
     */
    private void persistenceLoad() {
        File file = new File(LOCAL_PERSISTENCE_PATH + FILE_NAME);
        LogUtil.d(TAG, "load path = "+LOCAL_PERSISTENCE_PATH + FILE_NAME);
        if (!file.exists()) {
            return;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            StringBuffer buf = new StringBuffer();
            String line = null;
            // Reading stops at the first empty line. The lines are joined without separators, so
            // Base64 text wrapped across several lines is rejoined.
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    break;
                }
                buf.append(line);
            }
            String result = buf.toString();
            if (result != null && !result.isEmpty()) {
                byte[] base64 = Base64.decode(result.getBytes());
                // Text that cannot be decoded causes the file to be deleted, and nothing is
                // loaded.
                if (base64 == null) {
                    file.delete();
                    return;
                } else {
                    String r = new String(base64);
                    LogUtil.d(TAG, "result = "+r);
                    parserResult(r, true);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty string is ignored.
     */
    public void updateSwitch(String json) {
        if (json != null && !json.isEmpty()) {
            // Memory is updated first. The raw JSON is persisted afterwards only if it parses,
            // err_no is 0 and it holds a switch array.
            parserResult(json, false); // 内存更新
            if (LOCAL_PERSISTENCE && isGoodResult(json)) {
                localPersistence(json); // 用于持久化
            }
        }
    }

    /**
     * Applies the same err_no check as parserResult and also requires a "switch" array. For
     * example, {"err_no":0} with no array returns false and is not persisted, and malformed JSON
     * also returns false.
     */
    private boolean isGoodResult(String json) {
        try {
            JSONObject jObJson = new JSONObject(json);
            return jObJson.optInt("err_no") == 0 && jObJson.optJSONArray("switch") != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null for a type the server has never sent, so callers must check for null, as the
     * proxy and getUserHandleDebug do.
     */
    public SwitchBeam getSwitch(SW s) {
        return mSwitchResult.get(s.getValue());
    }

    private boolean enableHook() {
        return true;
    }

    /**
     * This is a non-static inner class, so every beam holds a reference to the SwitchPersistence
     * that created it. The proxy and getUserHandleDebug treat a value of 1 as on.
     */
    public class SwitchBeam {
        public String type = "";
        public int value = 0;
        public int interval = -1;
        public int number = 0;
        public String upload_policy = "once";
        public int max_upload_times = 1;
        public int debug_interval = 0;
        public int debug_duration = 0;
        public String ak;
        public String sk;
        public String bucket;
        public String bos_path;
        public String dump_path = "";
    }

    /**
     * Runs synchronously on the thread that calls parserResult, once for each matching entry. The
     * constructor loads the file before any observer can be registered, so values read from disk
     * never trigger onChange.
     */
    public static interface SwitchOberiver { // 配置更新监听器

        public void onChange(SwitchBeam sb);
    }

    public static interface IUploadSwitch {

        public boolean isNeedUpload(Context context);

        public int getInterval();
    }

    /**
     * The directory must exist before localPersistence can create the file. Both maps must be
     * created before persistenceLoad, because parsing writes into them.
     */
    private SwitchPersistence() {
        File out = new File(LOCAL_PERSISTENCE_PATH);
        if (!out.exists()) {
            out.mkdirs();
        }
        this.mSwitchResult = new HashMap<String, SwitchBeam>();
        this.mObservers = new HashMap<String, SwitchOberiver>();
        persistenceLoad();
    }

    private void handleResult(SwitchBeam sw) {
    }

    /**
     * While enableHook returns true, every answer comes from the SW_MULT_AUDIO_TRAIN switch, not
     * from target. isNeedUpload is true only when its value is 1, getInterval returns its interval
     * or -1 when absent, and any other interface method returns 0. The proxy implements only the interfaces
     * the target's own class declares, so that class must list IUploadSwitch directly or the cast
     * fails.
     */
    public IUploadSwitch getUploadAudioMutilSwitchProxy(IUploadSwitch target) {
        this.mTarget = target;
        final Class<? extends IUploadSwitch> c = target.getClass();
        return (IUploadSwitch) Proxy.newProxyInstance(c.getClassLoader(), c.getInterfaces(),
                new InvocationHandler() {

                    long time = 0;

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        // Methods declared by Object are answered here so that they never reach
                        // the switch logic. equals compares by identity, hashCode uses the
                        // identity hash, and every other Object method returns the class-name@hash
                        // string.
                        if (method.getDeclaringClass() == Object.class) {
                            if (method.getName().equals("equals")) {
                                return proxy == args[0];
                            } else if (method.getName().equals("hashCode")) {
                                return System.identityHashCode(proxy);
                            }
                            return proxy.getClass().getName() + "@"
                                    + Integer.toHexString(System.identityHashCode(proxy));
                        }
                        if (enableHook()) {
                            // The switch is read again on every call, so a later updateSwitch
                            // takes effect without creating a new proxy.
                            SwitchBeam sb = getSwitch(SW.SW_MULT_AUDIO_TRAIN);
                            if (method.getName().equals("isNeedUpload")) {
                                if (sb == null) {
                                    LogUtil.d(TAG, "SW.SW_MULT_AUDIO_TRAIN beam null");
                                    return false;
                                } else {
                                    LogUtil.d(TAG, "SW.SW_MULT_AUDIO_TRAIN value :" + sb.value);
                                    return sb.value == 1 ? true : false;
                                }
                            } else if (method.getName().equals("getInterval")) {
                                if (sb == null) {
                                    LogUtil.d(TAG, "SW.SW_MULT_AUDIO_TRAIN beam null");
                                    return -1;
                                } else {
                                    LogUtil.d(TAG, "SW.SW_MULT_AUDIO_TRAIN interval :"
                                            + sb.interval);
                                    return sb.interval;
                                }
                            }
                            return 0;
                        } else {
                            return method.invoke(mTarget, args);
                        }
                    }
                });
    }

    /**
     * Returns true only when the server's SW_MULT_AUDIO_DEBUG value is 1 and
     * setUserHandleDebug(true) has been called. For example, a server value of 1 with the user
     * flag false returns false.
     */
    public boolean getUserHandleDebug() {
        SwitchBeam sw = getInstance().getSwitch(SW.SW_MULT_AUDIO_DEBUG);
        return (sw != null && sw.value == 1 && mUserHandleDebug);
    }

    public void regOnChangeLinstener(SW sw, SwitchOberiver l) {
        this.mObservers.put(sw.getValue(), l);
    }

    public void setUserHandleDebug(boolean debug) {
        this.mUserHandleDebug = debug;
    }
}
