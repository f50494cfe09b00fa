package newhome;

public final class ColonPredicate implements ErrorMapper {
  public static final ColonPredicate INSTANCE = new ColonPredicate();
  
  public final Boolean test(char c) {
    return Boolean.valueOf(c == ':');
  }
  
  @Override
  public Object invoke(Object p1) {
    return test((Character) p1);
  }
}
