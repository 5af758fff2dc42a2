/*
 * A horizontally scrolling row of selectable text tabs, built from a list of titled items. The
 * first onMeasure records the width and calls setView, which builds one RelativeLayout per item
 * inside a single LinearLayout. A tap flows from onClick to changeSegment, which recolours the
 * tabs and scrolls, and then to the listener. The shared state is position, width, buttonWidth and
 * relativelayoutList. Changes to content, sizes or drawable colours only reach the views when
 * refresh rebuilds them.
 */
package com.pelberen.chartcopy;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelberen.app.R;

import java.util.ArrayList;

public class TabScrollButton extends HorizontalScrollView implements View.OnClickListener {

	
	/**
	 * A no-op default, so onClick can call the listener before any has been set.
	 */
	public OnCheckedChangeListener onCheckedChangeListener = new OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(int index,RelativeLayout view) {
		}
	};
	
	public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}
	
	public TabScrollButton(Context context) {
		super(context);
		this.context = context;
	}
	

	/**
	 *	距离是否要居中
	 */
	private boolean shouldCenter;

	public boolean isShouldCenter() {
		return shouldCenter;
	}

	public void setShouldCenter(boolean shouldCenter) {
		this.shouldCenter = shouldCenter;
	}
	
	/**
	 * With more items than this, each tab is sized to its own text and the row scrolls. Otherwise
	 * all tabs split the measured width equally.
	 */
	public int maxbuttonCount = 5;

	public TabScrollButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Reads the SegmentButton styleable. The defaults are white pressed text, gray normal
		// text, a blue stroke, a transparent normal fill, a blue pressed fill and 16sp text.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentButton);
		textPressColor = typedArray.getColor(R.styleable.SegmentButton_textPressColor, Color.WHITE);
		textNormalColor = typedArray.getColor(R.styleable.SegmentButton_textNormalColor,Color.GRAY);
		strokeColor = typedArray.getColor(R.styleable.SegmentButton_allstrokeColor, Color.BLUE);
		normalFillColor = typedArray.getColor(R.styleable.SegmentButton_normalFillColor, Color.TRANSPARENT);
		pressFillColor = typedArray.getColor(R.styleable.SegmentButton_pressFillColor, Color.BLUE);
		textSize = typedArray.getFloat(R.styleable.SegmentButton_textSize, 16.0F);
		
		// A 1dp stroke, for example 3px at 480dpi.
		strokeWidth = (int) convertDpToPixel(1);
		setHorizontalScrollBarEnabled(false);
		
		// The buttonContent is split on ';', so "A;B;C" gives three items. A missing or empty
		// value leaves the list empty, and setView then builds nothing.
		String temStr = typedArray.getString(R.styleable.SegmentButton_buttonContent);
		contentStr = new ArrayList<TabButtonItem>();
		if(null != temStr && !"".equals(temStr)) {
			String[] contents = temStr.split(";");
			for (int i = 0; i < contents.length; i++) {
				TabButtonItem item = new TabButtonItem();
				item.title = contents[i];
				contentStr.add(item);
			}
		}
		typedArray.recycle();
	}

	private Context context;
	private int textPressColor;
	private int textNormalColor;
	private int strokeColor;
	private int normalFillColor;
	private int pressFillColor;
	private float textSize;

	/**
	 * Replaces the items in the existing list; the views stay the same until refresh is called.
	 */
	public void setContentStr(String[] contentStr) {
		this.contentStr.clear();
		for (int i = 0; i < contentStr.length; i++) {
			TabButtonItem item = new TabButtonItem();
			item.title = contentStr[i];
			this.contentStr.add(item);
		}
	}
	
	/**
	 * Keeps the caller's list itself, so later edits to it appear at the next refresh.
	 */
	public void setContentArray(ArrayList<TabButtonItem> items) {
		this.contentStr = items;
	}
	
	/**
	 * If no views have been built yet, only position is stored, and setView applies it when it
	 * builds them.
	 */
	public void setPosition(int position,boolean shouldAnim) {
		this.position = position;
		changeSegment(position,shouldAnim);
	}
	
	public void setPosition(int position) {
		this.position = position;
		changeSegment(position,true);
	}
	
	public float getTextSize() {
		return textSize;
	}
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}
	public int getTextPressColor() {
		return textPressColor;
	}
	public void setTextPressColor(int textPressColor) {
		this.textPressColor = textPressColor;
	}
	public int getTextNormalColor() {
		return textNormalColor;
	}
	public void setTextNormalColor(int textNormalColor) {
		this.textNormalColor = textNormalColor;
	}
	public int getStrokeColor() {
		return strokeColor;
	}
	public void setStrokeColor(int strokeColor) {
		this.strokeColor = strokeColor;
	}
	public int getNormalFillColor() {
		return normalFillColor;
	}
	public void setNormalFillColor(int normalFillColor) {
		this.normalFillColor = normalFillColor;
	}
	public int getPressFillColor() {
		return pressFillColor;
	}
	public void setPressFillColor(int pressFillColor) {
		this.pressFillColor = pressFillColor;
	}
	public int getStrokeWidth() {
		return strokeWidth;
	}
	public void setStrokeWidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
	}
	
	public float getButtonWidth() {
		return buttonWidth;
	}
	public void setButtonWidth(float buttonWidth) {
		this.buttonWidth = buttonWidth;
	}
	private int strokeWidth;
	private float buttonWidth;
	
	private boolean first;
	private int width;
	@SuppressWarnings("unused")
	private int height;
	private ArrayList<TabButtonItem> contentStr;
	private ArrayList<RelativeLayout> relativelayoutList;

	public void refresh(){
		setView();
	}
	
	/**
	 * Negative insets push the left, top and right stroke beyond the view's bounds. When selected,
	 * the bottom inset is positive, so the bottom stroke sits 2*strokeWidth above the lower edge.
	 * In the normal state all four sides are pushed outward.
	 */
	private Drawable getDrawable(int state) {
		GradientDrawable base = new GradientDrawable();
		base.setStroke(strokeWidth, strokeColor);
		LayerDrawable drawable = new LayerDrawable(new Drawable[] { base });
		
		switch (state) {
		case 1:
			base.setColor(pressFillColor);
			drawable.setLayerInset(0, -strokeWidth*2, -strokeWidth*2, -strokeWidth*2, strokeWidth*2);
			break;
		case 0:
			base.setColor(normalFillColor);
			drawable.setLayerInset(0, -strokeWidth*2, -strokeWidth*2, -strokeWidth*2, -strokeWidth*2);
		default:
			break;
		}
		return drawable;
	}

	/**
	 * The selected entry must come first, because StateListDrawable uses the first match and the
	 * empty state set matches every state.
	 */
	private Drawable getSelector() {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_selected }, getDrawable(1));
		drawable.addState(new int[] {}, getDrawable(0));
		return drawable;
	}

	/**
	 * Scales against the 160dpi baseline, so 9dp at 320dpi gives 18px.
	 */
	private float convertDpToPixel(float dp) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return dp * (metrics.densityDpi / 160f);
	}

	/**
	 * Rebuilds every tab from contentStr. With a null or empty list, the current views are left as
	 * they are.
	 */
	private void setView() {		
		if (null != contentStr && 0 != contentStr.size()) {
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			// Clearing first keeps a single direct child, as HorizontalScrollView requires.
			removeAllViews();
			if (relativelayoutList == null)
				relativelayoutList = new ArrayList<RelativeLayout>();
			else
				relativelayoutList.clear();
			for (int i = 0; i < contentStr.size(); i++) {
				RelativeLayout rLayout = new RelativeLayout(context);
				TextView view = new TextView(context);
				view.setBackgroundDrawable(getSelector());
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
				view.setText(contentStr.get(i).title);
				
				if (i == position) {
					view.setSelected(true);
					view.setTextColor(textPressColor);

				} else {
					view.setSelected(false);
					view.setTextColor(textNormalColor);
				}
				
				// In scrolling mode, a tab is its text width plus 30dp, and the centred title is
				// its text width plus 5dp.
				if (contentStr.size() > maxbuttonCount){
					int len = calcuLength(view.getText().toString(),view);
					rLayout.setLayoutParams(new LinearLayout.LayoutParams((int)(len + convertDpToPixel(30)), LayoutParams.MATCH_PARENT));
					
					view.setGravity(Gravity.CENTER);
					view.setPadding(0, 0, 0, 0);
					RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams((int)(len + convertDpToPixel(5)), LayoutParams.MATCH_PARENT);
					vlp.addRule(RelativeLayout.CENTER_IN_PARENT);
					view.setLayoutParams(vlp);
					
					rLayout.addView(view);
					
					// An itemType of 1 adds a 9dp badge in the top-right corner, with 3dp margins.
					if (contentStr.get(i).itemType == 1){
						RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) convertDpToPixel(9), (int) convertDpToPixel(9));
						lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						lp1.setMargins(0, (int) convertDpToPixel(3), (int) convertDpToPixel(3), 0);
						TextView tv = new TextView(context);
						tv.setLayoutParams(lp1);
						tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_add));
						tv.setTextColor(context.getResources().getColor(R.color.white));
						tv.setGravity(Gravity.CENTER);
						rLayout.addView(tv);
					}
					
				}else{
					// The width comes from onMeasure and is 0 before it has run. For example,
					// 1080px across 4 items gives 270px per tab. Every title is sized from the
					// width of "MACD" plus 16dp, so all of them get the same box.
					buttonWidth = width / (float) contentStr.size();
					int len = calcuLength("MACD",view);	// “MACD”计算长度。
					rLayout.setLayoutParams(new LinearLayout.LayoutParams((int) buttonWidth, LayoutParams.MATCH_PARENT));
					
					view.setGravity(Gravity.CENTER);
					view.setPadding(0, 0, 0, 0);
					RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams((int)(len + convertDpToPixel(16)), LayoutParams.MATCH_PARENT);
					vlp.addRule(RelativeLayout.CENTER_IN_PARENT);
					view.setLayoutParams(vlp);
					
					rLayout.addView(view);
					
					if (contentStr.get(i).itemType == 1){
						// Places the badge just beyond the right edge of the centred text box. For
						// example, with a 270px tab, len 100 and 9dp = 27px, the margin is 85-27 =
						// 58px.
						int margin = (int)((buttonWidth - len)/2 -convertDpToPixel(9));
						
						RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) convertDpToPixel(9), (int) convertDpToPixel(9));
						lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						lp1.setMargins(0, (int) convertDpToPixel(3), margin, 0);
						TextView tv = new TextView(context);
						tv.setLayoutParams(lp1);
						tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_add));
						tv.setTextColor(context.getResources().getColor(R.color.white));
						tv.setGravity(Gravity.CENTER);
						rLayout.addView(tv);
					}
				}

				
				// onClick reads this tag back as the tab's index.
				rLayout.setTag(i);
				
				linearLayout.addView(rLayout);
				rLayout.setOnClickListener(this);
				relativelayoutList.add(rLayout);
			}
			addView(linearLayout);
			if (shouldCenter) {
				toCenter(position);
			}
		}
	}
	
	private int position = 0;
	
	public int getPosition() {
		return position;
	}
	
	/**
	 * Returns the width of the tight glyph bounds of str, measured with the view's paint and text
	 * size.
	 */
	private int calcuLength(String str,TextView view){
		TextPaint tp=view.getPaint();
		Rect bounds = new Rect();   
		tp.getTextBounds(str, 0, str.length(), bounds);  
		return bounds.width();
	}
	

	/**
	 * The index must be within the built tabs. The click goes through onClick exactly as a tap
	 * would, so the listener fires too.
	 */
	public void perFormClick(int i)
	{
		relativelayoutList.get(i).performClick();
	}
	/**
	 * When false, onClick ignores taps completely.
	 */
	private boolean isClick = true;
	@Override
	public void onClick(View v) {
		if(isClick){
			int index = (Integer) v.getTag();
			changeSegment(index,true);
			onCheckedChangeListener.onCheckedChanged(index,(RelativeLayout)v);
		}
	}
	
	public void setIsClick(boolean click){
		this.isClick = click;
	}
	/**
	 * Child 0 of each tab is the title TextView, because setView adds it before the badge.
	 */
	private void changeSegment(final int index,final boolean shouldAnim){
		if (null != relativelayoutList && 0 != relativelayoutList.size()) {
			for (int i = 0; i < contentStr.size(); i++) {
				if(index == i){
					relativelayoutList.get(i).getChildAt(0).setSelected(true);
					((TextView)(relativelayoutList.get(i).getChildAt(0))).setTextColor(textPressColor);
					position = i;
				}else {
					relativelayoutList.get(i).getChildAt(0).setSelected(false);
					((TextView)(relativelayoutList.get(i).getChildAt(0))).setTextColor(textNormalColor);
				}
			}
			
			// Fixed-width tabs fill the view, so only scrollable tabs need scrolling
			if (buttonWidth != 0)
				return;

			if (shouldCenter) {
				srcollToCenter(index);
			} else {						
				// A right edge of 0 means layout hasn't run, so a retry is posted after 50ms. This
				// call still carries on with the zero values.
				int rightDelta = relativelayoutList.get(index).getRight();
				if(rightDelta == 0){
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							changeSegment(index,shouldAnim);
						}
					}, 50);
				}
				// Converts to visible coordinates. For example, with right 1500, scrollX 200 and
				// width 1080, 1300 exceeds 1080, so it scrolls to 420.
				rightDelta -= getScrollX();

				if (rightDelta > width) {
					scrollAnim(relativelayoutList.get(index).getRight() - width,shouldAnim);
				}
				int leftDelta = relativelayoutList.get(index).getLeft()
						- getScrollX();
				// For example, with left 100 and scrollX 300, leftDelta is -200, so it scrolls to
				// 100.
				if (leftDelta < 0) {
					scrollAnim(getScrollX() + leftDelta,shouldAnim);
				}
			}
		}
		
	}

	/**
	 * Puts the tab's middle at the view's middle. For example, with right 900, a 200px tab and a
	 * 1080px view, it scrolls to 260, which puts the tab centre at 800 = 260+540.
	 */
	private void srcollToCenter(int index) {
		int toPos = relativelayoutList.get(index).getRight();
		int width = relativelayoutList.get(index).getWidth();
		scrollAnim(toPos - (this.width + width) / 2);
	}

	/**
	 * Does nothing before the first measure. Until the tab has been laid out, it retries every
	 * 50ms.
	 */
	private void toCenter(final int index) {
		if (width == 0)
			return;

		int toPos = relativelayoutList.get(index).getRight();
		int width = relativelayoutList.get(index).getWidth();
		if (width == 0) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					toCenter(index);
				}
			}, 50);
		} else {
			scrollAnim(toPos - (this.width + width) / 2, false);
		}
	}

	/**
	 * Below API 11, where ObjectAnimator does not exist, it falls back to smoothScrollTo.
	 * Otherwise it animates the scrollX property over 300ms.
	 */
	private void scrollAnim(int toPos, boolean shouldAnim) {
		int build = Build.VERSION.SDK_INT;
		if (build < 11) {
			if (shouldAnim) {
				smoothScrollTo(toPos, 0);
			} else {
				scrollTo(toPos, 0);
			}
		} else if (shouldAnim) {
			ObjectAnimator animator = ObjectAnimator.ofInt(this, "scrollX",
					toPos);
			animator.setDuration(300);
			animator.start();
		} else {
			scrollTo(toPos, 0);
		}
	}
	private void scrollAnim(int toPos) {
		scrollAnim(toPos, true);
	}

	public RelativeLayout getSegmentButton(int index) {
		return relativelayoutList.get(index);
	}

	/**
	 * Records the measured size on every pass, but builds the tabs only once. Any later rebuild
	 * needs refresh.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		if (!first) {
			setView();
			first = true;
		}
	}
	
	/**
	 * Receives the tapped index and that tab's RelativeLayout container.
	 */
	public interface OnCheckedChangeListener {
		void onCheckedChanged(int index,RelativeLayout view);
	}
	
}
