/*
 * Lists policies from PolicyPresenter and returns the one the user taps. The tapped item goes back
 * under the "policyList" extra with result code 1000. The presenter is queried with the fixed code
 * "02" and title value "1", and the list reloads in onStart each time. dismissLoading and the
 * empty-list case leave the screen unchanged.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.PolicyList;

import app.binding.HeadListBinding4;

import app.workbench.presenter.PolicyPresenter;

import app.workbench.view.PolicyListView;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class SelectPolicyActivity extends BaseActivity implements PolicyListView {
    private HeadListBinding4 binding;
    private PolicyPresenter presenter;
    private List<PolicyList> policies;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadListBinding4.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar();
        initToolbar();
        initPresenter();
    }

    private void setupStatusBar() {
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void initToolbar() {
        binding.head.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        })
                .setTitle("政策选择")
                .build();

    }

    private void initPresenter() {
        presenter = new PolicyPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reloads and replaces the adapter through showPolicyList.
        presenter.load();
    }

    @Override
    public String getPolicyCode() {
        return "02";
    }

    @Override
    public String getPolicyTitle2() {
        return "1";
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showPolicyList(List<PolicyList> policies) {
        // Stored before building the adapter, whose count and rows read this field.
        this.policies = policies;
        PolicyAdapter adapter = new PolicyAdapter();
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The qualified this reads the field, which holds the same list as the parameter.
                PolicyList policyList = SelectPolicyActivity.this.policies.get(i);
                final Intent intent = new Intent();
                intent.putExtra("policyList", policyList);
                // Result code 1000 rather than RESULT_OK, and PolicyList must be Parcelable or
                // Serializable for this putExtra overload.
                setResult(1000, intent);
                finish();
            }
        });
    }

    class PolicyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return policies.size();
        }

        @Override
        public Object getItem(int i) {
            return policies.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row. The holder only looks up the title's text view.
            view = LayoutInflater.from(SelectPolicyActivity.this).inflate(R.layout.item_select_list, null, false);
            ViewHolder holder = new ViewHolder(view);
            holder.nameText.setText(policies.get(i).getPolicyTitle());
            return view;
        }

        class ViewHolder {
            TextView nameText;

            ViewHolder(View view) {
                nameText = view.findViewById(R.id.selectlist_tv);
            }
        }
    }
}
