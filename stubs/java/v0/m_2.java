// Stand-in for androidx.core's font style extractor (g weight, h italic of a font entry).
package v0;

public interface m_2 {
    int g(Object font);

    boolean h(Object font);
}
