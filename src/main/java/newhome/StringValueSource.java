package newhome;

/** String values that StringValues.appendAll copies in. */
public interface StringValueSource {
}
