/*
 * Carries the face recognition configuration the server returns, as public fields grouped into
 * nested Serializable classes. The sp_conf, biz_info and bad_case_conf sections are created when
 * the response is constructed, while user_info starts null. Most getters turn missing, empty,
 * unparsable or out-of-range values into fixed defaults, so readers get a usable value without
 * checking themselves. Validity checking accepts everything and storing does nothing, so the
 * response keeps no state beyond this object.
 */
package com.dalvolor.lite.facerecognize.datamodel;

import android.content.Context;
import android.text.TextUtils;

import com.dxmpay.apollon.beans.IBeanResponse;
import com.dxmpay.wallet.core.NoProguard;
import com.dxmpay.wallet.core.utils.LogUtil;

import java.io.Serializable;

/**
 * 承接服务器发送的小程序能力
 *
 */
public class DXMHomeConfigResponse implements IBeanResponse, Serializable {

    /**
     * The nested static classes reuse this tag when they log number parse failures in their
     * getters.
     */
    private static final String TAG = "DXMHomeConfigResponse";

    /**
     * 暂时用不到
     */
    public String session_id;
    /**
     * 用户信息
     */
    public LivenessIdentifyUserInfo user_info;
    /**
     * 人脸识别所有接入方的配置
     */
    public SpConfig sp_conf = new SpConfig();
    /**
     * 小程序环境信息
     */
    public BizInfo biz_info = new BizInfo();

    /**
     * badcase信息配置
     */
    public BadCaseConf bad_case_conf = new BadCaseConf();

    /**
     * No field is inspected, so every response is accepted as valid.
     */
    @Override
    public boolean checkResponseValidity() {
        return true;
    }

    /**
     * Left empty: nothing from the response is persisted.
     */
    @Override
    public void storeResponse(Context context) {
    }

    /**
     * 人脸识别配置信息接入方配置信息
     */
    public static class SpConfig implements Serializable, NoProguard {

        public String app_name;


        /**
         * 是否是强活体
         */

        public int is_need_living_video = 1;

        /**
         * The field initializers act as defaults that stay in place unless the fields are assigned
         * later.
         */
        public int image_upload_num = 1;
        public int video_upload_max_num = 2;

        /**
         * Created eagerly, like sys_optimize_arr below, so calls on these nested getters do not
         * hit a null object unless the reference is replaced.
         */
        public LivingConfig living_sys_arr = new LivingConfig();
        public DxmLiteLivingConfig dxm_lite_living_sys_arr = new DxmLiteLivingConfig();
        /**
         * sdk版本需要上传的图片数
         */
        public String image_upload_num_full_version = "2";

        /**
         * 动画页面顶部自定义icon地址
         */
        public String exceptionPageLogo;


        /***********************wrap sdk层公共下发字段***************************/
        /**
         * 分场景识别最多失败次数
         */
        public int recog_total_interval;

        /**
         * 超时次数 如果一次检测失败的时候 超时次数+1
         */
        public int recog_timeout_count;

        /**
         * 超时时间间隔
         */
        public int dxm_recog_time_interval;


        /**
         * 风险提示页的文案title
         */
        public String safe_risk_title;
        /**
         * 风险提示页的文案content
         */
        public String safe_risk_content;

        /**
         * 识别动作类型
         */
        public String dxm_recog_action_type;

        /**
         * 机型黑名单
         */
        public String PixelBlackList;
        /**
         * so特征加载名单
         */
        public String loadSoList;

        /**
         * 不同刷脸场景类型的提示文案
         */
        public String risk_tip;

        /**
         * 视频类的结果页展示文案主体
         */
        public String result_page_video_main_content;

        /**
         * 识别类结果页展示文案主体
         */
        public String result_page_action_main_content;

