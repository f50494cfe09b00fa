package newhome;

/**
 * A throwable which can construct a new instance of itself.
 */
public interface ThrowableCopyable {
  /**
   * Creates an instance which is a copy of this one.
   *
   * @return a copy instance
   */
  Throwable createCopy();
}
