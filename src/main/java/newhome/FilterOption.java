package newhome;

/**
 * The criteria a selection filter stands for (SelectionFilter.getCriteria, ParamDefinition.getType).
 */
public interface FilterOption {
}
