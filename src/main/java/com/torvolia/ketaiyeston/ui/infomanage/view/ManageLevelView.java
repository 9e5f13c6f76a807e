/*
 * Holds three single-choice rows for a store's management level. Tapping a row opens a
 * single-option dialog; the chosen option is stored in a field and its value is shown in the row.
 * checkData requires all three options to be chosen, setData and collectData move the options to
 * and from an InfoCollectRequestEntity, and setOnlyShow toggles the rows between read-only and
 * editable.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaiyeston.util.ToastUtil;

public class ManageLevelView extends FrameLayout {
    @Bind(R.id.isTwoShopItem)
    InputItemView isTwoShopItem;
    @Bind(R.id.isThreeShopItem)
    InputItemView isThreeShopItem;
    @Bind(R.id.isUseSystemItem)
    InputItemView isUseSystemItem;

    /**
     * A null option means nothing has been chosen yet, and checkData rejects it.
     */
    private InfoCollectHelper.OptionItem isTwoShopOption;
    private InfoCollectHelper.OptionItem isThreeShopOption;
    private InfoCollectHelper.OptionItem isUseSystemItemOption;

    public ManageLevelView(@NonNull Context context) {
        this(context, null);
    }

    public ManageLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(context, R.layout.view_info_collect_manage_level, this);
        // inflate with this as root returns this view, so the @Bind fields are filled here; this
        // must happen before initListener, which dereferences them.
        ButterKnife.bind(root);
        initListener();
    }

    private void initListener(){
        isTwoShopItem.setItemClickListener(v -> InfoCollectHelper.showSingleOptionDialog(getContext(), "是否“两全”门店", InfoCollectHelper.isTwoShopList,
                isTwoShopOption -> {
                    isTwoShopItem.setContent(isTwoShopOption.value);
                    // The lambda parameter shadows the field, so "this." is needed to store the
                    // choice.
                    this.isTwoShopOption = isTwoShopOption;
                }));

        isThreeShopItem.setItemClickListener(v -> InfoCollectHelper.showSingleOptionDialog(getContext(), "是否“三全”门店", InfoCollectHelper.isThreeShopList,
                isThreeShopOption -> {
                    isThreeShopItem.setContent(isThreeShopOption.value);
                    this.isThreeShopOption = isThreeShopOption;
                }));

        isUseSystemItem.setItemClickListener(v -> InfoCollectHelper.showSingleOptionDialog(getContext(), "是否使用零售终端管理系统", InfoCollectHelper.isUseSystemList,
                isUseSystemItemOption -> {
                    isUseSystemItem.setContent(isUseSystemItemOption.value);
                    this.isUseSystemItemOption = isUseSystemItemOption;
                }));
    }

    /**
     * Checks the rows in order and reports only the first missing choice in a toast.
     */
    public boolean checkData() {
        if (isTwoShopOption == null) {
            ToastUtil.TextToast(getContext(), "请选择是否“两全”门店");
            return false;
        }

        if (isThreeShopOption == null) {
            ToastUtil.TextToast(getContext(), "请选择是否“三全”门店");
            return false;
        }

        if (isUseSystemItemOption == null) {
            ToastUtil.TextToast(getContext(), "请选择是否使用零售终端管理系统");
            return false;
        }
        return true;
    }

    public void setData(InfoCollectRequestEntity data){
        // A null option resets the selection field but leaves whatever text the row already
        // showed.
        isTwoShopOption = data.isTwoShopOption;
        if (isTwoShopOption != null) {
            isTwoShopItem.setContent(isTwoShopOption.value);
        }

        isThreeShopOption = data.isThreeShopOption;
        if (isThreeShopOption != null) {
            isThreeShopItem.setContent(isThreeShopOption.value);
        }

        isUseSystemItemOption = data.isUseSystemItemOption;
        if (isUseSystemItemOption != null) {
            isUseSystemItem.setContent(isUseSystemItemOption.value);
        }
    }

    public void collectData(InfoCollectRequestEntity request) {
        // The option objects themselves are handed to the request, so the view and the request
        // then refer to the same items.
        request.isTwoShopOption = isTwoShopOption;
        request.isThreeShopOption = isThreeShopOption;
        request.isUseSystemItemOption = isUseSystemItemOption;
    }

    /**
     * Passing false makes each row rebuild its state from its XML flags.
     */
    public void setOnlyShow(boolean onlyShow) {
        if (onlyShow) {
            isTwoShopItem.onlyShow(true);
            isThreeShopItem.onlyShow(true);
            isUseSystemItem.onlyShow(true);
        } else {
            isTwoShopItem.onlyShow(false);
            isThreeShopItem.onlyShow(false);
            isUseSystemItem.onlyShow(false);
        }
    }
}
