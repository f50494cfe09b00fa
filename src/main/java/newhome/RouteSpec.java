package newhome;

import java.util.List;

/**
 * getArguments returns a raw List, so element types go unchecked.
 */
public interface RouteSpec extends SpecElement {

    boolean isEnabled();

    SpecTarget getTarget();

    List getArguments();
}
