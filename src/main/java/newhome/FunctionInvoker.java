/*
 * Declares a named, closable component that registers NetdiskHybridResponse handlers by name and
 * calls functions by name with JSON data, through invoke or invokeImmediately. The two static
 * helpers fill in default arguments chosen by a bitmask and then call the matching interface
 * method.
 */
package newhome;

import kotlinx.serialization.json.JsonObject;

public interface FunctionInvoker {
    void register(String name, NetdiskHybridResponse handler);

    void invoke(String name, JsonObject data, boolean needToCheckScheme, boolean ignoreDataJsonParseError, boolean isSilent);

    void invokeImmediately(String name, JsonObject data, boolean needToCheckScheme, boolean ignoreDataJsonParseError, boolean isSilent);

    /**
     * A non-null superMarker means a super call, which is rejected. Mask bits: 2 makes data
     * emptyResult(), 4 makes needToCheckScheme true, and 8 and 16 set ignoreDataJsonParseError and
     * isSilent to false; name has no default. Example: mask 6 calls invokeImmediately(name,
     * emptyResult(), true, ignoreParseErrorArg, silentArg).
     */
    static void invokeImmediatelyDefaults(FunctionInvoker functionInvoker, String name, JsonObject dataArg, boolean checkSchemeArg, boolean ignoreParseErrorArg, boolean silentArg, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeImmediately-EAkuYpQ");
        }
        JsonObject data = (defaultMask & 2) != 0 ? NetdiskHybridResponse.Companion.emptyResult() : dataArg;
        boolean needToCheckScheme = (defaultMask & 4) != 0 ? true : checkSchemeArg;
        boolean ignoreDataJsonParseError = (defaultMask & 8) != 0 ? false : ignoreParseErrorArg;
        boolean isSilent = (defaultMask & 16) != 0 ? false : silentArg;
        functionInvoker.invokeImmediately(name, data, needToCheckScheme, ignoreDataJsonParseError, isSilent);
    }

    /**
     * Same mask bits and defaults as invokeImmediatelyDefaults, but delegates to invoke.
     */
    static void invokeDefaults(FunctionInvoker functionInvoker, String name, JsonObject dataArg, boolean checkSchemeArg, boolean ignoreParseErrorArg, boolean silentArg, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-EAkuYpQ");
        }
        JsonObject data = (defaultMask & 2) != 0 ? NetdiskHybridResponse.Companion.emptyResult() : dataArg;
        boolean needToCheckScheme = (defaultMask & 4) != 0 ? true : checkSchemeArg;
        boolean ignoreDataJsonParseError = (defaultMask & 8) != 0 ? false : ignoreParseErrorArg;
        boolean isSilent = (defaultMask & 16) != 0 ? false : silentArg;
        functionInvoker.invoke(name, data, needToCheckScheme, ignoreDataJsonParseError, isSilent);
    }

    String getName();

    void close();
}
