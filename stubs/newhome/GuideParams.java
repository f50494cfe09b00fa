// Stand-in for the wallet SDK's newbie-guide builder (the settings GuideManager is made from),
// written from its callers: GuideFactory.with(activity)...build() and GuideManager's constructor.
package newhome;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.sylara.wallet.newhome.guide.core.GuideManager;
import com.sylara.wallet.newhome.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class GuideParams {
    public Activity activity;
    public Fragment fragment;
    public GuideStepController listener;
    public String label;
    public boolean alwaysShow;
    public List<GuidePage> pages = new ArrayList<>();
    public int maxShowCount = 1;
    public boolean heightClickable;
    public View anchor;

    public GuideParams(Activity activity) {
        this.activity = activity;
    }

    public GuideParams setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideParams addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public GuideParams setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideParams setOnGuideChangedListener(GuideStepController listener) {
        this.listener = listener;
        return this;
    }

    public GuideManager build() {
        return new GuideManager(this);
    }
}
