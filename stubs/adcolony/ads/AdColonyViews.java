// Stand-in for AdColony SDK internals (R8 moved them to the app's ads package): its ad container and the
// views it lays out. No registry serves it; no ad is ever shown.
package ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;
import java.util.ArrayList;
import java.util.HashMap;

class AdContainer extends FrameLayout {
    final Context context;
    int containerId;
    int moduleId;
    String adSessionId;
    boolean keepFocusedAd;
    final HashMap<Integer, View> views = new HashMap<>();
    final HashMap<Integer, AdButton> buttons = new HashMap<>();
    final HashMap<Integer, AdTextView> textViews = new HashMap<>();
    final HashMap<Integer, Boolean> textFlags = new HashMap<>();
    final ArrayList<MessageListener> handlers = new ArrayList<>();
    final ArrayList<String> handlerNames = new ArrayList<>();

    AdContainer(Context context) {
        super(context);
        this.context = context;
    }

    boolean accepts(AdMessage message) {
        return false;
    }

    void addObstruction(View view, FriendlyObstructionPurpose purpose) {
    }
}

interface LayoutOwner {
}

class AdButton extends Button {
    int x;
    int y;
    int width;
    int height;

    AdButton(Context context, AdMessage message, int id, AdContainer container) {
        super(context);
    }

    AdButton(Context context, AdMessage message, int id, AdContainer container, int style) {
        super(context);
    }

    void setup() {
    }

    boolean accepts(AdMessage message) {
        return false;
    }
}

class AdTextView extends TextView {
    final AdMessage message;
    final AdContainer container;
    String adSessionId;
    int x;
    int y;
    int width;
    int height;
    int fontFamily;
    int fontStyle;
    int fontSize;
    int alignX;
    int alignY;
    String backgroundColor;
    String fontColor;
    String text;

    AdTextView(Context context, AdMessage message, int id, AdContainer container) {
        super(context);
        this.message = message;
        this.container = container;
    }

    boolean matchesMessage(Message message) {
        return false;
    }

    static int toGravity(boolean horizontal, int align) {
        return Gravity.NO_GRAVITY;
    }
}

class AdLabel extends TextView {
    int gravityX;
    int gravityY;

    AdLabel(Context context) {
        super(context);
    }

    boolean matchesMessage(Message message) {
        return false;
    }

    static int toGravity(boolean horizontal, int align) {
        return Gravity.NO_GRAVITY;
    }
}

class TextVisibilityHandler extends TextHandler {
    TextVisibilityHandler(AdTextView view) {
        super(view);
    }
}

class TextBoundsHandler extends TextHandler {
    TextBoundsHandler(AdTextView view) {
        super(view);
    }
}

class TextFontColorHandler extends TextHandler {
    TextFontColorHandler(AdTextView view) {
        super(view);
    }
}

class TextBackgroundColorHandler extends TextHandler {
    TextBackgroundColorHandler(AdTextView view) {
        super(view);
    }
}

class TextTypefaceHandler extends TextHandler {
    TextTypefaceHandler(AdTextView view) {
        super(view);
    }
}

class TextFontSizeHandler extends TextHandler {
    TextFontSizeHandler(AdTextView view) {
        super(view);
    }
}

class TextFontStyleHandler extends TextHandler {
    TextFontStyleHandler(AdTextView view) {
        super(view);
    }
}

class TextGetHandler extends TextHandler {
    TextGetHandler(AdTextView view) {
        super(view);
    }
}

class TextSetHandler extends TextHandler {
    TextSetHandler(AdTextView view) {
        super(view);
    }
}

class TextAlignHandler extends TextHandler {
    TextAlignHandler(AdTextView view) {
        super(view);
    }
}

/** A text view's message listener; no message ever reaches it. */
class TextHandler implements MessageListener {
    final AdTextView view;

    TextHandler(AdTextView view) {
        this.view = view;
    }

    @Override
    public void onMessage(Message message) {
    }
}
