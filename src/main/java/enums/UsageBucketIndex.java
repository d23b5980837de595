package enums;

/**
 * Position of a usage bucket (UiHelpers.getUsageBucket: 1 for a level up to 30, 2 up to 60, 3 above) in the home
 * battery card's colour and icon tables: 0 low (red), 1 middle (yellow), 2 high (green).
 */
public final class UsageBucketIndex {
    private UsageBucketIndex() {
    }

    public static int indexOf(int bucket) {
        return bucket - 1;
    }
}
