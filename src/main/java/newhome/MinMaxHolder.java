/*
 * Declares getters and setters for a nullable Integer minimum and maximum.
 */
package newhome;

public interface MinMaxHolder {
    Integer getMax();

    Integer getMin();

    void setMax(Integer num);

    void setMin(Integer num);
}
