// Stand-in for an androidx.core accessibility interface that the merged TaggedWrapper declares; none of its members is called.
package e1;

public interface t_2 {
}
