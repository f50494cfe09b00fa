/*
 * Supplies a file callback that ignores its input and yields null.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.CloudFileModel

internal val NoOpAttachmentCallback: (CloudFileModel) -> Nothing? = { null }