        public SystemOptimizeArr sys_optimize_arr = new SystemOptimizeArr();
        /**
         * 默认权限引导弹窗文本
         */
        private static final String DEFAULT_PERMESSION_GUIDE_POP_DESC = "为保障人脸认证顺利，请授权获取您的&权限";
        /**
         * 视频类权限引导弹窗文本
         */
        private static final String DEFAULT_PERMESSION_GUIDE_POP_DESC_FOR_VIDEO = "为保障视频录制顺利，请授权获取您的&权限";
        /**
         * 默认权限拒绝弹窗文本
         */
        private static final String DEFAULT_PERMESSION_REFUSE_DESC = "因您拒绝&权限，无法进行人脸认证，请查看当前应用是否有访问&的权限，或返回重试";
        /**
         * 视频类权限拒绝弹窗文本
         */
        private static final String DEFAULT_PERMESSION_REFUSE_DESC_FOR_VIDEO = "因您拒绝&权限，无法进行视频录制，请查看当前应用是否有访问&的权限，或返回重试";


        /**
         * One server text serves both the normal and the video guide getters; only the fallback
         * text differs between them.
         */
        public String permissionGuidePopDesc;

        /**
         * Shared in the same way by the normal and video refuse getters.
         */
        public String permissionRefusePopDesc;
        /**
         * 人脸识别超时重试次数，默认是2
         * @return
         */
        public int getMaxTimeoutCount() {
            // Zero counts as unset. For example, 0 gives 2 and 3 gives 3, while a negative value
            // is returned unchanged.
            if (recog_timeout_count != 0) {
                return recog_timeout_count;
            }
            return 2;
        }

        /**
         * 人脸识别检测间隔，默认是8
         * @return
         */
        public int getRecogtimeInterval() {
            // Zero counts as unset here too, so 0 gives 8 and any other value, negative included,
            // passes through.
            if (dxm_recog_time_interval != 0) {
                return dxm_recog_time_interval;
            }
            return 8;
        }

        /**
         * 机型黑名单，为空时使用默认值1280x738
         * @return
         */
        public String getPixelBlackList() {
            // Unlike the other getters, this one writes the default back into the field, so later
            // direct reads of PixelBlackList also see it.
            if (TextUtils.isEmpty(PixelBlackList)) {
                PixelBlackList = "1280x738";
            }
            return PixelBlackList;
        }


        /**
         * Returns the same server text as getPermissionGuidePopDesc when one is set; only the
         * empty case picks the video fallback.
         */
        public String getPermessionGuidePopDescForVidoe() {
            if (!TextUtils.isEmpty(permissionGuidePopDesc)) {
                return permissionGuidePopDesc;
            } else {
                return DEFAULT_PERMESSION_GUIDE_POP_DESC_FOR_VIDEO;
            }
        }

        public String getPermissionGuidePopDesc() {
            if (!TextUtils.isEmpty(permissionGuidePopDesc)) {
                return permissionGuidePopDesc;
            } else {
                return DEFAULT_PERMESSION_GUIDE_POP_DESC;
            }
        }

        public String getPermissionRefusePopDesc() {
            if (!TextUtils.isEmpty(permissionRefusePopDesc)) {
                return permissionRefusePopDesc;
            } else {
                return DEFAULT_PERMESSION_REFUSE_DESC;
            }
        }


        /**
         * Same pattern: an empty server value selects the video refuse text, otherwise both refuse
         * getters return identical text.
         */
        public String getPermissionRefusePopDescForVideo() {
            if (!TextUtils.isEmpty(permissionRefusePopDesc)) {
                return permissionRefusePopDesc;
            } else {
                return DEFAULT_PERMESSION_REFUSE_DESC_FOR_VIDEO;
            }
        }

        /**
         * 页面logo地址，为空时返回空串
         *
         * @return
         */
        public String getExceptionPageLogo() {
            // Null or empty becomes an empty string, so callers can skip a null check.
            if (TextUtils.isEmpty(exceptionPageLogo)) {
                return "";
            }
            return exceptionPageLogo;
        }

