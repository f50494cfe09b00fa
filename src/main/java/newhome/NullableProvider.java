/*
 * Supplies an optional Compose ProvidedValue; the shared EMPTY instance always returns null.
 */
package newhome;

import androidx.compose.runtime.ProvidedValue;

public interface NullableProvider {

    public static final NullableProvider EMPTY = new NullableProvider() {
        @Override
        public ProvidedValue provide() {
            return null;
        }
    };

    ProvidedValue provide();
}
