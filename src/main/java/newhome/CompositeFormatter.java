/*
 * Formats one value by passing it, with the same builder and inline flag, to each formatter in a
 * list in list order, so their outputs are appended one after another.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeFormatter implements kotlinx.datetime.internal.format.formatter.FormatterStructure {
   public final List formatters;

   public CompositeFormatter(List formatters) {
      Intrinsics.checkNotNullParameter(formatters, "formatters");
      this.formatters = formatters;
   }

   @Override
   public void format(Object value, Appendable builder, boolean inline) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      // The unchecked cast expects every list element to be a FormatterStructure; any other
      // element type fails here with a ClassCastException, and an empty list appends nothing.
      for (kotlinx.datetime.internal.format.formatter.FormatterStructure formatter : (List<kotlinx.datetime.internal.format.formatter.FormatterStructure>) this.formatters) {
         formatter.format(value, builder, inline);
      }
   }
}
