package newhome;

public interface Keyed extends DeclarationContainer, Annotated, Classifier {
   String getLabel();

   String getTag();

   boolean accepts(Object value);

   /**
    * Redeclared as part of the contract. Object's implementation still satisfies it.
    */
   @Override
   int hashCode();
}
