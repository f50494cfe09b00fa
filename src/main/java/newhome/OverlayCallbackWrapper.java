/*
 * Implements the window-extensions Function type and stores the OverlayControllerImpl it was built
 * with.
 */
package newhome;

import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.extensions.core.util.function.Function;

public final class OverlayCallbackWrapper implements Function {
    public final OverlayControllerImpl controller;

    public OverlayCallbackWrapper(OverlayControllerImpl overlayController) {
        this.controller = overlayController;
    }
}
