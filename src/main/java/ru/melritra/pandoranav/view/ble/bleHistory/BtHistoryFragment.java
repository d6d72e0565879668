/*
 * Shows the device history in a paged list with pull-to-refresh. loadData asks the presenter for
 * telemetry, starting one below the last shown point id, or at -1 when the list is empty. The
 * endless scroll listener calls loadData as the user scrolls down. setData appends each page but
 * skips a page whose first item equals the current last item. A refresh clears the adapter and the
 * scroll state. BLE access goes through the inherited bleListener.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.view.adapter.BtHistoryAdapter;
import ru.melritra.pandoranav.view.adapter.component.EndlessScrollListener;
import ru.melritra.pandoranav.view.adapter.viewModel.history.HistoryItemModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class BtHistoryFragment
        extends BaseBleLceFragment<SwipeRefreshLayout, List<HistoryItemModel>, BtHistoryMvpView<List<HistoryItemModel>>, BtHistoryPresenter<BtHistoryMvpView<List<HistoryItemModel>>>>
        implements BtHistoryMvpView<List<HistoryItemModel>>, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    public BtHistoryAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.contentView)
    public SwipeRefreshLayout swipeRefreshLayout;

    private EndlessScrollListener scrollListener;

    //region [Override]

    @Override
    public void connect() {
        // Reconnects through bleListener; reconnect, bound to the error view, ends up here.
        bleListener.tryConnect();
    }

    @Override
    public BtHistoryPresenter<BtHistoryMvpView<List<HistoryItemModel>>> createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getBtHistoryPresenter();
    }

    @Override
    public LceViewState<List<HistoryItemModel>, BtHistoryMvpView<List<HistoryItemModel>>> createViewState() {
        // Keeps the fragment instance across configuration changes, so the RetainingLceViewState
        // and its data survive with it.
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public List<HistoryItemModel> getData() {
        // Returns the adapter's current list, or null before injection has set the adapter.
        return adapter != null ? adapter.getItems() : null;
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Shows the exception's own message, which can be null.
        return e.getMessage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bt_history;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_history;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Worked cases: with an empty list loadTelemetry(-1) is called; if the last shown point id
        // is 120, loadTelemetry(119) is called; if it is 0 or less, nothing is requested and
        // paging stops.
        if (adapter.getItemCount() == 0) {
            presenter.loadTelemetry(-1);
        } else {
            long lastPointId = adapter.getItems().get(adapter.getItemCount() - 1).getPointId();

            if (lastPointId <= 0)
                return;

            presenter.loadTelemetry(lastPointId - 1);
        }
    }

    @Override
    public void onRefresh() {
        if (adapter == null) return;

        // The adapter is cleared and the scroll listener reset before loading, so loadData sees an
        // empty list and requests -1, and page counting starts over.
        adapter.clearItems();
        scrollListener.resetState();
        loadData(true);
    }

    @OnClick(R.id.errorView)
    public void reconnect() {
        connect();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        bleListener.write(command);
    }

    @Override
    public void setData(List<HistoryItemModel> data) {
        // An empty or null page is ignored and the refresh spinner keeps running.
        if (data == null || data.isEmpty()) return;
        swipeRefreshLayout.setRefreshing(false);

        boolean isListEmpty = adapter.getItemCount() == 0;

        if (isListEmpty) {
            adapter.addItems(data);
        } else {
            HistoryItemModel lastItem = adapter.getItems().get(adapter.getItemCount() - 1);
            // Only the current last item and the page's first item are compared, using
            // HistoryItemModel.equals. For example, a page starting with the item already at the
            // bottom is dropped whole.
            if (!lastItem.equals(data.get(0)))
                adapter.addItems(data);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }

    @Override
    public void showMessage(int resId) {
        swipeRefreshLayout.setRefreshing(false);
        // The Snackbar is anchored to the inherited contentView and shows the text for resId.
        Snackbar.make(contentView, getString(resId), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void startHistoryMapActivity() {
        getNavigator().navigateToHistoryEventActivity(getContext());
    }

    @Override
    public void startTrackActivity() {
        getNavigator().navigateToTrackEventActivity(getContext());
    }

    //endregion

    private void initRecyclerView() {
        // A pull gesture calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        // onLoadMore ignores page and totalItemsCount; loadData works out the next id from the
        // adapter.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                BtHistoryFragment.this.loadData(true);
            }
        };

        // Tapping an item passes its point id to the presenter.
        adapter.setOnItem((position, data) -> presenter.prepareEventActivity(data.getPointId()));

        recyclerView.addOnScrollListener(scrollListener);
    }

}
