package newhome;

public abstract class AbstractSourceBase implements FlowEmitter {
}
