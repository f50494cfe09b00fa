/*
 * Supplies a new, empty raw ArrayList on every get call.
 */
package newhome;

import java.util.ArrayList;

public class ArrayListSupplier implements java.util.function.Supplier {
    @Override
    public Object get() {
        return new ArrayList();
    }
}
