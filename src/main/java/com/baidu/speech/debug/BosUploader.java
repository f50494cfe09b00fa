/*
 * Uploads local files to an object-storage bucket with the BOS client, one at a time on a
 * dedicated HandlerThread. The client configuration is built in the constructor from a persisted
 * switch, and the client exists only while that switch is on; if it is missing, each upload tries
 * to build it again. prepareUpload must run first to start the thread; addUploadFiles queues an
 * upload at once and retryUpload after five seconds; stopUpload discards queued work and joins the
 * thread. Each attempt reports the HTTP status, or -1, to the listener.
 */
package com.baidu.speech.debug;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.speech.upload.SwitchPersistence;
import com.baidu.speech.utils.LogUtil;
import com.baidubce.BceClientException;
import com.baidubce.BceServiceException;
import com.baidubce.Protocol;
import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;

public class BosUploader {

    private static final String TAG = "BosUploader";
    private final BosClientConfiguration mClientConfig;
    /**
     * Stays null until initUpload finds the switch enabled; uploadInternal checks it before every
     * upload.
     */
    private BosClient mClient;

    /**
     * The bucket and key defaults are replaced by the switch's values only when those are
     * non-empty; endPoint changes only through setEndPoint.
     */
    private String bucketName = "sdk-raw-audio-log";
    private String ak = "";
    private String sk = "";
    private String endPoint = "bj.bcebos.com";

    private HandlerThread mThread;
    private Handler mHandler;
    private boolean mIsUploading = false; // 上传线程是否在工作
    private uploadListiner mListener;

    private File mFile;

    /**
     * Both add and retry send BOS_UPLOAD_START; they differ only in delay.
     */
    private static final int BOS_UPLOAD_START = 10001;
    private static final int BDS_UPLOAD_RETRY = 10002;

    public interface uploadListiner{
        void onUploadResult(int responseCode, UploadSlot uploadSlot);
    }

    /**
     * The JVM initialises the holder class once, on first access from getInstance, so INSTANCE is
     * created lazily and exactly once.
     */
    public static class BosUploaderHolder {
        private static final BosUploader INSTANCE = new BosUploader();

        private BosUploaderHolder() {}
    }

    public static BosUploader getInstance() {
        return BosUploaderHolder.INSTANCE;
    }

    /**
     * Builds the client only when the switch exists and its value is 1, with a 5 s connect and a
     * 30 s socket timeout. endPoint is read here, so setEndPoint affects only clients built after
     * it.
     */
    private void initUpload(){
        SwitchPersistence.SwitchBeam sw = SwitchPersistence.getInstance().getSwitch(SwitchPersistence.SW.SW_SDK_DEBUG_RAW);
        if(sw != null && sw.value == 1){
            bucketName = sw.bucket.isEmpty() ? bucketName : sw.bucket;
            ak = sw.ak.isEmpty() ? ak : sw.ak;
            sk = sw.sk.isEmpty() ? sk : sw.sk;
            mClientConfig.setProtocol(Protocol.HTTPS);
            mClientConfig.setCredentials(
                    new DefaultBceCredentials(ak, sk)
            );
            mClientConfig.setEndpoint(endPoint);
            mClientConfig.setConnectionTimeoutInMillis(5000);
            mClientConfig.setSocketTimeoutInMillis(30000);
            mClient = new BosClient(mClientConfig);
        }
    }

    /*初始化上传参数*/
    private BosUploader(){
        mClientConfig = new BosClientConfiguration();
        this.initUpload();
    }

