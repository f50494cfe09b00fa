package newhome

/** What the Markdown body lays out in turn: a heading, or the blocks between two headings. */
sealed interface MarkdownSection {
    data class HeadingSection(val block: MarkdownBlock.TextBlock) : MarkdownSection

    data class BlockSection(val blocks: List<MarkdownBlock>) : MarkdownSection
}
