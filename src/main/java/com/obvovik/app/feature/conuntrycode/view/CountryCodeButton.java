/*
 * Button that opens a bottom-sheet list of country codes when tapped and closes the sheet when a
 * CountryCodeEvent arrives. The constructor builds the whole dialog in advance: an adapter with
 * one registered row type, and an inflated layout with a title, a list and an index side bar, all
 * wired before the first click. The view registers with AppEventBus while it is attached to a
 * window and unregisters on detach, so the dismiss handler runs only in that span. The list is
 * filled from CountryCodeList.INSTANCE on the first click that finds entries there.
 */
package com.obvovik.app.feature.conuntrycode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obvovik.app.event.countrycode.CountryCodeEvent;
import com.obvovik.base.event.AppEventBus;
import com.obvovik.base.view.list.SafeLinearLayoutManager;

import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.task.FutureTaskHolder;

import countrycode.CountryCodeList;

import org.greenrobot.eventbus.Subscribe;

import holder.CountryCodeItemHolder;

import app.init2.DialogActionHandler;

public class CountryCodeButton extends android.widget.Button implements View.OnClickListener {

    /**
     * Item type key passed to registerItemType; it is the only type this class registers.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Adapter behind recyclerView; it starts empty and gets its items only in onClick.
     */
    public FutureTaskHolder countryCodeAdapter;

    /**
     * Created once in the constructor and reused for every opening of the picker.
     */
    public BottomSheetDialog bottomSheetDialog;

    public View contentView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public WaveSideBar sideBar;

    public CountryCodeButton(Context context) {
        this(context, null);
    }

    public CountryCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CountryCodeList countryCodeItems = CountryCodeList.INSTANCE;
        countryCodeAdapter = new FutureTaskHolder();
        // Registers the row holder under DEFAULT_INDEX before the adapter is attached to
        // recyclerView.
        countryCodeAdapter.registerItemType(DEFAULT_INDEX, CountryCodeItemHolder.class, 50);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bottomSheetDialog = new BottomSheetDialog(getContext());
        // With a non-null root, inflate attaches the layout to that new RelativeLayout and returns
        // the RelativeLayout, so the findViewById calls below search inside it.
        contentView = inflater.inflate(com.obvovik.heyo.R.layout.view_country_code, new RelativeLayout(getContext()));
        titleView = contentView.findViewById(R.id.title);
        recyclerView = contentView.findViewById(com.obvovik.heyo.R.id.recycler_view);
        sideBar = contentView.findViewById(com.obvovik.heyo.R.id.side_bar);
        // The sheet now hosts contentView, so the title, list and side bar found above are the
        // views the user sees.
        bottomSheetDialog.setContentView(contentView);
        titleView.setText("请选择手机国家/地区码");
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        recyclerView.setAdapter(countryCodeAdapter);
        // 27 index labels, '#' followed by A through Z; selections go to the listener set on the
        // next line.
        sideBar.setIndexItems("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
                "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        // Side-bar selections are handled by a DialogActionHandler that receives this button.
        sideBar.setOnSelectIndexItemListener(new DialogActionHandler(this));
        setOnClickListener(this);
    }

    /**
     * Registering here and unregistering on detach ties the bus subscription to window attachment;
     * a button that is attached again registers again.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppEventBus.getInstance().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppEventBus.getInstance().unregister(this);
    }

    public LambdaSubscriber eventSubscriber;

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where the dialog can be touched; the
     * sender is not checked, so any CountryCodeEvent closes a showing sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryCodeEvent event) {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {

        // Continues only when the dialog exists and is not already showing, so a tap while the
        // sheet is open does nothing except the tracking call.
        if (!(bottomSheetDialog == null || bottomSheetDialog.isShowing())) {
            CountryCodeList countryCodeItems = CountryCodeList.INSTANCE;
            // When CountryCodeList is empty, no sheet appears at all.
            if (countryCodeItems.messages.size() > 0) {
                // Copies the list into the adapter only the first time. Later clicks reuse the
                // copy, so later changes to CountryCodeList.messages are not shown.
                if (countryCodeAdapter.getDataCount() <= 0) {
                    countryCodeAdapter.items =
                            new ArrayList<>(countryCodeItems.messages);
                    countryCodeAdapter.notifyDataChanged();
                }
                bottomSheetDialog.show();
            }
        }
        // Tracking runs on every click, whether or not the sheet opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
