package newhome;

/**
 * Handler registered under the four-character box type "dinf".
 */
public class DataInformationBox extends BaseHandler {

    public DataInformationBox() {

        super("dinf");
    }
}
