/*
 * Singly linked node with two fixed integer bounds and a mutable hit counter; a chain is built by
 * passing the following node to each constructor.
 */
package app.text;

public final class RangeEntry {

    public final int low;
    public final int high;
    public int hits;
    public RangeEntry next;


    public RangeEntry(int l, int h, int c, RangeEntry next) {
        low = l;
        high = h;
        hits = c;
        this.next = next;
    }

    // Copies the whole chain of following entries as well.
    @Override
    public final Object clone() {
        RangeEntry h = new RangeEntry(low, high, hits, (next != null ? (RangeEntry) next.clone() : null));
        return h;
    }
}
