package newhome;

/**
 * Supplies the value of one common request parameter.
 */
public interface CommonParamSupplier {
    String getValue();
}
