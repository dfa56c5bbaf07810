// Stand-in for a Play services Task's completion listener.
package tasks;

public interface OnResultListener {
    void onResult(Result result);
}
