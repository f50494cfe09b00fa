/*
 * Flattens a segment list into one string, copying text as is and writing each chip as a slash, a
 * space and its label. For example, [Text("run "), Chip("deploy", x)] becomes "run / deploy". The
 * chip data is ignored.
 */
package cn.evterel.app.feature.common.inputeditor;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将 [Segment] 列表渲染为文本：Chip → "/ name"，Text → 原文。
 */
public abstract class SegmentsFormatter {
    public static final String joinSegments(List<? extends Segment> segments) {
        Intrinsics.checkNotNullParameter(segments, "<this>");
        StringBuilder builder = new StringBuilder();
        for (Iterator it = segments.iterator(); it.hasNext(); ) {
            Segment segment = (Segment) it.next();
            if (segment instanceof Segment.Text) {
                builder.append(((Segment.Text) segment).getText());
            } else if (segment instanceof Segment.Chip) {
                builder.append("/ ").append(((Segment.Chip) segment).getLabel());
            } else {
                // Any Segment that is neither Text nor Chip throws here.
                throw new NoWhenBranchMatchedException();
            }
        }
        return builder.toString();
    }
}
