/*
 * Annotation with no elements; default CLASS retention applies because none is declared.
 */
package newhome;

public @interface MarkerAnnotation {
}
