/*
 * Records headset plug state on the liveness request entity cached under "request_data". A "state"
 * extra of 0 sets isInsertHeadset to "0" and 1 sets it to "1"; any other value, or a missing
 * extra, changes nothing. When no entity is cached, only the log line is written.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dxmpay.apollon.utils.LogUtil;

public class DXMHeadsetPlugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.hasExtra("state")) {
            DXMLivenessRecogEntity livenessRecogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance().get("request_data");

            if(intent.getIntExtra("state", 0) == 0){
                if(livenessRecogEntity != null){
                    livenessRecogEntity.isInsertHeadset = "0";
                }
                LogUtil.i("HeadsetPlugReceiver","----拔出耳机-------");
            }else if(intent.getIntExtra("state", 0) == 1){
                if(livenessRecogEntity != null){
                    livenessRecogEntity.isInsertHeadset = "1";
                }
                LogUtil.i("HeadsetPlugReceiver","----插入耳机-------");
            }
        }
    }
}
