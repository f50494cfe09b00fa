/*
 * Collects camera frames while the detection state keeps matching a server-configured dim-light
 * pattern, then uploads them as a bad case once the state matches a second pattern. setup must run
 * first: it reads bad_case_conf and leaves collection disabled when the config or its pattern is
 * missing. collectFrame then buffers frames with their formatted scores. checkAndUpload, given
 * each new state, sends the buffer through BadCaseUploadBean and starts new, empty lists.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dxmpay.wallet.core.lollipop.json.JSONArray;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 暗光状态下采集图像帧，状态切换后作为 bad case 上传
 */

public class DimLightCollector {
    public Context mContext;
    public DXMLivenessRecogEntity recogEntity;
    public String warnStr;
    public String collectStr;
    public int targetImageCount;
    /**
     * Scores are stored as text with four decimals; for example, 0.5 becomes "0.5000".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.0000");
    public boolean enable = false;

    /**
     * Kept index-aligned with lightValues: both grow together in collectFrame and are cleared or
     * replaced together.
     */
    public List imageBytes = new ArrayList<byte[]>();
    public List lightValues = new ArrayList<String>();

    public void setup(Context context, DXMLivenessRecogEntity entity) {
        this.mContext = context;
        this.recogEntity = entity;

        if (recogEntity == null || recogEntity.homeConfigResponse == null
                || recogEntity.homeConfigResponse.bad_case_conf == null) {
            return;
        }

        if (TextUtils.isEmpty(recogEntity.homeConfigResponse.bad_case_conf.dim_light_detect_warn_reg)) {
            return;
        }

        DXMHomeConfigResponse.BadCaseConf badconf = recogEntity.homeConfigResponse.bad_case_conf;
        enable = badconf.isUploadBadCase();
        if (enable) {
            try {
                String collectMatch = "";
                // The same template is formatted twice, with the start count and a match fragment
                // in alternating slots: an empty fragment gives warnStr and "[STU]+" gives
                // collectStr. If formatting throws, any string not yet set stays unset, and the
                // methods that need it return early.
                warnStr = String.format(badconf.dim_light_detect_warn_reg,
                        badconf.dim_light_collection_start_count,
                        collectMatch,
                        badconf.dim_light_collection_start_count,
                        collectMatch);
                // Upper bound for the buffer; with 0, collectFrame never stores a frame.
                targetImageCount = badconf.dim_light_collected_image_count;

                collectMatch = "[STU]+";
                collectStr = String.format(badconf.dim_light_detect_warn_reg,
                        badconf.dim_light_collection_start_count,
                        collectMatch,
                        badconf.dim_light_collection_start_count,
                        collectMatch);
            } catch (Exception e) {
            }
        }
    }

    public void checkAndUpload(String currentState) {
        if (!enable) {
            return;
        }
        if (TextUtils.isEmpty(collectStr)) {
            return;
        }
        if (imageBytes.isEmpty()) {
            return;
        }

        try {
            // Compiled on every call; a bad pattern throws, the exception is swallowed, and no
            // upload happens.
            Pattern pattern = Pattern.compile(collectStr);
            Matcher matcher = pattern.matcher(currentState);
            if (matcher.matches()) {
                //切换成了别的状态
                uploadCollectedImages();
            }
        } catch (Exception e) {
        }

    }

    public void collectFrame(String state, byte[] imgBytes, float score) {
        if (imgBytes == null) {
            return;
        }
        if (!enable) {
            return;
        }
        if (TextUtils.isEmpty(warnStr)) {
            return;
        }
        // Once full, the buffer is neither extended nor cleared until an upload replaces it.
        if (imageBytes.size() >= targetImageCount) {
            return;
        }
        try {
            Pattern pattern = Pattern.compile(warnStr);
            Matcher matcher = pattern.matcher(state);
            // matches requires the whole state string to fit the pattern. Any state that does not
            // fit drops the frames gathered so far, so only an unbroken run is kept.
            if (matcher.matches()) {
                imageBytes.add(imgBytes);
                lightValues.add(decimalFormat.format(score));
            } else {
                imageBytes.clear();
                lightValues.clear();
            }
        } catch (Exception e) {
        }

    }

    public final void uploadCollectedImages() {
        // Scores are sent as a JSON array of strings in collection order.
        String lights = new JSONArray(lightValues).toString();
        BadCaseUploadBean bean = new BadCaseUploadBean(mContext);
        bean.setImages(imageBytes);
        bean.setUploadInfo(lights);
        bean.execBean();
        // New lists are assigned instead of clearing, so the list handed to the bean is not
        // emptied by later calls here.
        imageBytes = new ArrayList<byte[]>();
        lightValues = new ArrayList<String>();
    }

}
