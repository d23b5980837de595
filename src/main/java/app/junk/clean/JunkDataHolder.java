/*
 * Process-wide mutable list of JunkInfo rows; JunkItemCheckedListener and JunkTypeCheckedUpdater
 * index into and update it directly.
 */
package app.junk.clean;

import java.util.ArrayList;
import java.util.List;

public final class JunkDataHolder {

    public static List<JunkInfo> items = new ArrayList<>();

}
