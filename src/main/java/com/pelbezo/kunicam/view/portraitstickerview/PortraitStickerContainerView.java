/*
 * Two linked horizontal lists of portrait stickers, a primary list of sticker groups and a
 * secondary list of individual stickers, kept in step in both directions. Data comes from the
 * PortraitData singleton, loaded before the lists are filled. Tapping a group scrolls the
 * secondary list to that group's stickers and sets pendingScroll, so the idle event that follows
 * does not move the primary list back. When a scroll of the secondary list settles, the leftmost
 * sticker's key picks the group to highlight and center. Item changes go to an optional delegate,
 * and sticker download-state events arrive on the main thread through EventBus.
 */
package com.pelbezo.kunicam.view.portraitstickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.FilterCatalog;
import unnamed.StickerItem;
import unnamed.PortraitData;
import unnamed.PortraitListener;
import unnamed.StickerData;
import unnamed.LinkEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.NoChangeItemAnimator;
import unnamed.DownloadableItem;
import unnamed.SecondaryStickerAdapter;
import unnamed.PrimaryStickerAdapter;

import galdevio.camera.com.commonlib.CenterLinearManager;

public class PortraitStickerContainerView extends ConstraintLayout implements PortraitListener {

    public RecyclerView primaryRecyclerView;//一级列表
    public RecyclerView secondaryRecyclerView;//二级列表

    public PrimaryStickerAdapter primaryAdapter;
    public SecondaryStickerAdapter secondaryAdapter;

    /**
     * Optional receiver for item changes and refreshes; while it is null, callbacks stop after the
     * local scroll.
     */
    public PortraitListener delegate;

    public PortraitStickerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.view_lookup_filter_container, this, true);

        primaryRecyclerView = layout.findViewById(R.id.primaryrecylerview);
        secondaryRecyclerView = layout.findViewById(R.id.secondaryrecylerview);

        this.setUpLists();
    }

    /**
     * Set when a group tap moved the secondary list; the next idle state clears it and skips the
     * reverse sync exactly once.
     */
    public boolean pendingScroll = false;//手动滑动一级列表时候，判断是不是要暂停二级列表滑动回调

    /**
     * Builds both lists and wires both sync directions; a throw during setup is printed and leaves
     * the lists partly built, and the EventBus registration below still runs.
     */
    public final void setUpLists() {
        try {
            //拿到数据源
            PortraitData.INSTANCE.loadPortraitData();
            // The two getters read the same singleton right after loadPortraitData has run on it.
            ArrayList<StickerData> primaryItems = PortraitData.INSTANCE.getStickerIcons();
            ArrayList<StickerItem> items = PortraitData.INSTANCE.getStickerItems();
            //一级列表
            primaryRecyclerView.setLayoutManager(new CenterLinearManager(PortraitStickerContainerView.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            primaryAdapter = new PrimaryStickerAdapter();
            primaryRecyclerView.setAdapter(primaryAdapter);
            primaryRecyclerView.setItemAnimator(new NoChangeItemAnimator());
            primaryAdapter.setData(primaryItems);

            //二级列表
            secondaryRecyclerView.setLayoutManager(new CenterLinearManager(PortraitStickerContainerView.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            secondaryAdapter = new SecondaryStickerAdapter();
            secondaryAdapter.setListener(this);
            secondaryAdapter.setData(items);
            secondaryRecyclerView.setAdapter(secondaryAdapter);
            secondaryRecyclerView.setItemAnimator(new NoChangeItemAnimator());

            //一级列表item选中后回调
            primaryAdapter.setOnItemSelectedListener((group, position) -> {
                try {
                    //让二级列表也定位到最左边，且数据能对应上
                    for (int i = 0; i < items.size(); i++) {
                        // Group membership is by substring: a sticker belongs to a group when its
                        // key contains the group's key, and the first such sticker wins.
                        if (!items.get(i).key.contains(group.key)) continue;
                        // Aims two items past the match when room allows, otherwise at the match
                        // itself, e.g. with 10 items a match at 3 scrolls to 5 and a match at 8
                        // scrolls to 8; so any match scrolls and sets pendingScroll.
                        if (i + 2 < items.size()) {
                            secondaryRecyclerView.scrollToPosition(i + 2);
                        } else {
                            secondaryRecyclerView.scrollToPosition(i);
                        }
                        pendingScroll = true;
                        break;
                    }
                    //一级列表需要滚动，让当前选中项ji居中
                    primaryRecyclerView.smoothScrollToPosition(position);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
            //二级列表列表滚动回调，完成主动联动
            secondaryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            if (pendingScroll) {
                                //如果手动点击一级列表发生滚动，不走二级列表反向联动滚动更新
                                pendingScroll = false;
                                return;
                            }
                            //二级滚动时候
                            //先获取二级列表最左边的数据
                            int index = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                            if (index >= items.size()) return;
                            StickerItem efItem = items.get(index);
                            // Any sticker can resolve to a group: the first group whose key the
                            // sticker's key contains is selected, and no match leaves the primary
                            // list as it was.
                            for (int i = 0; i < primaryItems.size(); i++) {
                                if (!efItem.key.contains(primaryItems.get(i).key)) continue;
                                //更新ui选择项
                                primaryAdapter.setSelectedIndex(i);
                                // Refreshes the whole adapter so both the old and the new
                                // selection redraw.
                                primaryAdapter.notifyDataSetChanged();
                                //同步联动一级列表
                                primaryRecyclerView.smoothScrollToPosition(i);
                                break;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The isRegistered guard keeps a second setUpLists call or a later attach from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setDelegate(PortraitListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemChanged(DownloadableItem item, int index) {
        // Brings the changed item into view before forwarding it.
        secondaryRecyclerView.smoothScrollToPosition(index);
        if (delegate != null) {
            delegate.onItemChanged(item, index);
        }
    }

    @Override
    public void onRefresh() {
        if (delegate != null) {
            delegate.onRefresh();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach; the constructor's registration covers the first attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onAttachedToWindow registers again if the view comes back.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LinkEvent event) {
        if (secondaryAdapter != null) {
            // Only events whose item is a StickerItem are applied, by key and state; other
            // LinkEvent items are ignored.
            if (event.item instanceof StickerItem) {
                secondaryAdapter.updateItemState(event.item.key, event.item.state);
            }
        }
    }
}
