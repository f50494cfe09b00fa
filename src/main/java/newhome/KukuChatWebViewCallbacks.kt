package newhome

/** A caller's extra hooks on a KukuChatWebView; the web view takes one and keys its module on it. */
interface KukuChatWebViewCallbacks
