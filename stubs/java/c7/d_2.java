// Stand-in for profileinstaller's DiagnosticsCallback (i = a result code with its data).
package c7;

public interface d_2 {
    void i(int code, Object data);
}
