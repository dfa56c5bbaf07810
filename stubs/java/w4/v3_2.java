// Stand-in for Firebase's token refresher holder (u = the refresher).
package w4;

public abstract class v3_2 {
    public Object u;
}