        /**
         * 非协议版的图片数量，默认是2
         * @return
         */
        public int getTotalImageNumForFullSDK() {
            // For example, "3" gives 3, "abc" is logged and gives 2, and null or "" gives 2. No
            // range check is made, so "-1" is returned as -1.
            if (!TextUtils.isEmpty(image_upload_num_full_version)) {
                try {
                    return Integer.parseInt(image_upload_num_full_version);
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, e.getMessage(), e);
                    return 2;
                }
            } else {
                return 2;
            }
        }


        /**
         * Always false, whatever the configuration holds.
         */
        public boolean isNeedRecogRecordVideo() {
            return false;
        }


    }

    /**
     * BizInfo.questions holds an array of these question and answer pairs.
     */
    public static class VideoRecodeQuestion implements Serializable, NoProguard {

        public String question;
        public String answer;
    }

    /**
     * 活体配置
     */
    public static class LivingConfig implements NoProguard, Serializable {
        /**
         * custom_verfitytext_spno_list : []
         * recog_upload_portrait_count: 2
         * custom_sp_config :{}
         * report_type:0
         */

        /**
         * custom_verfitytext_spno_list中心类识别去掉动作编排的业务方配置
         */
        public String custom_verfitytext_spno_list;

        /**
         * 需要整个人脸图片的个数
         */
        public String recog_upload_portrait_count;

        /**
         * custom_sp_config 产品侧向业务方提供的新增活体,按业务方区分活体功能，比如某些业务方新增近红外，某些新增动作编排
         */
        public String custom_sp_config;
        /**
         * 是枢纽二级页面上传动画标准响应 or 不上传动画标准响应
         * 0 自定义动画 1：自定义上传
         */
        public String report_type;

        /**
         * 录制视频的标识
         */
        public String switch_record_video;          //1：报备终端 2安卓7.0及以上终端

        /**
         * 录制视频的活体类型业务列表
         */
        public String record_video_spno_list;       //业务方列表

        /**
         * These thresholds are kept as strings with String.valueOf defaults. In this class only
         * the two crop values have parsing getters.
         */
        public String min_face_size = String.valueOf(200);     //最小人脸,小于最小人脸的不处理。(整数)
        public String illum_thr = String.valueOf(40);         //亮度阈值，低于这个阈值，提示亮度不够。（整数，阈值在0-255）
        public String track_interval = String.valueOf(300);     //人脸追踪间隔，默认为300ms，针对追踪人脸不进行人脸识别。（整数）
        public String detect_interval = String.valueOf(300);
        public String yaw = String.valueOf(15);            //左右摇头角度，有抖动，yaw的threshold*0.8，防抖动 (整数)
        public String pitch = String.valueOf(18);           //上下抖动，不发送静帧 (整数)
        public String roll = String.valueOf(15);

        public String max_reg_img_num = String.valueOf(3);         //最多注册的图片数量
        public String prefetch_reg_img_interval = String.valueOf(300);  //注册间隔,可选尽量选择大一点的数，如果时间间隔是500ms，表示500ms内可以注册多张图片

        public String crop_face_ratio = String.valueOf(3);
        public String crop_face_size = String.valueOf(480);


        /**
         * 设置IDL裁剪的人脸图像大小相对（人脸框大小）的比例
         * @return
         */
        public int getCropFaceRatio() {
            // 范围[1, 5]; 默认(3)
            if (!TextUtils.isEmpty(crop_face_ratio)) {
                // A parse failure is logged and an out-of-range number is not, but both give 3.
                // For example, "4" gives 4, "6" falls through to 3, and "x" logs and gives 3.
                try {
                    int result = Integer.parseInt(crop_face_ratio);
                    if(result >= 1 && result <= 5){
                        return result;
                    }
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, e.getMessage(), e);
                    return 3;
                }
            }

            return 3;
        }

        /**
         * 设置IDL裁剪的正方形人脸图像的宽(高)大小
         *
         * @return
         */
        public int getCropFaceSize() {
            // 范围[256, 768]; 默认(480)
            if (!TextUtils.isEmpty(crop_face_size)) {
                try {
                    int result = Integer.parseInt(crop_face_size);
                    // Both bounds are inclusive, so "256" gives 256 and "800" falls through to the
                    // default of 480.
                    if(result >= 256 && result <= 768){
                        return result;
                    }
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, e.getMessage(), e);
                    return 480;
                }
            }

            return 480;
        }
    }

    /**
     * 金融多维度质检方案：这些参数支持开关
     */
    public static class DxmLiteLivingConfig implements NoProguard, Serializable{
        //质检，是否进行人脸完整校验
        public String checkWhole;
        //质检，完整性阈值
        public String whole_thresh;
        //质检，是否进行人脸大姿态检测
        public String checkHeadPose;
        //质检，大姿态阈值
        public String largePose_thresh;
        //质检，是否进行人脸光照校验
        public String checkIllum;
        //质检，亮/暗阈值
        public String dark_thresh, bl_thresh, br_thresh;
        //质检，是否进行人脸模糊检测
        public String checkBlur;
        //质检，是否进行人脸遮挡检测
        public String checkOcclu;
        //遮挡时长阈值
        public String occ_thresh;

        /**
         * 开关若是缺失或无法解析，也需要进行检测
         * 1-检测
         * 其他-不需要检测
         * @return
         */
        public boolean isCheck(String str){
            // A missing switch or an unparsable one still means check. For example, "1" gives
            // true, "0" or "2" gives false, null or "" gives true, and "yes" logs and then returns
            // true.
            if(!TextUtils.isEmpty(str)){
                try {
                    int result = Integer.parseInt(str);
                    if(result == 1){
                        return true;
                    }
                    return false;
                }catch (NumberFormatException e){
                    LogUtil.e(TAG,e.getMessage(),e);
                }

            }
            return true;
        }

        /**
         * Accepts only values in [0, 1], bounds included. For example, "0.5" gives 0.5, "1.5"
         * gives defaultVal, and "abc" logs and gives defaultVal. "NaN" parses but fails both
         * comparisons, so it also gives defaultVal.
         */
        public float getThreshValue(String str, float defaultVal){
            if(!TextUtils.isEmpty(str)){
                try {
                    float result = Float.parseFloat(str);
                    if(result >= 0 && result <= 1){
                        return result;
                    }
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, e.getMessage(), e);
                }
            }

            return defaultVal;
        }

    }


    /**
     * Texts and switches for the permission guide and refuse dialogs, the compliance text and the
     * error panel, plus image upload and compression settings. Yes/no flags are strings compared
     * with "1", while the upload switches are ints.
     */
    public static class SystemOptimizeArr implements Serializable, NoProguard {

        /**
         * 权限弹窗引导按钮文本
         */
        private static final String DEFAULT_PERMESSION_GUIDE_BTNTEXT = "下一步";
        /**
         * 权限拒绝引导按钮文本
         */
        private static final String DEFAULT_PERMESSION_REFUSE_BTNTEXT = "我知道了";
        /**
         * 再次重试引导按钮文本
         */
        private static final String DEFAULT_PERMESSION_RETRY_BTNTEXT = "再次重试";

        /**
         * 权限弹窗引导标题
         */
        private static final String DEFAULT_PERMESSION_GUIDE_TITLE = "温馨提示";

        /**
         * 权限拒绝弹窗标题
         */
        private static final String DEFAULT_PERMISSION_REFUSE_TITLE = "&无法使用";
        /**
         * Returned by getComplianceDesc whenever complianceDesc is null or empty.
         */
        private static final String DEFAULT_COMPLIANCE_DESC = "为保障您的账户安全，我们需依法采集并验证您面部识别信息与身份信息的一致性。";

        /**
         * 是否需要单独调用一次idl_offline接口，而不使用check_language接口中的大图
         */
        public int use_idl_sys_version = 0;

        /**
         * 是否需要上传原大图
         */
        public int is_need_upload_origin_images = 0;

        /**
         * 是否需要上传裁剪之后带黑边的图
         */
        public int is_need_upload_black_edge_images = 1;
        /**
         * 数据上传压缩比例
         */
        public int compress_bitmap_quality = 30;

        /**
         * Fallbacks for the two error panel descriptions, used when the server sends nothing.
         */
        private static final String DEFAULT_EXCEPTION_MAIN_DESC = "网络异常，请稍后重试";
        private static final String DEFAULT_EXCEPTION_SUB_DESC = "确保网络环境稳定，按照页面提示完成验证";
        /**
         * 权限引导弹窗按钮文本
         */
        public String permessionPopBtnText;

        /**
         * 权限拒绝引导弹窗按钮文本
         */
        public String permessionRefusePoptBtnText;

        /**
         * 权限拒绝提示后是否需要再次弹窗
         * 1-需要再次弹窗
         * 0-不需要再次弹窗
         */
        public String isPermissionRefuseNeedRetry = "0";

        /**
         * 权限引导弹窗标题
         */
        public String permessionGuidTitle;

        /**
         * 权限拒绝弹窗标题
         */
        public String permissionRefusePopTitle;

        /**
         * 是否展示合规文案
         */
        public String isShowComplianceDesc = "0";

        /**
         * 合规文案描述内容
         */
        public String complianceDesc;

        /**
         * 再次重试按钮文本
         */
        public String retryPopBtnText;

        /**
         * 主副标题错误面板的主描述
         */
        public String exceptionMainDesc;

        /**
         * 是否需要录制视频
         * @return
         */
        public boolean isNeedRecogRecordVideo(){
            // Always false; no field of this class affects the result.
            return false;
        }
        /**
         * 主副标题错误面板的副描述
         */
        public String exceptionSubDesc;
        /**
         * 是否展示权限授权弹窗
         */
        public String isShowPermissionGuidePop = "0";

        /**
         *合规文案界面显示
         * @return
         */
        public boolean isShowComplianceDesc(){
            // Only the exact string "1" gives true. "0", null or " 1" gives false, and
            // TextUtils.equals tolerates null.
            return TextUtils.equals("1",isShowComplianceDesc);
        }

        /**
         * 是否再次请求权限
         * @return
         */
        public boolean isPermissionRefuseNeedRetry(){
            // The same exact-match rule on "1" applies to the retry flag.
            return TextUtils.equals("1",isPermissionRefuseNeedRetry);
        }


        /**
         * 是否上传原大图
         * @return
         */
        public int getUploadOriginalImagesType(){
            // Any value other than 0 or 1 is turned into 0, so 2 gives 0 and no original images
            // are requested.
            if(is_need_upload_origin_images != 0 && is_need_upload_origin_images != 1){
                return 0;
            }

            return is_need_upload_origin_images;
        }

        /**
         * 是否上传裁剪之后带黑边的图
         * @return
         */
        public int getUploadCropImagesType(){
            // An out-of-range value falls back to 1 here, the opposite of the original-image
            // getter. For example, 5 gives 1.
            if(is_need_upload_black_edge_images != 0 && is_need_upload_black_edge_images != 1){
                return 1;
            }

            return is_need_upload_black_edge_images;
        }

        public int getCompressBitmapQuality() {
            // Zero or a negative value gives 30. Values above 100 are not capped and are returned
            // as they are.
            if(compress_bitmap_quality < 1){
                return 30;
            }
            return compress_bitmap_quality;
        }

        /**
         * 是否展示权限引导弹窗
         * @return
         */
        public boolean isShowPermissionGiodePop(){
            // Shown only when the flag is exactly "1"; the field default "0" keeps the guide popup
            // off.
            return TextUtils.equals("1",isShowPermissionGuidePop);
        }

        public String getExceptionMainDesc() {
            if (!TextUtils.isEmpty(exceptionMainDesc)) {
                return exceptionMainDesc;
            } else {
                return DEFAULT_EXCEPTION_MAIN_DESC;
            }
        }

        /**
         * The check is inverted compared with the sibling getters, but the effect is the same:
         * empty gives the default text, otherwise the server text.
         */
        public String getComplianceDesc() {
            if (TextUtils.isEmpty(complianceDesc)) {
                return DEFAULT_COMPLIANCE_DESC;
            } else {
                return complianceDesc;
            }
        }

        public String getExceptionSubDesc() {
            if (!TextUtils.isEmpty(exceptionSubDesc)) {
                return exceptionSubDesc;
            } else {
                return DEFAULT_EXCEPTION_SUB_DESC;
            }
        }

        /**
         * Each button text and title getter below follows the same rule: a non-empty server value
         * wins, otherwise the matching private default is returned.
         */
        public String getPermessionPopBtnText() {
            if (!TextUtils.isEmpty(permessionPopBtnText)) {
                return permessionPopBtnText;
            } else {
                return DEFAULT_PERMESSION_GUIDE_BTNTEXT;
            }
        }

        public String getPermessionRefusePoptBtnText() {
            if (!TextUtils.isEmpty(permessionRefusePoptBtnText)) {
                return permessionRefusePoptBtnText;
            } else {
                return DEFAULT_PERMESSION_REFUSE_BTNTEXT;
            }
        }

        public String getRetryPopBtnText() {
            if (!TextUtils.isEmpty(retryPopBtnText)) {
                return retryPopBtnText;
            } else {
                return DEFAULT_PERMESSION_RETRY_BTNTEXT;
            }
        }

        public String getPermessionGuideTitle() {
            if (!TextUtils.isEmpty(permessionGuidTitle)) {
                return permessionGuidTitle;
            } else {
                return DEFAULT_PERMESSION_GUIDE_TITLE;
            }
        }

        public String getPermissionRefusePopTitle() {
            if (!TextUtils.isEmpty(permissionRefusePopTitle)) {
                return permissionRefusePopTitle;
            } else {
                return DEFAULT_PERMISSION_REFUSE_TITLE;
            }
        }

    }

    public static class LivenessIdentifyUserInfo implements Serializable, NoProguard {
        public String userDisplayName;
    }

    public static class BizInfo implements Serializable, NoProguard {
        public VideoRecodeQuestion[] questions;
        /**
         * Defaults to 2. Its inline comment ties 0, 1 and 2 to different video audit behaviours,
         * but nothing in this class reads the field.
         */
        public int video_audit_status = 2;          //0 为人工审核 1或者2为强活体 1视频上传不验证，直接返回成功code 2视频上传验证
    }


    /**
     * badcase配置
     */
    public static class BadCaseConf implements Serializable, NoProguard {

        /**
         * dim_light_detect_warn_reg : 0
         * is_dim_light_upload : 1
         * dim_light_collection_start_count : 2
         * dim_light_collected_image_count : 1
         */

        /**
         * 暗光警告文案
         */
        public String dim_light_detect_warn_reg;
        /**
         * 开启收集数据
         */
        public int is_dim_light_upload;
        /**
         * 开始计数
         */
        public int dim_light_collection_start_count;
        /**
         * 上传计数
         */
        public int dim_light_collected_image_count;

        /**
         * 是否允许终端收集用户活体数据
         *
         * @return
         */
        public boolean isUploadBadCase() {
            // Both conditions must hold, so upload 1 with count 2 gives true, and upload 1 with
            // count 0 gives false. dim_light_collection_start_count plays no part in the result.
            return is_dim_light_upload == 1 && dim_light_collected_image_count  > 0 ? true : false;
        }
    }
}
