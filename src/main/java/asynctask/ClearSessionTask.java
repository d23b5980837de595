/*
 * Clears the SessionState's lastPayload in the background, so the next HierarchyUpdateTask payload
 * is not compared against the old one.
 */
package asynctask;

import session.SessionState;

public class ClearSessionTask extends AsyncTaskBase {

    public ClearSessionTask(TaskConfig config) {
        super(config);
    }

    @Override
    public Object doInBackground(Object[] args) {
        SessionState state = (SessionState) config;
        state.lastPayload = null;
        return null;
    }

}
