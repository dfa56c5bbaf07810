// Stand-in for AdMob's ad parameters.
package adconfig;

public abstract class AdParameters {
}
