/*
 * Describes a Kotlin function object whose invoke takes any number of arguments.
 */
package newhome;

import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;

public interface VarargInvocable extends Function, FunctionBase {
    Object invoke(Object... objArr);
}
