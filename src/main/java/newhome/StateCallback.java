package newhome;

/** A callback that a StatefulTarget notifies. */
public interface StateCallback {
}
