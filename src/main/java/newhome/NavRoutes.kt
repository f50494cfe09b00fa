/*
 * Turns FeatureDescriptor destinations into routes that carry their arguments as one URL-encoded
 * JSON query value, and reads them back from the back stack entry.
 */
package newhome

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlinx.serialization.json.Json

/**
 * Routes for [FeatureDescriptor] destinations: the arguments travel as one JSON query argument,
 * `path?args={json}`; a route without it opens with the descriptor's default arguments.
 */
object NavRoutes {
    private const val ARGS = "args"
    /**
     * Unknown keys are ignored, so a route built with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun routePattern(feature: FeatureDescriptor<*>): String = "${feature.route}?$ARGS={$ARGS}"

    fun navArguments(feature: FeatureDescriptor<*>): List<NamedNavArgument> = listOf(
        navArgument(ARGS) {
            type = NavType.StringType
            // Nullable with a null default lets the bare route match the pattern; readArgs then
            // returns defaultArgs.
            nullable = true
            defaultValue = null
        },
    )

    /**
     * For example, args {"id":"1"} on route chat give chat?args=%7B%22id%22%3A%221%22%7D, so
     * braces, quotes and ampersands survive the query.
     */
    fun <A> buildRoute(feature: FeatureDescriptor<A>, args: A): String =
        "${feature.route}?$ARGS=${Uri.encode(json.encodeToString(feature.serializer, args))}"

    fun <A> readArgs(entry: NavBackStackEntry, feature: FeatureDescriptor<A>): A {
        val encoded = entry.arguments?.getString(ARGS) ?: return feature.defaultArgs
        // A value that is not valid JSON for the serializer throws here rather than falling back
        // to defaultArgs.
        return json.decodeFromString(feature.serializer, encoded)
    }

    @JvmStatic
    fun <A> navigate(navigator: AppNavigator, feature: FeatureDescriptor<A>, args: A) {
        navigator.navigate(buildRoute(feature, args))
    }
}
