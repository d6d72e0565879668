/*
 * Watches a RecyclerView's scroll events and asks a subclass for the next page once the last
 * visible item comes within a threshold of the list's end. onScrolled first finds the last visible
 * position for whichever layout manager was passed in. It then uses loading and
 * previousTotalItemCount as a small state machine: a request sets loading, and the next scroll
 * that sees a larger item count clears it. A shrinking count restarts the page counter, and
 * resetState does the same for a full restart.
 */
package ru.melritra.pandoranav.view.adapter.component;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Number of items left before the end that triggers a load; the grid constructors scale it by
     * span count, so 3 spans give 12.
     */
    private int visibleThreshold = 4;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * True while a page request is outstanding; it starts true, so no load fires until the first
     * items arrive.
     */
    public boolean loading = true;
    private int startingPageIndex = 0;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        visibleThreshold = 4 * layoutManager.getSpanCount();
    }

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        visibleThreshold = 4 * layoutManager.getSpanCount();
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Returns the largest of the per-span positions; an empty array yields 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span, so the maximum across spans is
            // taken.
            int[] lastVisiblePositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisiblePositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // A smaller count than before means the data was replaced, so paging restarts; for an
        // empty list, loading stays set until new items come in.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // A grown count means the pending page arrived, so loading is cleared and the new size
        // recorded.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Example: last visible 17, threshold 4, total 20 gives 21 > 20, so the page increments
        // and onLoadMore fires; setting loading afterwards blocks repeats until the count grows.
        if (!loading && ((lastVisibleItemPosition + visibleThreshold) > totalItemCount)) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
