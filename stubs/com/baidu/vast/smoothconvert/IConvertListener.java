/*
 * Stand-in for the in-tree video SDK's smooth-convert callback (com.baidu.vast.smoothconvert.IConvertListener):
 * SmoothVideoConvert hands it to its editor as the editor callback.
 */
package com.baidu.vast.smoothconvert;

import com.baidu.vast.edit.IEditorListener;

public interface IConvertListener extends IEditorListener {
}
