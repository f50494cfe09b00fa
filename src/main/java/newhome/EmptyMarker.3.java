package newhome;

public abstract class EmptyMarker {
}
