// Stand-in for the RollingText library's previous-progress value (renamed package slider).
package slider;

/** Where a rolling column stands: ratio is the animation's progress, 0 to 1. */
public class SliderParams {
    public final double ratio;

    public SliderParams(double ratio) {
        this.ratio = ratio;
    }
}
