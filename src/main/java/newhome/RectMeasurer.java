package newhome;

import android.graphics.RectF;

/**
 * 矩形测量接口
 *
 */
public interface RectMeasurer {
    /**
     * 测量RectF
     *
     * @param rectF 矩形
     */
    float measure(RectF rectF);
}
