/*
 * Contract for a string map in which each name holds a list of values, with lookup, append, set
 * and clear operations and a flag for case-insensitive names.
 */
package newhome;

import java.util.List;
import java.util.Set;

public interface StringValues {
  List getAll(String name);

  Set getEntries();

  Set names();

  boolean isCaseInsensitiveName();

  boolean isEmpty();

  void append(String name, String value);

  void appendAll(StringValueSource values);

  void appendAllValues(String name, Iterable values);

  void clear();

  boolean contains(String name);

  String get(String name);

  void set(String name, String value);
}
