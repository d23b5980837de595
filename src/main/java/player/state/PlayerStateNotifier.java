/*
 * Publishes player state changes to the host's web view as a playerStateChange event carrying a
 * JSON object with a state field, and validates media volume values.
 */
package player.state;

import app.init2.CommonUtils;

import bridge.NativeBridge;

import media.ChartDataSet;

import org.json.JSONException;
import org.json.JSONObject;

import viewstate.ViewState;

public final class PlayerStateNotifier {
    public final ChartDataSet host;

    public PlayerStateNotifier(ChartDataSet host) {
        this.host = host;
    }

    public void sendState(PlayerState state) {
        CommonUtils.checkSession(host);
        JSONObject object = new JSONObject();
        try {
            object.put("state", state);
        } catch (JSONException e) {
        }
        ViewState viewState = host.viewState;
        NativeBridge.INSTANCE.publishEvent(viewState.getWebView(), "playerStateChange", object);
    }

    public final void validateVolume(float volume) {
        // Accepts 0 to 1 inclusive; for example, 1.0 passes while 1.01 and -0.1 throw.
        if (volume < 0 || volume > 1) throw new IllegalArgumentException("Invalid Media volume");
    }
}
