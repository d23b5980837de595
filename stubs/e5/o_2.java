// Stand-in for the bundled (obfuscated) ExoPlayer media load data; no player runs here.
package e5;

public final class o_2 {
}
