package newhome

/** The expert/skill login gate's name for what starts the sign-in flow: [UserSessionProvider.login]. */
typealias LoginNavigator = UserSessionProvider
