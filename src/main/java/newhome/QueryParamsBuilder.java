/*
 * Ktor ParametersBuilder with case-insensitive names and the given initial size; build wraps the
 * collected values in ParametersImpl.
 */
package newhome;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersImpl;

public final class QueryParamsBuilder extends io.ktor.util.StringValuesBuilderImpl implements ParametersBuilder {
  public QueryParamsBuilder(int i) {
    super(true, i);
  }

  @Override
  public io.ktor.http.Parameters build() {
    return new ParametersImpl(getValues());
  }
}
