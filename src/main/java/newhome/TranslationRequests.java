/*
 * Creates an Android ViewTranslationRequest.Builder for a view's AutofillId and virtual child ID,
 * leaving all other values unset.
 */
package newhome;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequests {
    public static ViewTranslationRequest.Builder newBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
