// Stand-in for a Play services interface that the merged Dispatcher declares; none of its members is called.
package h5;

public interface a_2 {
}
