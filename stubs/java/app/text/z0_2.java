// Stand-in for iText's PdfDictionary (u puts a key and value).
package app.text;

import java.util.LinkedHashMap;

public class z0_2 extends z1_2 {
    public final LinkedHashMap<String, z1_2> map = new LinkedHashMap<>();

    public z0_2() {
        super(6);
    }

    public void u(v1_2 key, z1_2 value) {
        map.put(key.name, value);
    }
}
