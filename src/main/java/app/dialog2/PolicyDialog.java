/*
 * Presents policies as tabs that wrap across rows, lets the user pick one, shows its payable fee,
 * and hands the chosen policy number to PolicyConfirmListener. onCreate sets the layout and then
 * calls initViews. initViews wires the adapter's tap callback to update the selected tab, the
 * stored policy number and the fee text. Confirm does nothing until a tab has been tapped, and the
 * back key cannot dismiss the dialog, so only its buttons close it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Policy;

import java.util.List;

import app.ui.adapter.PolicyTabAdapter;

import app.listener.PositionListener;

import com.brisaria.jst.org.common.utils.MaskUtils;

public class PolicyDialog extends Dialog {

    private Context context;
    private List<Policy> policies;
    private PolicyConfirmListener listener;
    /**
     * This stays null until a tab is tapped; after that it holds the number of the most recently
     * tapped policy.
     */
    private String selectedPolicyNo;
    private RecyclerView policyList;
    private TextView feeText;
    private Button cancelButton;
    private Button confirmButton;

    public PolicyDialog(Context context, List<Policy> policies, PolicyConfirmListener listener) {
        super(context, R.style.NormalDialog);
        this.context = context;
        this.policies = policies;
        this.listener = listener;
    }

    private void initViews() {
        policyList = findViewById(R.id.policyList);
        feeText = findViewById(R.id.feeText);
        cancelButton = findViewById(R.id.cancelButton);
        confirmButton = findViewById(R.id.confirmButton);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        policyList.setLayoutManager(flowLayoutManager);
        PolicyTabAdapter adapter = new PolicyTabAdapter(context, policies);
        adapter.setOnPolicyClickListener(new PositionListener() {
            @Override
            public void onItemClick(int position) {
                // The full notify rebinds every tab with the new selected position.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                selectedPolicyNo = policies.get(position).getPolicyNo();
                feeText.setText("￥" + MaskUtils.formatAmount(
                        policies.get(position).getFeePayable()));
            }
        });
        // The selection starts at -1, the state before any tap, in step with selectedPolicyNo
        // being null.
        adapter.setSelectedPosition(-1);
        policyList.setAdapter(adapter);

        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Without a tapped policy the dialog stays open and the listener is not called.
        if (selectedPolicyNo == null) {
            return;
        }
        listener.onConfirm(selectedPolicyNo);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_policy);
        setCancelable(false);
        // initViews must follow setContentView, because its findViewById calls need the inflated
        // layout.
        initViews();
    }

    public interface PolicyConfirmListener {

        void onConfirm(String policyNo);
    }

    /**
     * Places items left to right and starts a new row when the next item would pass the
     * RecyclerView's width; each row is as tall as its tallest item.
     */
    class FlowLayoutManager extends RecyclerView.LayoutManager {
        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Every layout pass detaches all views and lays out every item again from the top.
            detachAndScrapAttachedViews(recycler);
            int width = getWidth();
            int line_x = 0;
            int line_y = 0;
            int offset_y = 0;
            for (int i = 0; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int tempWidth = getDecoratedMeasuredWidth(child);
                int tempHeight = getDecoratedMeasuredHeight(child);
                line_x += tempWidth;
                // Take a width of 300 and items sized 120x40, 120x50 and 100x30. The first two fit
                // at x 0-120 and 120-240 on row y 0, and the row height becomes 50. The third
                // makes line_x 340, so it wraps to x 0-100 at y 50-80.
                if (line_x <= width) {
                    layoutDecorated(child, line_x - tempWidth, offset_y, line_x, offset_y + tempHeight);
                    line_y = Math.max(line_y, tempHeight);
                } else {
                    // If nothing has been placed on the current row yet, the wrapping item's own
                    // height is used as the row height.
                    line_y = line_y == 0 ? tempHeight : line_y;
                    offset_y += line_y;
                    layoutDecorated(child, 0, offset_y, tempWidth, offset_y + tempHeight);
                    line_x = tempWidth;
                    line_y = tempHeight;
                }
            }
        }
    }
}
