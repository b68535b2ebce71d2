package com.brisaria.jst.org.workbench;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.AppTestBase;

/** Workbench merchant tests (issue 5): opening an entry of the home grid after logging in. */
public abstract class WorkbenchTestBase extends AppTestBase {

    /** Logs in, then opens a workbench entry by its route, as the home grid does. */
    protected void openEntry(String account, String password, String role, String path) {
        logIn(account, password, role);
        ARouter.getInstance().build(path).navigation(current());
        device.settle();
        device.waitFor(800);
    }

    protected int id(String name) {
        return current().getResources().getIdentifier(name, "id", current().getPackageName());
    }
}
