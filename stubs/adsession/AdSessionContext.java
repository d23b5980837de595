// Stand-in for the ad-measurement SDK's session context (renamed package adsession): no context type.
package adsession;

public class AdSessionContext {
    public Object getAdSessionContextType() {
        return null;
    }
}
