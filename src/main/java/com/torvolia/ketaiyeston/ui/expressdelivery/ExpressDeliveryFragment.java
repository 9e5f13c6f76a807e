/*
 * Shows a shop's parcel list for one direction, chosen by the fragment's tag, and lets the user
 * scan a code to look up, add or update a parcel. Both refresh and filter go through
 * fetchFilterResult, which resolves the user's shop, queries the service and keeps only status "1"
 * orders unless the tag is TAG_OUTBOUND. The result replaces the contents of the orders list that
 * the adapter reads. A scan comes back through onActivityResult to queryOrCreateExpressPackage,
 * which either opens the found parcel in PackageInfoDialog or offers to insert a new one, and each
 * successful change calls refresh. The company list fetched on refresh is cached for those dialogs
 * and handed to the host activity.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.function.Consumer;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanCodeActivity;
import com.torvolia.ketaiyeston.activity.storemanager.ApplyShopsActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data.DeliveryCompany;
import com.torvolia.ketaiyeston.model.data.EmptyDataException;
import com.torvolia.ketaiyeston.model.data.ExpressOrder;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ExpressDeliveryService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.UiUtils;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Maybes;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements DeliveryPage so the host can call filter and startScanCode on it; the page's
 * direction comes only from getTag().
 */
public class ExpressDeliveryFragment extends Fragment implements DeliveryPage {
    /**
     * Compared against getTag(): TAG_INBOUND selects the inbound row style and empty-state texts,
     * while only TAG_OUTBOUND keeps orders of every status. A tag matching neither gets outbound
     * styling but the inbound status filter.
     */
    public static final String TAG_INBOUND = "in_bound";
    public static final String TAG_OUTBOUND = "out_bound";

    /**
     * Passed as the limit to every getPackages call that fetchFilterResult makes.
     */
    private static final int PACKAGES_LIMIT = 30;

    @Bind(R.id.recycler_view)
    RecyclerView deliveryList;
    @Bind(R.id.empty_view_group)
    View emptyLayoutGroup;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private final List<ExpressOrder> orders = new ArrayList<>();
    /**
     * Companies from the latest successful refresh, given to each PackageInfoDialog; it stays
     * empty until the first refresh succeeds.
     */
    private final List<DeliveryCompany> companies = new ArrayList<>();

    private DeliveryPackageFilterHost host;

    /**
     * Holds the refresh and filter subscriptions so onDestroyView can dispose them before the
     * bound views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement
        // DeliveryPackageFilterHost.
        this.host = (DeliveryPackageFilterHost) context;
    }

    /**
     * Inflates without attaching; the fragment manager adds the view to container itself.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.partial_express_delivery, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come before the lines below, which all use the bound fields.
        ButterKnife.bind(this, view);

        refreshLayout.setOnRefreshListener(this::refresh);

        // The adapter shares the orders list, so updatePagePackageInfo must mutate it in place
        // rather than replace it. Any tag other than TAG_INBOUND, including null, gives the
        // outbound row style.
        deliveryList.setAdapter(new PackagesAdapter(orders,
                this::showPackageInfoDialog, TAG_INBOUND.equals(getTag()) ? PackagesAdapter.TYPE_IN : PackagesAdapter.TYPE_OUT));
        deliveryList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row, the first included, gets a 10dp top gap, converted to pixels on every
                // call.
                outRect.top = UiUtils.dipToPx(getContext(), 10);
            }
        });

        // Loads the list as soon as the view exists; pull-to-refresh runs the same method.
        refresh();
    }

    /**
     * Fetches the company list and the unfiltered order list together and applies both only if
     * both succeed. Single.zip fails as a whole when either source fails, and that error is only
     * logged, leaving the current list and companies unchanged.
     */
    private void refresh() {
        disposables.add(Single.zip(ExpressDeliveryService.getDeliveryCompanyList(),
                fetchFilterResult(null, null, null, null, 1, null),
                Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(refreshLayout))
                .subscribe(result -> {
                            companies.clear();
                            companies.addAll(result.first);

                            // Companies are stored before the orders are shown, so dialogs opened
                            // from the new rows get the new list.
                            host.setDeliveryCompanyList(result.first);
                            updatePagePackageInfo(result.second);
                        },
                        LogUtil::i
                ));
    }

