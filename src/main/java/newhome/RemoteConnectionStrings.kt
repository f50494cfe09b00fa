package newhome

import org.jetbrains.compose.resources.StringResource

/** The remote connection empty state's names for the left side's strings (FeatureLeftSideStrings2). */
object RemoteConnectionStrings {
    val remoteConnectionEmptyHint: StringResource get() = FeatureLeftSideStrings2.getRemoteConnectionEmptyHint(Res.string)
    val remoteConnectionDesktopUrl: StringResource get() = FeatureLeftSideStrings2.getRemoteConnectionDesktopUrl(Res.string)
    val remoteConnectionCopy: StringResource get() = FeatureLeftSideStrings2.getRemoteConnectionCopy(Res.string)
}
