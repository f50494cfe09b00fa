/*
 * Describes a Kotlin type parameter as a classifier exposing its name and variance.
 */
package newhome;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KVariance;

public interface TypeParameter extends KClassifier {
    KVariance getVariance();

    String getName();
}
