/*
 * Describes one parameter by its name, filter type, converter and default value.
 */
package newhome;

public interface ParamDefinition {
    FilterOption getType();

    SelectionFilter getConverter();

    Object getDefaultValue();

    String getName();
}
