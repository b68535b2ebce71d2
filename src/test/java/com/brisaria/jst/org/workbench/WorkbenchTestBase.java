package com.brisaria.jst.org.workbench;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.AppTestBase;

/** Workbench tests: opening an entry of the home grid after logging in. */
public abstract class WorkbenchTestBase extends AppTestBase {

    /** Logs in, then opens a workbench entry by its route, as the home grid does. */
    protected void openEntry(String account, String password, String role, String path) {
        logIn(account, password, role);
        ARouter.getInstance().build(path).navigation(current());
        device.settle();
        device.waitFor(800);
    }

    /** Logs in as agent01, searches the merchant list for keyword and opens the first row's detail. */
    protected void openMerchant(String keyword) {
        openEntry("agent01", "Agent123", "AGENT", "/jst/org/merchant");
        android.widget.EditText search = view("merchant_et");
        search.setText(keyword);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        device.waitFor(800);
        androidx.recyclerview.widget.RecyclerView list = view("rev_merchant");
        list.getChildAt(0).findViewById(id("container_item_merchant_info")).performClick();
        device.settle();
        device.waitFor(1000);
    }

    protected int id(String name) {
        return current().getResources().getIdentifier(name, "id", current().getPackageName());
    }
}
