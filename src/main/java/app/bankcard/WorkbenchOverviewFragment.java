/*
 * Shows a card of totals for a chosen date range and lets the user pick that range either day by
 * day or as whole months. The range is kept in startDate and endDate. resetDateRange and
 * setDateRange update it and then ask the presenter to reload, and the view getters expose the
 * range. Loaded figures come back through showHeadData. Each picker chains a start dialog into an
 * end dialog, and both are capped at today. Tapping a summary row opens a list screen with the
 * same range.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.workbench.presenter.WorkbenchHeadPresenter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.widget.ArcProgressBar;
import com.brisaria.jst.org.common.widget.DatePickerDialog;
import com.brisaria.jst.org.common.widget.DatePickerDialog2;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import contract.WorkbenchHeadView;

import util.NumberUtil;

public class WorkbenchOverviewFragment extends BaseFragment implements WorkbenchHeadView, View.OnClickListener{

    // "1" picks a range of days, anything else a range of months
    private String mode;
    /**
     * Set in onCreate. setUserVisibleHint ignores visibility changes that arrive before then.
     */
    protected boolean initialized = false;

    private WorkbenchHeadPresenter presenter;

    /**
     * Start of the current range as yyyy-MM-dd once resetDateRange has run. It stays null until
     * the first reset.
     */
    private String startDate;

    private String endDate;

    ArcProgressBar progressBar;
    TextView mchAddNumText;
    TextView devBindNumText;
    TextView activateDeviceText;
    QMUILinearLayout cardLayout;
    TextView dateRangeText;
    LinearLayout dateLayout;
    LinearLayout merchantLayout;
    LinearLayout terminalLayout;
    LinearLayout abnormalTerminalLayout;
    private View rootView;
    private DatePickerDialog dayRangePicker;
    private DatePickerDialog2 monthRangePicker;

    /**
     * Mode goes straight into the field rather than into arguments. onSaveInstanceState and
     * onCreate carry it across re-creation.
     */
    public static WorkbenchOverviewFragment newInstance(String mode) {
        WorkbenchOverviewFragment fragment = new WorkbenchOverviewFragment();
        fragment.mode = mode;
        return fragment;
    }

    /**
     * Created once and reused if the view is rebuilt. It must exist before any range change,
     * because both range setters call it.
     */
    private void initPresenter() {
        if (presenter == null) {
            presenter = new WorkbenchHeadPresenter(this);
        }
    }




    /**
     * Day mode stores the picked strings as they are. Month mode turns yyyy-MM bounds into whole
     * months: the start becomes the 1st of its month and the end the last day of its month. The
     * presenter reloads afterwards in both cases.
     */
    public void setDateRange(String startDate, String endDate) {
        if("1".equals(mode)){
            this.startDate = startDate;
            this.endDate = endDate;
        }else{
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            Date d_start = null;
            Date d_end = null;
            try {
                d_start = sdf.parse(startDate);
                d_end = sdf.parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat  sdf_ = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            //月初
            Calendar cale = Calendar.getInstance();
            cale.setTime(d_start);
            cale.add(Calendar.MONTH, 0);
            // Day 1 of the start month gives the range's first date.
            cale.set(Calendar.DAY_OF_MONTH,1);
            this.startDate=sdf_.format(cale.getTime());

            //月末
            Calendar cale2 = Calendar.getInstance();
            cale2.setTime(d_end);
            // Moving to the next month and setting day 0 rolls back to the end month's last day.
            // This handles 28, 29, 30 and 31-day months without a table. For example, February in
            // a leap year ends on the 29th.
            cale2.add(Calendar.MONTH, 1);
            cale2.set(Calendar.DAY_OF_MONTH, 0);
            this.endDate=sdf_.format(cale2.getTime());
        }
        // Runs only after both fields are stored, so the reload sees the new range.
        presenter.loadHeadData();
    }

    /**
     * Needs rootView already inflated, because every lookup goes through it.
     */
    public void initViews() {
        progressBar = rootView.findViewById(R.id.arc_progress_bar);
        mchAddNumText = rootView.findViewById(R.id.mch_add_num);
        devBindNumText = rootView.findViewById(R.id.dev_bind_num);
        activateDeviceText = rootView.findViewById(R.id.activate_device_text);
        cardLayout = rootView.findViewById(R.id.overview_card);
        dateRangeText = rootView.findViewById(R.id.date_range);
        dateLayout = rootView.findViewById(R.id.date_range_layout);
        merchantLayout = rootView.findViewById(R.id.open_merchant_layout);
        terminalLayout = rootView.findViewById(R.id.open_terminal_layout);
        abnormalTerminalLayout = rootView.findViewById(R.id.abnormal_terminal_layout);

        merchantLayout.setOnClickListener(this);
        terminalLayout.setOnClickListener(this);
        abnormalTerminalLayout.setOnClickListener(this);

        // The date row opens the picker that matches the mode, so a range always arrives in the
        // format setDateRange expects for that mode.
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(mode)){
                    showDayRangePicker();
                }else{
                    showMonthRangePicker();
                }
            }
        });

        // QMUI radius of 7dp, shadow elevation of 5dp and shadow alpha of 0.45.
        cardLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 7), QMUIDisplayHelper.dp2px(getContext(), 5), 0.45f);

        resetDateRange();
    }

    /**
     * The first dialog allows months from 1900-01 up to the current month.
     */
    public void showMonthRangePicker(){
        String now = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        monthRangePicker = new DatePickerDialog2(getContext(), new DatePickerDialog2.MonthSelectListener() {
            @Override
            public void onMonthSelected(String month) {
                // If the current month is chosen as the start, no later end exists. The range
                // becomes that single month and no second dialog opens.
                if(now.equals(month)){
                    dateRangeText.setText(month+"~"+month);
                    setDateRange(month, month);
                }else{
                    // The end dialog is bounded from the chosen start to the current month, so the
                    // end can never come before the start or after today.
                    DatePickerDialog2 dialog2 = new DatePickerDialog2(getContext(), new DatePickerDialog2.MonthSelectListener() {
                        @Override
                        public void onMonthSelected(String month2) {
                            dateRangeText.setText(month+"~"+month2);
                            setDateRange(month, month2);
                        }
                    }, month, now);
                    dialog2.setIsLoop(false);
                    dialog2.setTitle("请选择结束日期");
                    dialog2.show(now);
                }
            }
        }, "1900-01", now);
        monthRangePicker.setIsLoop(false);
        monthRangePicker.setTitle("请选择开始日期");
        monthRangePicker.show(now);
    }

    /**
     * Day mode resets to today alone. Month mode resets to the current month. The label is
     * null-checked because this can run before initViews has found it.
     */
    public void resetDateRange(){
        SimpleDateFormat  sdf_ = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if("1".equals(mode)){
            String today = sdf_.format(new Date());
            this.startDate = today;
            this.endDate = today;
            if(dateRangeText != null){
                dateRangeText.setText(today);
            }
        }else{
            //月初
            Calendar cale = Calendar.getInstance();
            cale.add(Calendar.MONTH, 0);
            cale.set(Calendar.DAY_OF_MONTH,1);
            this.startDate=sdf_.format(cale.getTime());
            // The month-mode end is today rather than the month's last day, so the default range
            // never reaches into future days.
            this.endDate=sdf_.format(new Date());

            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            if(dateRangeText != null)
            dateRangeText.setText(sdf.format(new Date()));
        }

        presenter.loadHeadData();

    }

    /**
     * Both dialogs hide time selection and stop at today. The end dialog starts at the chosen
     * start date, so the end cannot come before it.
     */
    public void showDayRangePicker(){
        SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final String now = sdf.format(new Date());

        Calendar cale = Calendar.getInstance();
        cale.setTime(new Date());
        // Day 1 of the current month is the date the first dialog opens on.
        cale.set(Calendar.DAY_OF_MONTH, 1);
        dayRangePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String dateStr) {
                DatePickerDialog dialog2 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(String dateStr2) {
                        // The label joins the two raw picks with "~". In this mode setDateRange
                        // keeps them unchanged.
                        dateRangeText.setText(dateStr+"~"+dateStr2);
                        setDateRange(dateStr, dateStr2);
                    }
                }, dateStr, now);
                dialog2.showSpecificTime(false);
                dialog2.setIsLoop(false);
                dialog2.setTitle("请选择结束日期");
                dialog2.show(now);
            }
        }, "1900-01-01", now);
        dayRangePicker.showSpecificTime(false);
        dayRangePicker.setIsLoop(false);
        dayRangePicker.setTitle("请选择开始日期");
        dayRangePicker.show(sdf.format(cale.getTime()));
    }


    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    /**
     * Nothing changes here, so figures from the previous load stay on screen.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void showHeadData(WorkbenchHeadDate workbenchHeadDate) {
        // The arc animates over 3000 ms to the parsed total amount. The three counts are shown as
        // received.
        progressBar.animateProgress(NumberUtil.parseAmount(workbenchHeadDate.getTradeTotalAmount()), 3000L);
        mchAddNumText.setText(workbenchHeadDate.getMchAddNum());
        devBindNumText.setText(workbenchHeadDate.getDevBindNum());
        activateDeviceText.setText(workbenchHeadDate.getActivateDevice());
    }

    /**
     * Each row passes the current start and end. Both terminal rows use the same route and differ
     * only in the status and findType values they add.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_merchant_layout:
                ARouter.getInstance()
                        .build("/jst/org/merchant")
                        .withString("start", startDate)
                        .withString("end", endDate)
                        .navigation();
                break;
            case R.id.open_terminal_layout:
                ARouter.getInstance()
                        .build("/jst/org/terminal")
                        .withString("start", startDate)
                        .withString("end", endDate)
                        .withString("status", "2")
                        .navigation();
                break;
            case R.id.abnormal_terminal_layout:
                ARouter.getInstance()
                        .build("/jst/org/terminal")
                        .withString("start", startDate)
                        .withString("end", endDate)
                        .withString("status", "3")
                        .withString("findType", "1")
                        .navigation();
                break;
        }
    }

    /**
     * Restores the mode saved in onSaveInstanceState. Marking the fragment initialized here lets
     * later visibility changes reset the range.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mode = savedInstanceState.getString("mode");
        }
        initialized = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mode", mode);
    }


    /**
     * Order matters: the layout must exist for initViews, and the presenter must exist before
     * initViews and resetDateRange trigger a load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.workbench_over_view_layout, container, false);
        initPresenter();

        initViews();
        resetDateRange();
        return rootView;
    }

    /**
     * Each time the page becomes visible, the range goes back to its default and reloads. Any
     * range picked earlier is dropped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!initialized) {
            return;
        }
        if (isVisibleToUser) {
            resetDateRange();
        }
    }


}
