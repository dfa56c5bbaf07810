package app.sort;

import java.util.Comparator;

import app.resumelist.NamedCount;

/**
 * Orders the container screen's sections. Mode 2, the Auto button: fuller sections first, so a
 * higher count comes earlier; equal counts keep their order in a stable sort.
 */
public final class ItemComparator implements Comparator<NamedCount> {

    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(NamedCount a, NamedCount b) {
        return Integer.compare(b.count, a.count);
    }
}
