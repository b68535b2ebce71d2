/*
 * Shows a drop-down menu of four text buttons and reports the tapped one to ActionListener as an
 * index from 0 to 3. The constructor builds an inner PopupWindow from the popup_action layout. The
 * show, dismiss and isShowing methods all act on that inner window rather than on the superclass
 * window.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.jst.org.R;

public class ActionPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private ActionListener listener;
    /**
     * This inner window is the one actually displayed; it is created once in initPopup, so it is
     * non-null after construction.
     */
    private PopupWindow popupWindow;

    public ActionPopup(Context context, ActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initPopup();
    }

    private void initPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_action, null, false);
        // The last argument makes the window focusable, so it takes touches and key events while
        // it is open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView allButton = view.findViewById(R.id.allButton);
        allButton.setOnClickListener(this);
        TextView pendingButton = view.findViewById(R.id.pendingButton);
        pendingButton.setOnClickListener(this);
        TextView noParticipantButton = view.findViewById(R.id.noParticipantButton);
        noParticipantButton.setOnClickListener(this);
        TextView allStaffButton = view.findViewById(R.id.allStaffButton);
        allStaffButton.setOnClickListener(this);
    }

    public void show(View v) {
        // The offsets are in pixels, so the menu appears 25 px left of and 15 px above the
        // anchor's lower-left corner.
        popupWindow.showAsDropDown(v, -25, -15);
    }

    @Override
    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    @Override
    public void onClick(View v) {
        // Tapping pendingButton, for example, reports 1; any other view id reports nothing, but
        // the menu still closes below.
        switch (v.getId()) {
            case R.id.allButton:
                listener.onActionSelected(0);
                break;
            case R.id.pendingButton:
                listener.onActionSelected(1);
                break;
            case R.id.noParticipantButton:
                listener.onActionSelected(2);
                break;
            case R.id.allStaffButton:
                listener.onActionSelected(3);
                break;
            default:
                break;
        }
        popupWindow.dismiss();
    }

    /**
     * The caller implements this and receives 0 for allButton, 1 for pendingButton, 2 for
     * noParticipantButton and 3 for allStaffButton.
     */
    public interface ActionListener {
        void onActionSelected(int action);
    }
}
