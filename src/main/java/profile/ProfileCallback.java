package profile;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation's item listener.
 */
public interface ProfileCallback extends NavigationBarView.OnItemSelectedListener {
}
