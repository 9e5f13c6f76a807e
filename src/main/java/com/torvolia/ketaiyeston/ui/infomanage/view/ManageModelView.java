/*
 * A form section whose seven rows hold choices: four picked from single-choice dialogs, a typed
 * chainBrandName, and order and pay-way methods picked from multi-choice dialogs. Each choice is
 * kept twice: as display text in its InputItemView row and as the chosen OptionItem or list in a
 * private field. setData loads both from an InfoCollectRequestEntity. checkData requires every
 * choice and a non-empty brand name, and collectData copies the fields back into an entity.
 * setOnlyShow switches all rows between editable and display-only.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper.OptionItem;
import com.torvolia.ketaiyeston.util.ToastUtil;

import java.util.List;

public class ManageModelView extends FrameLayout {
    /**
     * The bound rows are assigned by ButterKnife in the constructor and are null until that call
     * has run.
     */
    @Bind(R.id.businessTimeItem)
    InputItemView businessTimeItem;
    @Bind(R.id.isChainItem)
    InputItemView isChainItem;

    @Bind(R.id.chainPropertyITem)
    InputItemView chainPropertyITem;
    @Bind(R.id.chainScopeItem)
    InputItemView chainScopeItem;
    @Bind(R.id.chainBrandNameItem)
    InputItemView chainBrandNameItem;
    @Bind(R.id.orderMethodItem)
    InputItemView orderMethodItem;
    @Bind(R.id.payWayItem)
    InputItemView payWayItem;


    /**
     * Each field holds the current single-choice pick. It stays null until a dialog pick or
     * setData supplies one, and checkData treats null as not yet chosen.
     */
    private OptionItem businessTimeOption;
    private OptionItem isChainOption;
    private OptionItem chainPropertyOption;
    private OptionItem chainScopeOption;

    /**
     * These hold the current multi-choice picks, stored as the same list reference received from
     * the dialog or the entity. checkData rejects both null and empty lists.
     */
    private List<OptionItem> orderMethodOptions;
    private List<OptionItem> payWayOptions;

    public ManageModelView(@NonNull Context context) {
        this(context, null);
    }

    public ManageModelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With this view as root, inflate attaches the layout and returns this view, so bind fills
        // this object's fields. Binding has to run before initListener, because initListener
        // dereferences the bound rows.
        View view = inflate(context, R.layout.view_info_collect_manage_model, this);
        ButterKnife.bind(view);
        initListener();
    }

    private void initListener() {
        // Each single-choice row opens a dialog over its InfoCollectHelper list. The callback
        // shows the option's value in the row and stores the option, replacing any earlier pick.
        businessTimeItem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "营业时间", InfoCollectHelper.businessTimeList, option -> {
                businessTimeItem.setContent(option.value);
                businessTimeOption = option;
            });
        });
        isChainItem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "是否连锁", InfoCollectHelper.isChainList, option -> {
                isChainItem.setContent(option.value);
                isChainOption = option;
            });
        });
        chainPropertyITem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "连锁性质", InfoCollectHelper.chainPropertyList, option -> {
                chainPropertyITem.setContent(option.value);
                chainPropertyOption = option;
            });
        });
        chainScopeItem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "连锁范围", InfoCollectHelper.chainScopeList, option -> {
                chainScopeItem.setContent(option.value);
                chainScopeOption = option;
            });
        });
        orderMethodItem.setItemClickListener(v -> {
            InfoCollectHelper.showMultiOptionDialog(getContext(), "订货方式（可多选）", InfoCollectHelper.orderMethodList, options -> {
                // Values are joined with a comma after every element except the last. For example,
                // values A, B and C give "A,B,C" and a single value gives "A". An empty list gives
                // "" and is stored as is.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < options.size(); i++) {
                    sb.append(options.get(i).value);
                    if (i != options.size() - 1) {
                        sb.append(",");
                    }
                }
                orderMethodItem.setContent(sb.toString());
                orderMethodOptions = options;
            });
        });
        payWayItem.setItemClickListener(v -> {
            // This row works the same way as the order-method row, but uses payWayList and stores
            // the list in payWayOptions.
            InfoCollectHelper.showMultiOptionDialog(getContext(), "结算方式（可多选）", InfoCollectHelper.payWayList, options -> {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < options.size(); i++) {
                    sb.append(options.get(i).value);
                    if (i != options.size() - 1) {
                        sb.append(",");
                    }
                }
                payWayItem.setContent(sb.toString());
                payWayOptions = options;
            });
        });
    }

    /**
     * Fields are checked in form order, and the check stops at the first missing one: it shows a
     * toast for that field and returns false. The brand name has no option behind it, so its row
     * text is checked instead, and its message is built from the row's title.
     */
    public boolean checkData() {
        if (null == businessTimeOption) {
            ToastUtil.TextToast(getContext(), "请选择营业时间");
            return false;
        }
        if (null == isChainOption) {
            ToastUtil.TextToast(getContext(), "请选择是否连锁");
            return false;
        }

        if (null == chainPropertyOption) {
            ToastUtil.TextToast(getContext(), "请选择连锁性质");
            return false;
        }
        if (null == chainScopeOption) {
            ToastUtil.TextToast(getContext(), "请选择连锁范围");
            return false;
        }
        if (TextUtils.isEmpty(chainBrandNameItem.getContent())) {
            ToastUtil.TextToast(getContext(), "请输入" + chainBrandNameItem.getTitle());
            return false;
        }

        if (null == orderMethodOptions || orderMethodOptions.isEmpty()) {
            ToastUtil.TextToast(getContext(), "请选择订货方式");
            return false;
        }

        if (null == payWayOptions || payWayOptions.isEmpty()) {
            ToastUtil.TextToast(getContext(), "请选择结算方式");
            return false;
        }


        return true;
    }

    /**
     * Every field is overwritten from data, including with null. A row's text is updated only when
     * the new value is non-null, so a null leaves the row showing its old text while the field is
     * cleared. data itself must not be null.
     */
    public void setData(InfoCollectRequestEntity data) {
        businessTimeOption = data.businessTimeOption;
        if (null != businessTimeOption) {
            businessTimeItem.setContent(businessTimeOption.value);
        }
        isChainOption = data.isChainOption;
        if (null != isChainOption) {
            isChainItem.setContent(isChainOption.value);
        }
        chainPropertyOption = data.chainPropertyOption;
        if (null != chainPropertyOption) {
            chainPropertyITem.setContent(chainPropertyOption.value);
        }
        chainScopeOption = data.chainScopeOption;
        if (null != chainScopeOption) {
            chainScopeItem.setContent(chainScopeOption.value);
        }
        // The brand-name row is set unconditionally, even when data.chainBrandName is null.
        chainBrandNameItem.setContent(data.chainBrandName);
        orderMethodOptions = data.orderMethodOptions;
        if (null != orderMethodOptions) {
            // Uses the same comma join as the dialog callback, so an entity round-trips to the
            // same row text.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < orderMethodOptions.size(); i++) {
                sb.append(orderMethodOptions.get(i).value);
                if (i != orderMethodOptions.size() - 1) {
                    sb.append(",");
                }
            }
            orderMethodItem.setContent(sb.toString());
        }
        payWayOptions = data.payWayOptions;
        if (null != payWayOptions) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < payWayOptions.size(); i++) {
                sb.append(payWayOptions.get(i).value);
                if (i != payWayOptions.size() - 1) {
                    sb.append(",");
                }
            }
            payWayItem.setContent(sb.toString());
        }
    }

    /**
     * All seven values are copied as they stand, nulls and empty lists included, with no
     * validation; checkData is the separate check. The brand name is read from the row text at
     * call time.
     */
    public void collectData(InfoCollectRequestEntity data) {
        String CBranName = chainBrandNameItem.getContent();
        data.businessTimeOption = businessTimeOption;
        data.isChainOption = isChainOption;
        data.chainPropertyOption = chainPropertyOption;
        data.chainScopeOption = chainScopeOption;
        data.chainBrandName = CBranName;
        data.orderMethodOptions = orderMethodOptions;
        data.payWayOptions = payWayOptions;
    }


    /**
     * The same flag is passed to all seven rows; the two branches differ only in that argument.
     */
    public void setOnlyShow(boolean isOnly) {
        if (isOnly) {
            businessTimeItem.onlyShow(true);
            isChainItem.onlyShow(true);
            chainPropertyITem.onlyShow(true);
            chainScopeItem.onlyShow(true);
            chainBrandNameItem.onlyShow(true);
            orderMethodItem.onlyShow(true);
            payWayItem.onlyShow(true);
        } else {
            businessTimeItem.onlyShow(false);
            isChainItem.onlyShow(false);
            chainPropertyITem.onlyShow(false);
            chainScopeItem.onlyShow(false);
            chainBrandNameItem.onlyShow(false);
            orderMethodItem.onlyShow(false);
            payWayItem.onlyShow(false);
        }
    }
}
