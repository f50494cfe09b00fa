/*
 * Bound service that relays Messenger traffic between one server-side peer and one client-side
 * peer. Each incoming message carries the sender's Messenger in replyTo. Codes 20000 and 30000
 * only record that Messenger. Codes 20010 and 30010 record it and then forward the bundle's type,
 * content and data to the opposite peer as message 10010.
 */
package com.baidu.speech.utils.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.baidu.speech.utils.LogUtil;

import java.util.Objects;

public class IpcCenterService extends Service {

    public static final String TAG = IpcCenterService.class.getSimpleName();

    /**
     * Static, so the registered peers are shared by every instance of the service until
     * overwritten.
     */
    private static Messenger sServerMessenger = null;
    private static Messenger sClientMessenger = null;

    /**
     * Returns 0 when sent and -2 on any exception; this includes a null target while that side has
     * not registered, since the NullPointerException is caught.
     */
    private static int sendMsgToTarget(Messenger targetMsger, int msgType, String content, byte[] data){

        try {
            Message msg = Message.obtain();
            msg.what = 10010;
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_IPC_MSG_TYPE", msgType);
            bundle.putString("KEY_IPC_MSG_CONTENT", content);
            bundle.putByteArray("KEY_IPC_MSG_DATA", data);
            msg.setData(bundle);
            targetMsger.send(msg);
            return 0;
        } catch (Exception e) {
            LogUtil.e(TAG, "sendDataToClient exception: " + e.getMessage());
            e.printStackTrace();
            return -2;
        }
    }

    /**
     * Created without an explicit Looper, so messages are handled on the thread that constructs
     * the service.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            int what = msg.what;
            msg.toString();
            Objects.toString(msg.replyTo);
            Bundle bundle = msg.getData();
            int msgType = bundle.getInt("KEY_IPC_MSG_TYPE");
            String msgContent = bundle.getString("KEY_IPC_MSG_CONTENT");
            byte[] msgData = bundle.getByteArray("KEY_IPC_MSG_DATA");

            switch (msg.what) {

                case 20000:
                    //注册服务端Messenger
                    sServerMessenger = msg.replyTo;
                    Objects.toString(sServerMessenger);
                    break;

                case 30000:
                    //注册客户端Messenger
                    sClientMessenger = msg.replyTo;
                    Objects.toString(sClientMessenger);
                    break;

                // Each send also refreshes sClientMessenger, so a client that never sent 30000
                // still becomes reachable after its first 30010.
                case 30010:
                    //注册客户端Messenger 始终接收ipc service以及和客户端的通讯对象
                    sClientMessenger = msg.replyTo;
                    //将数据转交给服务端
                    sendMsgToTarget(sServerMessenger, msgType, msgContent, msgData);
                    break;

                case 20010:
                    //注册服务端Messenger 始终接收ipc service以及和服务端的通讯对象
                    sServerMessenger = msg.replyTo;
                    //将数据转交给客户端
                    sendMsgToTarget(sClientMessenger, msgType, msgContent, msgData);
                    break;
            }
            return true;
        }
    });

    private final Messenger mServerMessenger;

    public IpcCenterService(){
        LogUtil.d(TAG, "Constructor");
        mServerMessenger = new Messenger(mHandler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Objects.toString(intent);
        // Every bind returns the same Messenger, so all bound processes feed this one handler.
        return mServerMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
