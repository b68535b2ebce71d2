/*
 * Lets PolicyTemplatePresenter read which template to fetch, hand back the loaded template and
 * signal the end of loading.
 */
package com.brisaria.jst.org.contract.view.activity.iview;

import app.loading.LoadingView;

import com.brisaria.jst.org.contract.model.bean.PolicyTemplate;

/** PolicyTemplateActivity as PolicyTemplatePresenter sees it. */
public interface PolicyTemplateView extends LoadingView {
    String getPolicyTemplateNo();

    void showPolicyTemplate(PolicyTemplate template);

    void onLoadFinished();
}
