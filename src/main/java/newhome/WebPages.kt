package newhome

import android.net.Uri

/** Builds the arguments of a web page screen. */
object WebPages {
    /** The page at [url] with enterprise [cid] as its `cid` query parameter, under [title]. */
    fun create(url: String, title: String, cid: String, hideTitleBar: Boolean = false): SubscriptionPage =
        SubscriptionPage(
            url = Uri.parse(url).buildUpon().appendQueryParameter("cid", cid).build().toString(),
            title = title,
            hideTitleBar = hideTitleBar,
        )
}
