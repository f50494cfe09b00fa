/*
 * Stateless singleton; INSTANCE is the only instance created here.
 */
package newhome;

public final class Holder {

        public static final Holder INSTANCE = new Holder();
    }
