/*
 * Robolectric tests drive the sub-agent screens from the list through the detail, the edit
 * screens, the four-step add flow and an applicant's prefilled form. Each test asserts on toasts,
 * on the screen classes it reaches and on text shown back. openFromHome logs in and reaches the
 * list either by the home grid entry or by an explicit intent. row, rowText and layout force a
 * fixed 1080x1920 layout so that list rows exist before they are read or clicked. id resolves a
 * view id by name against whichever activity is current, so it must be called after the intended
 * screen has opened.
 */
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
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.jst.org.workbench.view.activity.EditFacilitatorCardActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/** Sub-agents of agent01 (seed: 王强 agent02, 刘洋 agent03). */
public class FacilitatorTest extends AppTestBase {

    /** Opens a workbench entry from the home grid (after logging in). */
    private void openFromHome(String gridId, Class<? extends Activity> screen) {
        // Logging in first makes current() the screen reached after login, which is where the grid
        // entry is looked for.
        logIn("agent01", "Agent123", "AGENT");
        Activity a = current();
        // getIdentifier returns 0 for an unknown name, and findViewById(0) finds nothing. So when
        // the grid entry is absent from the current screen, the screen is opened directly by
        // intent instead.
        if (a != null && a.findViewById(a.getResources().getIdentifier(gridId, "id", a.getPackageName())) != null) {
            click(gridId);
        } else {
            device.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        }
        device.waitFor(800);
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView only creates view holders during layout, so it is measured and laid out
        // at an exact size first. Without this, findViewHolderForAdapterPosition returns null even
        // for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // This is null for a position that is not laid out, such as one beyond the 1920-pixel
        // height, and callers then fail with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position);
    }

    private String rowText(RecyclerView list, int position, String idName) {
        View item = row(list, position).itemView;
        // The id is resolved by name in the current activity's package and the view is cast to
        // TextView, so a wrong name fails here rather than returning empty text.
        return ((TextView) item.findViewById(item.getResources().getIdentifier(idName, "id", current().getPackageName()))).getText().toString();
    }

