/*
 * View binding for the mood-note dialog layout: inflate creates the view tree with no parent,
 * looks up each child by id and passes the results to the constructor, which stores them in final
 * fields. Several fields hold views whose ids differ from the field names. The getters expose
 * those views under the names other code reads them by.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zalnovex.habittracker.habitplanner.R;

/**
 * The {@code DetailBinding} class captures the layout structure of
 * the detail screen: a {@code ConstraintLayout} root holding several
 * containers, an input field, a {@code RecyclerView} and a
 * {@code NestedScrollView}.
 */
public final class DetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order differs from field order, and each view is matched by position, so two
     * swapped arguments of the same type compile but bind the wrong views.
     */
    public DetailBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout footerContainer,
        @NonNull FrameLayout leftContainer,
        @NonNull ConstraintLayout contentLayout,
        @NonNull FrameLayout headerContainer,
        @NonNull FrameLayout rightContainer,
        @NonNull TextView footerText,
        @NonNull EditText inputField,
        @NonNull RecyclerView recyclerView,
        @NonNull ConstraintLayout formLayout,
        @NonNull NestedScrollView scrollView,
        @NonNull View divider,
        @NonNull TextView titleText) {
        this.root = root;
        this.footerContainer = footerContainer;
        this.leftContainer = leftContainer;
        this.contentLayout = contentLayout;
        this.headerContainer = headerContainer;
        this.rightContainer = rightContainer;
        this.footerText = footerText;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.divider = divider;
        this.titleText = titleText;
    }

    /** The note field under the name the click dispatchers use. */
    @NonNull
    public EditText getEdtNote() {
        // Returns the view found by id edt_note.
        return inputField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** The names the dispatchers read these views under. */
    @NonNull public ConstraintLayout getReasonContainer() { return formLayout; }
    /**
     * Returns the tv_title view, which inflate stores as footerText.
     */
    @NonNull public TextView getTvTitle() { return footerText; }
    /**
     * Returns the btn_continue view, which inflate stores as titleText.
     */
    @NonNull public TextView getBtnContinue() { return titleText; }

    /** Inflates dialog_add_mood, the mood-note dialog. */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied, and
        // nothing is attached.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.dialog_add_mood, null, false);
        // Ids map to fields by argument position: btn_close becomes headerContainer, tv_title
        // footerText, rcv_tag recyclerView, reason_container formLayout and btn_continue
        // titleText. Every id must exist in dialog_add_mood, since findViewById returns null for a
        // missing one and the fields are marked non-null.
        return new DetailBinding(root, root.findViewById(R.id.footer_container),
                root.findViewById(R.id.left_container), root.findViewById(R.id.content_layout),
                root.findViewById(R.id.btn_close), root.findViewById(R.id.right_container),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.edt_note),
                root.findViewById(R.id.rcv_tag), root.findViewById(R.id.reason_container),
                root.findViewById(R.id.scroll_view), root.findViewById(R.id.divider),
                root.findViewById(R.id.btn_continue));
    }
}
