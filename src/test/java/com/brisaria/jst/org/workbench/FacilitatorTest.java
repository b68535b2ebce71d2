package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.workbench.view.activity.FacilitatorActivity;
import com.brisaria.jst.org.workbench.view.activity.FacilitatorInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** W11-W13: sub-agents of agent01 (seed: 王强 agent02, 刘洋 agent03). */
public class FacilitatorTest extends AppTestBase {

    /** Opens a workbench entry from the home grid (after logging in). */
    private void openFromHome(String gridId, Class<? extends Activity> screen) {
        logIn("agent01", "Agent123", "AGENT");
        Activity a = current();
        if (a != null && a.findViewById(a.getResources().getIdentifier(gridId, "id", a.getPackageName())) != null) {
            click(gridId);
        } else {
            device.open(new Intent(RuntimeEnvironment.getApplication(), screen));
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

    /** Opens 刘洋 (agent03) from the list. */
    private void openLiuYang() {
        openFromHome("workbench_facilitator", FacilitatorActivity.class);
        type("facilitator_et", "刘洋");
        ((TextView) view("facilitator_et")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(500);
        RecyclerView list = view("facilitator_lrev");
        row(list, 0).itemView.performClick();
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void editsBasicInfoRatesAndPoliciesAndShowsThemBack() {
        openLiuYang();
        click("facilitator_info_btn");
        device.waitFor(300);
        type("edit_facilitator_name_et", "刘洋商贸");
        type("edit_facilitator_legal_num_et", "310101199202023456");
        click("edit_facilitator_btn");
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        assertEquals("刘洋商贸", text("facilitator_info_name_tv"));
        assertEquals("3101**********3456", text("facilitator_info_legal_num_tv"));

        click("facilitator_rate_but");
        device.waitFor(300);
        type("edit_facilitatorRate_creditT1_et", "0.60");
        type("edit_facilitatorRate_benefit", "60");
        click("editfacilitatorRate_but");
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        assertEquals("0.60", text("facilitator_rate_credit_t1_tv"));
        assertEquals("60", text("facilitator_rate_benefit"));

        click("facilitator_policy_info_but");
        device.waitFor(500);
        ListView policies = view("edit_facilitator_policy_info_lv");
        layout(policies);
        EditText reward = policies.getChildAt(0).findViewById(id("item_reward_money_input"));
        reward.setText("90");
        click("edit_facilitator_policy_info_but");
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        ListView shown = view("facilitator_policy_info_lv");
        layout(shown);
        assertEquals("90", ((TextView) shown.getChildAt(0).findViewById(id("item_facilitator_policy_amount"))).getText().toString());
    }

    @Test
    public void editsBreakingTheAgentsOwnLimitsAreRefused() {
        openLiuYang();
        click("facilitator_rate_but");
        device.waitFor(300);
        type("edit_facilitatorRate_creditT1_et", "0.40");
        click("editfacilitatorRate_but");
        device.waitFor(800);
        assertEquals("信用卡T1费率不能低于0.52", toast());
        type("edit_facilitatorRate_creditT1_et", "");
        click("editfacilitatorRate_but");
        assertEquals("请输入贷记卡T1费率", toast());
        current().finish();
        device.settle();
        device.waitFor(500);

        click("facilitator_policy_info_but");
        device.waitFor(500);
        ListView policies = view("edit_facilitator_policy_info_lv");
        layout(policies);
        ((EditText) policies.getChildAt(0).findViewById(id("item_reward_money_input"))).setText("151");
        click("edit_facilitator_policy_info_but");
        device.waitFor(800);
        assertEquals("返现金额不能超过150元", toast());
    }

    private int id(String name) {
        return current().getResources().getIdentifier(name, "id", current().getPackageName());
    }

    private void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listSearchesAndOpensDetailTabs() {
        openFromHome("workbench_facilitator", FacilitatorActivity.class);
        assertEquals(FacilitatorActivity.class, current().getClass());
        RecyclerView list = view("facilitator_lrev");
        assertTrue(list.getAdapter().getItemCount() >= 2);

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
