/*
 * Registry of transcoders between resource classes, searched in registration order; every method
 * synchronizes on the registry object, so lookups and registrations run one at a time.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List entries = new ArrayList();

    public synchronized ResourceTransformer findTranscoder(Class sourceType, Class targetType) {
        // When the source is already a subtype of the target, no conversion is needed, so the
        // shared identity transformer is returned.
        if (targetType.isAssignableFrom(sourceType)) {
            return IdentityTransformer.getInstance();
        }

        // The first match wins, so an earlier registration shadows later ones for the same pair.
        for (Object entryObj : this.entries) {
            Entry entry = (Entry) entryObj;
            if (entry.matches(sourceType, targetType)) {
                return entry.transcoder;
            }
        }
        // Reached only when no entry matches and the types are not directly assignable.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceType + " to " + targetType);
    }

    public synchronized List findTranscoders(Class sourceType, Class targetType) {
        List result;
        result = new ArrayList();
        if (targetType.isAssignableFrom(sourceType)) {
            result.add(targetType);
            return result;
        }

        for (Object entryObj : this.entries) {
            Entry entry = (Entry) entryObj;
            if (entry.matches(sourceType, targetType)) {
                // Adds the target class, not the transcoder, once per matching entry; two matches
                // give a list holding the target class twice.
                result.add(targetType);
            }
        }
        return result;
    }

    public synchronized void register(Class sourceType, Class targetType, ResourceTransformer transcoder) {
        this.entries.add(new Entry(sourceType, targetType, transcoder));
    }

    public static final class Entry {
        public final Class sourceType;
        public final Class targetType;
        public final ResourceTransformer transcoder;

        public Entry(Class sourceType, Class targetType, ResourceTransformer transcoder) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.transcoder = transcoder;
        }

        /**
         * An entry from Object to String matches a request from Integer to CharSequence, because
         * Object accepts Integer and CharSequence accepts String.
         */
        public boolean matches(Class other, Class target) {
            return this.sourceType.isAssignableFrom(other) && target.isAssignableFrom(this.targetType);
        }
    }
}
