/*
 * Abstract binding for a subtask input block: an edit text for a new item, two add icons and a
 * plain view, a Group for the new-item row, and the subtask RecyclerView. Most getters return one
 * of these fields under another name, so several names reach the same view. Fields are set once in
 * the constructor from views supplied by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubtaskInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText addEditText;

    @NonNull
    public final AppCompatImageView addIcon;

    /**
     * Typed as a plain View, unlike the other two icons.
     */
    @NonNull
    public final View addIconTwo;

    /**
     * A constraint Group, which shows or hides all the views it references together.
     */
    @NonNull
    public final Group newSubtaskGroup;

    @NonNull
    public final AppCompatImageView startAddIcon;

    @NonNull
    public final RecyclerView subtaskList;

    /**
     * The argument order differs from the field order; SubtaskInputBindingImpl passes slots 6, 3,
     * 2, 5, 4 and 7 in that order.
     */
    public SubtaskInputBinding(Object _bindingComponent, View _root, AppCompatEditText addEditText2, AppCompatImageView addIcon2, View addIconTwo2, AppCompatImageView startAddIcon2, RecyclerView subtaskList2, Group newSubtaskGroup2) {
        super(_bindingComponent, _root, 0);
        this.addEditText = addEditText2;
        this.addIcon = addIcon2;
        this.addIconTwo = addIconTwo2;
        this.startAddIcon = startAddIcon2;
        this.subtaskList = subtaskList2;
        this.newSubtaskGroup = newSubtaskGroup2;
    }

    /**
     * The checklist's views under the names its callers use: the new item's field (titleText,
     * edtAdd, titleField), its add icon (selectIcon, titleEdit), the new item's row (endInput,
     * clearButton) and the list (saveButton, tagList).
     */
    @NonNull
    public AppCompatEditText getTitleText() {
        // Returns the same field as getEdtAdd and getTitleField.
        return addEditText;
    }

    @NonNull
    public AppCompatEditText getEdtAdd() {
        return addEditText;
    }

    @NonNull
    public AppCompatEditText getTitleField() {
        return addEditText;
    }

    /**
     * Returns the same icon as getTitleEdit.
     */
    @NonNull
    public AppCompatImageView getSelectIcon() {
        return addIcon;
    }

    @NonNull
    public AppCompatImageView getTitleEdit() {
        return addIcon;
    }

    /**
     * Returns the same Group as getClearButton.
     */
    @NonNull
    public Group getEndInput() {
        return newSubtaskGroup;
    }

    @NonNull
    public Group getClearButton() {
        return newSubtaskGroup;
    }

    /**
     * Returns the subtask RecyclerView, as getTagList does.
     */
    @NonNull
    public RecyclerView getSaveButton() {
        return subtaskList;
    }

    @NonNull
    public RecyclerView getTagList() {
        return subtaskList;
    }
}
