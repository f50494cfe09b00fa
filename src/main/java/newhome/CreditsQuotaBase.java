package newhome;

/**
 * Empty abstract base with no members and no declared supertype.
 */
public abstract class CreditsQuotaBase {
}
