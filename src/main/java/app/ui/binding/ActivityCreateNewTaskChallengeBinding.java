/*
 * Inflates the layout for a single task of a new challenge and caches its views by id. The five
 * colour choices are grouped into one array, so code can treat them by position. As with the other
 * screen bindings, inflate has no parent and returns the only instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * View binding for activity_create_new_task_challenge: one task of a new challenge, its name, icon
 * and colour.
 */
public final class ActivityCreateNewTaskChallengeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final View[] colorOptions;
    @NonNull
    public final TextView btnOldTask;
    @NonNull
    public final RecyclerView emojiList;

    private ActivityCreateNewTaskChallengeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.btnSave = rootView.findViewById(R.id.btn_save);
        this.imgIcon = rootView.findViewById(R.id.img_icon);
        this.nameField = rootView.findViewById(R.id.edt_name);
        // colorOptions keeps id order: index 0 is option_0 and index 4 is option_4. Any code that
        // maps a chosen colour to an array position relies on this order staying fixed.
        this.colorOptions = new View[]{rootView.findViewById(R.id.option_0), rootView.findViewById(R.id.option_1),
                rootView.findViewById(R.id.option_2), rootView.findViewById(R.id.option_3),
                rootView.findViewById(R.id.option_4)};
        this.btnOldTask = rootView.findViewById(R.id.btn_old_task);
        this.emojiList = rootView.findViewById(R.id.rcv_emoji);
    }

    @NonNull
    public static ActivityCreateNewTaskChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root must stay a LinearLayout in the layout file, or this cast throws.
        return new ActivityCreateNewTaskChallengeBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_create_new_task_challenge, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
