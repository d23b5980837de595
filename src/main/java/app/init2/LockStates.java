/*
 * Holds shared constants for lock handling: three r_2 markers named UNLOCK_FAIL, LOCKED and
 * UNLOCKED, two a_2 values that wrap the locked and unlocked markers, and a mode-0 AppInitializer.
 */
package app.init2;

import threadcontext.r_2;

import kb.a_2;
import kb.b_2;
import kb.c_2;

public final class LockStates {
     public static AppInitializer initializer = new AppInitializer(0);
     public static final r_2 unlockFailState;
     public static final r_2 lockedState;
     public static final r_2 unlockedState;
     public static final a_2 lockedFilter;
     public static final a_2 unlockedFilter;

    /**
     * Bit 0 of flags forces an unlocked result whatever locked says, so newLock(true, 1) builds
     * c_2(false) and newLock(true, 0) builds c_2(true).
     */
    public static b_2 newLock(boolean locked, int flags) {
        if ((flags & 1) != 0) {
            locked = false;
        }
        return new c_2(locked);
    }

    static {
        unlockFailState = new r_2("UNLOCK_FAIL");
        lockedState = new r_2("LOCKED");
        unlockedState = new r_2("UNLOCKED");
        lockedFilter = new a_2(lockedState);
        unlockedFilter = new a_2(unlockedState);
    }
}
