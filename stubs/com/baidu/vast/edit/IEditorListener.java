/*
 * Stand-in for the in-tree video SDK's editor callback (com.baidu.vast.edit.IEditorListener), which
 * BaseEditor forwards its editor's events to and the compressors implement.
 */
package com.baidu.vast.edit;

public interface IEditorListener {
    void onStart();

    void onStop();

    void onSuccess();

    void onProgress(int progress);

    void onFail(int code);

    void onReportStats(String stats);
}
