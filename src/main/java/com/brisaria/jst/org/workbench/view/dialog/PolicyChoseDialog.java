/*
 * Lets the user pick one policy from a list and returns its policy number. onCreate binds the
 * views and fills the RecyclerView, laid out by the inner FlowLayoutManager, with a
 * SkuRecyclerAdapter over policies. Selecting an item records its policy number and shows its
 * payable fee after a ￥ sign. Confirm passes the recorded number to the listener and dismisses,
 * but does nothing while no item has been selected. The dialog is not cancelable, so it closes
 * through cancel, confirm or an explicit dismiss.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.sku.adapter.listener.SkuSelectListener;
import com.brisaria.jst.org.workbench.model.bean.Policy;
import com.brisaria.jst.org.workbench.view.adapter.SkuRecyclerAdapter;

import java.util.List;

public class PolicyChoseDialog extends Dialog {

    private Context context;
    private List<Policy> policies;
    private PolicyChoseListener listener;

    RecyclerView prolicychoseRv;
    TextView prolicychoseAmountTv;

    private String selectedPolicyNo;

    public PolicyChoseDialog(Context context, List<Policy> policies, PolicyChoseListener listener) {
        super(context, 2131755615);
        this.context = context;
        this.policies = policies;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493019);
        setCancelable(false);

        ButterKnife.bind(this);

        setupList();
    }

    public void prolicychoseCancelBtn() {
        dismiss();
    }

    public void prolicychoseConfirmBtn() {
        if (selectedPolicyNo == null) {
            return;
        }
        listener.onPolicySelected(selectedPolicyNo);
        dismiss();
    }

    private void setupList() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.a(true);
        prolicychoseRv.setLayoutManager(layoutManager);
        final SkuRecyclerAdapter adapter = new SkuRecyclerAdapter(context, policies);
        adapter.setListener(new SkuSelectListener() {
            @Override
            public void onSelect(int position) {
                // notifyDataSetChanged rebinds every item, so each one is redrawn against the new
                // selected position.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                selectedPolicyNo = policies.get(position).getPolicyNo();
                prolicychoseAmountTv.setText("￥" + MaskUtils.format(policies.get(position).getFeePayable()));
            }
        });
        // Starts at -1, an index that no item has, which matches the null selectedPolicyNo.
        adapter.setSelectedPosition(-1);
        prolicychoseRv.setAdapter(adapter);
    }

    // Lays children out left to right, wrapping to a new row when the width is exceeded
    class FlowLayoutManager extends RecyclerView.LayoutManager {

        /**
         * Gives each child wrap-content width and height.
         */
        @Override
        public RecyclerView.LayoutParams c() {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Places items row by row: offsetX is the right edge of the current item, offsetY is the
         * top of the current row and prevHeight is the tallest item in that row. With totalWidth
         * 300 and three items 120 wide and 40 tall, the first two sit at x 0 and x 120. The third
         * makes offsetX 360, so offsetY moves down by 40 and that item starts a new row at x 0,
         * with offsetX reset to 120.
         */
        @Override
        public void e(RecyclerView.Recycler recycler, RecyclerView.State state) {
            a(recycler);
            int totalWidth = r();
            int width;
            int height;

            int offsetX = 0;
            int offsetY = 0;

            int prevHeight = 0;
            for (int i = 0; i < j(); i++) {
                View view = recycler.d(i);
                b(view);
                a(view, 0, 0);

                width = h(view);
                height = g(view);

                offsetX += width;
                if (offsetX <= totalWidth) {
                    a(view, offsetX - width, offsetY, offsetX, offsetY + height);
                    prevHeight = Math.max(prevHeight, height);
                } else {
                    if (prevHeight == 0) {
                        prevHeight = height;
                    }
                    offsetY += prevHeight;
                    a(view, 0, offsetY, width, offsetY + height);
                    offsetX = width;
                    prevHeight = height;
                }
            }
        }
    }

    public interface PolicyChoseListener {
        void onPolicySelected(String policyNo);
    }

}
