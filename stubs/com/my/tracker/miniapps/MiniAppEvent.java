// Stand-in for an internal of the myTracker SDK (com.my.tracker, not served): tracks nothing.
package com.my.tracker.miniapps;

public class MiniAppEvent {
}
