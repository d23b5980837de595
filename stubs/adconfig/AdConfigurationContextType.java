// Stand-in for the ad-measurement SDK's configuration context type (renamed package adconfig).
package adconfig;

public enum AdConfigurationContextType {
    HTML, NATIVE, JAVASCRIPT
}
