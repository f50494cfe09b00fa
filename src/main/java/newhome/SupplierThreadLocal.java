/*
 * ThreadLocal whose starting value in each thread comes from calling the supplier on that thread's
 * first get.
 */
package newhome;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
   public final Supplier supplier;

   public SupplierThreadLocal(Supplier supplier) {
      this.supplier = supplier;
   }

   @Override
   public Object initialValue() {
      return this.supplier.get();
   }
}
