// Stand-in for the ad-measurement SDK's session configuration (renamed package adconfig): never started, never finished.
package adconfig;

import adsession.AdSessionContext;

public class AdSessionConfiguration {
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
