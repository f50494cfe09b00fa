package newhome;

/**
 * Runs a named JavaScript function of the page with one argument (the wallet light-app's channel
 * back to its H5 page).
 */
public interface JsExecutor {
    void executeJsFunction(String functionName, String argument);
}
