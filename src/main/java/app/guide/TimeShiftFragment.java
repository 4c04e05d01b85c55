/*
 * Lets the user view and change a time-shift value stored under "time_shift" in the app prefs.
 * onCreateView shows the saved value and routes taps on both views to onClick. Reset stores "0".
 * Tapping the value opens a popup listing offsets from -12 to +12 plus a default entry, and a
 * choice is shown and saved, with the default saved as "0". context is set in onCreate, and the
 * popup code depends on it.
 */
package app.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytv4.online.rebrands.R;
import com.evrevan.player.rebrands.AppContainer;

import java.util.ArrayList;

public class TimeShiftFragment extends Fragment implements View.OnClickListener {

    public Context                 context;
    /**
     * Only one popup is kept; opening a new one first dismisses the previous one.
     */
    public PopupWindow             offsetPopup;
    public TextView                offsetText;
    public TextView                resetButton;


    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.reset: {
                PrefsManager prefs = AppContainer.getInstance().getPrefs();
                // Reset writes "0" through the prefs editor, commits it and shows 0 without
                // opening the popup.
                prefs.editor.putString("time_shift", String.valueOf(0));
                prefs.editor.commit();
                offsetText.setText(String.valueOf(0));
                break;
            }

            case R.id.time_shift_value: {
                if(offsetPopup != null) {
                    offsetPopup.dismiss();
                }

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.popup_list, null);
                RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_popup);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The popup matches the tapped view's width and is created focusable (last
                // argument true), so it takes key input while shown.
                offsetPopup = new PopupWindow(popupView, view.getWidth(), WindowManager
                        .LayoutParams.WRAP_CONTENT, true);
                final ArrayList<String> list = new ArrayList<>();
                final String    zero = "0";

                // Builds 25 entries from -12 to +12. Positive values get a "+" prefix (3 becomes
                // "+3") and 0 stays bare; the default label is appended last, at index 25.
                for(int i = -12; i <= 12; ++i) {
                    String nextString = String.valueOf(i);
                    if(i > 0) {
                        nextString = StringUtils.concat("+", nextString);
                    }
                    list.add(nextString);
                }
                list.add(context.getString(R.string.time_shift_default));

                OffsetSelectListener listener = new OffsetSelectListener() {
                    @Override
                    public void onSelect(String value, int position) {
                        offsetPopup.dismiss();
                        offsetText.setText(value);
                        // The text shows the chosen label, but the default label is stored as "0",
                        // the same as choosing 0.
                        if(value.equals(context.getString(R.string.time_shift_default))) {
                            value = zero;
                        }

                        PrefsManager prefs = AppContainer.getInstance().getPrefs();
                        prefs.editor.putString("time_shift", value);
                        prefs.editor.commit();
                    }
                };

                recyclerView.setAdapter(new OffsetAdapter(context, list, listener));
                // Index 12 holds the "0" entry, so the list scrolls to the middle of the range.
                recyclerView.smoothScrollToPosition(12);

                if(offsetPopup != null) {
                    offsetPopup.showAsDropDown(view, 0, 0);
                }
                break;
            }
        }
    }

    public static TimeShiftFragment newInstance(String param1) {
        final TimeShiftFragment fragment = new TimeShiftFragment();
        Bundle args = new Bundle();
        // The value is passed through the Bundle, so it survives a recreation of the fragment by
        // the framework.
        args.putString("req_tag", param1);
        // Arguments under "req_tag"; onCreate reads the value back without using it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        if(getArguments() != null) {
            getArguments().getString("req_tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_shift, container, false);

        offsetText = (TextView) view.findViewById(R.id.time_shift_value);
        resetButton = (TextView) view.findViewById(R.id.reset);

        offsetText.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        PrefsManager prefs = AppContainer.getInstance().getPrefs();

        // The stored string is shown as it is, so after picking the default entry the field shows
        // 0 on the next open rather than the default label.
        String timeShift = prefs.getTimeShift();

        offsetText.setText(timeShift);
        return view;
    }

}
