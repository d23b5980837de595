// Stand-in for the bundled (obfuscated) ExoPlayer media-source event listener and its dispatcher entry; no player runs here.
package e5;

public interface u_2 {
    void p(int windowIndex, r_2.b_2 mediaPeriodId, o_2 mediaLoadData);

    void x(int windowIndex, r_2.b_2 mediaPeriodId, l_2 loadEventInfo, o_2 mediaLoadData);

    final class a_2 {
        public final int a;
        public final r_2.b_2 b;

        public a_2(int windowIndex, r_2.b_2 mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
