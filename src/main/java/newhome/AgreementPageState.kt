package newhome

import com.multiplatform.webview.web.WebViewState

/** The agreement page's web view state, as the agreement loggers name it. */
typealias AgreementPageState = WebViewState
