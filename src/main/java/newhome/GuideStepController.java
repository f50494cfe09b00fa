/*
 * Callbacks for one guide step: a show check plus enter and exit hooks, each receiving the
 * GuideManager.
 */
package newhome;

import com.sylara.wallet.newhome.guide.core.GuideManager;

public interface GuideStepController {

    boolean canShow(GuideManager manager);

    void onEnter(GuideManager manager);

    void onExit(GuideManager manager);
}
