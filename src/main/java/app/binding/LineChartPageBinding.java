/*
 * Wraps a RelativeLayout that holds an MPAndroidChart LineChart and a footnote text. Each view is
 * reachable under two field names, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartPageBinding implements ViewBinding {
	@NonNull
	public final LineChart chart;
	@NonNull
	public final TextView footnote;
	@NonNull
	public final RelativeLayout root;
	/** The chart and its empty note under the names the day fragment reads them by. */
	public final LineChart chatView;
	public final TextView summary;

	public LineChartPageBinding(@NonNull RelativeLayout root, @NonNull LineChart chart, @NonNull TextView footnote) {
		this.root = root;
		this.chart = chart;
		this.footnote = footnote;
		// chatView and summary get the same objects as chart and footnote, not copies. Configuring
		// the chart or text through either name changes the one view on screen.
		this.chatView = chart;
		this.summary = footnote;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
