package newhome

/**
 * The web-app endpoints themselves (DefaultWebAppApi), which DefaultWebAppRepository wraps to
 * serve [WebAppApi].
 */
interface WebAppRemoteApi : WebAppApi
