package newhome

/**
 * The app's colour scheme as the screens that import newhome.ColorScheme name it: the [ThemeColors]
 * read from Material's scheme (text, surface and accent colours under the app's own names).
 */
typealias ColorScheme = ThemeColors
