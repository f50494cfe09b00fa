package newhome;

public abstract class SourceExtKt
{
	/*****
	 * Returns true if the source is not exhausted.
	 */
	public static final boolean hasRemaining( ByteSource source )
	{
		KotlinChecks.checkNotNullParameter( source , "<this>" );
		return !source.exhausted();
	}
}
