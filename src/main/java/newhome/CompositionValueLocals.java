/*
 * Provides a static Compose CompositionLocal for CompositionValue; a read with no enclosing
 * provider gets CompositionValue.DEFAULT through the factory lambda.
 */
package newhome;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionValueLocals {
	public static final ProvidableCompositionLocal localCompositionValue = CompositionLocalKt.staticCompositionLocalOf(() -> defaultCompositionValue());

	public static final CompositionValue defaultCompositionValue() {
		return CompositionValue.DEFAULT;
	}

	public static final ProvidableCompositionLocal getLocalCompositionValue() {
		return localCompositionValue;
	}
}
