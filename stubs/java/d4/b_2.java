// Stand-in for Play services' ConnectionResult.
package d4;

public abstract class b_2 {
}
