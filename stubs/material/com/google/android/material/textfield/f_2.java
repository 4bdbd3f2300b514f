// Stand-in: Material's clear-text end-icon delegate under the name R8 gave it (package-private in the
// library): i = the field, q() = refresh the icon. Only MoodClickListener's SDK branch (10) reads it,
// and the app never makes one.
package com.google.android.material.textfield;

import android.widget.EditText;

public class f_2 {
    public EditText i;

    public void q() {}
}
