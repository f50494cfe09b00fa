/*
 * Describes a route target as a Kotlin classifier with arguments and an enabled flag.
 */
package newhome;

import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;

public interface RouteSpec extends KAnnotatedElement {

    boolean isEnabled();

    KClassifier getTarget();

    List getArguments();
}
