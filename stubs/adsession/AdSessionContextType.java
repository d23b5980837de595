// Stand-in for the ad-measurement SDK's session context type (renamed package adsession).
package adsession;

public enum AdSessionContextType {
    HTML, NATIVE, JAVASCRIPT
}
