/*
 * Packages a Placeable, a pull-to-refresh state, an enabled flag, a threshold, an offset and a
 * shape as a one-argument function object. Each call hands all the stored values plus the supplied
 * placement scope to PullToRefreshDefaults.d and returns its result, so only the scope varies
 * between calls.
 */
package newhome;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacer implements Function1 {

    public final float offset;
    public final float threshold;
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final Shape shape;
    public final boolean enabled;

    public PullToRefreshPlacer(Placeable placeable, PullToRefreshState state, boolean enabled, float threshold, float offset, Shape shape) {
        this.placeable = placeable;
        this.state = state;
        this.enabled = enabled;
        this.threshold = threshold;
        this.offset = offset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope; anything else fails the cast.
        return PullToRefreshDefaults.d(this.placeable, this.state, this.enabled, this.threshold, this.offset, this.shape, (Placeable.PlacementScope) obj);
    }
}
