// Stand-in for the ad-measurement SDK's ad session (renamed package adsession): never started, never finished.
package adsession;

public class AdSession {
    private final AdSessionContext context = new AdSessionContext();

    public boolean isStarted() {
        return false;
    }

    public boolean isFinished() {
        return false;
    }

    public AdSessionContext getContext() {
        return context;
    }
}
