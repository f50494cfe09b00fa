/*
 * Converts a list into clipboard text and parses clipboard text back into segments.
 */
package newhome;

import java.util.List;

public interface ClipboardCodec {
  String encode(List list);

   List<cn.evterel.app.feature.common.inputeditor.Segment> decode(String clipboardText);
}
