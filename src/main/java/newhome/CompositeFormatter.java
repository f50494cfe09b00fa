package newhome;

import java.util.List;

public final class CompositeFormatter implements ji5 {
   public final List formatters;

   public CompositeFormatter(List formatters) {
      x27.i(formatters, "formatters");
      this.formatters = formatters;
   }

   @Override
   public void b(Object value, Appendable builder, boolean inline) {
      x27.i(builder, "builder");
      // Formatters run in list order on the same builder, so their output concatenates. An empty
      // list writes nothing.
      for (ji5 formatter : (List<ji5>) this.formatters) {
         formatter.b(value, builder, inline);
      }
   }
}
