package cn.evterel.app.foundation.uibase

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

/**
 * Outlines the element it is applied to and counts its recompositions: each recomposition hands a
 * new element to the node, which thickens the outline and shifts it from green to red.
 */
class RecomposeHighlighterElement : ModifierNodeElement<RecomposeHighlighterElement.Node>() {
    override fun create(): Node = Node()

    override fun update(node: Node) {
        node.recompositions++
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)

    class Node : Modifier.Node(), DrawModifierNode {
        var recompositions = 0

        override fun ContentDrawScope.draw() {
            drawContent()
            val count = recompositions.coerceAtMost(10)
            val width = (1 + count).toFloat()
            val color = if (count == 0) Color.Green else Color.Red.copy(alpha = 0.3f + count * 0.07f)
            drawRect(
                color = color,
                topLeft = Offset(width / 2, width / 2),
                size = Size(size.width - width, size.height - width),
                style = Stroke(width),
            )
        }
    }
}
