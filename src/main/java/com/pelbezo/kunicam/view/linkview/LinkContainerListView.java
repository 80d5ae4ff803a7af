/*
 * Two linked horizontal lists of filter effects, a primary list of groups and a secondary list of
 * individual filters, kept in step in both directions. Selecting a group scrolls the secondary
 * list near that group's first filter and sets pendingScroll, so the idle event that follows does
 * not move the primary list back. When a scroll of the secondary list settles, the leftmost
 * filter's id picks the group to highlight and center. Item changes from the secondary adapter
 * pass to an optional delegate, and download-state events arrive on the main thread through
 * EventBus while the view is registered.
 */
package com.pelbezo.kunicam.view.linkview;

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
import unnamed.LinkData;
import unnamed.FilterCatalog;
import unnamed.LinkEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CircleSurroundImageInfo;
import unnamed.EffectItem;
import unnamed.NoChangeItemAnimator;
import unnamed.FilterItem;
import unnamed.EffectListAdapter;
import unnamed.PrimaryLinkAdapter;
import unnamed.DownloadableItem;
import unnamed.PortraitListener;

import galdevio.camera.com.commonlib.CenterLinearManager;

public class LinkContainerListView extends ConstraintLayout implements PortraitListener {

    public RecyclerView primaryRecyclerView;//一级列表
    public RecyclerView secondaryRecyclerView;//二级列表

    public PrimaryLinkAdapter primaryAdapter;
    public EffectListAdapter secondaryAdapter;

    /**
     * Optional receiver for item changes and refreshes; while it is null, callbacks stop after the
     * local scroll.
     */
    public PortraitListener delegate;

    public LinkContainerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.view_link_listview_container, this, true);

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
     * Builds both lists from FilterCatalog and wires both sync directions; a throw during setup is
     * printed and leaves the lists partly built, and the EventBus registration below still runs.
     */
    public final void setUpLists() {
        try {
            ArrayList<EffectItem> filters = FilterCatalog.FilterFactory.getRibbonFilters();
            ArrayList<LinkData> datas = FilterCatalog.FilterFactory.getRibbonGroups();
            //一级列表
            primaryRecyclerView.setLayoutManager(new CenterLinearManager(LinkContainerListView.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            primaryAdapter = new PrimaryLinkAdapter();
            primaryRecyclerView.setAdapter(primaryAdapter);
            primaryRecyclerView.setItemAnimator(new NoChangeItemAnimator());


            //二级列表
            secondaryRecyclerView.setLayoutManager(new CenterLinearManager(LinkContainerListView.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            secondaryAdapter = new EffectListAdapter(filters);
            secondaryAdapter.setListener(this);
            secondaryRecyclerView.setAdapter(secondaryAdapter);
            secondaryRecyclerView.setItemAnimator(new NoChangeItemAnimator());
            //一级列表item选中后回调
            primaryAdapter.setOnItemSelectedListener((group, position) -> {
                try {
                    //让二级列表也定位到最左边，且数据能对应上
                    for (int i = 0; i < filters.size(); i++) {
                        // Group membership is by substring: a filter belongs to a group when the
                        // filter's id contains the group's id, and the first such filter wins.
                        if (!filters.get(i).id.contains(group.id)) continue;
                        // Targets two items past the first match, e.g. a match at 5 of 20 filters
                        // scrolls to 7; when the match is one of the last two filters nothing
                        // scrolls and pendingScroll stays false, so the next idle event still runs
                        // the reverse sync.
                        if (i + 2 < filters.size()) {
                            secondaryRecyclerView.scrollToPosition(i + 2);
                            pendingScroll = true;
                        }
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
                            if (index >= filters.size()) return;
                            EffectItem efItem = filters.get(index);
                            // Only CircleSurroundImageInfo filters resolve to a group; for any
                            // other leftmost item the primary list keeps its selection.
                            if (efItem instanceof CircleSurroundImageInfo) {
                                for (int i = 0; i < datas.size(); i++) {
                                    if (efItem.id.contains(datas.get(i).id)) {
                                        //更新ui选择项
                                        primaryAdapter.setSelectedIndex(i);
                                        primaryAdapter.notifyDataSetChanged();
                                        //同步联动一级列表
                                        primaryRecyclerView.smoothScrollToPosition(i);
                                        break;
                                    }
                                }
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
     * Delivered on the main thread, so the adapter can be updated directly with the event item's
     * key and state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LinkEvent event) {
        if (secondaryAdapter != null) {
            secondaryAdapter.updateDownloadState(event.item.key, event.item.state);
        }
    }

    /**
     * Does nothing if setup failed before the secondary adapter was created.
     */
    public void setItemSelected(FilterItem item) {
        if (secondaryAdapter != null) {
            secondaryAdapter.selectByFilter(item);
        }
    }
}
