// Stand-in for Play services' per-API connection callbacks of a Google API client.
package f4;

public final class r0_2 {
    public final e4.d_2 api;
    public final boolean required;

    public r0_2(e4.d_2 api, boolean required) {
        this.api = api;
        this.required = required;
    }
}
