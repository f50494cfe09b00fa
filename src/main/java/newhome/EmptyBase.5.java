package newhome;

/**
 * Abstract with no members, so it can only serve as a supertype.
 */
public abstract class EmptyBase
{
	
}
