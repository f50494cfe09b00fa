/*
 * Abstract class that implements four interfaces without providing any of their methods itself.
 */
package newhome;

public abstract class AbstractSupport implements TimeFieldAccessor, TimeFields2, kotlinx.datetime.format.UtcOffsetFieldContainer, kotlinx.datetime.internal.format.parser.Copyable
{
}
