/*
 * Abstract EventListener base type that declares no members of its own.
 */
package newhome;

public abstract class AbstractSpeechCallback implements EventListener {}
