/*
 * Shows a fixed layout in a themed dialog that neither a touch outside nor the back key can close.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;

public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int themeResId, int layout) {
        super(context, themeResId);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


}
