// Stand-in for Material's dropdown-menu end icon delegate: focus, shown state and last touch time, toggling the dropdown.
package app.ui.inputs;

public abstract class DropdownEndIconDelegate extends EndIconDelegate {
    public boolean focused;
    public boolean dropdownShown;
    public long lastTouchTime;

    public DropdownEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
    }

    public abstract void toggleDropdown();

    public abstract void setEndIconChecked(boolean checked);
}
