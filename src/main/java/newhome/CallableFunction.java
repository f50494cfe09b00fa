package newhome;

import java.util.List;

public interface CallableFunction {
    /**
     * Arguments arrive as an untyped List and the result is an untyped Object.
     */
    Object invoke(Keyed providers, List args);
}
