// Stand-in for Play services' GoogleApiAvailability (d = the instance), as the inlined Google API client takes it.
package d4;

public final class e_2 {
    public static final e_2 d = new e_2();
}
