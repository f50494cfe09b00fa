package newhome

/** The entry point that registers web view resolvers: the same registry as [NavRegistry]. */
typealias NavigationEntry = NavRegistry
