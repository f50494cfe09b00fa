package newhome;

/** A box that holds other boxes: what a Box is placed in (see ContainerBox). */
public interface ParentBox {
}
