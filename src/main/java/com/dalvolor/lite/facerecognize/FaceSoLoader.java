/*
 * Downloads, unpacks and checks a per-CPU bundle of native libraries and model files for face
 * liveness, then publishes the paths it finds. The constructor reads a JSON config from the SDK
 * init response for the URL, checksum, expected file counts, library name list and delay, and
 * getDownloadUrl, getExpectedMd5 and parseLoadSoList fill any gaps from CPU-ABI defaults.
 * startDownload runs PayDownloadModule and reports 0 to its caller only after isLocalFilesReady
 * confirms the unpacked files; failures are reported as 2. isLocalFilesReady rebuilds soFilePaths
 * and modelFilePaths and hands them to FaceStorage, and needsUpdate compares the expected checksum
 * with the cached one. scheduleDownload posts startDownload to the main looper after
 * downloadDelay.
 */
package com.dalvolor.lite.facerecognize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.storage.FaceStorage;
import com.dxmpay.apollon.utils.JsonUtils;
import com.dxmpay.apollon.utils.LogUtil;
import com.dxmpay.apollon.utils.PhoneUtils;
import com.dxmpay.wallet.core.domain.DomainConfig;
import com.dxmpay.wallet.core.lollipop.json.JSONObject;
import com.dxmpay.wallet.download.PayDownloadCache;
import com.dxmpay.wallet.download.PayDownloadModule;
import com.dxmpay.wallet.paysdk.datamodel.SdkInitResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FaceSoLoader {

    /**
     * Built from the configured pay host when the class initialises; getDownloadUrl also returns
     * it for any ABI other than arm64-v8a.
     */
    public static final String armV7ModelUrl = DomainConfig.getInstance().getAppPayHost() + "/payfe/cms/upload_files/random/32bb84d7fd534fe18c34be956e6b5a03.zip";
    public static final String defaultModelUrl = armV7ModelUrl;
    public static final String arm64ModelUrl = DomainConfig.getInstance().getAppPayHost() + "/payfe/cms/upload_files/random/bfb5308d098742f09ec1f21fd5e9d408.zip";
    /**
     * Name fragments matched by substring against .tiny files; the fallback modelCount of 2
     * matches these two entries.
     */
    public static final String[] modelFileNames = new String[] { "detect.tiny", "quality.tiny" };

    public Context context;
    /**
     * Created once by getInstance with the first context passed; later calls return it and ignore
     * their context.
     */
    public static FaceSoLoader instance = null;
    /**
     * Selects the default URL and checksum and names the per-ABI subdirectory that
     * isLocalFilesReady scans.
     */
    public String cpuAbi = null;

    public Handler mainHandler;

    /**
     * Both lists are cleared or created on each isLocalFilesReady call, so they only reflect the
     * latest scan.
     */
    public ArrayList soFilePaths;
    public ArrayList modelFilePaths;

    /**
     * Taken from the config, or filled lazily by needsUpdate from getExpectedMd5.
     */
    public String md5;
    public String downloadUrl;
    /**
     * Expected counts of libraries and models; isLocalFilesReady replaces values below 1 with 1
     * and 2.
     */
    public int soCount;
    public int modelCount;
    /**
     * JSON array of library name fragments, read by parseLoadSoList.
     */
    public String loadSoJson;
    /**
     * Delay in milliseconds used by scheduleDownload; 0 when the config omits it.
     */
    public long downloadDelay;

    public FaceSoLoader(Context context){
        this.context = context;
        cpuAbi = PhoneUtils.getCpuAbi();
        // When the config is empty, every field below stays null or 0 and the ABI defaults apply
        // later.
        String loadSoConfig = SdkInitResponse.getInstance().dxm_lite_liveness_dependon_cpu;
        if(!TextUtils.isEmpty(loadSoConfig)){
            try {
                JSONObject jsonObject = new JSONObject(loadSoConfig);
                downloadUrl = jsonObject.optString("downloadSoUrl");
                md5 = jsonObject.optString("md5");
                soCount = jsonObject.optInt("soNum");
                modelCount = jsonObject.optInt("modelNum");
                loadSoJson = jsonObject.optString("loadSoList");
                // If parsing throws partway, fields already read keep their values and the rest
                // keep their defaults.
                downloadDelay = jsonObject.optLong("downloadDelay",0);
            } catch (Exception e) {
                LogUtil.errord(e.getMessage());
            }
        }

        // Main-looper handler so scheduled downloads run on the UI thread and startDownload can
        // cancel them.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static FaceSoLoader getInstance(Context paramContext){
        if(instance == null){
            instance = new FaceSoLoader(paramContext);
        }
        return instance;
    }

    /**
     * 下载人脸识别所需的本地库和模型文件，下载完成后校验本地文件
     */
    public void startDownload(PayDownloadModule.PayDownloadCallBack payDownloadCallBack){
        if(context == null){
            return;
        }

        //清除所有消息防止多次回调
        if(mainHandler != null){
            // Drops a scheduleDownload runnable that has not yet run, so an explicit start and a
            // delayed one do not both report.
            mainHandler.removeCallbacksAndMessages(null);
        }

        if(TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = getDownloadUrl();
        }

        // Same key that isLocalFilesReady and needsUpdate use for the storage directory and the
        // cached checksum.
        final PayDownloadModule payDownloadModule = new PayDownloadModule(context, "dxm_lite_liveness_face");

        List list = new ArrayList();
        list.add(LivenessStatistics.getInstance().getSessionId());
        list.add(cpuAbi);
        LivenessStatistics.getInstance().track("startDownloadFaceSo", list, null);

        payDownloadModule.setPayDownloadCallBack(new PayDownloadModule.PayDownloadCallBack() {
            @Override
            public void onDownloadStatus(String name, int status) {
                // Every status except 1 is tracked with the session id and CPU ABI.
                if(status != 1){
                    List list = new ArrayList();
                    list.add(LivenessStatistics.getInstance().getSessionId());
                    list.add(cpuAbi);
                    list.add(status+"");
                    LivenessStatistics.getInstance().track("downloadFaceSoResult", list, null);
                }
                // Status 0 means the download finished, but the caller only hears 0 if the
                // unpacked files verify; otherwise the stored checksum and files are reset, so
                // needsUpdate returns true next time, and the caller gets 2.
                if(status == 0){
                    if(isLocalFilesReady()){
                        if(payDownloadCallBack != null){
                            payDownloadCallBack.onDownloadStatus(name, 0);
                        }
                    } else {
                        if(payDownloadModule != null){
                            payDownloadModule.resetMD5AndDeleteDownloadFiles(context);
                        }
                        if(payDownloadCallBack != null) {
                            payDownloadCallBack.onDownloadStatus(name, 2);
                        }
                    }
                }else if(status == 2
                        || status == 3){
                    if(payDownloadModule != null){
                        payDownloadModule.resetMD5AndDeleteDownloadFiles(context);
                    }
                    if(payDownloadCallBack != null){
                        payDownloadCallBack.onDownloadStatus(name, 2);
                    }
                }
            }
        });
        payDownloadModule.download(downloadUrl, md5, ".zip");
    }

    /**
     * Expects files under <app dir>/<cached checksum>/<cpuAbi>, for example
     * .../app_dxm_lite_liveness_face/<checksum>/arm64-v8a, and returns false when no checksum is
     * cached yet.
     */
    public boolean isLocalFilesReady(){

        if(context == null){
            return false;
        }

        //这里用来保存库文件的文件夹名字
        String dir_face = context.getDir("dxm_lite_liveness_face", 0).getAbsolutePath();
        String md5_face = PayDownloadCache.getDownloadFileMd5Value(context, "dxm_lite_liveness_face");

        if(!TextUtils.isEmpty(dir_face) && !TextUtils.isEmpty(md5_face)){
            String dir = dir_face + File.separator + md5_face + File.separator + cpuAbi;
            File dirFile = new File(dir);
            if(!dirFile.isDirectory()){
                return false;
            }
            String[] files = dirFile.list();
            if(files == null || files.length == 0){
                return false;
            }

            // A null or empty list means no library can be matched, so the bundle counts as not
            // ready.
            String[] loadSoList = parseLoadSoList();
            if(loadSoList == null || loadSoList.length == 0){
                return false;
            }

            if(soFilePaths != null){
                soFilePaths.clear();
            }else{
                soFilePaths = new ArrayList();
            }

            if(modelFilePaths != null){
                modelFilePaths.clear();
            }else{
                modelFilePaths = new ArrayList();
            }

            // Each name takes the first .so file containing it; with the default list, a file
            // named libdxm_lite_liveness.so gives one path.
            for(String soName : loadSoList) {
                for (String fileName : files) {
                    if (fileName.endsWith(".so") && fileName.contains(soName)) {
                        soFilePaths.add(dir + "/" + fileName);
                        break;
                    }
                }
            }

            for(String modelName : modelFileNames){
                for (String fileName : files) {
                    if(fileName.endsWith(".tiny") && fileName.contains(modelName)){
                        modelFilePaths.add(dir + "/" + fileName);
                        break;
                    }
                }
            }

            // Fallbacks when the config gave no counts: one library and two models.
            if(soCount < 1){
                soCount = 1;
            }

            if(modelCount < 1){
                modelCount = 2;
            }

            // Counts must match exactly; with modelCount 2, a directory holding only detect.tiny
            // yields one path and returns false.
            if(soFilePaths.size() != soCount){
                soFilePaths.clear();
                return false;
            }else if(modelFilePaths.size() != modelCount){
                modelFilePaths.clear();
                return false;
            }

            // FaceStorage receives the paths only after both counts match.
            FaceStorage.getInstance().setCachedItems(soFilePaths);
            FaceStorage.getInstance().setPendingItems(modelFilePaths);
            return true;
        }
        return false;
    }

    /**
     * Returns true when there is no context or no checksum is cached, because equals then fails
     * against null.
     */
    public boolean needsUpdate(){
        if(context == null){
            return true;
        }
        if(TextUtils.isEmpty(md5)) {
            md5 = getExpectedMd5();
        }
        String cachedMd5 = PayDownloadCache.getDownloadFileMd5Value(context, "dxm_lite_liveness_face");
        if(md5.equals(cachedMd5)){
            return false;
        }
        return true;
    }

    public void scheduleDownload(){
        // mainHandler is set in the constructor, so this always posts; a delay of 0 runs on the
        // next main-loop pass.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startDownload(null);
            }
        }, downloadDelay);
    }

    public final String getExpectedMd5(){
        // Unknown ABIs fall back to the armeabi-v7a checksum, matching getDownloadUrl's fallback
        // URL.
        String md5 = "eb41b224b0d7cafdc3684a9563fe9030";
        if("arm64-v8a".equals(cpuAbi)){
            md5 = "de74abe87630f1e76348ada0706dcd5c";
        }else if("armeabi-v7a".equals(cpuAbi)){
            md5 = "eb41b224b0d7cafdc3684a9563fe9030";
        }
        return md5;
    }

    /**
     * Used only when the config supplied no URL.
     */
    public final String getDownloadUrl(){
        String downloadUrl = defaultModelUrl;
        if("arm64-v8a".equals(cpuAbi)){
            downloadUrl = arm64ModelUrl;
        }else if("armeabi-v7a".equals(cpuAbi)){
            downloadUrl = armV7ModelUrl;
        }
        return downloadUrl;
    }

    public final String[] parseLoadSoList(){
        if(TextUtils.isEmpty(loadSoJson)){
            // Default list when the config supplied none.
            loadSoJson = "[\"libdxm_lite_liveness\"]";
        }
        try {
            return JsonUtils.fromJson(loadSoJson, String[].class);
        }catch (JSONException e) {
            // Returns null when the JSON is not a string array; isLocalFilesReady then reports not
            // ready.
            return null;
        }
    }
}
