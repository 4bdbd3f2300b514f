// Stand-in: androidx.core's AccessibilityViewCommand under the name R8 gave it (a = perform).
package p0;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface f_2 extends AccessibilityViewCommand {
    boolean a(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        // The arguments are dropped here, so a(view) sees only the view, while androidx's perform
        // also gets them.
        return a(view);
    }
}
