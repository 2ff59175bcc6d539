/*
 * A FrameLayout that shows a list of message images either as one fixed-size square picture or as
 * a grid of two or three columns. The constructor builds both children once, a center-cropped
 * SimpleDraweeView and a non-scrolling RecyclerView backed by a MultiTypeAdapter. setData hides
 * the whole view on empty input, binds the single item directly for one image, and otherwise hands
 * the list to the adapter. setGridNum picks which child is visible and sets the column count and
 * spacing.
 */
package com.obvovik.app.widget.momentgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.feature.chat.viewholder.ChatItemClickListener;
import com.obvovik.base.view.list.SafeGridLayoutManager;

import java.util.List;
import java.util.Objects;

import app.avatar.drawee.AvatarBinder;
import app.list.decoration.GridSpacingDecoration;
import app.diff.MultiTypeAdapter;
import message.AppMessage;
import app.util.misc.ViewFinder;
import app.util.ScreenAdapter;
import app.util.StatusBarUtils;

public class MomentGridLayoutView extends FrameLayout {

    public static final int SINGLE_IMAGE_SIZE = (int) ScreenAdapter.scaleFloat(188.0f);
    public static final int GRID_ITEM_SIZE = SINGLE_IMAGE_SIZE;
    /**
     * Cell width for two columns: screen width minus a scaled 112 margin and one scaled 4 gap,
     * halved. For example, on a 1080-wide screen where scaleFloat gives 336 and 12, the width is
     * (1080 - 336 - 12) / 2 = 366.
     */
    public static final int TWO_COLUMN_ITEM_SIZE = ((StatusBarUtils.screenWidth - ((int) ScreenAdapter.scaleFloat(112.0f))) - ((int) ScreenAdapter.scaleFloat(4.0f))) / 2;
    /**
     * Same margin, but a scaled 6 covers the two gaps between three columns before dividing by 3.
     */
    public static final int THREE_COLUMN_ITEM_SIZE = ((StatusBarUtils.screenWidth - ((int) ScreenAdapter.scaleFloat(112.0f))) - ((int) ScreenAdapter.scaleFloat(6.0f))) / 3;

    static {
        // Results are not used
        ScreenAdapter.scaleFloat(2.0f);
        ScreenAdapter.scaleFloat(4.0f);
    }

    public final ChatItemClickListener scaleType = ChatItemClickListener.GRID_MORE;
    /**
     * One decoration instance is kept so setGridNum can remove it and re-add it with a new
     * spanCount.
     */
    public GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(0, 4, 4, false);
    public SimpleDraweeView singleImageView;
    public RecyclerView gridRecyclerView;
    public MultiTypeAdapter<AppMessage> adapter;

    public MomentGridLayoutView(@NonNull Context context) {
        this(context, null);
    }

    public MomentGridLayoutView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MomentGridLayoutView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.singleImageView = new SimpleDraweeView(getContext());
        GenericDraweeHierarchy hierarchy = this.singleImageView.getHierarchy();
        ScalingUtils.ScaleType cornerParams = ScalingUtils.ScaleType.CENTER_CROP;
        Objects.requireNonNull(hierarchy);
        // Only updates and redraws when the scale type actually changes (as Fresco's
        // ScaleTypeDrawable.setScaleType)
        hierarchy.setActualImageScaleType(cornerParams);
        this.gridRecyclerView = new RecyclerView(getContext());
        // -2 is WRAP_CONTENT for both width and height, so the grid takes the size of its cells.
        this.gridRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        this.adapter = new MultiTypeAdapter<>();
        this.gridRecyclerView.setAdapter(this.adapter);
        // Scrolling is turned off so the grid lays out at full size inside its scrolling parent.
        this.gridRecyclerView.setNestedScrollingEnabled(false);
        addView(this.singleImageView, new FrameLayout.LayoutParams(SINGLE_IMAGE_SIZE, SINGLE_IMAGE_SIZE));
        addView(this.gridRecyclerView);
        this.singleImageView.setOnClickListener(this.scaleType);
    }

    private void setData(List<AppMessage> imgList) {
        // A null or empty list collapses the whole view with GONE, so it takes no space.
        if (imgList == null || imgList.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (imgList.size() == 1) {
            AppMessage item = imgList.get(0);
            Objects.requireNonNull(item);
            // The square size is set again on every bind.
            this.singleImageView.setLayoutParams(new FrameLayout.LayoutParams(SINGLE_IMAGE_SIZE, SINGLE_IMAGE_SIZE));
            AvatarBinder.INSTANCE.applyRequest(this.singleImageView, null);
            ViewFinder.bind(this.singleImageView, item);
            return;
        }

        // The caller's list is assigned to the adapter as is, not copied.
        adapter.items = imgList;
        adapter.refresh();
    }

    private void setGridNum(int imgListSize) {
        // This changes only the children's visibility. A size of 0 falls through to the grid
        // branch.
        if (imgListSize == 1) {
            this.gridRecyclerView.setVisibility(View.GONE);
            this.singleImageView.setVisibility(View.VISIBLE);
            return;
        }

        this.gridRecyclerView.setVisibility(View.VISIBLE);
        this.singleImageView.setVisibility(View.GONE);
        this.gridRecyclerView.setTag(getTag());
        // Two or four images use two columns, so four form a 2x2 block. Any other count, such as
        // 3, 5 or 9, uses three.
        int num = (imgListSize == 2 || imgListSize == 4) ? 2 : 3;
        SafeGridLayoutManager layoutManager = new SafeGridLayoutManager(getContext(), num);
        // Removing the decoration first keeps repeated calls from adding the same spacing more
        // than once.
        this.gridRecyclerView.removeItemDecoration(this.spacingDecoration);
        this.spacingDecoration.spanCount = num;
        this.gridRecyclerView.addItemDecoration(this.spacingDecoration);
        this.gridRecyclerView.setLayoutManager(layoutManager);
    }
}
