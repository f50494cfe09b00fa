/*
 * Adds a setter for the no-more-data flag, returning a boolean, to NoMoreDataProvider.
 */
package newhome;

public interface NoMoreDataSource extends NoMoreDataProvider {
    /**
     * 设置是否已无更多数据
     *
     */
    boolean setNoMoreData(boolean noMoreData);
}
