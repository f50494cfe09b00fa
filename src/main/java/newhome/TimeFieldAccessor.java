/*
 * Nullable hour, minute and second getters and setters, added on top of MinMaxHolder's contract.
 */
package newhome;

public interface TimeFieldAccessor extends MinMaxHolder {
    Integer getHour2();

    Integer getMinute2();

    Integer getSecond2();

    void setHour2(Integer num);

    void setMinute2(Integer num);

    void setSecond2(Integer num);
}