    /**
     * Only status "1" opens an actionable dialog, where confirming sends status "2" for that
     * order. Any other status, null included, opens a read-only preview titled with the inbound
     * confirm string.
     */
    private void showPackageInfoDialog(ExpressOrder order) {
        if ("1".equals(order.getStatus())) {
            new PackageInfoDialog(getContext(), order, getString(R.string.title_outbound_confirm), companies)
                    .updateStatus(dialog -> ExpressDeliveryService.updatePackageStatus(order.getId(), "2")
                            .compose(Completables.bindStatus(new LoadingDialog(getContext())))
                            .doOnError(e -> ToastUtil.toastSimpleNetworkError(getContext(), "更新快递状态失败"))
                            .subscribe(() -> {
                                // Dismiss and refresh run only on success; on failure the
                                // doOnError toast shows, the empty error consumer takes the error,
                                // and the dialog stays open.
                                dialog.dismiss();
                                refresh();
                            }, e -> { }))
                    .show();
        } else {
            new PackageInfoDialog(getContext(), order, getString(R.string.title_confirm_inbound), companies)
                    .preview()
                    .show();
        }
    }

    /**
     * Looks up a scanned code in the user's shop. A found order goes to showPackageInfoDialog. An
     * EmptyDataException becomes an empty Maybe, which reaches the completion branch and opens an
     * insert dialog given the code. Any other error shows a failure toast.
     */
    private void queryOrCreateExpressPackage(String packageCode) {
        AccountManager.getInstance().getUserShopId()
                .to(Singles.optional())
                .flatMap(shopId -> {
                    if (shopId.isPresent()) {
                        return ExpressDeliveryService.getPackage(packageCode, shopId.get(), AppManager.getUserInfo().getUserId());
                    } else {
                        // A missing shop id becomes an error rather than an empty result, so it
                        // ends in the toast, not the insert dialog.
                        return Single.error(new Throwable("No shop id."));
                    }
                })
                .toMaybe()
                .onErrorResumeNext(e -> e instanceof EmptyDataException ? Maybe.empty() : Maybe.error(e))
                .compose(Maybes.bindStatus(new LoadingDialog(getContext())))
                .subscribe(
                        this::showPackageInfoDialog,
                        e -> ToastUtil.toastSimpleNetworkError(getContext(), "操作失败"),
                        () -> new PackageInfoDialog(getContext(), null, getString(R.string.title_confirm_inbound), companies)
                        .insert(packageCode, (dialog, order) -> insertExpressPackage(order, dialog::dismiss))
                        .show()
                );
    }

    /**
     * Saves a new order under the shop id from PreferenceManager. Only on success does it run the
     * callback, which is the insert dialog's dismiss, and then refresh; on failure the dialog
     * stays open behind the toast.
     */
    private void insertExpressPackage(ExpressOrder order, Runnable runnable) {
        ExpressDeliveryService.savePackageInfo(PreferenceManager.getInstance().getUserShopId(),
                AppManager.getUserInfo().getUserId(), order)
                .compose(Completables.bindStatus(new LoadingDialog(getContext())))
                .subscribe(() -> {
                    runnable.run();
                    refresh();
                }, e -> ToastUtil.toastSimpleNetworkError(getContext(), "操作失败"));
    }

    /**
     * Builds the order query shared by refresh and filter. If the user has no shop, the Maybe
     * completes empty, the user is sent to ApplyShopsActivity and the activity is finished.
     * Otherwise the shop's orders are flattened, filtered by tag and gathered back into one list.
     * For example, on the inbound page a result with statuses "1", "2", "1" yields the two "1"
     * orders.
     */
    private Single<List<ExpressOrder>> fetchFilterResult(DateTime startTime, DateTime endTime, String packageCode,
                                                         String shelfCode, Integer status, String keyword) {
        return AccountManager.getInstance().getUserShopId()
                .doOnComplete(() -> {
                    IntentUtils.gotoActivity(getContext(), ApplyShopsActivity.class);
                    getActivity().finish();
                })
                .flatMapSingle(shopId -> ExpressDeliveryService.getPackages(shopId, startTime, endTime, packageCode,
                        shelfCode, status, PACKAGES_LIMIT, keyword))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(order -> TAG_OUTBOUND.equals(getTag()) || "1".equals(order.getStatus()))
                .toList();
    }

    /**
     * Refills the shared list in place, redraws every row, then updates the empty state, so an
     * empty result shows the empty view.
     */
    private void updatePagePackageInfo(List<ExpressOrder> orders) {
        this.orders.clear();
        this.orders.addAll(orders);

        deliveryList.getAdapter().notifyDataSetChanged();

        checkEmptyData();
    }

    /**
     * Starts the barcode scanner from this fragment, with ScanCodeActivity and locked orientation;
     * the result returns through onActivityResult. Both the scan button and the host can call it.
     */
    @OnClick(R.id.btn_scan_code)
    @Override
    public void startScanCode() {
        IntentIntegrator.forSupportFragment(this)
                .setOrientationLocked(true)
                .setCaptureActivity(ScanCodeActivity.class)
                .initiateScan();
    }

