package newhome;

public abstract class EmptyBase {
}
