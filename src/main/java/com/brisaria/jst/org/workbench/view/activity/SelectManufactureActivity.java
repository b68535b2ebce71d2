/*
 * Lists manufacturers loaded by ManufacturerPresenter and returns the one the user taps. The
 * tapped Manufacturer goes back under the "manufacturer" extra with result code 1000, and the
 * activity finishes. The load runs in onStart, so each return to the foreground reloads the list
 * and replaces the adapter. getManufacturerName supplies the presenter with the fixed value "1".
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
import com.brisaria.jst.org.workbench.model.bean.Manufacturer;

import app.binding.HeadListBinding4;

import app.workbench.presenter.ManufacturerPresenter;

import app.workbench.view.ManufacturerView;

import app.ui2.StatusBarHelper;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class SelectManufactureActivity extends BaseActivity implements ManufacturerView {
    private HeadListBinding4 binding;
    private ManufacturerPresenter presenter;
    private List<Manufacturer> manufacturers;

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
                .setTitle("厂商选择")
                .build();

    }

    private void initPresenter() {
        presenter = new ManufacturerPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.load();
    }

    @Override
    public String getManufacturerName() {
        return "1";
    }

    @Override
    public void showManufacturers(List<Manufacturer> manufacturers) {
        // Stored before the adapter is built, because the adapter reads this field for its count
        // and rows.
        this.manufacturers = manufacturers;
        ManufactureAdapter adapter = new ManufactureAdapter();
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the method's parameter, which is the same list just stored in the field.
                Manufacturer manufacturer = manufacturers.get(i);
                final Intent intent = new Intent();
                // This putExtra overload needs Manufacturer to be Parcelable or Serializable.
                intent.putExtra("manufacturer", manufacturer);
                // The result code is 1000, not RESULT_OK, so the caller has to test for 1000.
                setResult(1000, intent);
                finish();
            }
        });
    }

    @Override
    public void showManufacturerEmpty() {

    }

    class ManufactureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The adapter is created only after the field is set. A null list from the presenter
            // would still fail here.
            return manufacturers.size();
        }

        @Override
        public Object getItem(int i) {
            return manufacturers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated for every position, and the holder only finds its text view.
            view = LayoutInflater.from(SelectManufactureActivity.this).inflate(R.layout.item_select_list, null, false);
            ManufactureAdapter.ViewHolder holder = new ManufactureAdapter.ViewHolder(view);
            holder.nameText.setText(manufacturers.get(i).getVendorName());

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
