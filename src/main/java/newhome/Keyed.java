/*
 * Declares a Kotlin classifier-style interface with a label, a tag, a test of whether a value is
 * accepted, and a redeclared hashCode.
 */
package newhome;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface Keyed extends KDeclarationContainer, KAnnotatedElement, KClassifier {
   String getLabel();

   String getTag();

   boolean accepts(Object value);

   @Override
   int hashCode();
}
