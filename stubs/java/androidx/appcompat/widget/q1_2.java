// Stand-in for an appcompat interface that the merged Dispatcher declares; none of its members is called.
package androidx.appcompat.widget;

public interface q1_2 {
}
