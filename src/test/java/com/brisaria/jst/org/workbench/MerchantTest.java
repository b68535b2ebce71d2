package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.workbench.view.activity.MerchantActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Workbench merchant jobs: the merchant list. */
public class MerchantTest extends WorkbenchTestBase {

    protected RecyclerView.Adapter<?> adapter(String idName) {
        return ((RecyclerView) view(idName)).getAdapter();
    }

    /** The list shows the agent's merchants; a keyword search narrows it to the one that matches. */
    @Test
    public void merchantListSearchesByKeyword() {
        openEntry("agent01", "Agent123", "AGENT", "/jst/org/merchant");
        assertEquals(MerchantActivity.class, current().getClass());
        int all = adapter("rev_merchant").getItemCount();
        EditText search = view("merchant_et");
        search.setText("西湖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        device.waitFor(800);
        RecyclerView list = view("rev_merchant");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("杭州西湖茶馆", ((TextView) list.getChildAt(0).findViewById(
                id("tv_item_merchant_name"))).getText().toString());
        assertEquals(true, all > 1);

        click("merchant_head_right"); // the date picker opens with today preset; confirming filters by it
        ShadowDialog.getLatestDialog().findViewById(id("btn_date_affirm")).performClick();
        assertEquals(true, text("merchant_head_time_tv").contains("\n"));
    }
}
