package newhome;

public abstract class EmptyHolder {
}
