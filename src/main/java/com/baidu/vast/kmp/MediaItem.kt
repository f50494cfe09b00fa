/*
 * Holds a media uri plus three optional identifiers, each defaulting to null.
 */
package com.baidu.vast.kmp

data class MediaItem(
    val uri: String,
    val mediaId: String? = null,
    val fileMd5: String? = null,
    val fsid: String? = null,
)
