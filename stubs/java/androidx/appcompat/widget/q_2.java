// Stand-in for ActionMenuView.OnMenuItemClickListener as the shrunk build kept it: its one method was inlined into app.dispatch.Dispatcher.
package androidx.appcompat.widget;

public interface q_2 {
}
