/*
 * Extends a callable reference with checks for Kotlin's external, infix, inline, operator and
 * suspend function modifiers.
 */
package newhome;

import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public interface FunctionFlags extends KCallable, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
