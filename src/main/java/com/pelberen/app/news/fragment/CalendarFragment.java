/*
 * Hosts a four-page ViewPager (three TodayDataFragment pages created with "1", "2" and "3", plus a
 * data-centre page) under a seven-day date strip. A date picked in CalendarPop or tapped in the
 * strip goes through updateView. updateView zero-pads the date, stores it in the public date
 * field, rebuilds the strip around it and calls getTodayData on the three list pages. The strip is
 * hidden while the fourth page is selected.
 */
package com.pelberen.app.news.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.VpAdapter;
import com.pelberen.app.databinding.FragmentCalendarBinding;
import com.pelberen.app.home.adapter.CalendarAdapter;
import com.pelberen.app.home.pop.CalendarPop;
import com.pelberen.entity.CalendarFilter;
import com.pelberen.util.DateUtil;
import com.pelberen.util.MobclickAgentUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarFragment extends BaseFragment {

    /**
     * Written only by updateView, in yyyy-MM-dd form; it stays null until a date is first chosen.
     */
    public String date;
    private FragmentCalendarBinding binding;
    private CalendarPop pop;
    private TodayDataFragment calendarFg, eventFg, hilidayFg;
    private String[] titles;
    /**
     * Backing list of the strip adapter, which holds this same reference. getLastNextDate clears
     * and refills it in place so the adapter sees the new days. In initView a local variable with
     * the same name holds the pages instead.
     */
    private List<CalendarFilter> list = new ArrayList<>();
    private CalendarAdapter calendarAdapter;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        titles = new String[]{getString(R.string.new_calendar), getString(R.string.event)
                , getString(R.string.holiday), getString(R.string.data1)};
        // A limit of 4 with four pages keeps every page fragment in memory instead of destroying
        // it when off screen.
        binding.vp.setOffscreenPageLimit(4);
        List<Fragment> list = new ArrayList<>();
        list.add(calendarFg = TodayDataFragment.newInstance("1"));
        list.add(eventFg = TodayDataFragment.newInstance("2"));
        list.add(hilidayFg = TodayDataFragment.newInstance("3"));
        list.add(new DataCenterFragment());
        VpAdapter adapter = new VpAdapter(getChildFragmentManager(), list, titles);
        binding.vp.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.vp);
        binding.vp.addOnPageChangeListener(new VpChangeListener());
        calendarAdapter = new CalendarAdapter(this.list);
        calendarAdapter.bindToRecyclerView(binding.rv);
        pop = new CalendarPop(getActivity());
        // Seven columns lay out the seven days built by getLastNextDate in a single row.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        pop.setOnDateSelectedListener((year, month, day) -> updateView(year, month, day));
        calendarAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Refers to the field through CalendarFragment.this because the local list of pages in
            // initView shares its name.
            CalendarFilter filter = CalendarFragment.this.list.get(position);
            updateView(filter.getYear(), filter.getMonth(), filter.getDay());
        });
    }

    @Override
    public void initData() {

    }

    public void onClick(View v) {
        pop.showAsDropDown(binding.tab);
    }

    private void updateView(String year, String month, String day) {
        // Pads single digits, so month "3" and day "7" become "03" and "07" and date reads
        // yyyy-03-07.
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        date = year + "-" + month + "-" + day;
        // This string's layout must match the SimpleDateFormat pattern used in getLastNextDate, or
        // parsing fails.
        getLastNextDate(year + "年" + month + "月" + day + "日");
        pop.dismiss();
        binding.tvMonth.setText(month + "月");
        calendarFg.getTodayData();
        eventFg.getTodayData();
        hilidayFg.getTodayData();
    }

    /**
     * 获取所选日期前后各3天，共7天的日期
     */
    private void getLastNextDate(String currDate) {
        list.clear();
        Date date = null;
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            date = simpleDateFormat.parse(currDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Steps back four days, then the loop moves forward one day per pass, so the seven entries
        // run from three days before to three days after the chosen day. The default lenient
        // Calendar rolls across month and year ends, so day 2 minus 4 lands in the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 4);
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
            CalendarFilter filter = new CalendarFilter();
            filter.setYear("" + calendar.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, hence +1. Values are stored unpadded here; updateView
            // pads them when an entry is tapped.
            filter.setMonth("" + (calendar.get(Calendar.MONTH) + 1));
            filter.setDay("" + calendar.get(Calendar.DAY_OF_MONTH));
            filter.setWeek(DateUtil.getDayOfWeek(calendar));
            list.add(filter);
        }
        calendarAdapter.notifyDataSetChanged();
    }

    public void switchWithPosition(int index) {
        binding.vp.setCurrentItem(index);
    }

    /**
     * Selecting the data-centre page hides the date strip. Pages 1 to 3 each log a distinct
     * analytics event, and page 0 logs none.
     */
    class VpChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            if (arg0 == 3) {
                binding.rv.setVisibility(View.GONE);
            } else {
                binding.rv.setVisibility(View.VISIBLE);
            }

            if (arg0 == 1) {
                MobclickAgentUtil.onEvent(getActivity(), "80028");
            } else if (arg0 == 2) {
                MobclickAgentUtil.onEvent(getActivity(), "80029");
            } else if (arg0 == 3) {
                MobclickAgentUtil.onEvent(getActivity(), "80030");
            }

        }
    }
}
