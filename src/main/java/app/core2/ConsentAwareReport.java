/*
 * Adds consent fields to the base event parameters. Because put replaces existing keys, these
 * values win over any same-named base parameters.
 */
package app.core2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentAwareReport extends BaseEvent {
  @Override
  public final JSONObject getParams() throws JSONException {
    JSONObject params = super.getParams();
    params.put("fl.consent.isGdprScope", false);
    params.put("fl.consent.strings", new JSONObject());
    return params;
  }
}
