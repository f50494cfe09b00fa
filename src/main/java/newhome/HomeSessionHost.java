/*
 * Session host contract whose default state comes straight from HomeSessionBase's default
 * implementation.
 */
package newhome;

public interface HomeSessionHost extends HomeSessionBase {
    abstract class DefaultImpls {
        public static HomeSessionState getDefaultState(HomeSessionHost homeSessionHost) {
            return HomeSessionBase.DefaultImpls.getDefaultState(homeSessionHost);
        }
    }
}
