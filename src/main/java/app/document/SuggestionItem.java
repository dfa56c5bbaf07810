/*
 * One suggestion: text holds the HTML that SuggestionAdapter shows, and links is a JSON array kept
 * with it.
 */
package app.document;

import org.json.JSONArray;

public final class SuggestionItem {

    public String text;
    public JSONArray links;
}
