/*
 * Loading label for the chart that takes a TextView from its layout and measures itself as soon as
 * it is built; start and stop do nothing.
 */
package charting.markerview;

import android.content.Context;
import android.widget.TextView;

import com.pelberen.app.R;

/**
 * 十字架下方正在加载更多标签
 */
public class CustomerLoadingMarkerView extends LoadingMarkerView {


    private final TextView loadingView;

    public CustomerLoadingMarkerView (Context context, int layoutResource) {
        super(context, layoutResource);
        loadingView = (TextView) findViewById(R.id.iv);
        // Measuring here gives the marker a size right after inflation.
        refreshView();
    }

    public void start() {

    }
    public void stop() {
    }

}
