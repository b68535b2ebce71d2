package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.workbench.view.activity.FacilitatorActivity;
import com.brisaria.jst.org.workbench.view.activity.FacilitatorInfoActivity;

import org.junit.Test;

/** W11-W13: sub-agents of agent01 (seed: 王强 agent02, 刘洋 agent03). */
public class FacilitatorTest extends AppTestBase {

    /** Opens a workbench entry from the home grid (after logging in). */
    private void openFromHome(String gridId, String route) {
        logIn("agent01", "Agent123", "AGENT");
        Activity a = current();
        int id = a.getResources().getIdentifier(gridId, "id", a.getPackageName());
        if (a.findViewById(id) != null) {
            click(gridId);
        } else {
            ARouter.getInstance().build(route).navigation(a);
        }
        device.waitFor(800);
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private String rowText(RecyclerView list, int position, String idName) {
        View item = row(list, position).itemView;
        return ((TextView) item.findViewById(item.getResources().getIdentifier(idName, "id", current().getPackageName()))).getText().toString();
    }

    @Test
    public void listSearchesAndOpensDetailTabs() {
        openFromHome("workbench_facilitator", "/jst/org/facilitator");
        assertEquals(FacilitatorActivity.class, current().getClass());
        RecyclerView list = view("facilitator_lrev");
        assertEquals(2, list.getAdapter().getItemCount());

        type("facilitator_et", "刘洋");
        ((TextView) view("facilitator_et")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A100005", rowText(list, 0, "tv_item_agent_code"));

        row(list, 0).itemView.findViewById(current().getResources().getIdentifier("container_item_agent_info", "id", current().getPackageName())).performClick();
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        assertEquals("刘洋", text("facilitator_info_name_tv"));
        assertEquals("0.56", text("facilitator_rate_credit_t1_tv"));
        assertEquals("6228 **** **** 4444", text("fifth_text"));
    }
}
