/*
 * Holds one shared ClassKey built from ViewModel's Kotlin class; it is created once when the class
 * loads and returned by getViewModelKey.
 */
package newhome;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelKeyHolder {
    public static final ClassKey viewModelKey = new ClassKey(Reflection.getOrCreateKotlinClass(ViewModel.class));

    public static final ClassKey getViewModelKey() {
        return viewModelKey;
    }
}
