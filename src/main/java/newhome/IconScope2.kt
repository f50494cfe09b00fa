package newhome

/** The receiver that the app's cached vector icons (CheckboxSelectedDark, the success circle...) hang on. */
object IconScope2