    /**
     * Results with no intent, or with an intent whose action is not the scan action, are ignored,
     * so a scan that returns no data shows no toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String action = data == null ? null : data.getAction();
        if (action != null && "com.google.zxing.client.android.SCAN".equals(action)) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            String content = result.getContents();
            // Null or empty contents count as a bad scan and only show a toast.
            if (!TextUtils.isEmpty(content)) {
                queryOrCreateExpressPackage(content);
            } else {
                ToastUtil.TextToast(getContext(), "您扫描的条形码有误。");
            }
        }
    }

    /**
     * Recomputes the empty state from the adapter's count and pushes it to the host. It reads the
     * bound fields and getView(), so it needs the view to exist. The message and button texts are
     * the inbound ones for TAG_INBOUND and the outbound ones otherwise.
     */
    private void checkEmptyData() {
        boolean empty = deliveryList.getAdapter().getItemCount() <= 0;
        // The host is told to be visible only when the list has at least one row.
        host.setVisible(!empty);
        emptyLayoutGroup.setVisibility(empty ? View.VISIBLE : View.GONE);

        boolean isInbound = TAG_INBOUND.equals(getTag());
        ((TextView) getView().findViewById(R.id.textView)).setText(isInbound ? "暂无入库信息" : "暂无出库信息");
        ((TextView) getView().findViewById(R.id.btn_scan_code)).setText(isInbound ? "立即扫码入库" : "立即扫码出库");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reapplies this page's empty state to the host each time the page is shown again.
        if (!hidden) {
            checkEmptyData();
        }
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, keeps the container usable when the view is created again, while
        // still cancelling pending callbacks that would touch the old views.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Runs the same query as refresh using the host's criteria, with code passed as the shelf code
     * and packageCode as the package code. Errors are only logged and leave the list as it was;
     * companies are not fetched again.
     */
    @Override
    public void filter(String keyword, DateTime startTime, DateTime endTime, String code, String packageCode) {
        disposables.add(fetchFilterResult(startTime, endTime, packageCode, code, 1, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe(this::updatePagePackageInfo, LogUtil::i));
    }

    /**
     * Renders one row per order in the list it shares with the fragment; type, fixed at
     * construction, decides how the status label reads for every row.
     */
    static class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewHolder> {
        private static final int TYPE_IN = 1;
        private static final int TYPE_OUT = 2;

        private List<ExpressOrder> orders;
        private Consumer<ExpressOrder> onItemClickListener;
        private int type;

        PackagesAdapter(List<ExpressOrder> orders, Consumer<ExpressOrder> onItemClickListener,
                        @IntRange(from = TYPE_IN, to = TYPE_OUT) int type) {
            this.orders = orders;
            this.onItemClickListener = onItemClickListener;
            this.type = type;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_express_delivery_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ExpressOrder order = orders.get(position);
            // Formats the creation time as year-month-day with Joda's pattern toString.
            holder.dateText.setText(order.getCreateTime().toString("yyyy-MM-dd"));
            // In TYPE_IN every row gets the same label in btn_color whatever its status. In
            // TYPE_OUT, status "2" gets a label in btn_color and any other status, null included,
            // gets a different label in a fixed ARGB color.
            switch (type) {
                case TYPE_IN:
                    holder.deliveryStatusText.setText("已入库");
                    holder.deliveryStatusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.btn_color));
                    break;
                case TYPE_OUT:
                    if ("2".equals(order.getStatus())) {
                        holder.deliveryStatusText.setText("已签收");
                        holder.deliveryStatusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.btn_color));
                    } else {
                        holder.deliveryStatusText.setText("未签收");
                        holder.deliveryStatusText.setTextColor(0xFFFF3E24);
                    }
                    break;
            }
            holder.numberText.setText(order.getPackageCode());
            holder.courierCompanyText.setText(order.getDeliverCompanyName());
            holder.selfNumberText.setText(order.getShelveCode());
            holder.contactNumberText.setText(order.getCustomerMobile());
            holder.remarkText.setText(""); // a reused row keeps no earlier parcel's remark
            // Whitespace-only remarks stay blank; others are shown trimmed, so "  fragile " shows
            // as "fragile".
            if (order.getRemark() != null && !TextUtils.isEmpty(order.getRemark().trim())) {
                holder.remarkText.setText(order.getRemark().trim());
            }

            // Setting the listener on every bind replaces the one from the row's previous order,
            // so a recycled row reports the order it shows now; a null listener makes clicks do
            // nothing.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.accept(order);
                }
            });
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        /**
         * ButterKnife.bind in the constructor fills all seven text fields before any
         * onBindViewHolder uses them.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.textView6)
            TextView dateText;
            @Bind(R.id.textView20)
            TextView deliveryStatusText;
            @Bind(R.id.textView21)
            TextView numberText;
            @Bind(R.id.textView22)
            TextView courierCompanyText;
            @Bind(R.id.textView23)
            TextView selfNumberText;
            @Bind(R.id.textView24)
            TextView contactNumberText;
            @Bind(R.id.textView25)
            TextView remarkText;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
