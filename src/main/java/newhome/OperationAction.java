/*
 * Wraps a one-argument function as a Finder step that runs the function for its effect and reports
 * success without consuming any input.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OperationAction implements Finder {
   @NotNull
   public final Function1 operation;

   public OperationAction(@NotNull Function1 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      this.operation = operation;
   }

   @Override
   @Nullable
   public Object search(Object $this$search, @NotNull CharSequence input, int startIndex) {
      Intrinsics.checkNotNullParameter(input, "input");
      this.operation.invoke($this$search);
      return Outcomes.factory.success(startIndex);
   }
}
