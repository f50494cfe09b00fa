/*
 * Wraps a View in a kua returned as d2f, passing the flag through unchanged.
 */
package newhome;

import android.view.View;

public abstract class ViewWrapperFactory {
    public static final d2f createWrapper(View view, boolean z) {
        return new kua(view, z);
    }

    public static d2f createWrapperOrDefault$default(View view, boolean z, int i, Object obj) {
        // Bit 2 of i means the flag was omitted: i = 2 forces z to true, while i = 0 keeps the
        // given z.
        if ((i & 2) != 0) {
            z = true;
        }
        return createWrapper(view, z);
    }
}
