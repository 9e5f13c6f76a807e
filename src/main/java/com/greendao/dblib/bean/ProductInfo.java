/*
 * Serializable product record with string and boxed numeric fields for names, prices, stock,
 * sales, rebates and shop data. Many getters substitute defaults for null or empty values, such as
 * "0", "0.00", "", "未知" or "未知商品". Other getters return the raw field. Several accessors with
 * different names share one field: getCstSumPrice and getTotalPrice both read totalPrice, the
 * MakeStock methods use takeNumber, and getProdNumber, getIntProdNumber and getQuantity all read
 * quantity. Name and price lookups fall back along chains, from prodName to productName and from
 * price to the retail price.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ProductInfo implements Serializable{

    /**
     * Objects serialized under a different value fail to deserialize with InvalidClassException,
     * so changing it breaks stored or passed copies.
     */
    private static final long serialVersionUID = 378707990871368091L;

    @Override
    public String toString() {

        // Only six fields appear here, so two products that differ in other fields can print the
        // same.
        return "ProductInfo{" +
                "prodName=" + prodName +
                ",stock=" + stock +
                ", sales=" + sales +
                ", price=" + price +
                ", betweenSaleAmt='" + betweenSaleAmt + '\'' +
                ", betweenProfit='" + betweenProfit + '\'' +
                '}';
    }

    private String barCode;//条形码
    private String spec;//规格

    private String cstPrice;//成本价
    private String prodName;//商品名称
    private String address;//产地
    private String imageUrl;

    private String mfrName;//厂家名称

    private String seqId;
    private String productName;
    private String rtlPrice;

    private String price;  //会员价
    private String totalPrice;

    private String shopId;

    private Double sales;// 销量

    /**
     * Shared by getProdNumber, getIntProdNumber, getQuantity, setProdNumber and both setQuantity
     * overloads.
     */
    private Double quantity; // 购物数量 库存

        private Float num;

    /**
     * getStocke and getStockText turn null into 0, while getStock returns it raw and may return
     * null.
     */
    private Double stock; // 商品总库存
    private String timeStamp;

    public String getCurrQqLast() {
        return currQqLast;
    }

    public void setCurrQqLast(String currQqLast) {
        this.currQqLast = currQqLast;
    }

    public boolean isCurrQqLast(){
        // Null, "" and "0" give false. Any other text, such as "1" or even "00", gives true.
        if(TextUtils.isEmpty(currQqLast)||"0".equals(currQqLast)){
            return false;
        }else {
            return true;
        }
    }

    public String getBenefitAmt() {
        // Unset rebate reads as "0", so callers can parse it without a null check.
        return TextUtils.isEmpty(benefitAmt) ? "0" : benefitAmt;
    }

    public void setBenefitAmt(String benefitAmt) {
        this.benefitAmt = benefitAmt;
    }

    private String benefitAmt;//返利

    public boolean isStockZero() {
        // Null stock counts as zero through getStocke. A stock of 0.005 becomes 0.5, not zero, so
        // only an exact zero returns true.
        return getStocke() * 100 == 0;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    private String helpCode;
    private String warningStock;//预警库存


    private String productCode;//商品pid
    private String prodTypeId;//类型id
    private String scale;//返利比例（率）

    /**
     * Only read by getCurrQqLast and isCurrQqLast; the full constructor never sets it.
     */
    private String currQqLast;
    /**
     * Exposed through the MakeStock accessors instead of under its own name.
     */
    private String takeNumber;// 盘库数量
    public String getMakeStock() {
        // Gives "0" when nothing has been counted, for arithmetic. getMakeStockText below gives
        // the label "未盘库" for the same case, for display.
        return TextUtils.isEmpty(takeNumber) ? "0" : takeNumber;
    }

    public String getMakeStockText(){
        return TextUtils.isEmpty(takeNumber) ? "未盘库" : takeNumber;
    }

    public void setMakeStock(String takeNumber) {
        this.takeNumber = takeNumber;
    }


    private String shelvesFlag;//上架标志
    private String pointAmt;//积分
    private String betweenSales;//销量
    private String detailTypeId;//小类型
    private String productType;
    private String betweenSaleAmt;//毛利=单价（商品零售价）-市场采购价
    private String vipPrice;//会员价
    private String betweenProfit;//毛利额=销售量（商品库存量）*毛利
    private String dispatchPrice;

    /**
     * 商品编码，为空时返回空字符串
     * @return
     */
    public String getProductCode(){
        return TextUtils.isEmpty(productCode) ? "" : productCode;
    }

    public String getProdTypeId() {
        return TextUtils.isEmpty(prodTypeId) ? "" : prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getWarningStock() {
        return TextUtils.isEmpty(warningStock) ? "0" : warningStock;
    }

    public void setWarningStock(String warningStock) {
        this.warningStock = warningStock;
    }

    public String getShopId() {
        // Only null is replaced; an empty id is returned as "".
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPrice() {
        // A null member price falls back to the retail price, which is itself "0" when empty. An
        // empty member price is returned as "".
        if(price == null) {
            return getRtlPrice();
        } else {
            return price;
        }
    }

    public void setPrice(String price) {
        // The fallback is resolved at set time. After setPrice(null) with retail "12", price holds
        // "12", and a later setRtlPrice("15") leaves it at "12". The constructor stores null
        // instead, so there the getter keeps following the retail price.
        if(price == null) {
            this.price = getRtlPrice();
        } else {
            this.price = price;
        }
    }

    public String getCstSumPrice() {
        // Reads and writes totalPrice, the same field as getTotalPrice and setTotalPrice.
        return totalPrice;
    }

    public void setCstSumPrice(String cstSumPrice) {
        this.totalPrice = cstSumPrice;
    }

    public double getStocke() {
        return stock == null ? 0d : stock;
    }

    public String getStockText() {
        // Concatenating the Double keeps its decimal form, so a stock of 5 shows as "5.0".
        return  stock == null ? "0" : stock+"";
    }

    /**
     * 获取商品的销量
     *
     * @return 销量
     */
    public double getSales() {
        // Null sales read as 0; otherwise the stored value is returned.
        return sales == null || sales == 0 ? 0d : sales;
    }

    public double getProdNumber() {
        return quantity == null || quantity == 0 ? 0d : quantity;
    }

    public int getIntProdNumber() {
        // intValue truncates toward zero, so 2.7 gives 2 and -1.5 gives -1.
        return quantity == null || quantity == 0 ? 0 : quantity.intValue();
    }

    //购买的数量
    public void setProdNumber(double quantity) {
        // Boxes the value into quantity, the same field set by setQuantity.
        this.quantity = quantity;
    }

    public String getSpec() {
        // Only null becomes "未知"; an empty spec is returned as "". The same holds for getAddress
        // and getMfrName.
        return spec == null ? "未知" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCstPrice() {
        return TextUtils.isEmpty(cstPrice) ? "0" : cstPrice;
    }

    public boolean isSpecialIntegralGoods() {
        // True only when productType is exactly "7"; null or any other code gives false.
        return !TextUtils.isEmpty(productType)&&"7".equals(productType);
    }

    public void setCstPrice(String cstPrice) {
        this.cstPrice = cstPrice;
    }

    public String getProdName() {
        // getProductName never returns an empty value, so this never returns null or empty either.
        return TextUtils.isEmpty(prodName) ? getProductName() : prodName;
    }

    public String getShortProdName(){
        String name = TextUtils.isEmpty(prodName) ? getProductName() : prodName;
        if(TextUtils.isEmpty(name)) {
            return "";
        } else {
            // Names longer than 16 characters keep the first 15 and gain "...", giving 18
            // characters. A 20-character name becomes 15 plus "...", while a 16-character name is
            // returned whole.
            if(name.length() > 16) {
                return name.substring(0, 15) + "...";
            } else {
                return name;
            }
        }
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getAddress() {
        return address == null ? "未知" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getMfrName() {
        return mfrName == null ? "未知" : mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getProductName() {
        // An empty or null name becomes "未知商品", which ends the name fallback chain.
        return TextUtils.isEmpty(productName) ? "未知商品" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRtlPrice() {
        return TextUtils.isEmpty(rtlPrice) ? "0" : rtlPrice;
    }

    public void setRtlPrice(String rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public double getQuantity() {
        // Returns the same value as getProdNumber, since a stored 0 gives 0 either way.
        return quantity == null ? 0d : quantity;
    }

    public String getTotalPrice() {
        return   totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Double getStock() {
        return stock;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The boxed overloads accept null and so can clear the field, which the primitive overloads
     * cannot. A null literal resolves to these, since it cannot match double.
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setSales(Double sales) {
        this.sales = sales;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public Float getNum() {
        return num == null ? 0f : num;
    }

    public void setNum(Float num) {
        this.num = num;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getScale() {
        return TextUtils.isEmpty(scale)?"0":scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Fields are assigned raw, without the setters' fallbacks. takeNumber, currQqLast, benefitAmt
     * and num are left null.
     */
    public ProductInfo(String barCode, String spec, String cstPrice, String prodName, String address, String imageUrl, String mfrName, String  seqId, String productName, String rtlPrice, Double quantity, Double stock, Double sales, String totalPrice, String price, String shopId, String timeStamp, String warningStock, String prodTypeId, String productCode , String scale , String helpCode, String shelvesFlag, String pointAmt, String betweenSales, String detailTypeId, String productType, String betweenSaleAmt, String vipPrice, String betweenProfit, String dispatchPrice) {
        this.barCode = barCode;
        this.spec = spec;
        this.cstPrice = cstPrice;
        this.prodName = prodName;
        this.address = address;
        this.imageUrl = imageUrl;
        this.mfrName = mfrName;
        this.seqId = seqId;
        this.productName = productName;
        this.rtlPrice = rtlPrice;
        this.quantity = quantity;
        this.stock = stock;
        this.sales = sales;
        this.totalPrice = totalPrice;
        this.price = price;
        this.shopId = shopId;
        this.timeStamp = timeStamp;
        this.warningStock = warningStock;
        this.prodTypeId = prodTypeId;
        this.productCode = productCode;
        this.scale=scale;
        this.helpCode = helpCode;
        this.shelvesFlag = shelvesFlag;
        this.pointAmt = pointAmt;
        this.betweenSales = betweenSales;
        this.detailTypeId = detailTypeId;
        this.productType = productType;
        this.betweenSaleAmt = betweenSaleAmt;
        this.vipPrice = vipPrice;
        this.betweenProfit = betweenProfit;
        this.dispatchPrice = dispatchPrice;
    }

    /**
     * Every field starts null, so reads rely on the getters' defaults.
     */
    public ProductInfo() {
    }

    public String getBetweenSales() {
        return TextUtils.isEmpty(betweenSales) ? "0" : betweenSales;
    }

    public void setBetweenSales(String betweenSales) {
        this.betweenSales = betweenSales;
    }

    public String getDetailTypeId() {
        return detailTypeId;
    }

    public void setDetailTypeId(String detailTypeId) {
        this.detailTypeId = detailTypeId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBetweenSaleAmt() {
        // Unset margin reads as "0.00" rather than "0", matching getBetweenProfit.
        return TextUtils.isEmpty(betweenSaleAmt) ? "0.00":betweenSaleAmt;
    }

    public void setBetweenSaleAmt(String betweenSaleAmt) {
        this.betweenSaleAmt = betweenSaleAmt;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getBetweenProfit() {
        return TextUtils.isEmpty(betweenProfit) ? "0.00":betweenProfit;
    }

    public void setBetweenProfit(String betweenProfit) {
        this.betweenProfit = betweenProfit;
    }

    public String getDispatchPrice() {
        return dispatchPrice;
    }

    public void setDispatchPrice(String dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    /**
     * 上下架判断
     * @return
     */
    public boolean isOnShelf() {
        // Only "1" means on shelf; null or any other value means off shelf.
        return"1".equals(shelvesFlag);
    }

    public boolean isCgt(){
        // Goes through getProdTypeId, which turns null into "", so only the exact code "05"
        // returns true.
        return "05".equals(getProdTypeId());
    }

    public String getShelvesFlag() {
        return shelvesFlag;
    }

    public void setShelvesFlag(String shelvesFlag) {
        this.shelvesFlag = shelvesFlag;
    }

    public String getPointAmt() {
        return pointAmt;
    }

    public void setPointAmt(String pointAmt) {
        this.pointAmt = pointAmt;
    }
}
