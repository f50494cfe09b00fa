// Stand-in for compose-webview-multiplatform's log levels (not served on Maven Central).
package com.multiplatform.webview.util

/** Log levels of the web view's own logging, lowest first. */
enum class KLogSeverity {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert,
}
