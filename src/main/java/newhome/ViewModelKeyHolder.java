package newhome;

import androidx.lifecycle.ViewModel;

public abstract class ViewModelKeyHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ClassKey viewModelKey = new ClassKey(ClassRefs.getKotlinClass(ViewModel.class));

    public static final ClassKey getViewModelKey() {
        return viewModelKey;
    }
}
