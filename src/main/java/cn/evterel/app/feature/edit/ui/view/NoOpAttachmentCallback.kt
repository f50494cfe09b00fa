package cn.evterel.app.feature.edit.ui.view

import newhome.FileEntity

/**
 * Ignores the file it receives and always returns null.
 */
internal val NoOpAttachmentCallback: (FileEntity) -> Nothing? = { null }
