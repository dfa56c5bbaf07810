// Stand-in for Firebase's network failure exception.
package k6;

public class i_2 extends Exception {
}
