package newhome

/**
 * The web app preview page that is open right now: the preview screen sets itself here while it is
 * shown (it knows this as WebAppEditRequests, and clears it on leaving as SessionHolder), and the
 * page's `openWebAppEditPanel` call (WebAppEditPanelHandler) reaches it through [current].
 */
object WebAppPreviewRegistry {
    @Volatile
    private var preview: WebAppPreview? = null

    fun setHandler(handler: WebAppPreview) {
        preview = handler
    }

    fun current(): WebAppPreview? = preview

    fun clear() {
        preview = null
    }
}
