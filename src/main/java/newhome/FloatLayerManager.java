package newhome;

import android.text.TextUtils;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The wallet home's float layers (guides over its cards), shown one at a time: when one ends,
 * showNext prepares the next waiting guide and shows it over its view, or skips it when it has none.
 */
public class FloatLayerManager {
    private static final FloatLayerManager INSTANCE = new FloatLayerManager();

    private final ArrayDeque<HomeGuide> waiting = new ArrayDeque<>();

    public static FloatLayerManager getInstance() {
        return INSTANCE;
    }

    /** A layer is shown and recorded by its md5, so one without it can't be. */
    public static boolean isValid(LifeServiceResponse.FloatLayer layer) {
        return layer != null && !TextUtils.isEmpty(layer.float_layer_md5);
    }

    /** Nothing in the app turns the layers off. */
    public boolean isEnabled() {
        return true;
    }

    /** Queues a guide to be shown after those already waiting. */
    public void add(HomeGuide guide) {
        waiting.add(guide);
    }

    /** The layers of the loan guides waiting, so that one layer is queued once. */
    public List<String> queuedLayers() {
        List<String> layers = new ArrayList<>();
        for (HomeGuide guide : waiting) {
            if (guide instanceof LoanGuideController) {
                layers.add(((LoanGuideController) guide).getLayerMd5());
            }
        }
        return layers;
    }

    public void showNext() {
        final HomeGuide next = waiting.poll();
        if (next == null) {
            return;
        }
        next.prepare(view -> {
            if (view != null) {
                next.show(view);
            } else {
                showNext();
            }
        });
    }
}
