// Stand-in: Material's password-toggle end-icon delegate under the name R8 gave it (package-private in
// the library): f = the field, q() = refresh the icon. Only MoodClickListener's SDK branch (else) reads
// it, and the app never makes one.
package com.google.android.material.textfield;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public void q() {}
}
