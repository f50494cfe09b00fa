/*
 * Supplies an integer code; the shared DEFAULT instance always returns zero.
 */
package newhome;

public interface CodeProvider {

    CodeProvider DEFAULT = new CodeProvider() {
        @Override
        public int code() {
            return 0;
        }
    };

    int code();
}
