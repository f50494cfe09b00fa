/*
 * Holds the parsed home-configuration response: a session id, user display info, and nested groups
 * for liveness settings, business questions, bad-sample collection and system options. Field
 * initializers supply defaults that remain whenever the parsed data leaves a field unset. The
 * SpConfig getters also treat 0 as unset and substitute their own fallback. Nothing is stored from
 * this model, and any response counts as valid.
 */
package com.dalvolor.face.datamodel;

import android.content.Context;
import android.text.TextUtils;

import com.dxmpay.apollon.beans.IBeanResponse;
import com.dxmpay.wallet.core.NoProguard;
import com.dxmpay.wallet.core.utils.LogUtil;

import java.io.Serializable;

public class DXMHomeConfigResponse implements IBeanResponse, Serializable {

    private static final String TAG = "DXMHomeConfigResponse";

    /**
     * Has no initializer, unlike the other groups, so it stays null when the response omits it.
     */
    public LivenessIdentifyUserInfo user_info;

    public String session_id;

    public String is_action_video_upload = "";

    public SpConfig sp_conf = new SpConfig();

    public BizInfo biz_info = new BizInfo();

    public BadCaseConf bad_case_conf = new BadCaseConf();

    /**
     * Liveness and recording settings. Several int fields are read through getters that map 0 to a
     * default, so a value of exactly 0 can never reach callers that way.
     */
    public static class SpConfig implements Serializable,NoProguard {
        public int is_need_living_video = 1;

        public int image_upload_num = 1;

        public int video_upload_max_num = 2;

        /**
         * One settings group for each liveness detector family, each created empty so callers can
         * read its fields without a null check on the group.
         */
        public LivingConfig living_sys_arr = new LivingConfig();
        public DxmLivingConfig dxm_living_sys_arr = new DxmLivingConfig();
        public DxmBetaLivingConfig beta_dxm_living_sys_arr = new DxmBetaLivingConfig();
        public DxmLiteLivingConfig dxm_lite_living_sys_arr = new DxmLiteLivingConfig();

        public int recog_time_interval;

        public int recog_timeout_count;

        /**
         * The full-version values are kept as strings and are not parsed anywhere in this class.
         */
        public String recog_action_type_full_version = "1,2";

        public String recog_total_interval_full_version = "20";

        public String image_upload_num_full_version = "2";

        public SystemOptimizeArr sys_optimize_arr = new SystemOptimizeArr();

        public int record_prepare_interval;

        public int record_question_interval;

        public int recog_total_interval;

        public String recog_action_type;

        public String app_name;
        public String loadSoList;
        public String PixelBlackList;
        public String risk_tip;
        public String safe_risk_title;
        public String safe_risk_content;
        public String result_page_video_main_content;
        public String result_page_action_main_content;
        public String exceptionPageLogo;
        /**
         * 0 maps to 2, for example, while 3 stays 3; negative values pass through unchanged.
         */
        public int getMaxTimeoutCount() {
            return recog_timeout_count != 0 ? recog_timeout_count : 2;
        }

        /**
         * Returns the first comma-separated entry as a number. For example, "3,1" gives 3, while
         * null or an empty string gives 1.
         */
        public int getRecogActionType() {
            try {
                if (!TextUtils.isEmpty(recog_action_type)) {
                    String[] types = recog_action_type.split(",");
                    // String.split drops trailing empty strings, so "," produces an empty array
                    // and the method falls back to 1.
                    if (types.length > 0) {
                        // A leading empty entry such as ",2", a value such as " 2" with a space,
                        // or any non-numeric text throws NumberFormatException, which is logged
                        // and gives 1.
                        return Integer.valueOf(types[0]);
                    }
                }
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, e.getMessage(), e);
            }
            return 1;
        }

        /**
         * 0 maps to 7.
         */
        public int getRecogtimeInterval() {
            return recog_time_interval != 0 ? recog_time_interval : 7;
        }

        /**
         * 0 maps to 20. This int field is separate from the string
         * recog_total_interval_full_version above.
         */
        public int getTotalRecogTime() {
            return recog_total_interval != 0 ? recog_total_interval : 20;
        }

        /**
         * 0 maps to 5.
         */
        public int getRecordQuestionInterval() {
            return record_question_interval != 0 ? record_question_interval : 5;
        }

        /**
         * 0 maps to 20.
         */
        public int getRecordPrepareInterval() {
            return record_prepare_interval != 0 ? record_prepare_interval : 20;
        }

        /**
         * Unlike the fields above, these have no getter with a fallback, so 0 and null reach
         * callers unchanged.
         */
        public String dxm_recog_action_type;
        public int dxm_recog_time_interval;


