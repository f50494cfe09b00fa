/*
 * Single-method callback that receives a GuideManager through onGuide.
 */
package newhome;

import com.sylara.wallet.newhome.guide.core.GuideManager;

/**
 * 引导回调函数
 *
 */
public interface GuideCallback {

    void onGuide(GuideManager  manager);

}
