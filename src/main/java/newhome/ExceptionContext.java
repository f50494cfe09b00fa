package newhome;

import java.util.List;
import java.util.Set;

/**
 * Exception with additional contextual information.
 */
public interface ExceptionContext {

    /**
     * Adds a context value under the specified label.
     *
     * @param label The label used for storing the context.
     * @param value The value to be added to the context.
     * @return The exception for invocation chaining.
     */
    ExceptionContext addContextValue(String label, Object value);

    /**
     * Sets a context value under the specified label.
     *
     * @param label The label used for storing the context.
     * @param value The value to be added to the context.
     * @return The exception for invocation chaining.
     */
    ExceptionContext setContextValue(String label, Object value);

    /**
     * Gets the context value(s) identified by the label.
     *
     * @param label The label used for storing the context.
     * @return The list of values associated with the label.
     */
    List getContextValues(String label);

    /**
     * Finds the first context value identified by the label.
     *
     * @param label The label used for storing the context.
     * @return The first context value associated with the label.
     */
    Object getFirstContextValue(String label);

    /**
     * Gets the labels associated with the context.
     *
     * @return a set of labels
     */
    Set getContextLabels();

    /**
     * Gets the context entries associated with the exception.
     *
     * @return A list of context entries.
     */
    List getContextEntries();

    /**
     * Gets the formatted exception message.
     *
     * @param message The exception message.
     * @return The formatted exception message.
     */
    String getFormattedExceptionMessage(String message);
}