        public String permissionGuidePopDesc;
        public String permissionRefusePopDesc;
    }
    public static class LivenessIdentifyUserInfo implements Serializable,NoProguard{
        public String userDisplayName;
    }

    public static class LivingConfig implements NoProguard,Serializable {
        /**
         * Numeric defaults are kept as strings, for example "100". The fields without initializers
         * default to null.
         */
        public String min_face_size = String.valueOf(100);

        public String illum_thr = String.valueOf(40);

        public String track_interval = String.valueOf(300);

        public String detect_interval = String.valueOf(300);

        public String yaw = String.valueOf(15);

        public String pitch = String.valueOf(15);

        public String roll = String.valueOf(15);

        public String max_reg_img_num = String.valueOf(3);

        public String prefetch_reg_img_interval = String.valueOf(300);

        public String crop_face_ratio = String.valueOf(3);

        public String crop_face_size = String.valueOf(256);

        public String blurriness;

        public String brightness;

        public String notFaceValue;

        public String faceDecodeNumberOfThreads;

        public String eyesClose;

        public String occlusion;

        public String recog_time_interval;

        public String checkIllum;

        public String checkHeadPose;

        public String checkBlur;

        public String custom_verfitytext_spno_list;

        public String custom_verifytext;

        public String custom_sp_config;

        public String checkEyeClose;

        public String checkMouthClose;

        public String checkOcclu;

        public String record_video_spno_list;

        public String report_type;

        public String switch_record_video;

        public String recog_upload_portrait_count;
    }

    /**
     * No initializers, so every threshold and switch here is null unless the response sets it.
     */
    public static class DxmLivingConfig implements NoProguard, Serializable {
        public String yaw_thresh;

        public String pitch_thresh;

        public String roll_thresh;

        public String occ_thresh;

        public String whole_thresh;

        public String bl_thresh;

        public String br_thresh;

        public String checkOcclu;

        public String checkIllum;

        public String checkHeadPose;

        public String checkBlur;

        public String checkEyeClose;

        public String checkMouthClose;

        public String eye_thresh;

        public String mouth_thresh;

        public String area_rate_min;

        public String area_rate_max;

        public String crop_ratio;
    }

    public static class DxmLiteLivingConfig implements NoProguard, Serializable {
        public String occ_thresh;

        public String whole_thresh;

        public String bl_thresh;

        public String br_thresh;

        public String largePose_thresh;

        public String dark_thresh;

        public String checkOcclu;

        public String checkIllum;

        public String checkHeadPose;

        public String checkBlur;

        public String checkWhole;
    }

    public static class DxmBetaLivingConfig implements NoProguard, Serializable {
        public String occ_thresh;

        public String whole_thresh;

        public String bl_thresh;

        public String br_thresh;

        public String large_pose_thresh;

        public String dark_thresh;

        public String face_thresh;

        public String eye_thresh;

        public String mouth_thresh;

        public String mask_thresh;

        public String area_rate_min;

        public String area_rate_max;

        public String crop_ratio;

        public String yaw_thresh;

        public String pitch_thresh;

        public String roll_thresh;

        public String drop_thresh;
    }

    public static class BizInfo implements Serializable, NoProguard {
        /**
         * Null when the response has no questions.
         */
        public VideoRecodeQuestion[] questions;

        /**
         * Defaults to 2 when the response omits it.
         */
        public int video_audit_status = 2;
    }

    public static class VideoRecodeQuestion implements Serializable, NoProguard {
        public String question;
        public String answer;
    }

    /**
     * 坏样本收集配置
     */
    public static class BadCaseConf implements Serializable, NoProguard {
        // 1：表示需要收集
        public int is_dim_light_upload;
        // 判定条件
        public String dim_light_detect_warn_reg;
        // 启动命令
        public int dim_light_collection_start_count;
        // 收集数量
        public int dim_light_collected_image_count;

        /**
         * 判定是否上传坏样本
         * @return 返回上传结果
         * */
        public boolean isUploadBadCase(){
            // Both conditions must hold: for example, is_dim_light_upload 1 with a collected count
            // of 0 returns false.
            return is_dim_light_upload == 1
                    && dim_light_collected_image_count > 0;
        }
    }

    public static class SystemOptimizeArr implements Serializable, NoProguard {
        public int use_idl_sys_version = 0;
        //  0 不需要 1 需要上传原始大图
        public int is_need_upload_origin_images = 0;
        /**
         * Defaults to 1, the opposite of the original-image flag above.
         */
        public int is_need_upload_black_edge_images=1;
        /**
         * The default crop is 480 wide by 640 high, with a compression quality of 30.
         */
        public int crop_width = 480;
        public int crop_height = 640;
        public int compress_bitmap_quality = 30;

        public String isShowPermissionGuidePop ="1";
        public String isPermissionRefuseNeedRetry = "1";
        public String permessionGuidTitle = "温馨提示";
        public String permessionPopBtnText = "下一步";

        public String retryPopBtnText = "再次重试";
        public String permissionRefusePopTitle = "&无法使用";
        /**
         * The '&' characters are kept as is; nothing in this class substitutes them.
         */
        public String permissionRefusePopDesc = "因您拒绝&权限，无法进行人脸认证，请查看当前应用是否有访问&的权限，或返回重试";
        public String permessionRefusePoptBtnText = "我知道了";

        /**
         * These switches are held as the strings "0" or "1", not as booleans, so callers must
         * compare text.
         */
        public String isStillLiveness = "0";
        public String isStrictMode = "1";
        public String isShowComplianceDesc ="0";


        public String complianceDesc;

        /**
         * Defaults to 0 when it is absent.
         */
        public long notFaceDuration;
        public String exitDialogTipMsg;
        public int dxm_recog_action_pass_num;

        public String dxm_is_need_downgrade = "0";

        public String betaModel_littleflowSwitch = "0";

        // 头部标注说明文字
        public String exceptionMainDesc;
        // 头部文案
        public String exceptionSubDesc;

        // h5 是否拉起视频录制
        public String openH5RecordVideo;
    }

    /**
     * Left empty, so nothing from this response is persisted through this call.
     */
    @Override
    public void storeResponse(Context context) {

    }

    @Override
    public boolean checkResponseValidity() {
        // Returns true whatever the content, so no field is checked before the response is used.
        return true;
    }


}
