/*
 * Single-method interface through which a caller passes an int visibility value to a card.
 */
package newhome;

public interface CardVisibilityTarget {
   void setCardVisibility(int visibility);
}
