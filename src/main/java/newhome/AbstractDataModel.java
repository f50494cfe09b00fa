/*
 * Abstract base that implements DataModel and adds only a public no-argument constructor.
 */
package newhome;

public abstract class AbstractDataModel implements DataModel {
    public AbstractDataModel() {
    }
}
