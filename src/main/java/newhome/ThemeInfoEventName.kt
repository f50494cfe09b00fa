package newhome

/** The app event that tells the page the theme (`{"themeinfo": 1}` dark, 0 light). */
fun themeInfoEventName(): String = "onThemeInfoChange"
