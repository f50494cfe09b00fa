/*
 * A one-method contract that calls with a providers KClass and an argument list and returns an
 * Object.
 */
package newhome;

import java.util.List;
import kotlin.reflect.KClass;

public interface CallableFunction {
    Object invoke(KClass providers, List args);
}
