/*
 * Builds fixed sample objects (group activities, a user, a customer record, bank merchant lists
 * and an order) that can stand in for server data. Every method creates new objects on each call,
 * so a caller may change what it gets without affecting later calls. The three bank-list methods
 * share one pattern: parse a whole JSON response literal, take its "data" array, serialize that
 * array back to text and parse it as a typed list.
 */
package com.torvolia.ketaiyeston.util;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.activity.order.BankYQZLEntity;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.service.response.GroupActivityInfo;

import java.util.ArrayList;
import java.util.List;

public class FakeDataTest {
    /**
     * Returns three activities with group types "1", "2" and "3" in that order, each with title
     * and description text of a different length.
     */
    public static List<GroupActivityInfo> getFakeGroupActivities() {
        List<GroupActivityInfo> groupActivityInfoList = new ArrayList<>();
        GroupActivityInfo groupActivityInfo = new GroupActivityInfo();
        groupActivityInfo.setDescription("河北石家庄烟草物流会a河北石家庄烟草物流会a河北石家庄烟草物流会a河北石家庄烟草物流会a“课程开发");
        groupActivityInfo.setGroupType("1");
        groupActivityInfo.setTitle("本课程将围绕培训师的本课程将围绕培训师的本课程将围绕培训师的本课程将围绕培训师的本课程将围绕培训师的“课程开发本课程将围绕培训师的本课程将围绕培训师的本课程将围绕培训师的");
        groupActivityInfoList.add(groupActivityInfo);
        GroupActivityInfo groupActivityInfo2 = new GroupActivityInfo();
        groupActivityInfo2.setDescription("本课程将围绕培训师的“课程开发课程开发课程开发课程开发课程开发课程开发");
        groupActivityInfo2.setGroupType("2");
        groupActivityInfo2.setTitle("河北石家庄烟草物流会a河北石家庄烟草物流会a…");
        groupActivityInfoList.add(groupActivityInfo2);
        GroupActivityInfo groupActivityInfo3 = new GroupActivityInfo();
        groupActivityInfo3.setDescription("本课程将围绕培训师的“课程开发");
        groupActivityInfo3.setGroupType("3");
        groupActivityInfo3.setTitle("河北石家庄烟草物流会a…");
        groupActivityInfoList.add(groupActivityInfo3);
        return groupActivityInfoList;
    }
    /**
     * Sets only mobile, user id, area id, customer code and user name; every other ClientUser
     * field keeps its default value.
     */
    public static ClientUser getFakePlayerUserInfo(){
        ClientUser clientUser=new ClientUser();
        clientUser.setMobile("13800000000");
        clientUser.setUserId("14744");
        clientUser.setAreaId("11520401");
        clientUser.setCustCode("520330105974");
        clientUser.setUserName("demo");
        return clientUser;
    }
    /**
     * Sets only the customer code and the organisation code; the organisation code is the same
     * value used as the area id in getFakePlayerUserInfo.
     */
    public static CgtCustInfo getFakeCgtInfo(){
        CgtCustInfo cgtCustInfo=new CgtCustInfo();
        cgtCustInfo.setCustCode("520402120842");
        cgtCustInfo.setOrgCode("11520401");
        return cgtCustInfo;
    }
    public static List<BankYQZLEntity> getYQZLBankList() {
        // fastjson matches the keys merchantCode, merchantName and bankType to entity properties
        // by name, giving five entities in the order written; the top-level "code" field is parsed
        // but not carried into the result.
        return JSONObject.parseArray(JSONObject.toJSONString(JSONObject.parseObject("{\n" +
                "\t\"code\": \"000\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"merchantCode\": \"806712359990025\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(农商行本对本)\",\n" +
                "\t\t\"bankType\": \"NSH\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"520000059374\",\n" +
                "\t\t\"merchantName\": \"邮储本对本\",\n" +
                "\t\t\"bankType\": \"PSBC\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"240401070010\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(工行本对本)\",\n" +
                "\t\t\"bankType\": \"ICBC\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"455001040006965\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(农行本对本)\",\n" +
                "\t\t\"bankType\": \"ABC\"\n" +
                "\t}, {\n" +
                "\t\t\"merchantCode\": \"105522573990004\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(建行本对本)\",\n" +
                "\t\t\"bankType\": \"CCB\"\n" +
                "\t}]\n" +
                "}")
                .getJSONArray("data")), BankYQZLEntity.class);
    }
    /**
     * Uses the same data-array round trip as getYQZLBankList, but the array holds a single entry,
     * so the list has size one.
     */
    public static List<BankYQZLEntity> getSingleTest() {
        return JSONObject.parseArray(JSONObject.toJSONString(JSONObject.parseObject("{\n" +
                "\t\"code\": \"000\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"merchantCode\": \"240904130120\",\n" +
                "\t\t\"merchantName\": \"黔西南工行\",\n" +
                "\t\t\"bankType\": \"ICBC\"\n" +
                "\t}]\n" +
                "}")
                .getJSONArray("data")), BankYQZLEntity.class);
    }
    /**
     * The single item has price 110 and quantity 1, so its amount is 110 × 1 = 110, equal to the
     * order's total amount. The order's quantity sums are both set to 10, and the item's demand is
     * the string "10".
     */
    public static OrderDetail getFakeOrderDetails(){
        OrderDetail orderDetail=new OrderDetail();
        orderDetail.setCustCode("520402117843 ");
        orderDetail.setCoNum("11223344556677889900");
        orderDetail.setOrdQtySum(10);
        orderDetail.setVfyQtySum(10);
        orderDetail.setPmtStatus("0");
        orderDetail.setOrdAmtSum(110d);
        List<OrderItem> orderItems=new ArrayList<>();
        OrderItem orderItem=new OrderItem();
        orderItem.setBarCode("6901028018715");
        orderItem.setPrice(110d);
        orderItem.setOrdQty(1L);
        orderItem.setOrdAmt(110d);
        orderItem.setDemand("10");
        orderItems.add(orderItem);
        orderDetail.setItems(orderItems);
        return orderDetail;
    }
    /**
     * Uses the same data-array round trip as the other bank-list methods and returns a one-entry
     * list.
     */
    public static List<BankYQZLEntity> getYQZLBocBankList() {
        return JSONObject.parseArray(JSONObject.toJSONString(JSONObject.parseObject("{\n" +
                "\t\"code\": \"000\",\n" +
                "\t\"data\": [{\n" +
                "\t\t\"merchantCode\": \"104522559980016\",\n" +
                "\t\t\"merchantName\": \"安顺分公司(中国银行本对本)\",\n" +
                "\t\t\"bankType\": \"BOC\"\n" +
                "\t}]\n" +
                "}")
                .getJSONArray("data")), BankYQZLEntity.class);
    }
}
