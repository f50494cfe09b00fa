/*
 * Holds the shared setup for every liveness page: it takes the request entity from LivenessCache
 * and restores it after recreation, tags the page with FLAG_LIVENESS_SDK, and can close all tagged
 * pages at once. onCreate initialises statistics, restores any saved entity into the cache, and
 * then always reads the field back from the cache. If no entity is found, the caller gets an
 * internal error and every flagged page is cleared. onSaveInstanceState and onRestart keep the
 * field in step with the cache when the page is rebuilt or comes back to the foreground.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.content.Context;
import android.os.Bundle;

import com.dalvolor.lite.facerecognize.AttrRes;
import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.result.FaceResultBase;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dxmpay.wallet.core.BaseActivity;
import com.dxmpay.wallet.core.beans.BeanActivity;
import com.dxmpay.wallet.core.beans.BeanConstants;

import java.io.Serializable;

/**
 * 活体识别Activity基类
 */
public abstract class DXMLivenessBaseActivity extends BeanActivity {

    /**
     * 活体识别 SDK 专用的 FLAG
     */
    public static final int FLAG_LIVENESS_SDK = 0x200;

    /**
     * Always re-read from LivenessCache under "request_data", so onCreate and onRestart overwrite
     * whatever this field held before.
     */
    protected DXMLivenessRecogEntity mDXMLivenessRecogEntity;

    /**
     * Taken from the entity's homeConfigResponse in onCreate; stays null when no response is
     * attached yet.
     */
    protected String mSessionId;

    /**
     * 向调用方报告内部错误
     */
    private void reportInternalError() {
        // Code -100 with this fixed message is what the caller receives when request data is
        // missing; the callback is skipped if none is registered, but the exit still runs.
        FaceResultBase result = new LivenessResult();
        result.setCode(-100);
        result.setMessage("内部错误");

        if (DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback() != null) {
            DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback().onResult(result);
        }

        exitLiveness();
    }

    /**
     * 通知退出所有活体SDK相关的Activity
     */
    public static void exitLiveness() {
        // Every page that called setFlagLivenessSdk carries this bit in mFlag, and the clear
        // matches on that bit.
        BaseActivity.clearTasksWithFlag(FLAG_LIVENESS_SDK);
    }

    /**
     * 根据配置决定Activity跳转时是否使用滑动动画
     */
    public void jumpActAnimation(Context context) {
        // Both branches override the transition, so the system default animation is never used
        // here.
        if (BeanConstants.needActAnimation) {
            overridePendingTransition(AttrRes.dxm_liveness_slide_from_right, AttrRes.dxm_liveness_slide_from_left);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialised ahead of everything else in this method, including the parent's onCreate and
        // onEnterPage below.
        LivenessStatistics.getInstance().init(this);
        super.onCreate(savedInstanceState);

        //savedInstanceState为null说明是第一次创建
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState. The restored entity is
            // put back into the cache, so the cache read below returns it.
            Serializable data = savedInstanceState.getSerializable("DXMLivenessRecogEntity");
            if (data instanceof DXMLivenessRecogEntity) {
                mDXMLivenessRecogEntity = (DXMLivenessRecogEntity) data;
                LivenessCache.getInstance().put("request_data",
                        mDXMLivenessRecogEntity);
            }
        }

        // Runs on every creation; with no saved state, the entity comes only from what is already
        // stored in the cache.
        mDXMLivenessRecogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance().get(
                "request_data");

        LivenessStatistics.getInstance().onEnterPage( this.getClass().getSimpleName() );

        // Without request data the flow cannot go on. The flag is set first so that the exit
        // also closes this page.
        if (mDXMLivenessRecogEntity == null) {
            setFlagLivenessSdk();
            reportInternalError();
            return;
        }

        if (mDXMLivenessRecogEntity.homeConfigResponse != null) {
            mSessionId = mDXMLivenessRecogEntity.homeConfigResponse.session_id;
        }

        //所有的和活体SDK相关的Activity都需要设置这个Flag
        setFlagLivenessSdk();
    }

    @Override
    public void handleResponse(int beanId, Object resObj, String strMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-reads the cache so a page returning to the foreground uses whatever entity is stored
        // under request_data now.
        mDXMLivenessRecogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance().get(
                "request_data");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null; onCreate ignores any value that is not a DXMLivenessRecogEntity.
        outState.putSerializable("DXMLivenessRecogEntity", mDXMLivenessRecogEntity);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setFlagLivenessSdk() {
        // OR keeps the other bits of mFlag, and since 0x200 is a single bit, repeated calls change
        // nothing.
        mFlag |= FLAG_LIVENESS_SDK;
    }
}
