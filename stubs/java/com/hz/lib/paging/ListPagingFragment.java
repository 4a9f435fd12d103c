// Replacement for the maker's paging library (not served by any registry), written from its
// callers: a pull-to-refresh list built in code that loads pages from 1, ten at a time, and asks
// for the next page when the end of the list shows.
package com.hz.lib.paging;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPagingFragment extends Fragment {
    private static final int PAGE_SIZE = 10;

    private final List items = new ArrayList();
    private SwipeRefreshLayout refresh;
    private RecyclerView.Adapter adapter;
    private int page = 1;
    private boolean loading;
    private boolean more = true;

    protected abstract void loadData(int page, int pageSize);

    protected abstract RecyclerView.Adapter getAdapter(List items);

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refresh = new SwipeRefreshLayout(getContext());
        final RecyclerView list = new RecyclerView(getContext());
        final RecyclerView.LayoutManager manager = getLayoutManager();
        list.setLayoutManager(manager);
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            list.addItemDecoration(decoration);
        }
        adapter = getAdapter(items);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading && more && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    loadData(page + 1, PAGE_SIZE);
                }
            }
        });
        refresh.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        return refresh;
    }

    /** Drops the loaded pages and loads the first one again. */
    public void refreshData() {
        if (loading && page == 0) {
            return;
        }
        loading = true;
        page = 0;
        if (refresh != null) {
            refresh.setRefreshing(true);
        }
        loadData(1, PAGE_SIZE);
    }

    /** A page has arrived: the first replaces the list, the next ones are appended. */
    protected void onLoaded(List loaded) {
        if (refresh == null || getView() == null) {
            return;
        }
        if (page == 0) {
            items.clear();
        }
        page++;
        if (loaded != null) {
            items.addAll(loaded);
        }
        more = loaded != null && loaded.size() >= PAGE_SIZE;
        loading = false;
        refresh.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    protected void onError(String message) {
        loading = false;
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
