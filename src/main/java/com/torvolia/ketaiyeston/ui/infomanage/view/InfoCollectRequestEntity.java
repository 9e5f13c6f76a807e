/*
 * A plain holder of public fields for everything submitted about a shop. IdentifyInfoView.setData
 * reads the identity part, and IdentifyInfoView.collectData fills the text fields, the coordinates
 * and the five photo URLs. The remaining fields store single choices as
 * InfoCollectHelper.OptionItem, multiple choices as lists of them, and entered figures as strings.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper;

import java.util.List;

// 需要提交信息的实体类
public class InfoCollectRequestEntity {

    // 社会信用代码
    public String socialCreditCode;
    // 许可证号
    public String licenseNumber;
    // 经营者姓名
    public String ownerName;
    // 经营者联系电话
    public String managerPhone;
    // 店铺名称
    public String shopName;
    // 店铺地址
    public String shopAddress;
    // 店铺详细地址
    public String shopDetailedAddress;
    // 店铺订货电话
    public String orderPhone;
    /**
     * Upload URLs of the five photo slots, in the same slot order IdentifyInfoView uses.
     * collectData copies them from each slot's wrapper, so a slot picked but not yet uploaded
     * arrives here empty.
     */
    public String shopHeadUrl;
    public String sellBusinessUrl;
    public String cgtBusinessUrl;
    public String shopEnvironmentUrl;
    public String surroundEnvironmentUrl;
    /**
     * Coordinates are kept as strings exactly as the view received them.
     * IdentifyInfoView.checkData refuses to pass while the view's longitude is empty.
     */
    public String shopLatitude;
    public String shopLongitude;

    // 是否连锁
    public InfoCollectHelper.OptionItem isChainOption;
    // 连锁品牌名称
    public String chainBrandName;
    // 卷烟客户等级
    public String cgtCustomerLevel;
    // 连锁属性
    public InfoCollectHelper.OptionItem chainPropertyOption;
    // 连锁范围
    public InfoCollectHelper.OptionItem chainScopeOption;
    // 特色区域
    public String specialArea;
    // 商圈属性
    public InfoCollectHelper.OptionItem businessTypeOption;
    // 商圈细分
    public InfoCollectHelper.OptionItem businessSegmentationOption;
    /**
     * Single-choice values held as OptionItem like the other choice fields.
     */
    public InfoCollectHelper.OptionItem isTwoShopOption;
    public InfoCollectHelper.OptionItem isThreeShopOption;
    // 使用营销终端系统
    public InfoCollectHelper.OptionItem isUseSystemItemOption;
    // 城乡分类
    public InfoCollectHelper.OptionItem townCountryClassifyOption;
    // 市场类型
    public InfoCollectHelper.OptionItem marketTypeOption;
    // 订货方式
    public List<InfoCollectHelper.OptionItem> orderMethodOptions;
    // 经营时间
    public InfoCollectHelper.OptionItem businessTimeOption;
    // 支付方式
    public List<InfoCollectHelper.OptionItem> payWayOptions;
    // 季节性客户类型
    public InfoCollectHelper.OptionItem seasonCustomerTypeOption;


    // 品牌广告面积
    public String brandAdArea;
    // 陈列面积
    public String displayArea;
    // 前柜数量
    public String frontCabinetCount;
    // 后柜数量
    public String backCabinetCount;
    // 品牌广告数量
    public String brandAdsCount;
    // 保湿房面积
    public String moisturizingRoomArea;
    /**
     * Entered as text like the other area and count fields above, with no numeric conversion in
     * this class.
     */
    public String moisturizingCabinetVolume;
    public String experienceArea;

    /**
     * A single choice held as an OptionItem.
     */
    public InfoCollectHelper.OptionItem cgtSmokeAreaOption;
    // 诚信互助小组
    public InfoCollectHelper.OptionItem sincerityTeamOption;
}
