/*
 * Lists the models of one manufacturer and returns the one the user taps. The vendor code comes
 * from the "vendorNo" intent extra and reaches ModelPresenter through getManufacturerCode. The
 * tapped Model goes back under the "model" extra with result code 1000. The list reloads in
 * onStart and the adapter is rebuilt each time. getModelName2 always supplies "1".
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
import com.brisaria.jst.org.workbench.model.bean.Model;

import app.binding.HeadListBinding4;

import app.workbench.presenter.ModelPresenter;

import app.workbench.view.ModelView;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class SelectModelActivity extends BaseActivity implements ModelView {
    private HeadListBinding4 binding;
    private ModelPresenter presenter;
    private List<Model> models;
    private String vendorNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadListBinding4.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar();
        // Null when the launching intent has no "vendorNo" extra. The null then passes to the
        // presenter unchanged.
        vendorNo = getIntent().getStringExtra("vendorNo");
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
                .setTitle("型号选择")
                .build();

    }

    private void initPresenter() {
        presenter = new ModelPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen loads the list again.
        presenter.load();
    }

    @Override
    public String getManufacturerCode() {
        return vendorNo;
    }

    @Override
    public String getModelName2() {
        return "1";
    }

    @Override
    public void showModels(List<Model> models) {
        // Set before the adapter is created, because ModelAdapter reads this field.
        this.models = models;
        ModelAdapter adapter = new ModelAdapter();
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Model model = models.get(i);
                final Intent intent = new Intent();
                // This overload needs Model to be Parcelable or Serializable.
                intent.putExtra("model", model);
                // The caller identifies a selection by result code 1000, not RESULT_OK.
                setResult(1000, intent);
                finish();
            }
        });
    }

    @Override
    public void showModelEmpty() {

    }

    class ModelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public Object getItem(int i) {
            return models.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row for each position, without reusing the passed view.
            view = LayoutInflater.from(SelectModelActivity.this).inflate(R.layout.item_select_list, null, false);
            ModelAdapter.ViewHolder holder = new ModelAdapter.ViewHolder(view);
            holder.nameText.setText(models.get(i).getModelName());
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
