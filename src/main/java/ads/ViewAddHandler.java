/*
 * Builds the view a message describes and registers it with the container. Non-editable messages
 * yield a button, made with one of two constructors depending on the "button" flag. Editable
 * messages yield a text view that is configured from the message data, added to its parent hidden,
 * and given ten message handlers so later messages can change its visibility, bounds, colours,
 * font, text and alignment. Every created view is stored under the message's id in the container's
 * view map, with a flag telling removal which typed map holds it, and is then registered as an
 * obstruction.
 */
package ads;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

/**
 * MessageHandler that creates the text view, label or button described by a message
 * and adds it to the container.
 */
public final class ViewAddHandler implements MessageHandler {
    public final AdContainer container;

    public ViewAddHandler(AdContainer container) {
        this.container = container;
    }

    @Override
    public final void handleMessage(AdMessage adMessage) {
        AdContainer container = this.container;
        // Messages the container does not accept are ignored, so nothing is created or registered.
        if (!container.accepts(adMessage)) {
            return;
        }

        DataMap data = adMessage.data;
        // This id keys views, textFlags and either buttons or textViews; ViewRemoveHandler relies
        // on all of these being set together.
        int id = data.getInt("id");
        TextView view;

        if (!data.getBoolean("editable")) {
            // Both button paths store the same entries and differ only in which AdButton
            // constructor they call.
            if (!data.getBoolean("button")) {
                AdButton button = new AdButton(container.context, adMessage, id, container);
                button.setup();
                container.buttons.put(id, button);
                container.views.put(id, button);
                // False marks the id as a button, so removal looks it up in buttons rather than
                // textViews.
                container.textFlags.put(id, false);
                view = button;
            } else {
                AdButton button = new AdButton(container.context, adMessage, id, container, 0);
                button.setup();
                container.buttons.put(id, button);
                container.views.put(id, button);
                container.textFlags.put(id, false);
                view = button;
            }
        } else {
            AdTextView textView = new AdTextView(container.context, adMessage, id, container);
            view = textView;

            // Layout and style fields are read from the text view's own message data and cached on
            // the view before they are applied.
            DataMap textData = textView.message.data;
            textView.adSessionId = textData.getString("ad_session_id");
            textView.x = textData.getInt("x");
            textView.y = textData.getInt("y");
            textView.width = textData.getInt("width");
            textView.height = textData.getInt("height");
            textView.fontFamily = textData.getInt("font_family");
            textView.fontStyle = textData.getInt("font_style");
            textView.fontSize = textData.getInt("font_size");
            textView.backgroundColor = textData.getString("background_color");
            textView.fontColor = textData.getString("font_color");
            textView.text = textData.getString("text");
            textView.alignX = textData.getInt("align_x");
            textView.alignY = textData.getInt("align_y");

            // The text view starts invisible; a later TextView.set_visible message shows it.
            view.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(textView.width, textView.height);
            params.setMargins(textView.x, textView.y, 0, 0);
            // Gravity 0 makes FrameLayout place the view at its left and top margins, so x and y
            // are offsets from the parent's top-left corner.
            params.gravity = 0;
            AdContainer parent = textView.container;
            parent.addView(view, params);

            // Font family codes 0 to 3 select default, serif, sans-serif or monospace; any other
            // code leaves the typeface as it was.
            switch (textView.fontFamily) {
                case 0:
                    view.setTypeface(Typeface.DEFAULT);
                    break;
                case 1:
                    view.setTypeface(Typeface.SERIF);
                    break;
                case 2:
                    view.setTypeface(Typeface.SANS_SERIF);
                    break;
                case 3:
                    view.setTypeface(Typeface.MONOSPACE);
                    break;
            }

            // Style is applied after family and derives from the current typeface; for example,
            // family 3 with style 1 gives bold monospace.
            switch (textView.fontStyle) {
                case 0:
                    view.setTypeface(view.getTypeface(), Typeface.NORMAL);
                    break;
                case 1:
                    view.setTypeface(view.getTypeface(), Typeface.BOLD);
                    break;
                case 2:
                    view.setTypeface(view.getTypeface(), Typeface.ITALIC);
                    break;
                case 3:
                    view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC);
                    break;
            }

            view.setText(textView.text);
            view.setTextSize(textView.fontSize);
            // Horizontal and vertical alignment are converted separately and combined with a
            // bitwise OR into one gravity value.
            view.setGravity(AdTextView.toGravity(true, textView.alignX) | AdTextView.toGravity(false, textView.alignY));
            // An empty colour string keeps the view's default background or text colour.
            if (!textView.backgroundColor.equals("")) {
                view.setBackgroundColor(SdkUtils.parseColor(textView.backgroundColor));
            }
            if (!textView.fontColor.equals("")) {
                view.setTextColor(SdkUtils.parseColor(textView.fontColor));
            }

            // Each handler is registered globally under its message name and is also kept in the
            // parent's handlers list, with the matching names added below, so the parent holds a
            // record of everything registered for this view.
            TextVisibilityHandler visibilityHandler = new TextVisibilityHandler(textView);
            SdkCore.addMessageHandler("TextView.set_visible", visibilityHandler);
            parent.handlers.add(visibilityHandler);
            TextBoundsHandler boundsHandler = new TextBoundsHandler(textView);
            SdkCore.addMessageHandler("TextView.set_bounds", boundsHandler);
            parent.handlers.add(boundsHandler);
            TextFontColorHandler fontColorHandler = new TextFontColorHandler(textView);
            SdkCore.addMessageHandler("TextView.set_font_color", fontColorHandler);
            parent.handlers.add(fontColorHandler);
            TextBackgroundColorHandler backgroundColorHandler = new TextBackgroundColorHandler(textView);
            SdkCore.addMessageHandler("TextView.set_background_color", backgroundColorHandler);
            parent.handlers.add(backgroundColorHandler);
            TextTypefaceHandler typefaceHandler = new TextTypefaceHandler(textView);
            SdkCore.addMessageHandler("TextView.set_typeface", typefaceHandler);
            parent.handlers.add(typefaceHandler);
            TextFontSizeHandler fontSizeHandler = new TextFontSizeHandler(textView);
            SdkCore.addMessageHandler("TextView.set_font_size", fontSizeHandler);
            parent.handlers.add(fontSizeHandler);
            TextFontStyleHandler fontStyleHandler = new TextFontStyleHandler(textView);
            SdkCore.addMessageHandler("TextView.set_font_style", fontStyleHandler);
            parent.handlers.add(fontStyleHandler);
            TextGetHandler getTextHandler = new TextGetHandler(textView);
            SdkCore.addMessageHandler("TextView.get_text", getTextHandler);
            parent.handlers.add(getTextHandler);
            TextSetHandler setTextHandler = new TextSetHandler(textView);
            SdkCore.addMessageHandler("TextView.set_text", setTextHandler);
            parent.handlers.add(setTextHandler);
            TextAlignHandler alignHandler = new TextAlignHandler(textView);
            SdkCore.addMessageHandler("TextView.align", alignHandler);
            parent.handlers.add(alignHandler);

            parent.handlerNames.add("TextView.set_visible");
            parent.handlerNames.add("TextView.set_bounds");
            parent.handlerNames.add("TextView.set_font_color");
            parent.handlerNames.add("TextView.set_background_color");
            parent.handlerNames.add("TextView.set_typeface");
            parent.handlerNames.add("TextView.set_font_size");
            parent.handlerNames.add("TextView.set_font_style");
            parent.handlerNames.add("TextView.get_text");
            parent.handlerNames.add("TextView.set_text");
            parent.handlerNames.add("TextView.align");

            // True marks the id as a text view for removal.
            container.textViews.put(id, textView);
            container.views.put(id, textView);
            container.textFlags.put(id, true);
        }

        // Runs for both buttons and text views, marking each one as a friendly obstruction with
        // purpose OTHER.
        container.addObstruction(view, FriendlyObstructionPurpose.OTHER);
    }
}
