/*
 * Callback contract for consuming a JSON array; it returns a boolean and lets JSONException
 * propagate.
 */
package app.document;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayParser {
    boolean parse(JSONArray array) throws JSONException;
}
