// Stand-in for the speech SDK's IPC message callback (com.baidu.speech.utils.ipc.IpcMsgCallback).
package com.baidu.speech.utils.ipc;

public interface IpcMsgCallback {
    void onIpcMsgReceived(int type, String content, byte[] data);
}
