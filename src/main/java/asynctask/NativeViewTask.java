/*
 * Pushes a JSON view hierarchy to the native bridge for each data set whose key is in the task's
 * urls, with no duplicate check, then gives control back to the SerialExecutor.
 */
package asynctask;

import chart.ChartDataSet;
import bridge.EmptyChartData;
import bridge.NativeBridge;
import viewstate.ViewState;

import java.util.HashSet;

import org.json.JSONObject;

public class NativeViewTask extends UrlTask {

    public NativeViewTask(TaskConfig config, HashSet<String> urls, JSONObject payload, long time) {
        super(config, urls, payload, time);
    }

    @Override
    public Object doInBackground(Object[] args) {
        return payload.toString();
    }

    @Override
    public void onPostExecute(Object result) {
        updateViews((String) result);
    }

    @Override
    public void updateViews(String result) {
        EmptyChartData data = EmptyChartData.instance;
        if (data != null) {
            for (ChartDataSet dataSet : data.getDataSets()) {
                if (urls.contains(dataSet.key)) {
                    ViewState state = dataSet.state;
                    // A state already at status 3 is skipped, so it is not sent this hierarchy
                    // again; a state at status 2 from HierarchyUpdateTask still gets it.
                    if (time >= state.level && state.status != 3) {
                        state.status = 3;
                        NativeBridge.instance.call(state.hierarchy(), "setNativeViewHierarchy", result);
                    }
                }
            }
        }
        // Clearing current and calling runNext starts the next queued task, or leaves the executor
        // idle if the queue is empty.
        if (listener != null) {
            SerialExecutor executor = (SerialExecutor) listener;
            executor.current = null;
            executor.runNext();
        }
    }
}
