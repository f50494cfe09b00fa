/*
 * Creates a new request bean for each of four ids (home config, face match, video upload and
 * bad-case upload) through one shared factory instance. Callers cast the returned bean to the type
 * they asked for.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;

import com.dxmpay.apollon.NoProguard;
import com.dxmpay.apollon.beans.ApollonBean;
import com.dxmpay.apollon.beans.IBeanFactory;

/**
 * bean管理：创建
 */
public class DXMFaceSDKBeansFactory implements IBeanFactory, NoProguard {

    /**
     * These ids must equal what each bean's getBeanId returns, because handlers compare the beanId
     * they receive against them.
     */
    public static final int CHECK_FACE_HOME_CONFIG = 26;
    public static final int CHECK_FACE_MATCH = 27;
    public static final int CHECK_FACE_LIVINGVIDEO_UPLOAD = 28;
    public static final int BAD_CASE_UPLOAD = 29;


    public abstract static class InstanceHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call.
         */
        public static DXMFaceSDKBeansFactory instance = new DXMFaceSDKBeansFactory();

        public static DXMFaceSDKBeansFactory get() {
            return instance;
        }
    }

    public static DXMFaceSDKBeansFactory getInstance() {
        return InstanceHolder.get();
    }

    public DXMFaceSDKBeansFactory() {

    }

    @Override
    public ApollonBean getBean(Context context, int beanId, String uniqueKey) {
        ApollonBean apolloBean = null;
        switch (beanId) {
            case CHECK_FACE_MATCH:
                apolloBean = new MatchFaceInfoBean(context);
                break;
            case CHECK_FACE_HOME_CONFIG: {
                apolloBean = new DXMHomeConfigBean(context);
                break;
            }
            case CHECK_FACE_LIVINGVIDEO_UPLOAD:
                apolloBean = new LivingVideoUploadBean(context);
                break;
            case BAD_CASE_UPLOAD:
                apolloBean = new BadCaseUploadBean(context);
                break;
        }
        // Null for any id outside the four cases; otherwise a new object is returned on every
        // call.
        return apolloBean;
    }
}
