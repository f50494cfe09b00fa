/*
 * A container box constructed with the type string dinf.
 */
package newhome;

public class DataInformationBox extends ContainerBox {

    public DataInformationBox() {

        super("dinf");
    }
}
