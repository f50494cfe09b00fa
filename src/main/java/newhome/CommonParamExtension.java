package newhome;

/**
 * Extra common request parameters; the default adds none.
 */
public interface CommonParamExtension {
}
