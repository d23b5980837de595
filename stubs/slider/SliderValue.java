// Stand-in for the RollingText library's next-progress value (renamed package slider).
package slider;

/** The character index a column shows, its offset toward the next one, and the progress. */
public class SliderValue {
    public final int index;
    public final double offset;
    public final double ratio;

    public SliderValue(int index, double offset, double ratio) {
        this.index = index;
        this.offset = offset;
        this.ratio = ratio;
    }
}
