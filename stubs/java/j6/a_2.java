// Stand-in for an AdMob banner ad part.
package j6;

public abstract class a_2 {
}
