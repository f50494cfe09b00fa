/*
 * Declares a source that exposes a flow of model values and a text label.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public interface ModelSource {
    Flow getModel();

    String getLabel();
}