    /**
     * Runs on the upload thread. The code passed to the listener is -1 when the client or file is
     * absent or a Bce exception occurs, and the HTTP status otherwise. The listener, if set, is
     * called after every attempt.
     */
    private void uploadInternal(UploadSlot uploadSlot){
        int code = -1;
        try {
            File putFile = new File(uploadSlot.getFileName());
            LogUtil.d(TAG, "uploadFilePath: " + uploadSlot.getFileName(), "  bosPath: " + uploadSlot.getUploadDir());
            // Re-reads the switch while no client exists, so a switch enabled later takes effect
            // without recreating the singleton.
            if(mClient == null){
                this.initUpload();
            }

            if(mClient != null && putFile.exists()){
                PutObjectResponse putObjectFromFileResponse = mClient.putObject(bucketName, uploadSlot.getUploadDir(), putFile);
                LogUtil.d(TAG, putObjectFromFileResponse.getETag());
                LogUtil.d(TAG, "status_code: " + putObjectFromFileResponse.getHttpResponse().getStatusCode());
                LogUtil.d(TAG, putObjectFromFileResponse.getServerCallbackReturnBody());
                code = putObjectFromFileResponse.getHttpResponse().getStatusCode();
                // The local file is deleted only after a 200 and only when the slot asks for it; a
                // failed upload keeps it so it can be retried.
                if(code == 200 && uploadSlot.isNeedDelete()){
                    putFile.delete();
                }
            } else {
                LogUtil.d(TAG, "file not exists!");
            }
        } catch (BceServiceException e) {
            LogUtil.d(TAG, "Error ErrorCode: " + e.getErrorCode());
            LogUtil.d(TAG, "Error RequestId: " + e.getRequestId());
            LogUtil.d(TAG, "Error StatusCode: " + e.getStatusCode());
            LogUtil.d(TAG, "Error Message: " + e.getMessage());
            LogUtil.d(TAG, "Error ErrorType: " + e.getErrorType());
        } catch (BceClientException e) {
            LogUtil.d(TAG, "Error Message: " + e.getMessage());
        }
        // Copying to a local means a concurrent removerUploadListener between the check and the
        // call cannot cause a NullPointerException.
        uploadListiner listener = mListener;
        if(listener != null){
            listener.onUploadResult(code, uploadSlot);
        }
    }

    /*上传准备*/
    public void prepareUpload(){
        if(mIsUploading){
            return;
        }

        // Set before the thread starts; a second call while running returns early, so at most one
        // upload thread is started.
        mIsUploading = true;
        mThread = new HandlerThread(TAG);
        mThread.setName(TAG);
        mThread.start();
        // The Handler is bound to the new thread's looper, so uploadInternal runs off the caller's
        // thread; getLooper waits until that looper is ready.
        mHandler = new Handler(mThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case BOS_UPLOAD_START:
                        uploadInternal((UploadSlot)msg.obj);
                        break;
                }
            }
        };
    }

    /*添加待上传文件*/
    public void addUploadFiles(UploadSlot uploadSlot){
        // Files added before prepareUpload or after stopUpload are dropped silently.
        if(!mIsUploading){
            return;
        }

        uploadSlot.getFileName();
        Message msg = Message.obtain(mHandler);
        msg.what = BOS_UPLOAD_START;
        msg.obj = uploadSlot;

        if(mHandler != null && mThread != null && mThread.isAlive()){
            // A zero delay puts the upload at the back of the queue, after any uploads already
            // pending.
            mHandler.sendMessageDelayed(msg, 0);
        }
    }

    /*设置上传监听器*/
    public void setUploadListener(uploadListiner listener){
        this.mListener = listener;
    }

    public void setEndPoint(String endPoint){
        this.endPoint = endPoint;
    }

    /*停止上传线程*/
    public void stopUpload(){
        if(!mIsUploading){
            return;
        }

        // Cleared first, so add and retry calls made during shutdown return early.
        mIsUploading = false;

        if(mHandler != null){
            // Drops queued uploads and pending delayed retries; an upload already running is not
            // interrupted by this.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if(mThread != null){
            // quit ends the loop after the current message finishes, and join waits for that; if
            // join is interrupted, mThread is left set.
            mThread.getLooper().quit();
            mThread.interrupt();
            try {
                mThread.join();
                mThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void removerUploadListener(){
        this.mListener = null;
    }

    /*重新尝试上传*/
    public void retryUpload(UploadSlot uploadSlot){
        if(!mIsUploading){
            return;
        }

        Message msg = Message.obtain(mHandler);
        msg.what = BOS_UPLOAD_START;
        msg.obj = uploadSlot;

        if(mHandler != null && mThread != null && mThread.isAlive()){
            // Retries wait 5000 ms, and stopUpload cancels any retry still waiting.
            mHandler.sendMessageDelayed(msg, 5000);
        }

    }

}
