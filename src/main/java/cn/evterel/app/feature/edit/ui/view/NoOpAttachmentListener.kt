/*
 * Supplies a directory callback that ignores its input and yields null.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.DirectoryEntry

internal val NoOpAttachmentListener: (DirectoryEntry) -> Nothing? = { null }
