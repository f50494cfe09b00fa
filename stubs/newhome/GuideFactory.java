// Stand-in for the wallet SDK's newbie-guide entry point: with(activity) starts a GuideParams builder.
package newhome;

import android.app.Activity;

public final class GuideFactory {
    private GuideFactory() {
    }

    public static GuideParams with(Activity activity) {
        return new GuideParams(activity);
    }
}
