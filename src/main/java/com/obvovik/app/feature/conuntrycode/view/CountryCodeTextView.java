/*
 * Text-view version of the country-code picker: the constructor builds the same bottom sheet, with
 * a string-resource title and a KindedCallback side-bar listener. The picker opens on the view's
 * own taps and also when a CountryCodeClickEvent arrives on AppEventBus, so other code can open it
 * without a reference to the view. Both paths go through showCountryDialog, which copies
 * CountryCodeList.INSTANCE into the adapter once and shows the sheet; a CountryCodeEvent closes
 * it. Bus events reach the view only while it is attached to a window.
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
import com.obvovik.app.event.countrycode.CountryCodeClickEvent;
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

import app.chat.callbacks2.KindedCallback;

/**
 * <pre>
 *     国家码  TextView
 *     与 {@link CountryCodeButton} 不同在于可以被用户监听
 *
 *     @see CountryCodeClickEvent 国家码点击事件
 *     @see CountryCodeEvent 选中国家码事件
 * </pre>
 */
public class CountryCodeTextView extends androidx.appcompat.widget.AppCompatTextView implements View.OnClickListener {

    /**
     * The only item type registered on countryAdapter, binding rows to CountryCodeItemHolder.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Empty until showCountryDialog first finds country entries to copy.
     */
    public FutureTaskHolder countryAdapter;

    public BottomSheetDialog dialog;

    public View contentView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public WaveSideBar sideBar;

    public CountryCodeTextView(Context context) {
        this(context, null);
    }

    public CountryCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CountryCodeList countryCodeItems = CountryCodeList.INSTANCE;
        countryAdapter = new FutureTaskHolder();
        countryAdapter.registerItemType(DEFAULT_INDEX, CountryCodeItemHolder.class, 50);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new BottomSheetDialog(getContext());
        // With a non-null root, inflate returns that new RelativeLayout, so the lookups below
        // search inside it.
        contentView = inflater.inflate(com.obvovik.heyo.R.layout.view_country_code, new RelativeLayout(getContext()));
        titleView = contentView.findViewById(R.id.title);
        recyclerView = contentView.findViewById(com.obvovik.heyo.R.id.recycler_view);
        sideBar = contentView.findViewById(com.obvovik.heyo.R.id.side_bar);
        dialog.setContentView(contentView);
        titleView.setText(com.obvovik.heyo.R.string.select_country_code);
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        recyclerView.setAdapter(countryAdapter);
        sideBar.setIndexItems("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
                "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        // Side-bar selections are handled by a KindedCallback that receives this view and the
        // value 6.
        sideBar.setOnSelectIndexItemListener(new KindedCallback(this, 6));
        setOnClickListener(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus delivers each event to every registered subscriber, so one
        // CountryCodeClickEvent opens the picker in every attached instance of this view.
        AppEventBus.getInstance().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppEventBus.getInstance().unregister(this);
    }

    public LambdaSubscriber subscriber;

    /**
     * Same path as a tap, but without the analytics call; ThreadMode.MAIN keeps the dialog work on
     * the UI thread even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryCodeClickEvent event) {
        showCountryDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountryCodeEvent event) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Tracking runs after the show attempt, whether or not the sheet opened.
        showCountryDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Public, so callers can also open the picker directly. Example: the first call with 200
     * source entries copies all 200 into countryAdapter and shows the sheet; a later call skips
     * the copy because getDataCount() is above zero, and shows the earlier copy.
     */
    public final void showCountryDialog() {
        // Returns without doing anything when the dialog is missing or already visible, so
        // repeated taps or events cannot stack show calls.
        if (!(dialog == null || dialog.isShowing())) {
            CountryCodeList countryCodeItems = CountryCodeList.INSTANCE;
            // An empty source list leaves the sheet closed.
            if (countryCodeItems.messages.size() > 0) {
                if (countryAdapter.getDataCount() <= 0) {
                    countryAdapter.items =
                            new ArrayList<>(countryCodeItems.messages);
                    countryAdapter.notifyDataChanged();
                }
                dialog.show();
            }
        }
    }
}
