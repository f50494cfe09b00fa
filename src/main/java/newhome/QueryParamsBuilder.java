package newhome;

import io.ktor.http.ParametersBuilder;

public final class QueryParamsBuilder extends StringValuesBuilderBase implements ParametersBuilder {
  /**
   * The base receives true as its first argument, and i is passed through unchanged.
   */
  public QueryParamsBuilder(int i) {
    super(true, i);
  }

  @Override
  public io.ktor.http.Parameters build() {
    // Each call wraps the current values in a new ParametersImpl.
    return new ParametersImpl(getValues());
  }
}
