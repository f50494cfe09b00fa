// Stand-in for the player SDK's video size value (com.baidu.vast.kmp): width and height in pixels,
// compared by value so the player reports a size change only when it differs.
package com.baidu.vast.kmp

data class VideoSize(val width: Int, val height: Int)
