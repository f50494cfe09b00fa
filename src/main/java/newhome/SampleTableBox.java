/*
 * Container box with the four-character type "stbl", the sample table box of the ISO base media
 * file format.
 */
package newhome;

public class SampleTableBox extends ContainerBox {
    public SampleTableBox() {
        super("stbl");
    }
}
