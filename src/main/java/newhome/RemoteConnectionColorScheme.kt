package newhome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The remote connection page's palette, as [rememberRemoteConnectionColors] builds it from the
 * theme. The page, its cards and its guide sheet read it under their own names (the getters
 * below); the page's two section headers are copies with their own title colours.
 */
@Immutable
data class RemoteConnectionColorScheme(
    val title: Color,
    val Contentprimary: Color,
    val Contentsecondary: Color,
    val btncancelbackgrouppressed: Color,
    val icon: Color,
    val btncancelbackgroundprimary: Color,
    val btncancelbackgroundpressed: Color,
    val btnconnectbackgrouppressed: Color,
    val btnconnectbackgroundpressed: Color,
    val btnconnectbackgroundprimary: Color,
    val btnconfirmboardbackgroundprimary: Color,
    val btnconfirmboardbackgroundpressed: Color,
    val btnconfirmboardpressed: Color,
    val btnconfirmboardprimary: Color,
    val btnconfirmboardcontentprimary: Color,
    val btnconfirmboardcontentpressed: Color,
    val togglepressedcolor: Color,
    val toggleprimarycolor: Color,
    val background: Color,
    val containergroup2: Color,
    val contentgroup1: Color,
    val contentgroup2: Color,
    val btncontentprimary: Color,
    val btncontentpressed: Color,
    val backgroudgroup2: Color,
    val backgroudgroup1: Color,
    val backgroundgroup1: Color,
    val backgroundgroup2: Color,
    val winter: Color,
    val beibeige: Color,
    val green1: Color,
    val sectionTitle: Color = title,
    val sectionSubtitle: Color = contentgroup2,
) {
    // The page
    val primaryText: Color get() = Contentprimary
    val secondaryText: Color get() = Contentsecondary
    val cardBackground: Color get() = backgroundgroup1
    val currentSectionTitle: Color get() = title
    val currentSectionSubtitle: Color get() = contentgroup2
    val listSectionTitle: Color get() = title
    val listSectionSubtitle: Color get() = contentgroup2

    // The cards and the empty state
    val sectionTitleColor: Color get() = sectionTitle
    val subLabelColor: Color get() = sectionSubtitle
    val primaryTextColor: Color get() = Contentprimary
    val metaTextColor: Color get() = contentgroup2
    val iconBorderColor: Color get() = containergroup2
    val iconTint: Color get() = icon
    val errorColor: Color get() = FailureRed
    val textColor: Color get() = Contentsecondary
    val dividerColor: Color get() = containergroup2
    val connectMoreTextColor: Color get() = contentgroup2
    val connectMoreIconColor: Color get() = icon
    val statusTextColor: Color get() = contentgroup2
    val iconColor: Color get() = icon
    val linkColor: Color get() = contentgroup1

    // The guide sheet
    val sheetBackground: Color get() = backgroundgroup2
    val textPrimary: Color get() = Contentprimary
    val badgeBackground: Color get() = contentgroup1
    val badgeText: Color get() = btncontentprimary
    val successText: Color get() = green1
    val mutedText: Color get() = contentgroup2
    val descriptionText: Color get() = contentgroup2
    val urlBackground: Color get() = backgroundgroup1
    val urlBorder: Color get() = containergroup2
    val urlText: Color get() = Contentprimary
    val copyIconTint: Color get() = icon
    val previewBackground: Color get() = backgroundgroup1
    val previewBorder: Color get() = containergroup2
    val previewText: Color get() = contentgroup2

    private companion object {
        /** A device whose folders failed to load: its status dot. */
        val FailureRed = Color(0xFFE5484D)
    }
}

/** The page's name for the palette. */
typealias RemoteConnectionColors = RemoteConnectionColorScheme

/** The cards' and empty state's name for the palette. */
typealias LinkColors = RemoteConnectionColorScheme

/** The guide sheet's name for the palette. */
typealias LinkGuideColors = RemoteConnectionColorScheme
