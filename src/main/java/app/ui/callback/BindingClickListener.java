package app.ui.callback;

import android.view.View;

/**
 * The click listener data binding generates for a layout's {@code android:onClick} lambdas: it
 * hands the click on to the binding with the id of the view's lambda.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The same listener serves every lambda of a layout, so mSourceId tells the binding which
        // view's lambda fired.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
