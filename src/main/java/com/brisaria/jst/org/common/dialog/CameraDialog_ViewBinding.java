/*
 * Looks up the six dialog buttons in an inflated view by resource id, assigns them to the matching
 * CameraDialog fields, and clears those fields again on unbind.
 */
package com.brisaria.jst.org.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CameraDialog_ViewBinding implements Unbinder {
    private CameraDialog target;

    public CameraDialog_ViewBinding(CameraDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, so a layout
        // lacking any of these buttons fails at construction.
        target.ocr = Utils.findRequiredViewAsType(source, 2131297233, "field 'ocr'", TextView.class);
        target.album = Utils.findRequiredViewAsType(source, 2131296349, "field 'album'", TextView.class);
        target.camera = Utils.findRequiredViewAsType(source, 2131296528, "field 'camera'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, 2131296552, "field 'close'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, 2131297268, "field 'phone'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, 2131296630, "field 'delete'", TextView.class);
    }

    @Override
    public void unbind() {
        CameraDialog target = this.target;
        // A second unbind throws here because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ocr = null;
        target.album = null;
        target.camera = null;
        target.close = null;
        target.phone = null;
        target.delete = null;
    }
}
