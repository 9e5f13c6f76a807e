/*
 * Holds the basic-information section of a customer collection form: seven input rows, six of them
 * filled by picking from single-option dialogs, plus a cigarette customer level row set from
 * outside. Each pick stores its chosen option in a field. checkData validates those fields,
 * collectData copies them into an InfoCollectRequestEntity, and setData loads them back from one.
 * The business segmentation row depends on the business type row: its options are looked up by the
 * chosen type's code, and changing the type clears it. The constructor must bind the views before
 * attaching listeners, because the listeners use the bound fields.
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
import com.torvolia.ketaiyeston.util.ToastUtil;

public class BasicInfoView extends FrameLayout {

    @Bind(R.id.businessTypeItem)
    InputItemView businessTypeItem;
    @Bind(R.id.businessSegmentationItem)
    InputItemView businessSegmentationItem;
    @Bind(R.id.marketTypeItem)
    InputItemView marketTypeItem;
    @Bind(R.id.townCountryClassifyItem)
    InputItemView townCountryClassifyItem;
    @Bind(R.id.cgtCustomerLevelItem)
    InputItemView cgtCustomerLevelItem;
    @Bind(R.id.seasonCustomerTypeItem)
    InputItemView seasonCustomerTypeItem;
    @Bind(R.id.sincerityTeamItem)
    InputItemView sincerityTeamItem;

    /**
     * Chosen options for the six selectable rows. null means nothing is chosen yet, and checkData
     * rejects that.
     */
    private InfoCollectHelper.OptionItem businessTypeOption;
    private InfoCollectHelper.OptionItem businessSegmentationOption;
    private InfoCollectHelper.OptionItem marketTypeOption;
    private InfoCollectHelper.OptionItem townCountryClassifyOption;
    private InfoCollectHelper.OptionItem seasonCustomerTypeOption;
    private InfoCollectHelper.OptionItem sincerityTeamOption;

    public BasicInfoView(@NonNull Context context) {
        this(context, null);
    }

    public BasicInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout and returns this view. Binding
        // it fills the @Bind fields before initListener uses them.
        View view = inflate(context, R.layout.view_info_collect_basic_info, this);
        ButterKnife.bind(view);
        initListener();
    }

    private void initListener() {
        // Picking a business type also clears the stored segmentation and its text, since the old
        // segmentation may not belong to the new type.
        businessTypeItem.setItemClickListener(view -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "业态类型"
                    , InfoCollectHelper.BusinessTypeList, (optionItem) -> {
                        businessTypeItem.setContent(optionItem.value);
                        businessTypeOption = optionItem;
                        businessSegmentationOption = null;
                        businessSegmentationItem.setContent("");
                    });
        });

        businessSegmentationItem.setItemClickListener(view -> {
            // Segmentation options depend on the type's code, so the dialog is refused with a
            // toast until a type is chosen.
            if (businessTypeOption == null) {
                ToastUtil.TextToast(getContext(), "请先选择业态类型!");
                return;
            }
            InfoCollectHelper.showSingleOptionDialog(getContext(), "业态细分"
                    , InfoCollectHelper.getBusinessSegmentationListByType(businessTypeOption.code), (optionItem) -> {
                        businessSegmentationItem.setContent(optionItem.value);
                        businessSegmentationOption = optionItem;
                    });
        });

        marketTypeItem.setItemClickListener(view -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "市场类型"
                    , InfoCollectHelper.marketTypeTypeList, (optionItem) -> {
                        marketTypeItem.setContent(optionItem.value);
                        marketTypeOption = optionItem;
                    });
        });

        townCountryClassifyItem.setItemClickListener(view -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "城乡分类代码"
                    , InfoCollectHelper.townCountryClassifyList, (optionItem) -> {
                        townCountryClassifyItem.setContent(optionItem.value);
                        townCountryClassifyOption = optionItem;
                    });
        });

        seasonCustomerTypeItem.setItemClickListener(view -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "季节性客户类型"
                    , InfoCollectHelper.seasonCustomerTypeList, (optionItem) -> {
                        seasonCustomerTypeItem.setContent(optionItem.value);
                        seasonCustomerTypeOption = optionItem;
                    });
        });

        sincerityTeamItem.setItemClickListener(view -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "诚信互助小组"
                    , InfoCollectHelper.sincerityTeamList, (optionItem) -> {
                        sincerityTeamItem.setContent(optionItem.value);
                        sincerityTeamOption = optionItem;
                    });
        });
    }

    /**
     * The level row has no dialog. Its text comes only from this setter, and checkData and
     * collectData read that text back.
     */
    public void setCgtCustomerLevel(String level) {
        cgtCustomerLevelItem.setContent(level);
    }

    public boolean checkData() {
        // Checks run in a fixed order and stop at the first failure, which is the only one
        // reported by toast. For example, with the level text set and no business type chosen, the
        // user sees the business type prompt and false is returned.
        if (TextUtils.isEmpty(cgtCustomerLevelItem.getContent())) {
            ToastUtil.TextToast(getContext(), "未提供卷烟客户档位");
            return false;
        }
        if (businessTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择业态类型");
            return false;
        }
        if (businessSegmentationOption == null) {
            ToastUtil.TextToast(getContext(), "请选择业态细分");
            return false;
        }
        if (marketTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择市场类型");
            return false;
        }
        if (townCountryClassifyOption == null) {
            ToastUtil.TextToast(getContext(), "请选择城乡分类代码");
            return false;
        }
        if (seasonCustomerTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择季节性客户类型");
            return false;
        }
        if (sincerityTeamOption == null) {
            ToastUtil.TextToast(getContext(), "请选择诚信互助小组");
            return false;
        }
        return true;
    }

    public void setData(InfoCollectRequestEntity infoEntity) {
        // Each option field is replaced even when the entity holds null. A row's text is updated
        // only for non-null options, so a null option leaves that row's earlier text on screen.
        // The level row is not touched here.
        businessTypeOption = infoEntity.businessTypeOption;
        if (businessTypeOption != null) {
            businessTypeItem.setContent(businessTypeOption.value);
        }
        businessSegmentationOption = infoEntity.businessSegmentationOption;
        if (businessSegmentationOption != null) {
            businessSegmentationItem.setContent(businessSegmentationOption.value);
        }
        marketTypeOption = infoEntity.marketTypeOption;
        if (marketTypeOption != null) {
            marketTypeItem.setContent(marketTypeOption.value);
        }
        townCountryClassifyOption = infoEntity.townCountryClassifyOption;
        if (townCountryClassifyOption != null) {
            townCountryClassifyItem.setContent(townCountryClassifyOption.value);
        }
        seasonCustomerTypeOption = infoEntity.seasonCustomerTypeOption;
        if (seasonCustomerTypeOption != null) {
            seasonCustomerTypeItem.setContent(seasonCustomerTypeOption.value);
        }
        sincerityTeamOption = infoEntity.sincerityTeamOption;
        if (sincerityTeamOption != null) {
            sincerityTeamItem.setContent(sincerityTeamOption.value);
        }
    }

    public void collectData(InfoCollectRequestEntity infoEntity) {
        infoEntity.businessTypeOption = businessTypeOption;
        infoEntity.businessSegmentationOption = businessSegmentationOption;
        infoEntity.marketTypeOption = marketTypeOption;
        infoEntity.townCountryClassifyOption = townCountryClassifyOption;
        infoEntity.seasonCustomerTypeOption = seasonCustomerTypeOption;
        infoEntity.sincerityTeamOption = sincerityTeamOption;
        // The level is taken from the row's displayed text, because it has no option field.
        infoEntity.cgtCustomerLevel = cgtCustomerLevelItem.getContent();
    }

    public void setOnlyShow(boolean isOnlyShow) {
        // Toggles the six selectable rows. The level row is left as it is, since it has no dialog
        // to disable.
        if (isOnlyShow) {
            businessTypeItem.onlyShow(true);
            businessSegmentationItem.onlyShow(true);
            marketTypeItem.onlyShow(true);
            townCountryClassifyItem.onlyShow(true);
            seasonCustomerTypeItem.onlyShow(true);
            sincerityTeamItem.onlyShow(true);
        } else {
            businessTypeItem.onlyShow(false);
            businessSegmentationItem.onlyShow(false);
            marketTypeItem.onlyShow(false);
            townCountryClassifyItem.onlyShow(false);
            seasonCustomerTypeItem.onlyShow(false);
            sincerityTeamItem.onlyShow(false);
        }
    }
}
