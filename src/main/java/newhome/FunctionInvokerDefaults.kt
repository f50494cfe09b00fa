package newhome

import kotlinx.serialization.json.JsonObject

// FunctionInvoker's calls in Kotlin's default-argument form: the defaults FunctionInvoker.invokeDefaults
// and invokeImmediatelyDefaults fill in (empty data, scheme check on, parse errors not ignored, not silent).

fun FunctionInvoker.invoke(
    name: String,
    data: JsonObject = NetdiskHybridResponse.EMPTY_RESULT,
    needToCheckScheme: Boolean = true,
    ignoreDataJsonParseError: Boolean = false,
    isSilent: Boolean = false,
) = invoke(name, data, needToCheckScheme, ignoreDataJsonParseError, isSilent)

fun FunctionInvoker.invokeImmediately(
    name: String,
    data: JsonObject = NetdiskHybridResponse.EMPTY_RESULT,
    needToCheckScheme: Boolean = true,
    ignoreDataJsonParseError: Boolean = false,
    isSilent: Boolean = false,
) = invokeImmediately(name, data, needToCheckScheme, ignoreDataJsonParseError, isSilent)
