/*
 * Click listener that calls e() on the hosting AdColonyAdViewActivity; clicks from any other kind
 * of context are ignored.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.adcolony.sdk.AdColonyAdViewActivity;

public final class CloseButtonListener implements View.OnClickListener {
    public final Context context;

    public CloseButtonListener(Context context){
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if(this.context instanceof AdColonyAdViewActivity){
            ((AdColonyAdViewActivity)this.context).e();
        }
    }
}
