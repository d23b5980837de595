/*
 * Keeps wave settings and one reusable android Path. buildWavePath clears that Path and redraws it
 * as a closed shape that runs from the top edge of the canvas down to a sine wave and back up. The
 * amplitude comes from heightRatio times the stored height field, while the canvas height argument
 * sets where the wave's baseline lies. Each call overwrites the same Path object that earlier
 * calls returned.
 */
package app.shape;

import android.graphics.Path;

public class ShapePath {
    public int bottom;
    public float period;
    public float radius;
    public int height;
    public float heightRatio;
    public float x;
    public float y;
    public Path path;

    public int waveHeight;

    public ShapePath(int x, int y, int radius, float period, float heightRatio, int height){
        this.height = height;
        this.period = period;
        this.heightRatio = heightRatio;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.path = new Path();
    }

    /**
     * 按照 heightRatio * height 计算波浪高度并生成正弦波路径
     * @param width 画布的宽度
     * @param height 画布的高度
     * @param drawWave 是否按 percent 限制波浪高度
     * @param percent 高度百分比
     * @return 波形路径
     */
    public Path buildWavePath(int width, int height, boolean drawWave, float percent) {
        // 波形绘制间距
        int gap = DimenUtils.dpToPx(1.0f);
        // Clamped to at least 1 so the sampling loop always advances; a step of zero would never
        // reach width.
        if (gap < 1) {
            gap = 1;
        }
        // Example: heightRatio 0.1 and this.height 200 give an amplitude of 20 px.
        int waveHeight = (int) (heightRatio * this.height);
        if (drawWave) {
            // A percent above 1 is clamped to 0, which caps the amplitude at 0 and gives a flat
            // edge; with percent 0.9 and canvas height 100 the cap is 100 * 0.1 = 10.
            percent = Math.max(0f, 1f - percent);
            float maxHeight = height * percent;
            if (waveHeight > maxHeight) {
                waveHeight = (int) maxHeight;
            }
        }
        this.waveHeight = waveHeight;
        path.reset();
        // 起始位置
        path.moveTo(0, 0);
        // The baseline sits waveHeight above the bottom, so peaks reach height - 2 * waveHeight
        // and troughs touch the bottom edge.
        path.lineTo(0, height - waveHeight);
        if (waveHeight > 0) {
            for (int i = gap; i < width; i += gap) {
                // 正弦波公式，宽度内两个周期
                double angleOmega = 4 * Math.PI;
                double cycleX = angleOmega * i / width;
                path.lineTo(i, height-waveHeight - waveHeight * (float)Math.sin(cycleX));
            }
        }
        // 波形右端点
        path.lineTo(width, height - waveHeight);
        // 与Y轴平行的线，回到顶部
        path.lineTo(width, 0);
        // Closing joins (width, 0) back to the start at (0, 0), so the enclosed area lies above
        // the wave.
        path.close();
        return path;
    }
}
