/*
 * Binds to IpcCenterService in the app's own package and talks to it through Messengers. After
 * onServiceConnected it registers its own Messenger. sendMsg packs type, content and data into a
 * bundle. Messages arriving as 10010 are unpacked on a dedicated HandlerThread and handed to the
 * IpcMsgCallback. The only instance is built with isServer true, so it registers with 20000 and
 * sends with 20010.
 */
package com.baidu.speech.utils.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import java.util.Objects;

public class IpcManager {

    public static final String TAG = "speech-asr" + "_" + IpcManager.class.getSimpleName();

    public static class Holder{
        /**
         * Passing true makes this process the server side of the relay.
         */
        private static final IpcManager INSTANCE = new IpcManager(true);

        private Holder() {}
    }

    public static IpcManager getInstance(){
        return IpcManager.Holder.INSTANCE;
    }

    private Messenger mCenterMessenger;
    private Messenger mClientMessenger;

    private HandlerThread mHandlerThread;
    private Handler mHandler;

    private Context mContext;
    private boolean mIsServer = false;
    private boolean mIsBind = false;
    private IpcMsgCallback mCallback = null;

    private IpcManager(boolean isServer){
        mIsServer = isServer;
        initHandlerThread();
    }

    private void initHandlerThread(){
        mHandlerThread = new HandlerThread("IpcManagerHandlerThread");
        mHandlerThread.start();
        // The callback runs on IpcManagerHandlerThread, not on the caller's or main thread;
        // mCallback is read there without locking.
        mHandler = new Handler(mHandlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                msg.toString();

                switch (msg.what){
                    case 10010:
                        //在handler线程中处理中心服务传递过来的数据
                        Bundle bundle = msg.getData();
                        int msgType = bundle.getInt("KEY_IPC_MSG_TYPE");
                        String msgContent = bundle.getString("KEY_IPC_MSG_CONTENT");
                        byte[] data = bundle.getByteArray("KEY_IPC_MSG_DATA");

                        //在handler线程中的回调
                        if(mCallback != null){
                            mCallback.onIpcMsgReceived(msgType, msgContent, data);
                        }
                        break;
                }

                return true;
            }
        });

        // Sent as replyTo with every outgoing message so the center service can address forwarded
        // data to this handler.
        mClientMessenger = new Messenger(mHandler);
    }

    private void retryBind() {
        // Uses the context saved by bind; before any bind call it is null, and bind then returns
        // false.
        if (!mIsBind) {
            bind(mContext);
        }
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            /**
             * IBinder通过ServiceConnection的回调获取 用来创建一个Messenger对象
             * mCenterMessenger该对象用来本地进程与中心service进程进行通信
             */
            mCenterMessenger = new Messenger(service);
            mIsBind = true;
            sendRegisterMsg();
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Fired when the service process dies, not after unbind, so the manager rebinds
            // automatically.
            mIsBind = false;
            mCenterMessenger = null;
            retryBind();
        }
    };

    private int sendMsgToCenter(int what, int msgType, String content, byte[] data){

        // bindService completes asynchronously, so this retry cannot set mIsBind before the check
        // below, and this call still returns -1.
        if(!mIsBind){
            retryBind();
        }

        if(mCenterMessenger == null || !mIsBind){
            Objects.toString(mCenterMessenger);
            return -1;
        }

        // Returns 0 once handed to the Messenger, and -2 on any exception such as a dead remote
        // process.
        try {
            Message msg = Message.obtain();
            msg.what = what;
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_IPC_MSG_TYPE", msgType);
            bundle.putString("KEY_IPC_MSG_CONTENT", content);
            bundle.putByteArray("KEY_IPC_MSG_DATA", data);
            msg.setData(bundle);
            //向中心服务端注册该Messengr
            msg.replyTo = mClientMessenger;
            Objects.toString(mCenterMessenger);
            Objects.toString(msg.obj);
            Objects.toString(msg.replyTo);
            mCenterMessenger.send(msg);
            return 0;
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            return -2;
        }
    }

    private int sendRegisterMsg() {
        int what = mIsServer?20000:30000;
        return sendMsgToCenter(what, 0, null, null);
    }

    public boolean bind(Context context){

        if(context == null){
            return false;
        }

        mContext = context.getApplicationContext();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), IpcCenterService.class.getName()));
        // The result only says whether binding was started; mIsBind is set later in
        // onServiceConnected.
        return context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context){
        if(context == null){
            return ;
        }
        // Flags are cleared here because unbinding does not call onServiceDisconnected, so no
        // rebind follows.
        context.unbindService(mConnection);
        mIsBind = false;
        mCenterMessenger = null;
    }

    public int sendMsg(int msgType, String content, byte[] data){
        int what = mIsServer?20010:30010;
        return sendMsgToCenter(what, msgType, content, data);
    }

    public void setCallback(IpcMsgCallback callback) {
        mCallback = callback;
    }

    public void stopHandlerThread(){
        // quitSafely handles messages already due before the looper stops; a second call does
        // nothing because the thread reference is cleared.
        if(mHandlerThread != null){
            mHandlerThread.quitSafely();
            mHandlerThread = null;
            mHandler = null;
        }
    }


}
