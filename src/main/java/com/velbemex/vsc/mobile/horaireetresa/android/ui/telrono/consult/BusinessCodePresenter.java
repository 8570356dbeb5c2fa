package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView;

import java.util.List;

/**
 * Pages of the cheap-alerts pager: page 0 is the create card, page i + 1 shows alert i. The
 * listener gets the clicks and the height of the page shown.
 */
public class BusinessCodePresenter extends PagerAdapter {

    public interface Listener {
        /** The create card was clicked. */
        void onNavigateBack();

        void openAlertDetails(TelroNo telroNo);

        void openAlertDeletion(TelroNo telroNo);

        /** Height of the page shown, so that the pager can wrap it. */
        void setPagerHeight(int height);
    }

    private final List<TelroNo> alerts;
    private final Listener listener;
    private int lastHeight = -1;

    public BusinessCodePresenter(List<TelroNo> alerts, Listener listener) {
        this.alerts = alerts;
        this.listener = listener;
    }

    /**
     * The caller then calls notifyDataSetChanged.
     */
    public void setAlerts(List<? extends TelroNo> alerts) {
        this.alerts.clear();
        this.alerts.addAll(alerts);
    }

    @Override
    public int getCount() {
        return alerts.size() + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page;
        if (position == 0) {
            Button create = new Button(container.getContext());
            create.setText(R.string.cheap_alert_consult_create_page);
            create.setOnClickListener(view -> listener.onNavigateBack());
            page = create;
        } else {
            TelroNo alert = alerts.get(position - 1);
            TelroNoHeaderStationsView stations = new TelroNoHeaderStationsView(container.getContext(), null);
            stations.setOriginStation(alert.getOrigin() == null ? null : alert.getOrigin().label);
            stations.setDestinationStation(alert.getDestination() == null ? null : alert.getDestination().label);
            stations.setOnClickListener(view -> listener.openAlertDetails(alert));
            Button delete = new Button(container.getContext());
            delete.setText(R.string.common_delete);
            delete.setOnClickListener(view -> listener.openAlertDeletion(alert));
            LinearLayout column = new LinearLayout(container.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(stations);
            column.addView(delete);
            page = column;
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after notifyDataSetChanged, so that they show the new alerts.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View page = (View) object;
        int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (width <= 0) {
            return;
        }
        page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Only a change is told, since the new height lays the pager out again and calls this again.
        if (page.getMeasuredHeight() != lastHeight) {
            lastHeight = page.getMeasuredHeight();
            listener.setPagerHeight(lastHeight);
        }
    }
}
