/*
 * Read-only node exposing its items, metadata, groups and value, linked onward through next.
 */
package newhome;

import java.util.List;

public interface ChoiceNode {
    List<String> getItems();

    m17 getMeta();

    xp8 getGroups();

    String getValue();

    ChoiceNode next();
}
