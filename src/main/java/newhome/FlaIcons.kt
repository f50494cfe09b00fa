/*
 * Builds a 32-by-32 vector icon on first call and keeps it in the mutable `_flaIcon` field, so
 * later calls return that same ImageVector. The icon is one group clipped to the full viewport. It
 * holds a rounded document shape with a cut top-right corner, filled with a vertical red gradient,
 * and a white-to-pink glyph drawn over it. Paths paint in `addPath` order, so the glyph stays on
 * top.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

// 自定义图标单例对象，包含 Fla 图标的定义
object FlaIcons {
    // 延迟初始化的 ImageVector 实例，用于存储图标数据
    @JvmField
    var _flaIcon: ImageVector? = null

    // 创建并返回 Fla 图标的 ImageVector 对象
    fun createFlaIcon(): ImageVector {
        // 如果图标已经创建过，直接返回缓存的实例，避免重复创建
        if (_flaIcon != null) return _flaIcon!!

        // 创建 ImageVector 构建器，设置图标的基本尺寸和默认属性
        return ImageVector.Builder(
            name = "Fla",           // 图标名称
            defaultWidth = 32.dp,   // 默认宽度
            defaultHeight = 32.dp,  // 默认高度
            viewportWidth = 32f,    // 视口宽度
            viewportHeight = 32f    // 视口高度
        ).apply {
            // 创建图标的路径组，裁剪区域为整个视口
            group(
                clipPathData = PathBuilder().apply {
                    moveTo(0f, 0f)              // 移动到起始点
                    // These relative moves trace (0,0) to (32,0), (32,32) and (0,32), so the clip
                    // equals the viewport and cuts off nothing inside it.
                    horizontalLineToRelative(32f)  // 水平线 32 个单位
                    verticalLineToRelative(32f)    // 垂直线 32 个单位
                    horizontalLineToRelative(-32f) // 水平线返回 32 个单位
                    close()                     // 关闭路径
                }.nodes  // 获取路径节点
            ) {
                // 创建主体部分的路径
                addPath(
                    // 定义主体路径的形状数据（右上角带斜切的文档形状）
                    pathData = PathBuilder().apply {
                        // The path starts where the top-left arc begins, and the arc ends at (8.3,
                        // 2): 8.3 - 4.1 = 4.2 and 6.2 - 2 = 4.2, giving a corner radius of 4.2.
                        moveTo(4.1f, 6.2f)  // 移动到左侧起始点
                        curveTo(4.1f, 3.88f, 5.981f, 2f, 8.3f, 2f)  // 左上圆角
                        horizontalLineTo(19.464f)  // 上边缘
                        // This short curve turns the top edge into the diagonal line to (26.709,
                        // 7.618), and the next curve bends it down to x = 27.9 at y = 10.549,
                        // where the right edge starts.
                        curveTo(20.597f, 2f, 21.682f, 2.458f, 22.473f, 3.269f)
                        lineTo(26.709f, 7.618f)  // 右上斜边
                        curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                        verticalLineTo(25.8f)  // 右边缘
                        // The bottom corners use the same radius of 4.2: 27.9 - 23.7 = 4.2 and 30
                        // - 25.8 = 4.2.
                        curveTo(27.9f, 28.12f, 26.02f, 30f, 23.7f, 30f)  // 右下圆角
                        horizontalLineTo(8.3f)  // 底边
                        curveTo(5.981f, 30f, 4.1f, 28.12f, 4.1f, 25.8f)  // 左下圆角
                        verticalLineTo(6.2f)  // 左边缘
                        close()  // 关闭路径
                    }.nodes,
                    fill = Brush.linearGradient(  // 设置填充为线性渐变
                        0f to Color(0xFFFF8283),    // 起始颜色
                        1f to Color(0xFFFF6476),    // 结束颜色
                        start = Offset(27.9f, 30.318f),  // 渐变起始点
                        end = Offset(27.9f, 2.318f)      // 渐变结束点
                    )
                )
                // 添加装饰路径
                addPath(
                    // 定义装饰元素的路径
                    pathData = PathBuilder().apply {
                        moveTo(21.214f, 11.219f)  // 移动到起始点
                        curveTo(21.33f, 11.217f, 21.425f, 11.123f, 21.425f, 11.007f)
                        // Small curves like this one, offset by about 0.21 (21.425 - 21.214 =
                        // 0.211), round the ends of each stroke instead of leaving square tips.
                        verticalLineTo(8.86f)
                        curveTo(21.425f, 8.744f, 21.328f, 8.65f, 21.212f, 8.652f)
                        curveTo(16.011f, 8.736f, 15.123f, 11.905f, 14.11f, 15.323f)
                        curveTo(13.853f, 16.35f, 13.597f, 17.377f, 13.212f, 18.403f)
                        curveTo(12.144f, 21.251f, 10.966f, 21.466f, 10.085f, 21.482f)
                        curveTo(9.969f, 21.484f, 9.875f, 21.577f, 9.875f, 21.693f)
                        verticalLineTo(23.84f)
                        curveTo(9.875f, 23.956f, 9.969f, 24.05f, 10.085f, 24.047f)
                        curveTo(11.742f, 24.002f, 14.045f, 23.368f, 15.522f, 19.43f)
                        curveTo(15.753f, 18.853f, 15.983f, 18.275f, 16.121f, 17.792f)
                        curveTo(16.147f, 17.699f, 16.231f, 17.633f, 16.327f, 17.633f)
                        // This is the crossbar's lower edge from x 16.327 to 19.932. With the top
                        // at y 15.067, the bar is 17.633 - 15.067 = 2.566 units tall.
                        horizontalLineTo(19.932f)
                        curveTo(20.048f, 17.633f, 20.142f, 17.539f, 20.142f, 17.423f)
                        verticalLineTo(15.277f)
                        curveTo(20.142f, 15.161f, 20.048f, 15.067f, 19.932f, 15.067f)
                        horizontalLineTo(17.212f)
                        curveTo(17.072f, 15.067f, 16.972f, 14.933f, 17.011f, 14.799f)
                        // This curve ends exactly on the start point (21.214, 11.219), so close
                        // adds no visible segment. The fill gradient below runs left to right from
                        // x 10.681 to 20.619, about the glyph's width.
                        curveTo(17.732f, 12.355f, 18.415f, 11.269f, 21.214f, 11.219f)
                        close()  // 关闭路径
                    }.nodes,
                    fill = Brush.linearGradient(  // 设置填充为线性渐变
                        0f to Color(0xFFFFFFFF),    // 起始颜色（白色）
                        1f to Color(0xFFFFE6E6),    // 结束颜色
                        // 设置渐变的起始点和结束点坐标
                        start = Offset(10.681f, 18.323f),
                        end = Offset(20.619f, 18.323f)
                    )
                )
            }
        }.build().also { _flaIcon = it }  // 构建图标并缓存实例
    }
}
