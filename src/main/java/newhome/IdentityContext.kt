package newhome

/**
 * The identity context a screen's state is kept under (IdentityScopedViewModelStoreOwner holds one);
 * [ResolvedIdentity] is the app's form of it.
 */
interface IdentityContext

/** The resolved identity, as IdentityChangeObserver compares it by [ResolvedIdentity.key]. */
typealias Identity = ResolvedIdentity
