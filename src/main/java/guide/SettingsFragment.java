package guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evrevan.player.rebrands.AppContainer;

/**
 * The login screen's settings panel: it shows the guide's time shift, the setting that exists
 * (TimeShiftFragment edits it).
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setText("Time shift: " + AppContainer.getInstance().getPrefs().getTimeShift());
        return view;
    }
}
