package newhome

/**
 * The queue after dragging the item at [fromIndex] to [toIndex]: the items change places, the
 * scores stay with the positions, so the moved items carry the scores of their new places.
 * Indices out of range leave the queue as it is.
 */
fun reorder(items: List<BootSequenceItem>, fromIndex: Int, toIndex: Int): List<BootSequenceItem> {
    if (fromIndex == toIndex || fromIndex !in items.indices || toIndex !in items.indices) return items
    val moved = items.toMutableList().apply { add(toIndex, removeAt(fromIndex)) }
    return moved.mapIndexed { index, item ->
        val score = items[index].score
        if (item.score == score) item else item.copy(item.replyId, item.content, score, item.createTime, item.updateTime, item.uk, item.businessId, item.deviceType)
    }
}
