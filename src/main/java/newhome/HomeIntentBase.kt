package newhome

/** The common type of the intents and events that travel the home/drawer channel (HomeIntent's variants). */
interface HomeIntentBase
