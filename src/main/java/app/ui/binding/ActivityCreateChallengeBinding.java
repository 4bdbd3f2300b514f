/*
 * Inflates the create-challenge layout with no parent and looks up each of its views once, keeping
 * them in final fields. The screen's code reads these fields instead of calling findViewById
 * itself. The constructor is private, so inflate is the only way to get an instance. Because
 * nothing is attached during inflation, the caller must place getRoot() on screen itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding for activity_create_challenge: name, description, cover, duration, cycle, repeat
 * days, the tasks of a cycle and save.
 */
public final class ActivityCreateChallengeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final RecyclerView coverList;
    @NonNull
    public final EditText durationInput;
    @NonNull
    public final EditText cycleInput;
    @NonNull
    public final TextView cycleError;
    @NonNull
    public final LinearLayout btnRepeat;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final LinearLayout selectRepeatDay;
    @NonNull
    public final TextView btnMon;
    @NonNull
    public final TextView btnTue;
    @NonNull
    public final TextView btnWed;
    @NonNull
    public final TextView btnThu;
    @NonNull
    public final TextView btnFri;
    @NonNull
    public final TextView btnSat;
    @NonNull
    public final TextView btnSun;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final TextView btnAddHabit;
    @NonNull
    public final TextView btnSave;

    /**
     * Each field takes the first view with that id found in the inflated tree. An id that appears
     * twice in the layout would bind only one of its views.
     */
    private ActivityCreateChallengeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.nameInput = rootView.findViewById(R.id.edt_name);
        this.descriptionInput = rootView.findViewById(R.id.edt_description);
        this.coverList = rootView.findViewById(R.id.rcv_cover);
        this.durationInput = rootView.findViewById(R.id.edt_duration);
        this.cycleInput = rootView.findViewById(R.id.edt_cycle);
        this.cycleError = rootView.findViewById(R.id.tv_cycle_error);
        this.btnRepeat = rootView.findViewById(R.id.btn_repeat);
        this.expandIcon = rootView.findViewById(R.id.img_expand);
        this.selectRepeatDay = rootView.findViewById(R.id.select_repeat_day);
        // The seven weekday buttons are separate fields, Monday to Sunday, and not an array. Code
        // that handles all of them touches each field by name.
        this.btnMon = rootView.findViewById(R.id.btn_mon);
        this.btnTue = rootView.findViewById(R.id.btn_tue);
        this.btnWed = rootView.findViewById(R.id.btn_wed);
        this.btnThu = rootView.findViewById(R.id.btn_thu);
        this.btnFri = rootView.findViewById(R.id.btn_fri);
        this.btnSat = rootView.findViewById(R.id.btn_sat);
        this.btnSun = rootView.findViewById(R.id.btn_sun);
        this.limitText = rootView.findViewById(R.id.tv_limit);
        this.taskList = rootView.findViewById(R.id.rcv_task);
        this.btnAddHabit = rootView.findViewById(R.id.btn_add_habit);
        this.btnSave = rootView.findViewById(R.id.btn_save);
    }

    @NonNull
    public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast holds only while the layout's root element is a LinearLayout. Any other root
        // fails here with a ClassCastException.
        return new ActivityCreateChallengeBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_create_challenge, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root the constructor stored. The binding keeps no other state besides
        // the view fields.
        return rootView;
    }
}
