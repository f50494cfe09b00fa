package newhome;

import java.util.Map;

/** Holds a map that can be read, replaced and cleared (see EmptyMapHolder). */
public interface MapHolder {
    Map getMap();

    void setMap(Map map);

    void clear();
}
