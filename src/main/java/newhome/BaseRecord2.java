package newhome;

public abstract class BaseRecord2 implements Flow2 {
}
