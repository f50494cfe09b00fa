/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException, ready to be thrown by an
 * inspection companion.
 */
package newhome;

import android.view.inspector.InspectionCompanion;

public abstract class InspectionExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
