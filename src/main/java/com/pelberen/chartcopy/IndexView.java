/*
 * Shows two rows of radio buttons: one for the indicators in IndexModel.ADJUSTTYPES and one for
 * those in INDEXTYPES. It reports changes through OnIndexSelected. init inflates the layout,
 * builds both groups with an IndexModel stored as each button's tag, and then makes this view the
 * checked-change listener of both groups. onCheckedChanged reads the tag back and uses its reset
 * flag to choose which current model to update and which callback to call. changeAdjust and both
 * changeIndex methods select buttons by position.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelberen.app.R;

import java.util.Arrays;

public class IndexView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {


    private RadioGroup mRgAdjustType;
    private RadioGroup mRgIndexType;
    /**
     * ids and adjustIds hold button ids in the order of INDEXTYPES and ADJUSTTYPES, so a position
     * in either array leads to its button.
     */
    private int[] ids;
    /**
     * Position last chosen through changeIndex; taps on the buttons do not update it.
     */
    private int selectIndex;
    private int[] adjustIds;
    private IndexModel adjustModel;
    private IndexModel indexModel;

    public IndexView(Context context) {
        super(context);
        init(context);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        inflate(context, R.layout.indexview, this);
        mRgAdjustType = (RadioGroup) findViewById(R.id.rgAdujstType);
        mRgIndexType = (RadioGroup) findViewById(R.id.rgIndexType);
        initAdjustType();
        initIndexListType();
        mRgAdjustType.setOnCheckedChangeListener(this);
        mRgIndexType.setOnCheckedChangeListener(this);
    }


    private void initIndexListType() {
        ids = new int[IndexModel.INDEXTYPES.length];
        for (int i = 0; i < IndexModel.INDEXTYPES.length; i++) {
            RadioButton radioButton = (RadioButton) inflate(getContext(), R.layout.indexitem, null);
            IndexModel indexModel = new IndexModel(IndexModel.INDEXTYPES[i], false);
            radioButton.setText(indexModel.name);
            radioButton.setTag(indexModel);
            mRgIndexType.addView(radioButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // Until a button is checked, getIndexModel returns the first entry, MACD, and
            // getAdjustModel returns the second adjust entry, BOLL. Nothing here checks a button.
            if (i == 0) {
                radioButton.getId();
                this.indexModel = indexModel;

            }
            ids[i] = radioButton.getId();
        }
    }

    /**
     * 指标
     */
    private void initAdjustType() {
        adjustIds = new int[IndexModel.ADJUSTTYPES.length];
        for (int i = 0; i < IndexModel.ADJUSTTYPES.length; i++) {
            RadioButton radioButton = (RadioButton) inflate(getContext(), R.layout.indexitem, null);
            IndexModel adjustModel = new IndexModel(IndexModel.ADJUSTTYPES[i], true);
            radioButton.setText(adjustModel.name);
            radioButton.setTag(adjustModel);
            mRgAdjustType.addView(radioButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (i == 1)
                this.adjustModel = adjustModel;
            adjustIds[i] = radioButton.getId();
        }

    }


    public interface OnIndexSelected {


        void onAdjustSelected(IndexModel adjustModel);

        void onIndexSelected(IndexModel indexModel);
    }

    private OnIndexSelected mOnIndexSelected;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        View viewById = radioGroup.findViewById(i);
        IndexModel indexModel = (IndexModel) viewById.getTag();
        if (mOnIndexSelected != null) {
            // A reset value of true marks an ADJUSTTYPES model. The current model is updated only
            // while a listener is set, so without one the getters keep their earlier values.
            if ( indexModel.reset) {
                this.adjustModel = indexModel;
                mOnIndexSelected.onAdjustSelected(indexModel);
            } else {
                this.indexModel = indexModel;
                mOnIndexSelected.onIndexSelected(indexModel);
            }
        }
    }

    public void changeAdjust(String adjustName) {
        mRgAdjustType.check(adjustIds[getAdjustId(adjustName)]);
    }

    private int getAdjustId(String adjustName) {
        // An unknown name such as "ADX" gives indexOf -1, which Math.max turns into 0, so MA is
        // checked.
        int i = Arrays.asList(IndexModel.ADJUSTTYPES).indexOf(adjustName);
        return Math.max(i, 0);
    }
    public void changeIndex(String adjustName) {
         // Also records the position, so the no-argument changeIndex continues from it.
         selectIndex = getIndexId(adjustName);
        mRgIndexType.check(ids[selectIndex]);
    }

    private int getIndexId(String adjustName) {
        int i = Arrays.asList(IndexModel.INDEXTYPES).indexOf(adjustName);
        return Math.max(i, 0);
    }

    public void changeIndex() {
        // Steps to the next index type and wraps around: from position 4 (ATR) it goes to 5 % 5 =
        // 0 (MACD).
        selectIndex++;
        selectIndex = selectIndex % ids.length;
        mRgIndexType.check(ids[selectIndex]);
    }

    public void setOnIndexSelected(OnIndexSelected onIndexSelected) {
        this.mOnIndexSelected = onIndexSelected;
    }

    public IndexModel getAdjustModel(){
        return adjustModel;
    }
    public IndexModel getIndexModel(){
        return indexModel;
    }
}
