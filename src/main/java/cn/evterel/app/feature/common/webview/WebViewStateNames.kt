package cn.evterel.app.feature.common.webview

import com.multiplatform.webview.web.WebViewState
import newhome.WebViewError

/** The URL the page last reported loading. */
internal val WebViewState.url: String? get() = lastLoadedUrl

/** The title the page reported. */
internal val WebViewState.title: String? get() = pageTitle

/** The errors of the current request. */
internal val WebViewState.errors: List<WebViewError> get() = errorsForCurrentRequest
