/*
 * A single-panel screen that applies StatusBarHelper, sizes a divider to the status bar height and
 * opens the "/jst/org/statistics" path through ARouter.getInstance().build(path).navigation() when the panel is
 * tapped.
 */
package app.agency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import com.brisaria.jst.org.common.base.BaseFragment;

import app.binding.SimpleRowBinding;

import app.ui2.StatusBarHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class SalesFragment extends BaseFragment {
    private SimpleRowBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SimpleRowBinding.inflate(inflater, container, false);
        StatusBarHelper.create(getActivity()).apply();
        // Width -1 is MATCH_PARENT; the divider's height is set to the status bar height from
        // QMUIStatusBarHelper.
        binding.divider.setLayoutParams(new LinearLayout.LayoutParams(-1, QMUIStatusBarHelper.getStatusbarHeight(getContext())));
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/jst/org/statistics")
                        .navigation();
            }
        });
        return binding.getRoot();
    }
}
