/*
 * Shows statistics for a date range. initView sets a default range from one week ago to today and
 * builds two date pickers that overwrite the range strings and their labels. initData creates the
 * adapter and view model and makes a first request with the defaults. The query button sends the
 * request again with the chosen range while a progress indicator is shown. Successful results are
 * sorted and replace the list contents.
 */
package com.pelberen.app.news.fragment;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTouhangStatisticBinding;
import com.pelberen.app.news.adapter.TouhangStatisticAdapter;
import com.pelberen.util.DateUtil;

import java.util.Calendar;
import java.util.Collections;

public class TouhangStatisticFragment extends BaseFragment {
    private FragmentTouhangStatisticBinding binding;

    /**
     * Both dialogs are built once in initView, so onClick relies on initView having run.
     */
    private DatePickerDialog startDialog;
    private DatePickerDialog endDialog;

    /**
     * Dates are kept as year-month-day text without zero padding, with the month already shifted
     * from Calendar's 0-based value.
     */
    private String startDate;
    private String endDate;

    private TouhangStatisticAdapter adapter;

    private TodayDataViewModel viewModel;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater mInflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(mInflater, R.layout.fragment_touhang_statistic, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年
        int month = cal.get(Calendar.MONTH);// 获取月份，0表示1月份
        int day = cal.get(Calendar.DAY_OF_MONTH);// 获取当前天数

        endDialog = new DatePickerDialog(getActivity(), (view1, year1, monthOfYear, dayOfMonth) -> {
            // monthOfYear is 0-based, hence the +1 to match the default strings.
            endDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            binding.tvEndDate.setText(endDate);
        },year,month,day);
        endDate = cal.get(Calendar.YEAR) + "-" + (month + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);

        // Calendar is lenient by default, so going below day 1 rolls into the previous month: on
        // the 3rd, 3 - 7 = -4, which becomes the 26th when the previous month has 30 days.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 7); //设置为当前日期的一周前
        startDialog = new DatePickerDialog(getActivity(), (view1, year1, monthOfYear, dayOfMonth) -> {
            startDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            binding.tvStartDate.setText(startDate);
        },cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));
        // Built from the shifted calendar, so the default start and the start picker agree.
        startDate = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);

        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
    }

    @Override
    public void initData() {
        adapter = new TouhangStatisticAdapter();
        binding.rv.setAdapter(adapter);

        viewModel = new TodayDataViewModel();
        getTouhangStatistic();
    }

    /**
     * Picking a date only changes the strings and labels; nothing is fetched until the query
     * button calls getTouhangStatistic.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_start_date: //开始时间区间
                startDialog.show();
                break;
            case R.id.tv_end_date: //结束时间区间
                endDialog.show();
                break;
            case R.id.tv_query: //查询
                progressUtil.showProgress();
                getTouhangStatistic();
                break;
        }
    }

    /**
     * Both strings go through DateUtil.dateToStamp before the request. The first call from
     * initData opens no progress indicator, yet closeProgress still runs.
     */
    public void getTouhangStatistic(){

        viewModel.getTouhangStatistic(DateUtil.dateToStamp(startDate),DateUtil.dateToStamp(endDate))
                .compose(bindToLifecycle())
                .subscribe(touhangStatisticResult -> {

                    if(touhangStatisticResult.isSuccess()){
                        // Sorts the returned list in place by its element type's natural order
                        // before the adapter receives it.
                        Collections.sort(touhangStatisticResult.getValue());
                        adapter.replaceData(touhangStatisticResult.getValue());
                    }

                    // Runs on success and failure alike, so the indicator opened by the query
                    // button is always closed once a result arrives.
                    progressUtil.closeProgress();
                });
    }
}
