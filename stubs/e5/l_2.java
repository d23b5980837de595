// Stand-in for the bundled (obfuscated) ExoPlayer load event info; no player runs here.
package e5;

public final class l_2 {
}
