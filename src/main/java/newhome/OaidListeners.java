package newhome;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Listeners of the OAID SDK's answers.
 */
public interface OaidListeners {

    /**
     * Hears the id supplier the SDK hands to its listener.
     */
    interface SupplierListener extends IIdentifierListener {
        void onIdSupplier(IdSupplier idSupplier);

        @Override
        default void onSupport(IdSupplier supplier) {
            onIdSupplier(supplier);
        }
    }
}
