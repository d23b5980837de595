/*
 * Sends a JSON view hierarchy to the native bridge only when it differs from the last one the
 * session sent. The background step removes duplicates and returns either the JSON string or null,
 * and the main-thread step updates matching data sets and then frees the SerialExecutor.
 */
package asynctask;

import android.text.TextUtils;

import chart.ChartDataSet;
import bridge.EmptyChartData;
import bridge.NativeBridge;
import jsonutil.JsonUtils;
import viewstate.ViewState;
import session.SessionState;

import java.util.HashSet;

import org.json.JSONObject;

public class HierarchyUpdateTask extends UrlTask {

    public HierarchyUpdateTask(TaskConfig config, HashSet<String> urls, JSONObject payload, long time) {
        super(config, urls, payload, time);
    }

    @Override
    public Object doInBackground(Object[] args) {
        SessionState state = (SessionState) config;
        if (JsonUtils.isSameJson(payload, state.lastPayload)) {
            return null;
        } else {
            // The payload is stored before it is delivered, so an identical payload in a later
            // task returns null and is skipped.
            state.lastPayload = payload;
            return payload.toString();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        updateViews((String) result);
    }

    @Override
    public void updateViews(String result) {
        // A null result, meaning the payload was unchanged, skips every bridge call but still
        // frees the executor below.
        if (!TextUtils.isEmpty(result)) {
            EmptyChartData data = EmptyChartData.instance;
            if (data != null) {
                for (ChartDataSet dataSet : data.getDataSets()) {
                    if (urls.contains(dataSet.key)) {
                        ViewState state = dataSet.state;
                        // Only states whose level is at or below this task's time are updated; for
                        // example, time 5 updates a state at level 5 but not one at level 6.
                        if (time >= state.level) {
                            state.status = 2;
                            NativeBridge.instance.call(state.hierarchy(), "setNativeViewHierarchy", result);
                        }
                    }
                }
            }
        }
        // Clearing current before runNext lets the queue move on; without it, no queued task would
        // start again.
        if (listener != null) {
            SerialExecutor executor = (SerialExecutor) listener;
            executor.current = null;
            executor.runNext();
        }
    }
}
