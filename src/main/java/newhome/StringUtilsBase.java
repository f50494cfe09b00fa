package newhome;

/**
 * Adds no members; all behaviour is inherited from StringUtils.
 */
public abstract class StringUtilsBase extends StringUtils {
}
