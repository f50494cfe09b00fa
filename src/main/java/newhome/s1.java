/*
 * Funnels every default method into the abstract j. l unpacks an xc8 format and ignores any other
 * kind, e wraps the padding in f40 around y42, and b forwards its structure unchanged.
 */
package newhome;

import kotlinx.datetime.format.Padding;

public interface s1 extends w1, o42.a {
    void j(hi5 structureComponent);

    @Override
    default void l(n42 format) {
        if (format instanceof xc8) {
            j(((xc8) format).c());
        }
    }

    @Override
    default void e(Padding padding) {
        j(new f40(new y42(padding)));
    }

    @Override
    default void b(hi5 structure) {
        j(structure);
    }
}
