// Stand-in for androidx.collection.ArrayMap under the shrunk name the inlined sign-in code uses.
package q;

public class b_2 extends androidx.collection.ArrayMap<Object, Object> {
}
