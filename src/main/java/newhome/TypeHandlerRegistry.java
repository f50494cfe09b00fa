/*
 * Maps classes to handlers in registration order. A lookup returns the handler of the first entry
 * whose class is the requested class or a supertype of it, or null when none match.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;

public class TypeHandlerRegistry {
  public final List<Entry> entries = new ArrayList();
  
  public synchronized void register(Class type, TypeHandler handler) {
    this.entries.add(new Entry(type, handler));
  }
  
  /**
   * An earlier entry for a supertype wins over a later, more specific one.
   */
  public synchronized TypeHandler findHandler(Class type) {
    int size = this.entries.size();
    for (int i = 0;; i++) {
      if (i >= size)
        return null; 
      Entry entry = this.entries.get(i);
      if (entry.acceptsType(type))
        return entry.handler; 
    } 
  }
  
  public static final class Entry {
    public final Class type;
    
    public final TypeHandler handler;
    
    public Entry(Class type, TypeHandler handler) {
      this.type = type;
      this.handler = handler;
    }
    
    /**
     * True for the same class, a subclass or an implementing class; a null candidate throws
     * NullPointerException.
     */
    public boolean acceptsType(Class candidate) {
      return this.type.isAssignableFrom(candidate);
    }
  }
}
