/*
 * Empty abstract subclass of StringsKt that adds no members of its own.
 */
package newhome;

import kotlin.text.StringsKt;

public abstract class StringUtilsBase extends StringsKt {
}
