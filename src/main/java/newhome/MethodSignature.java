/*
 * Pairs a name with a list of parameter strings and renders them as one line of text.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MethodSignature {
  public final String name;
  public final List<String> parameters;

  public MethodSignature(String name, List<String> parameters) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    this.name = name;
    this.parameters = parameters;
  }

  public final String formatParameters() {
    // An empty list gives an empty string; otherwise the result is "; " followed by the items
    // joined with ";" and no truncation. For example, "f" with [a, b] prints "f ; a;b", and with
    // no parameters prints "f " with a trailing space.
    return this.parameters.isEmpty() ? "" : "; " + CollectionsKt.joinToString((Iterable) this.parameters, ";", "", "", -1, "...", null);
  }

  @Override
  public String toString() {
    return this.name + " " + this.formatParameters();
  }
}
