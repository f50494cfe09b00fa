package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class SourceExtKt
{
	/*****
	 * Returns true if the source is not exhausted.
	 */
	public static final boolean hasRemaining( kotlinx.io.Source source )
	{
		Intrinsics.checkNotNullParameter( source , "<this>" );
		return !source.exhausted();
	}
}
