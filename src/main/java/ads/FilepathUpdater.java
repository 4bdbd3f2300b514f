/*
 * Listener that, for messages matching its image view, stores the filepath string and shows the
 * local file at that path as the view's image.
 */
package ads;

import android.net.Uri;

import java.io.File;

public final class FilepathUpdater implements MessageListener {
    public final AdImageView view;

    public FilepathUpdater(AdImageView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(Message message) {
        final AdImageView view = this.view;
        if (AdImageView.matchesMessage(view, message)) {
            view.filepath = message.data.getString("filepath");
            view.setImageURI(Uri.fromFile(new File(view.filepath)));
        }
    }
}
