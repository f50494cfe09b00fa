package newhome

/**
 * The sandbox's web view resolver: a request without a target is resolved against the sandbox
 * config in effect ([NavRouteRegistry]) and the debug config held by [NavConfig].
 */
object SandboxNavFactory : (ResolvedRequest) -> ResolvedRequest {
    override fun invoke(request: ResolvedRequest): ResolvedRequest =
        if (request.target != null) request
        else NavRouter.resolveRequest(request.url, NavConfig.config, NavRouteRegistry.current(), NavConfig.overrides)
}
