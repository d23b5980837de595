// Stand-in for the bundled (obfuscated) ExoPlayer media source and its media period id; no player runs here.
package e5;

public interface r_2 {
    final class b_2 {
    }
}
