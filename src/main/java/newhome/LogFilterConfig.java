/*
 * Pairs a logging Level with an SLF4J Logger as a ConfigMarker; both fields are public and can be
 * reassigned.
 */
package newhome;

import org.slf4j.Logger;
import org.slf4j.event.Level;

public class LogFilterConfig implements ConfigMarker{
    public Level level;
    public Logger filter;
    public LogFilterConfig(Level level,Logger filter){
        this.filter=filter;
        this.level=level;
    }
}
