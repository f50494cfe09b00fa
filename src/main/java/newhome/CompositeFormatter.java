package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeFormatter implements ji5 {
   public final List formatters;

   public CompositeFormatter(List formatters) {
      Intrinsics.checkNotNullParameter(formatters, "formatters");
      this.formatters = formatters;
   }

   @Override
   public void b(Object value, Appendable builder, boolean inline) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      // Formatters run in list order on the same builder, so their output concatenates. An empty
      // list writes nothing.
      for (ji5 formatter : (List<ji5>) this.formatters) {
         formatter.b(value, builder, inline);
      }
   }
}
