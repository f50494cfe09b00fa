/*
 * Holds a result code and message and resolves a readable text for any code.
 */
package com.dalvolor.lite.facerecognize.result;

import android.text.TextUtils;
import android.util.SparseArray;

public abstract class FaceResultBase {
    public int code;
    public String message;
    public SparseArray messageMap = new SparseArray();

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Resolution order is the explicit message first, then the map entry for code, then the -101
     * text. For example, code 70004 with no message gives the 70004 text, while an unmapped code
     * such as 12345 gives the -101 text.
     */
    public String getMessage() {
        if (!TextUtils.isEmpty(this.message)) {
            return this.message;
        }
        if (this.messageMap.get(this.code) != null) {
            return (String) this.messageMap.get(this.code);
        }
        return (String) this.messageMap.get(-101);
    }

    public FaceResultBase() {
        // Starts as -101, so a result whose code is never set reads as a generic failure.
        this.code = -101;
        this.messageMap.put(-101, "操作失败，请稍后重试");
        this.messageMap.put(-199, "必传参数异常");
        this.messageMap.put(-201, "用户主动终止流程");
        this.messageMap.put(-305, "用户拒绝给摄像头权限");
        this.messageMap.put(-306, "用户拒绝给麦克风权限");
        this.messageMap.put(-307, "调起相机失败");
        this.messageMap.put(-202, "超时后，用户主动终止流程");
        this.messageMap.put(-203, "用户主动终止流程");
        this.messageMap.put(-401, "没有取到人脸照片");
        // Codes 0 and -403 are put twice; SparseArray keeps the later message, so 0 reads as the
        // upload-success text and -403 as the video-file text.
        this.messageMap.put(0, "人脸验证完成");
        this.messageMap.put(-204, "人脸验证成功，用户主动终止流程");
        this.messageMap.put(-205, "网络异常页面，用户主动终止流程");
        this.messageMap.put(-402, "服务端异常");
        this.messageMap.put(-403, "视频审核中");
        this.messageMap.put(-206, "录制超时，用户主动终止流程");
        this.messageMap.put(-207, "用户主动终止流程");
        this.messageMap.put(-209, "录制中断退出");
        this.messageMap.put(-403, "视频文件异常");
        this.messageMap.put(-210, "用户主动终止流程");
        this.messageMap.put(-404, "视频上传次数超限");
        this.messageMap.put(-212, "上传视频失败，用户主动终止流程");
        this.messageMap.put(0, "视频上传成功");
        this.messageMap.put(-211, "视频上传成功，用户主动终止流程");
        this.messageMap.put(70002, "录制左上角返回弹窗后，点击退出录制");
        this.messageMap.put(70004, "录制检测界面超时后，点击重新录制");
        this.messageMap.put(70005, "录制中断，弹窗后点击重新录制");
        this.messageMap.put(70006, "用户在结果页面点击重新尝试活体检测");
        this.messageMap.put(70007, "用户在结果页面点击开始录制引导按钮");
        this.messageMap.put(70008, "用户在异常页面点击开始重试引导按钮");
    }
}