    /** Opens 刘洋 (agent03) from the list. */
    private void openLiuYang() {
        openFromHome("workbench_facilitator", FacilitatorActivity.class);
        // Typing alone does not filter the list; the editor action that follows stands in for the
        // keyboard's search key.
        type("facilitator_et", "刘洋");
        ((TextView) view("facilitator_et")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(500);
        RecyclerView list = view("facilitator_lrev");
        // After filtering by the name, the wanted agent is expected at position 0.
        row(list, 0).itemView.performClick();
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
    }

    @Test
    public void editsBasicInfoRatesAndPoliciesAndShowsThemBack() {
        // Each edit screen saves and returns to the info screen, which is checked after every step
        // before the next edit button is clicked.
        openLiuYang();
        click("facilitator_info_btn");
        device.waitFor(300);
        type("edit_facilitator_name_et", "刘洋商贸");
        type("edit_facilitator_legal_num_et", "310101199202023456");
        click("edit_facilitator_btn");
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        assertEquals("刘洋商贸", text("facilitator_info_name_tv"));
        // The 18-digit ID keeps its first four and last four digits: 310101199202023456 becomes
        // 3101, ten asterisks, then 3456.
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
        // ListView children exist only after layout, so getChildAt(0) would otherwise be null.
        layout(policies);
        EditText reward = policies.getChildAt(0).findViewById(id("item_reward_money_input"));
        reward.setText("90");
        click("edit_facilitator_policy_info_but");
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        ListView shown = view("facilitator_policy_info_lv");
        layout(shown);
        assertEquals("90", ((TextView) shown.getChildAt(0).findViewById(id("item_facilitator_policy_amount"))).getText().toString());

        // The card editor opens from the info screen's action button rather than from an edit
        // button of its own.
        click("action_button");
        device.waitFor(500);
        assertEquals(EditFacilitatorCardActivity.class, current().getClass());
        type("edit_facilitator_card_bank_num", "6222021234567890");
        device.waitFor(300);
        // The bank name is filled in from the typed card number, not chosen by hand.
        assertEquals("中国工商银行", text("edit_facilitator_card_bank_name_tv"));
        pickCityAndBranch("edit_facilitator_card_bank_city_ll", "edit_facilitator_card_bank_subname_ll");
        type("edit_facilitator_card_account_name", "刘洋");
        type("edit_facilitator_card_account_cardid_et", "310101199202023456");
        type("edit_facilitator_card_account_phone_et", "13900000005");
        click("edit_facilitator_card_btn");
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        // The 16-digit card number shows as its first four and last four digits, with masked
        // groups in between.
        assertEquals("6222 **** **** 7890", text("fifth_text"));
        // The bank name and the picked branch are joined without a separator. The city line joins
        // province and city, giving 上海市上海市.
        assertEquals("中国工商银行上海市徐汇支行", text("sixth_text"));
        assertEquals("上海市上海市", text("third_text"));
    }

    /** Picks 上海市/上海市 on the city row, then the second branch (徐汇支行) on the branch row. */
    private void pickCityAndBranch(String cityRow, String branchRow) {
        click(cityRow);
        device.waitFor(300);
        // The city row opens two alert dialogs in turn, province then city, and item 0 of each is
        // taken. device.settle runs between them so the second dialog is the latest one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        device.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        device.settle();
        click(branchRow);
        device.waitFor(500);
        ListView branches = view("bank_lrev");
        // The row is built through the adapter and clicked directly, with no layout. This works
        // only through a click listener on the row view itself, since it does not fire the
        // ListView's item-click listener.
        branches.getAdapter().getView(1, null, branches).performClick();
        device.waitFor(300);
    }

    /** A sub-agent added in four steps (basic, card, rates, policies) shows in the list. */
    @Test
    public void addsSubAgentInFourStepsAndListsIt() {
        openFromHome("workbench_facilitator", FacilitatorActivity.class);
        click("facilitator_btn");
        device.waitFor(800);
        assertEquals(AddFacilitatorActivity.class, current().getClass());
        type("facilitator_name_et", "陈晨科技");
        type("facilitator_account_et", "chenchen01");
        type("facilitator_password_et", "Chen1234");
        type("facilitator_mobile_et", "13900000088");
        // The add screen reuses the facilitator_btn id for its next-step button, so the same click
        // that opened it now advances past the basic step.
        click("facilitator_btn");

        // The card step's field ids are used as they stand. Here notes_edit takes the card number,
        // and email_edit, name_edit and address_edit take the holder name, ID number and phone.
        type("notes_edit", "6222021234567890");
        device.waitFor(300);
        assertEquals("中国工商银行", text("summary_text"));
        pickCityAndBranch("avatar_layout", "footer_layout");
        assertEquals("中国工商银行上海市徐汇支行", text("footer_text"));
        type("email_edit", "陈晨");
        type("name_edit", "310101199303033456");
        type("address_edit", "13900000088");
        click("submit_button");
        // The prefilled credit T1 rate is saved so that it can be restored after the refused
        // value.
        String creditT1 = text("et3");
        type("et3", "150"); // past the rates' 0..100 range
        click("addBtn");
        assertEquals("请输入正确费率", toast());
        // With the original rate restored, addBtn moves on to the policy step, whose submit
        // returns to the list.
        type("et3", creditT1);
        click("addBtn");
        click("facilitator_policy_but");
        device.waitFor(800);
        assertTrue(toast().endsWith("数据已提交"));
        assertEquals(FacilitatorActivity.class, current().getClass());

        type("facilitator_et", "陈晨科技");
        ((TextView) view("facilitator_et")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(500);
        RecyclerView list = view("facilitator_lrev");
        // The search is expected to match only the new sub-agent, so row 0 is the one just added.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("陈晨科技", rowText(list, 0, "tv_item_agent_name"));

        click("facilitator_time_ll"); // the date picker opens with today preset; confirming filters by it
        ShadowDialog.getLatestDialog().findViewById(id("btn_date_affirm")).performClick();
        // Confirming the picker writes a range into the header, joined by " ~ ".
        assertTrue(text("facilitator_head_time_tv").contains(" ~ "));
    }

    /** A sub-agent from a recommended applicant: the form shows the applicant's data; a login account is required. */
    @Test
    public void applicantOpensPrefilledFormThatNeedsAnAccount() throws Exception {
        logIn("agent01", "Agent123", "AGENT");
        // The applicant registers through the H5 page with an inviter code, then the applicant
        // list is opened by its router path.
        RecommendTest.register(server.baseUrl() + "jpos-open/h5/register?inviter=A100002", "孙丽商行", "13911113333");
        ARouter.getInstance().build("/jst/org/apply").navigation(current());
        device.waitFor(800);
        RecyclerView applicants = view("recyclerView");
        int i = 0;
        while (!"孙丽商行".equals(rowText(applicants, i, "agentNameText"))) i++;
        row(applicants, i).itemView.findViewById(id("item_view")).performClick();
        device.waitFor(800);
        assertEquals(AddFacilitatorActivity.class, current().getClass());
        // The form is filled after it opens, so the name is polled until it is no longer empty.
        waitWhile(() -> text("facilitator_name_et").isEmpty());
        assertEquals("孙丽商行", text("facilitator_name_et"));
        assertEquals("13911113333", text("facilitator_mobile_et"));
        click("facilitator_btn");
        // The prefilled form still lacks a login account, so submitting it is refused with that
        // message.
        assertEquals("请输入登录账号", toast());
    }

    @Test
    public void editsBreakingTheAgentsOwnLimitsAreRefused() {
        openLiuYang();
        click("facilitator_rate_but");
        device.waitFor(300);
        // The rate 0.40 is below the 0.52 floor named in the expected toast.
        type("edit_facilitatorRate_creditT1_et", "0.40");
        click("editfacilitatorRate_but");
        device.waitFor(800);
        assertEquals("信用卡T1费率不能低于0.52", toast());
        // An empty rate is refused with a different message from the too-low one, so both checks
        // are exercised.
        type("edit_facilitatorRate_creditT1_et", "");
        click("editfacilitatorRate_but");
        assertEquals("请输入贷记卡T1费率", toast());
        // Finishing the rate editor returns to the info screen, where the policy edit button is
        // clicked next.
        current().finish();
        device.settle();
        device.waitFor(500);

        click("facilitator_policy_info_but");
        device.waitFor(500);
        ListView policies = view("edit_facilitator_policy_info_lv");
        layout(policies);
        ((EditText) policies.getChildAt(0).findViewById(id("item_reward_money_input"))).setText("151");
        // A reward of 151 is one above the 150 limit in the expected message.
        click("edit_facilitator_policy_info_but");
        device.waitFor(800);
        assertEquals("返现金额不能超过150元", toast());
    }

    private int id(String name) {
        // This resolves against the current activity, so it must be called once the screen owning
        // the view has opened. It returns 0 for an unknown name.
        return current().getResources().getIdentifier(name, "id", current().getPackageName());
    }

    private void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // This uses the same fixed size as row, so children of a ListView exist for getChildAt.
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listSearchesAndOpensDetailTabs() {
        openFromHome("workbench_facilitator", FacilitatorActivity.class);
        assertEquals(FacilitatorActivity.class, current().getClass());
        RecyclerView list = view("facilitator_lrev");
        // At least two seeded sub-agents are expected before any search.
        assertTrue(list.getAdapter().getItemCount() >= 2);

        type("facilitator_et", "刘洋");
        ((TextView) view("facilitator_et")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A100005", rowText(list, 0, "tv_item_agent_code"));

        // The click goes to the row's info container, not the row root, to open the detail.
        row(list, 0).itemView.findViewById(current().getResources().getIdentifier("container_item_agent_info", "id", current().getPackageName())).performClick();
        device.waitFor(800);
        assertEquals(FacilitatorInfoActivity.class, current().getClass());
        assertEquals("刘洋", text("facilitator_info_name_tv"));
        // The seeded rate, card and location are read back as shown, with the card masked and the
        // location joined.
        assertEquals("0.56", text("facilitator_rate_credit_t1_tv"));
        assertEquals("6228 **** **** 4444", text("fifth_text"));
        assertEquals("江苏省南京市", text("third_text"));
    }
}
