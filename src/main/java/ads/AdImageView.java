/*
 * Image view for an ad that reports its touches as messages to its container's module.
 * onTouchEvent turns each down, up, move, cancel and secondary-pointer event into a parameter map
 * with view-local and container-relative coordinates, and sends it under an AdContainer touch
 * name. A release inside the view's bounds is reported as ended and elsewhere as cancelled. A
 * release also makes this ad's session the manager's active ad, unless the container keeps its
 * focused ad. matchesMessage lets listeners accept only messages aimed at this view, its container
 * and the container's session.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import json.JsonUtils;

@SuppressLint("AppCompatCustomView")
public final class AdImageView extends ImageView {
    public final int         viewId;
    public final Message     messageSink;
    public final AdContainer container;

    /**
     * Offset of this view within its container, added to touch coordinates to give container_x and
     * container_y; not set by the constructor, so zero until assigned.
     */
    public       int         containerX;
    public       int         containerY;

    /**
     * Bounds for the release test; a touch counts as inside only strictly between 0 and these
     * values.
     */
    public       int         height;
    public       int         width;
    public       boolean     isFontSet;
    public       boolean     isVisible;
    public       boolean     isTouchEnabled;
    public       String filepath;
    /**
     * Session id sent with touch events and used to pick the active ad; matchesMessage compares
     * against the container's session id instead.
     */
    public       String adSessionId;

    /**
     * All three of id, container_id and ad_session_id must match, and id is compared with viewId
     * rather than the Android view id.
     */
    public static boolean matchesMessage(AdImageView view, Message message) {
        final DataMap parameters = message.data;
        return (parameters.getInt("id") == view.viewId &&
                parameters.getInt("container_id") == view.container.containerId &&
                parameters.getString("ad_session_id").equals(view.container.adSessionId));
    }

    public AdImageView(Context context,
                       Message messageSink, int viewId, AdContainer container) {
        super(context);
        this.viewId =           viewId;
        this.messageSink =      messageSink;
        this.container =        container;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Fetched per event, but used only by the release branches to set the active ad.
        final AdManager       adManager =         AdLocator.getManager();
        final AdSessionData   adSessionData =     adManager.getSessionData();

        int                   x;
        int                   y;
        int                   actionCode;
        x = (int) motionEvent.getX();
        y = (int) motionEvent.getY();
        // Masking strips the pointer index bits so secondary-pointer events compare equal to the
        // plain POINTER_DOWN and POINTER_UP codes.
        actionCode =     motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (actionCode == MotionEvent.ACTION_DOWN ||
                actionCode == MotionEvent.ACTION_UP ||
                actionCode == MotionEvent.ACTION_CANCEL ||
                actionCode == MotionEvent.ACTION_MOVE ||
                actionCode == MotionEvent.ACTION_POINTER_DOWN ||
                actionCode == MotionEvent.ACTION_POINTER_UP) {
            int pointerIndex;
            int pointerX;
            int pointerY;
            // Shared by every branch; the pointer branches overwrite the four coordinate entries
            // with the acting pointer's position.
            DataMap               adEventParameters = new DataMap();
            Message               adEventMessage;
            JsonUtils.putInt(viewId, adEventParameters, "view_id");
            JsonUtils.putString(adEventParameters, "ad_session_id", adSessionId);
            // Example: containerX 100 and x 20 give container_x 120 and view_x 20.
            JsonUtils.putInt(containerX+x, adEventParameters, "container_x");
            JsonUtils.putInt(containerY+y, adEventParameters, "container_y");
            JsonUtils.putInt(x, adEventParameters, "view_x");
            JsonUtils.putInt(y, adEventParameters, "view_y");
            // Unlike view_id, id carries the container's Android view id.
            JsonUtils.putInt(container.getId(), adEventParameters, "id");
            switch (actionCode) {
                case MotionEvent.ACTION_DOWN:
                    adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_began");
                    adEventMessage.send();
                    break;
                case MotionEvent.ACTION_UP:
                    // When the container keeps its focused ad, the manager's active ad is left
                    // untouched on release.
                    if (!container.keepFocusedAd)
                        adManager.activeAd = adSessionData.ads.get(adSessionId);
                    // Strict bounds: with width 300, a release at x 0 or x 300 is reported as
                    // cancelled and one at x 150 as ended, provided y is also inside.
                    if (x > 0 && x < width && y > 0 && y < height)
                        adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_ended");
                    else
                        adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_cancelled");
                    adEventMessage.send();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_cancelled");
                    adEventMessage.send();
                    break;
                case MotionEvent.ACTION_MOVE:
                    adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_moved");
                    adEventMessage.send();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Extracts which pointer went down from the action's index bits, since getX()
                    // without an index reports the first pointer, not this one.
                    pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex) + containerX, adEventParameters, "container_x");
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex) + containerY, adEventParameters, "container_y");
                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex), adEventParameters, "view_x");
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex), adEventParameters, "view_y");
                    adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_began");
                    adEventMessage.send();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    pointerX = (int) motionEvent.getX(pointerIndex);
                    pointerY = (int) motionEvent.getY(pointerIndex);
                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex) + containerX, adEventParameters, "container_x");
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex) + containerY, adEventParameters, "container_y");
                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex), adEventParameters, "view_x");
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex), adEventParameters, "view_y");
                    if (!container.keepFocusedAd)
                        adManager.activeAd = adSessionData.ads.get(adSessionId);
                    // Same inside test as ACTION_UP, applied to the lifted pointer's position.
                    if (pointerX > 0 && pointerX < width && pointerY > 0 && pointerY < height)
                        adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_ended");
                    else
                        adEventMessage = new Message(container.moduleId, adEventParameters, "AdContainer.on_touch_cancelled");
                    adEventMessage.send();
                    break;
            }
            // Returning true consumes the event so later events of the gesture keep coming to this
            // view; other actions return false and pass on.
            return true;
        }
        // unknown action
        return false;
    }
}
