/*
 * Kotlin FunctionBase whose invoke takes eight Objects and returns Object.
 */
package newhome;

import kotlin.jvm.internal.FunctionBase;

public interface EightArgFunction extends FunctionBase {
   Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8);
}
