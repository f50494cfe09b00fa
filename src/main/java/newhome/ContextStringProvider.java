/*
 * Produces a String for a given Android Context.
 */
package newhome;

import android.content.Context;

public interface ContextStringProvider {
    String resolve(Context context);
}
