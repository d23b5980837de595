// Stand-in for the cloud virus scan SDK: its server cannot be reached here.
package scanconfig;

public enum CloudRegion {
    INTL
}
