/*
 * Success listener for a Honor cloud-service task that keeps the ThirdPartyService, the
 * GetHonorAuthCodeCallback and the Context it was built with in final fields, so each instance
 * stays bound to that one triple.
 */
package newhome;

import android.content.Context;

import com.baidu.sapi2.ThirdPartyService;
import com.baidu.sapi2.service.AbstractThirdPartyService;
import com.hihonor.cloudservice.tasks.OnSuccessListener;

public final class HonorAuthCodeListener implements OnSuccessListener {

    public final ThirdPartyService thirdPartyService;

    public final AbstractThirdPartyService.GetHonorAuthCodeCallback callback;

    public final Context context;

    public HonorAuthCodeListener(ThirdPartyService thirdPartyService, AbstractThirdPartyService.GetHonorAuthCodeCallback getHonorAuthCodeCallback, Context context) {
        this.thirdPartyService = thirdPartyService;
        this.callback = getHonorAuthCodeCallback;
        this.context = context;
    }
}
