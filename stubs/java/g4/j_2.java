// Stand-in for Play services' Api.Client.
package g4;

public interface j_2 {
}
