/*
 * Reports a container's height and width and whether its orientation is horizontal.
 */
package newhome;

public interface ContainerSize {
    int getContainerHeight();

    int getContainerWidth();

    boolean isHorizontal();
}
