package newhome

/**
 * One block of the expert/skill detail page's Markdown, as [parseMarkdown] splits it: a heading
 * (or a paragraph that is one bold span), a paragraph grouped at its bold spans, or a list.
 */
sealed interface MarkdownBlock {
    data class TextBlock(val spans: List<InlineSpan>) : MarkdownBlock

    data class GroupedBlock(val groups: List<List<InlineSpan>>) : MarkdownBlock

    data class BulletList(val items: List<List<InlineSpan>>) : MarkdownBlock

    data class OrderedList(val items: List<List<InlineSpan>>) : MarkdownBlock
}
