/*
 * Lists historical records for a date range set with two date pickers. initView defaults the end
 * date to today and the start date to seven days earlier, and both show in text views. initData
 * builds the adapter and view model and runs the first query. The query button shows progress and
 * queries again. getTouhangHistory converts both dates with DateUtil.dateToStamp and, on success,
 * keeps only records whose currency, with "/" removed, equals a name in
 * QuotationManager.quotationInfoList, or all records when that list is null.
 */
package com.pelberen.app.news.fragment;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTouhangHistoryBinding;
import com.pelberen.app.news.adapter.TouhangHistoryAdapter;
import com.pelberen.entity.TouhangHistory;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TouhangHistoryFragment extends BaseFragment {

    private FragmentTouhangHistoryBinding binding;

    private TouhangHistoryAdapter adapter;

    private DatePickerDialog startDialog;
    private DatePickerDialog endDialog;

    /**
     * Stored as year-month-day with a 1-based month and no zero padding, the form passed to
     * dateToStamp.
     */
    private String startDate;
    private String endDate;

    private TodayDataViewModel viewModel;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup colloectContainer) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_touhang_history, colloectContainer, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog reports a 0-based month, hence the +1; picking only updates the field
        // and label, and nothing reloads until tv_query is tapped.
        endDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            binding.tvEndDate.setText(endDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        // Relies on Calendar's lenient rollover: on the 3rd, day -4 moves back into the previous
        // month, so the start date stays seven days before the end date.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
        startDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            binding.tvStartDate.setText(startDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        startDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
    }

    @Override
    public void initData() {
        adapter = new TouhangHistoryAdapter();
        binding.rv.setAdapter(adapter);
        viewModel = new TodayDataViewModel();
        getTouhangHistory();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_date:
                startDialog.show();
                break;
            case R.id.tv_end_date:
                endDialog.show();
                break;
            case R.id.tv_query:
                progressUtil.showProgress();
                getTouhangHistory();
                break;
        }
    }

    public void getTouhangHistory() {
        // On failure only the progress closes and the list keeps its previous rows.
        viewModel.getTouhangHistory(DateUtil.dateToStamp(startDate),DateUtil.dateToStamp(endDate)).compose(bindToLifecycle()).subscribe(res -> {
            if(res.isSuccess()){
                List<TouhangHistory> tempList = new ArrayList<>();
                // For each record the names are scanned until the first match, so a record is
                // added at most once; "EUR/USD" is compared as "EURUSD".
                if(QuotationManager.quotationInfoList!=null){
                    for(int i=0;i<res.getValue().size();i++){
                        for(int j=0;j<QuotationManager.quotationInfoList.size();j++){
                            if(res.getValue().get(i).getCurrency().replace("/","").equals(QuotationManager.quotationInfoList.get(j).name)){
                                tempList.add(res.getValue().get(i));
                                break;
                            }
                        }
                    }
                }else{
                    // No quotation list loaded means no filtering.
                    tempList.addAll(res.getValue());
                }
                adapter.replaceData(tempList);
            }
            progressUtil.closeProgress();
        });
    }
}
