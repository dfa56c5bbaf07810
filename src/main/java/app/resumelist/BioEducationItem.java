package app.resumelist;

/**
 * The list that TouchHelperCallback reorders: a dragged row dropped on position to moves there.
 */
public interface BioEducationItem {
    void onItemMove(int from, int to);
}
